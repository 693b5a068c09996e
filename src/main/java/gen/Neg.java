package gen;

/**
 * False; printed as ! before the variable.
 */
public class Neg extends Sign {
	public String toString() {
		return "!";
	}
}
