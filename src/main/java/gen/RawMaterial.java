package gen;

/**
 * The raw material delivered for a derivative.
 */
public class RawMaterial extends Data {
	public final RawMaterialInstance instance;

	public RawMaterial(RawMaterialInstance instance) {
		this.instance = instance;
	}

	public String toString() {
		return "rm[" + instance + "]";
	}
}
