/*
 * Holds the list of Account entries; parse reads accounts[...] over the whole text, and toString
 * prints that same form.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * The players' accounts.
 */
public class Accounts extends Data {
	public final List<Account> accounts;

	public Accounts(List<Account> accounts) {
		this.accounts = accounts;
	}

	public static Accounts parse(String text) {
		return Parser.parse(text, Parser::accounts);
	}

	public String toString() {
		return "accounts[" + join(accounts) + "]";
	}
}
