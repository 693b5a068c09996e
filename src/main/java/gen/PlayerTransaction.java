package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * All the transactions of a player's turn: the document that the player writes back.
 */
public class PlayerTransaction extends Data {
	public final Player player;
	public List<Transaction> transactions;

	public PlayerTransaction(Player player, List<Transaction> transactions) {
		this.player = player;
		this.transactions = transactions;
	}

	public static PlayerTransaction parse(String text) {
		return Parser.parse(text, Parser::playerTransaction);
	}

	public String toString() {
		return "playertrans[" + player + " " + join(transactions) + "]";
	}
}
