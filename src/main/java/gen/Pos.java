package gen;

/**
 * True; printed as nothing before the variable.
 */
public class Pos extends Sign {
	public String toString() {
		return "";
	}
}
