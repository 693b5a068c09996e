/*
 * Checks BuyAgent's pick and its good-price test on derivatives of relation type 22 at differing
 * prices; setUp rebuilds the three-item sale list before each test.
 */
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;

import junit.framework.TestCase;

public class BuyAgentTest extends TestCase{

	private List<Derivative> dersForSale;
	
	protected void setUp()
	{
		try{
			dersForSale = List.create(new Derivative[]{Derivative.parse("deriv[\"d0\" 1 1.0 type[22] rm[1: 22 a b c ]]"),
										Derivative.parse("deriv[\"d1\" 1 0.75 type[22] rm[1: 22 a b c ]]"),
										Derivative.parse("deriv[\"d2\" 1 0.4444444444444444 type[22] rm[1: 22 a b c ]]")});
		}catch(Exception e){fail("Unabled to parse derivatives");}		
	}
	
	protected void tearDown()
	{
		dersForSale = null;
	}
	
	public void testbuyAgent()
	{
		try{
			// d2 is the cheapest of the three, so buyAgent returns it as long as isBuyGood accepts
			// it, whatever the verdict on the other two.
			assertEquals("d2 is the correct price and lowest price so it should be returned", "d2", BuyAgent.buyAgent(dersForSale).name);
		}catch(Exception e)
		{
			fail("Unable to parse derivatives");
		}
	}
	
	public void testisBuyGood()
	{
		try{
			assertTrue("This is a good derivative", 
					BuyAgent.isBuyGood(
					Derivative.parse("deriv[\"d2\" 1 0.4444444444444444 type[22] rm[1: 22 a b c ]]")));
			assertFalse("This is a good derivative",
					BuyAgent.isBuyGood(
					Derivative.parse("deriv[\"d2\" 1 1.00 type[22] rm[1: 22 a b c ]]")));
			// Price 0.00 is below the 0.358 floor in isBuyGood, so it is accepted whatever the
			// polynomial gives.
			assertTrue("This is a good derivative", 
					BuyAgent.isBuyGood(
					Derivative.parse("deriv[\"d2\" 1 0.00 type[0] rm[1: 0 a b c ]]")));
		}catch(Exception e)
		{
			fail("Unable to parse derivatives");
		}
	}
}
