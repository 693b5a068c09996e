/*
 * Checks that FinishAgent turns a derivative with raw material for relation 1 into the same
 * derivative with a finish section added.
 */
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Constraint;
import gen.Derivative;

import junit.framework.TestCase;

import org.junit.Test;

/**
 * Tests FinishAgent
 */
public class FinishAgentTest extends TestCase
{
	private List<Derivative> dersThatNeedFinishing; 	//dummy derivative list that needs to be finished
	private List<Constraint> cList; //dummy constraint list
	
	/**
	 * Setup variables
	 */
	protected void setUp()
	{
		try{
		dersThatNeedFinishing = List.create(new Derivative[]{Derivative.parse
				("deriv[\"d1\" 1 0.75 type[1] rm[1: 1 a b c ]]")});
		}
		catch(Exception e)
		{
			fail("Unable to create derivative list");
		}
	}
	
	public void tearDown()
	{
		dersThatNeedFinishing = null;
		cList = null;
	}
	
	@Test
	public void testFinishDerivatives()
	{
		try{
			// Expected output: the finish assigns all three variables negated, with a value of
			// 1.0; equality compares the whole list.
			List<Derivative> ds = List.create(new Derivative[]{
					Derivative.parse("deriv[\"d1\" 1 0.75 type[1] rm[1: 1 a b c ] finish[(assignment:[!a !b !c]) 1.0]]")});			
			// The list sent in comes from setUp, which runs fresh before each test.
			assertEquals(ds, FinishAgent.finishDerivatives(dersThatNeedFinishing));
		}catch(Exception e)
		{
			fail("Could not create parsed derivative list");
		}	
	}
}
