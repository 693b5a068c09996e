package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * Values for the variables of a raw material.
 */
public class Assignment extends Data {
	public final List<Literal> literals;

	public Assignment(List<Literal> literals) {
		this.literals = literals;
	}

	public static Assignment parse(String text) {
		return Parser.parse(text, Parser::assignment);
	}

	public String toString() {
		return "[" + join(literals) + "]";
	}
}
