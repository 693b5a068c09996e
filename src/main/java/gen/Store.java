package gen;

import edu.neu.ccs.demeterf.demfgen.lib.List;

/**
 * Every derivative in the game, each with its seller, buyer, raw material and finished product.
 */
public class Store extends Data {
	public final List<Derivative> stores;

	public Store(List<Derivative> stores) {
		this.stores = stores;
	}

	public static Store parse(String text) {
		return Parser.parse(text, Parser::store);
	}

	public String toString() {
		return "store[" + join(stores) + "]";
	}
}
