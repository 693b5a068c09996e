package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * The constraints of a raw material.
 */
public class RawMaterialInstance extends Data {
	public final List<Constraint> cs;

	public RawMaterialInstance(List<Constraint> cs) {
		this.cs = cs;
	}

	public String toString() {
		return join(cs);
	}
}
