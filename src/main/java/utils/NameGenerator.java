package utils;

/**
 * Names new derivatives. Each turn runs in a new process, so a name carries the time of the call
 * and a count of the calls in this process.
 */
public class NameGenerator {
	private static int count = 0;

	/** A name that starts with playerName and that no earlier call gave. */
	public static String getNewName(String playerName) {
		return playerName + System.currentTimeMillis() + "-" + count++;
	}
}
