// Stand-in for DemeterF's identifier: a name, equal by its text.
package edu.neu.ccs.demeterf.demfgen.lib;

public class ident {
	private final String text;

	public ident(String text) {
		this.text = text;
	}

	public boolean equals(Object o) {
		return o instanceof ident && text.equals(((ident) o).text);
	}

	public int hashCode() {
		return text.hashCode();
	}

	public String toString() {
		return text;
	}
}
