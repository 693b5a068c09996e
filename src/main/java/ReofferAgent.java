import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;
import gen.Price;

public class ReofferAgent {
	/**
	 * Offers again, at a lower price, the derivatives for sale that the player did not sell.
	 * 
	 * @param mpd the minimum price decrement, by which each price is lowered
	 * @return each derivative of another seller, with its price lowered by mpd
	 */
	public static List<Derivative> reofferAll(List<Derivative> dersForSale, Player me, double mpd) {
		List<Derivative> reoffered = List.create();
		for (Derivative d : dersForSale)
			if (!d.seller.equals(me.id))
				reoffered = reoffered.append(new Derivative(d.name, d.seller, d.optbuyer,
						new Price(d.price.val - mpd), d.type, d.optraw, d.optfinished));
		return reoffered;
	}
}
