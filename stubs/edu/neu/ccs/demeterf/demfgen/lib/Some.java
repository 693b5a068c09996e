// Stand-in for DemeterF's present optional value.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.Objects;

public class Some<X> extends Option<X> {
	private final X inner;

	public Some(X inner) {
		this.inner = inner;
	}

	public X inner() {
		return inner;
	}

	public boolean equals(Object o) {
		return o instanceof Some && Objects.equals(inner, ((Some<?>) o).inner);
	}

	public int hashCode() {
		return Objects.hashCode(inner);
	}
}
