// Stand-in for DemeterF's immutable map, written from the project's calls.
package edu.neu.ccs.demeterf.demfgen.lib;

import java.util.Comparator;
import java.util.TreeMap;

/** An immutable map whose keys are compared with a comparator. Every change returns a new map. */
public class Map<K, V> {
	private final TreeMap<K, V> entries;

	private Map(TreeMap<K, V> entries) {
		this.entries = entries;
	}

	public static <K, V> Map<K, V> create(Comparator<K> c) {
		return new Map<K, V>(new TreeMap<K, V>(c));
	}

	public Map<K, V> put(K k, V v) {
		TreeMap<K, V> e = new TreeMap<K, V>(entries);
		e.put(k, v);
		return new Map<K, V>(e);
	}

	public V get(K k) {
		return entries.get(k);
	}

	public List<K> keys() {
		List<K> l = new Empty<K>();
		for (K k : entries.descendingKeySet())
			l = l.push(k);
		return l;
	}

	/** The keys of both maps; where a key is in both, its value is m.merge(this one's, other's). */
	public Map<K, V> merge(Map<K, V> other, Merge<V> m) {
		TreeMap<K, V> e = new TreeMap<K, V>(entries);
		for (java.util.Map.Entry<K, V> kv : other.entries.entrySet())
			e.merge(kv.getKey(), kv.getValue(), m::merge);
		return new Map<K, V>(e);
	}

	public interface Merge<V> {
		V merge(V a, V b);
	}
}
