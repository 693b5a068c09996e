package gen;

/**
 * The quality of a finished product: the satisfied weight over the total weight.
 */
public class Quality extends Data {
	public final double val;

	public Quality(double val) {
		this.val = val;
	}

	public String toString() {
		return "" + val;
	}
}
