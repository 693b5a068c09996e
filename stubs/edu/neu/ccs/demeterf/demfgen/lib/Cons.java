// Stand-in for DemeterF's non-empty list: an element in front of the rest.
package edu.neu.ccs.demeterf.demfgen.lib;

class Cons<X> extends List<X> {
	final X first;
	final List<X> rest;

	Cons(X first, List<X> rest) {
		this.first = first;
		this.rest = rest;
	}
}
