package gen;

/**
 * A finished raw material: its assignment and the quality that it reaches.
 */
public class FinishedProduct extends Data {
	public final IntermediateProduct ip;
	public final Quality quality;

	public FinishedProduct(IntermediateProduct ip, Quality quality) {
		this.ip = ip;
		this.quality = quality;
	}

	public String toString() {
		return "finish[(assignment:" + ip + ") " + quality + "]";
	}
}
