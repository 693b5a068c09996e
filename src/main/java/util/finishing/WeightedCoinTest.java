package util.finishing;

import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Constraint;
import gen.RawMaterial;
import gen.RawMaterialInstance;

import junit.framework.TestCase;

import org.junit.Test;

/**
 * Extends TestCase, so runners find tests by the "test" name prefix.
 */
public class WeightedCoinTest extends TestCase {

	@Test
	/**
	 * TODO check if coin actually always returns a value between 0 and 1
	 */
	public void testGetProb() {
		// Per constraint 22 gives 1/3, 104 gives 2/3, 128 gives 1 and any other 1/3:
		// (1/3 + 2 * 2/3 + 1 + 1/3) / 5.
		RawMaterial rm = new RawMaterial(new RawMaterialInstance(List.create(Constraint.parse("1: 22 a b c"),
				Constraint.parse("1: 104 a b d"), Constraint.parse("1: 104 b c d"), Constraint.parse("1: 128 a c d"),
				Constraint.parse("1: 2 a b d"))));
		assertEquals(0.6, new WeightedCoin().getProb(rm), 1e-9);
	}

}
