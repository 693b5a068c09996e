/*
 * Checks that delivering raw material to a sold derivative of three relations attaches one random
 * constraint per relation.
 */
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Constraint;
import gen.Derivative;
import gen.Variable;

import junit.framework.TestCase;

import org.junit.Test;

public class DeliverAgentTest extends TestCase
{

	@Test
	public void testDeliverRawMaterial()
	{
		Derivative d = Derivative.parse("deriv[\"sold\" 1 buyer[2] 0.5 type[22 104 2]]");
		List<Derivative> delivered = DeliverAgent.deliverRawMaterial(List.create(d));
		assertEquals(List.create(d), delivered);
		// Reads the raw material from d itself, so this relies on delivery setting optraw on the
		// passed-in derivative.
		List<Constraint> cs = d.optraw.inner().instance.cs;
		assertEquals("one constraint per type instance", 3, cs.length());
		for (int i = 0; i < 3; i++) {
			// The constraints come in the reverse order of the instances.
			Constraint c = cs.lookup(i);
			assertEquals(d.type.instances.lookup(2 - i).r, c.r);
			assertTrue("weight from 0 to 9", c.w.v >= 0 && c.w.v <= 9);
			assertEquals(3, c.vs.length());
			for (Variable v : c.vs) {
				assertTrue("variable from a to g", v.toString().matches("[a-g]"));
				// Finding v again after removing it would mean a duplicate among the three.
				assertFalse("distinct variables", c.vs.remove(v).contains(v));
			}
		}
	}

}
