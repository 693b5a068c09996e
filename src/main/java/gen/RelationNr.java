package gen;

/**
 * The number of a relation: row i of its truth table is bit i.
 */
public class RelationNr extends Data {
	public final int v;

	public RelationNr(int v) {
		this.v = v;
	}

	public String toString() {
		return "" + v;
	}
}
