package gen;

/**
 * One move of a player's turn on a derivative.
 */
public class Transaction extends Data {
	public final TransactionType ttype;
	public final Derivative deriv;

	public Transaction(TransactionType ttype, Derivative deriv) {
		this.ttype = ttype;
		this.deriv = deriv;
	}

	public String toString() {
		return ttype + " " + deriv;
	}
}
