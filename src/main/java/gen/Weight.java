package gen;

/**
 * The weight of a constraint.
 */
public class Weight extends Data {
	public final int v;

	public Weight(int v) {
		this.v = v;
	}

	public String toString() {
		return "" + v;
	}
}
