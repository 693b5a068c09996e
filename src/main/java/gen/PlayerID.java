/*
 * Wraps a player's number, printed bare and compared by value.
 */
package gen;

/**
 * A player's number.
 */
public class PlayerID extends Data {
	public final int id;

	public PlayerID(int id) {
		this.id = id;
	}

	public String toString() {
		return "" + id;
	}
}
