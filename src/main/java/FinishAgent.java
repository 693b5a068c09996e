/*
 * Finishes derivatives by traversing the whole list with a Finisher that is given the list's
 * length up front.
 */
import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

import util.finishing.Finisher;

public class FinishAgent {
	public static List<Derivative> finishDerivatives(
			List<Derivative> dersThatNeedFinishing) {
		return TUCombiner
				.traverse(dersThatNeedFinishing,
						new Finisher(dersThatNeedFinishing.length()));
	}
}
