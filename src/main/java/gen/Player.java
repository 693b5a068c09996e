package gen;

/**
 * A player: its number and name.
 */
public class Player extends Data {
	public final PlayerID id;
	public final String name;

	public Player(PlayerID id, String name) {
		this.id = id;
		this.name = name;
	}

	public String toString() {
		return "player[" + id + " \"" + name + "\"]";
	}
}
