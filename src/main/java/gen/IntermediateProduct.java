package gen;

/**
 * The assignment that finishes a raw material.
 */
public class IntermediateProduct extends Data {
	public final Assignment assignment;

	public IntermediateProduct(Assignment assignment) {
		this.assignment = assignment;
	}

	public String toString() {
		return "" + assignment;
	}
}
