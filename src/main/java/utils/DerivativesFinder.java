package utils;

import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.Derivative;
import gen.Player;
import gen.PlayerID;
import gen.Type;

import java.util.function.Predicate;

/**
 * Picks the derivatives of the store that each phase of a turn works on.
 */
public class DerivativesFinder {
	/** The derivatives that nobody has bought. */
	public static List<Derivative> findDerivativesForSale(List<Derivative> ders) {
		return select(ders, d -> d.optbuyer instanceof None);
	}

	/** The types of all derivatives. */
	public static List<Type> findExistingDerTypes(List<Derivative> ders) {
		List<Type> types = List.create();
		for (Derivative d : ders)
			types = types.append(d.type);
		return types;
	}

	/** The derivatives that me sold and that were bought, with no raw material yet. */
	public static List<Derivative> findDersThatNeedRM(List<Derivative> ders, Player me) {
		return select(ders, d -> d.seller.equals(me.id) && d.optbuyer instanceof Some && d.optraw instanceof None);
	}

	/** The derivatives that me bought, with raw material and no finished product yet. */
	public static List<Derivative> findDersThatNeedFinishing(List<Derivative> ders, Player me) {
		return select(ders, d -> d.optbuyer.equals(new Some<PlayerID>(me.id)) && d.optraw instanceof Some
				&& d.optfinished instanceof None);
	}

	private static List<Derivative> select(List<Derivative> ders, Predicate<Derivative> wanted) {
		List<Derivative> found = List.create();
		for (Derivative d : ders)
			if (wanted.test(d))
				found = found.append(d);
		return found;
	}
}
