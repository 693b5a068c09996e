package util.finishing;

import edu.neu.ccs.demeterf.demfgen.lib.Map;

import gen.RawMaterial;
import gen.RelationNr;

import junit.framework.Assert;

public class WeightedCoin {
	
	 public double getProb(RawMaterial rm) {

		Map<RelationNr, Integer> rns = Finisher.getCountRelationNr(rm.instance.cs);
		double prob = 0.0d;
		// TODO take two bits into account
		for(RelationNr r : rns.keys()) {
			int num = rns.get(r);
			if(r.v == 22) {
				prob += num * (1/3d);
			}else if(r.v == 104) {
				prob += num * (2/3d);
			}else if(r.v == 128) {
				prob += num * 1d;
			}else {
				prob += num * (1/3d);
			}
		}
		// Averages over all constraints (the counts add up to their number); with none, 0.0/0
		// gives NaN, which fails the assertion below.
		prob /= rm.instance.cs.length();
		
		// Throws AssertionFailedError unless the average is strictly below 1.
		Assert.assertTrue("Weighted Coin Probability < 1: ",
				prob < 1d);
		return prob;
	 }
}
