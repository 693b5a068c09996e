package gen;

import edu.neu.ccs.demeterf.demfgen.lib.Option;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

/**
 * A derivative: its seller, its buyer once bought, its price and type, the raw material that the
 * seller delivers for it and the finished product that the buyer makes of that.
 */
public class Derivative extends Data {
	public final String name;
	public final PlayerID seller;
	public Option<PlayerID> optbuyer;
	public final Price price;
	public final Type type;
	public Option<RawMaterial> optraw;
	public Option<FinishedProduct> optfinished;

	public Derivative(String name, PlayerID seller, Option<PlayerID> optbuyer, Price price, Type type,
			Option<RawMaterial> optraw, Option<FinishedProduct> optfinished) {
		this.name = name;
		this.seller = seller;
		this.optbuyer = optbuyer;
		this.price = price;
		this.type = type;
		this.optraw = optraw;
		this.optfinished = optfinished;
	}

	public static Derivative parse(String text) {
		return Parser.parse(text, Parser::derivative);
	}

	public String toString() {
		return "deriv[\"" + name + "\" " + seller
				+ (optbuyer instanceof Some ? " buyer[" + optbuyer.inner() + "]" : "")
				+ " " + price + " " + type
				+ (optraw instanceof Some ? " " + optraw.inner() : "")
				+ (optfinished instanceof Some ? " " + optfinished.inner() : "") + "]";
	}
}
