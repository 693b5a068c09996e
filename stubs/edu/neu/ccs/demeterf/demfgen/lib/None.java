// Stand-in for DemeterF's absent optional value.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.NoSuchElementException;

public class None<X> extends Option<X> {
	public X inner() {
		throw new NoSuchElementException("None holds no value");
	}

	public boolean equals(Object o) {
		return o instanceof None;
	}

	public int hashCode() {
		return 0;
	}
}
