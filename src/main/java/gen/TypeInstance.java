package gen;

/**
 * One relation of a derivative's type.
 */
public class TypeInstance extends Data {
	public final RelationNr r;

	public TypeInstance(RelationNr r) {
		this.r = r;
	}

	public String toString() {
		return "" + r;
	}
}
