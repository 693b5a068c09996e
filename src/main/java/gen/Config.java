package gen;

/**
 * The game's settings: the minimum price decrement.
 */
public class Config extends Data {
	public final double MPD;

	public Config(double MPD) {
		this.MPD = MPD;
	}

	public static Config parse(String text) {
		return Parser.parse(text, Parser::config);
	}

	public String toString() {
		return "config[" + MPD + "]";
	}
}
