/*
 * Wraps a variable's identifier; parse reads one token of word characters, and toString prints the
 * name alone.
 */
package gen;

import edu.neu.ccs.demeterf.demfgen.lib.ident;

/**
 * A variable of a constraint.
 */
public class Variable extends Data {
	public final ident id;

	public Variable(ident id) {
		this.id = id;
	}

	public static Variable parse(String text) {
		return Parser.parse(text, Parser::variable);
	}

	public String toString() {
		return "" + id;
	}
}
