/*
 * Checks that a created derivative carries the player's name prefix, id and a fresh type, and that
 * generated types hold 200 odd relation numbers.
 */
import edu.neu.ccs.demeterf.demfgen.lib.List;
import edu.neu.ccs.demeterf.demfgen.lib.None;

import gen.Derivative;
import gen.Player;
import gen.PlayerID;
import gen.Type;
import gen.TypeInstance;

import junit.framework.TestCase;

import org.junit.Test;

import utils.NameGenerator;

public class CreateAgentTest extends TestCase
{

	@Test
	public void testCreateDerivative()
	{
		Player me = new Player(new PlayerID(1), "one");
		// A single random type serves as the existing list, so createDerivative must generate
		// again until its type differs.
		List<Type> existing = List.create(CreateAgent.generateType());
		Derivative d = CreateAgent.createDerivative(existing, me);
		assertTrue(d.name.startsWith("one"));
		assertFalse("every name is new", NameGenerator.getNewName("one").equals(NameGenerator.getNewName("one")));
		assertEquals(me.id, d.seller);
		assertTrue(d.optbuyer instanceof None && d.optraw instanceof None && d.optfinished instanceof None);
		// Exact double comparison holds because getGoodPrice gives the same result each time for
		// the same type.
		assertEquals(CreateAgent.getGoodPrice(d.type), d.price.val);
		assertFalse(existing.contains(d.type));
	}

	@Test
	public void testGenerateType()
	{
		try{
			new CreateAgent();
			Type t = CreateAgent.generateType();
			assertEquals(200, t.instances.length());
			for(TypeInstance ti : t.instances)
			{
				// nextInt(255) yields 0 to 254, so the odd values run from 1 to 253.
				assertTrue("Relation numbers are odd, from 1 to 253.", ti.r.v % 2 == 1 && ti.r.v <= 253);
			}
		}catch(Exception e)
		{
			fail("Not yet implemented");
		}
	}

}
