package gen;

/**
 * A variable set to true (Pos) or false (Neg).
 */
public class Literal extends Data {
	public final Sign value;
	public final Variable var;

	public Literal(Sign value, Variable var) {
		this.value = value;
		this.var = var;
	}

	public String toString() {
		return "" + value + var;
	}
}
