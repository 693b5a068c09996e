package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * A weighted constraint: a relation over variables, the first variable at position 0.
 */
public class Constraint extends Data {
	public final Weight w;
	public final RelationNr r;
	public final List<Variable> vs;

	public Constraint(Weight w, RelationNr r, List<Variable> vs) {
		this.w = w;
		this.r = r;
		this.vs = vs;
	}

	public static Constraint parse(String text) {
		return Parser.parse(text, Parser::constraint);
	}

	public String toString() {
		return (w + ": " + r + " " + join(vs)).trim();
	}
}
