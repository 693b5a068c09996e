import edu.neu.ccs.demeterf.TUCombiner;
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

public class DeliverAgent {
	/**
	 * Gives each derivative raw material made for its type.
	 * 
	 * @return the derivatives, each with its raw material set
	 */
	public static List<Derivative> deliverRawMaterial(List<Derivative> dersThatNeedRM) {
		return TUCombiner.traverse(dersThatNeedRM, new RawMaterialDeliverer());
	}
}
