package gen;

/**
 * A price, or an account's balance.
 */
public class Price extends Data {
	public final double val;

	public Price(double val) {
		this.val = val;
	}

	public String toString() {
		return "" + val;
	}
}
