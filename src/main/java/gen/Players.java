/*
 * Holds the game's players in order; parse reads players[...] of player entries, and toString
 * writes that form back.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * The players of the game.
 */
public class Players extends Data {
	public final List<Player> players;

	public Players(List<Player> players) {
		this.players = players;
	}

	public static Players parse(String text) {
		return Parser.parse(text, Parser::players);
	}

	public String toString() {
		return "players[" + join(players) + "]";
	}
}
