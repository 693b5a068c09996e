// Stand-in for DemeterF's immutable list, written from the project's calls.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An immutable list: an Empty, or an element in front of the rest of the list. Every change
 * returns a new list. Lists are equal when their elements are equal, in order.
 */
public abstract class List<X> implements Iterable<X> {
	@SafeVarargs
	public static <X> List<X> create(X... xs) {
		List<X> l = new Empty<X>();
		for (int i = xs.length - 1; i >= 0; i--)
			l = l.push(xs[i]);
		return l;
	}

	/** Adds x at the front. */
	public List<X> push(X x) {
		return new Cons<X>(x, this);
	}

	/** Adds x at the end. */
	public List<X> append(X x) {
		return append(create(x));
	}

	/** Adds the elements of l at the end. */
	public List<X> append(List<X> l) {
		ArrayList<X> all = items();
		for (X x : l)
			all.add(x);
		return from(all);
	}

	public X lookup(int i) {
		return items().get(i);
	}

	public int length() {
		return items().size();
	}

	public boolean contains(X x) {
		return index(x) >= 0;
	}

	/** The position of the first element equal to x, or -1. */
	public int index(X x) {
		return items().indexOf(x);
	}

	/** Leaves out the element at position i. */
	public List<X> remove(int i) {
		ArrayList<X> all = items();
		all.remove(i);
		return from(all);
	}

	/** Leaves out the first element equal to x. */
	public List<X> remove(X x) {
		int i = index(x);
		return i < 0 ? this : remove(i);
	}

	public X[] toArray(X[] a) {
		return items().toArray(a);
	}

	public Iterator<X> iterator() {
		return new Iterator<X>() {
			private List<X> at = List.this;

			public boolean hasNext() {
				return at instanceof Cons;
			}

			public X next() {
				if (!hasNext())
					throw new NoSuchElementException();
				Cons<X> c = (Cons<X>) at;
				at = c.rest;
				return c.first;
			}
		};
	}

	public boolean equals(Object o) {
		return o instanceof List && items().equals(((List<?>) o).items());
	}

	public int hashCode() {
		return items().hashCode();
	}

	private ArrayList<X> items() {
		ArrayList<X> all = new ArrayList<X>();
		for (X x : this)
			all.add(x);
		return all;
	}

	private static <X> List<X> from(ArrayList<X> all) {
		List<X> l = new Empty<X>();
		for (int i = all.size() - 1; i >= 0; i--)
			l = l.push(all.get(i));
		return l;
	}
}
