package utils;

import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * A combiner that gathers lists: what nothing else combines gives the empty list, and results are
 * appended in the order of the traversal.
 */
public abstract class ListTUCombiner<X> extends TUCombiner<List<X>> {
	public List<X> combine() {
		return List.create();
	}

	public List<X> fold(List<X> a, List<X> b) {
		return a.append(b);
	}
}
