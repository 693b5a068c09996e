/*
 * Pairs a player's number with a balance, printed as account[id balance] for Parser.
 */
package gen;

/**
 * A player's balance.
 */
public class Account extends Data {
	public final PlayerID id;
	public final Price balance;

	public Account(PlayerID id, Price balance) {
		this.id = id;
		this.balance = balance;
	}

	public String toString() {
		return "account[" + id + " " + balance + "]";
	}
}
