package gen;

/**
 * What a transaction does: Buy, Reoffer, Create, Deliver or Finish, printed as its name in lower
 * case.
 */
public abstract class TransactionType extends Data {
	public String toString() {
		return getClass().getSimpleName().toLowerCase();
	}
}
