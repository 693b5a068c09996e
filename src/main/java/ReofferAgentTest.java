/*
 * Checks that reofferAll skips the player's own derivative and lowers the other derivatives' price
 * by the given decrement.
 */
import edu.neu.ccs.demeterf.demfgen.lib.List;

import gen.Derivative;
import gen.Player;
import gen.PlayerID;

import junit.framework.TestCase;

import org.junit.Test;

public class ReofferAgentTest extends TestCase
{

	@Test
	public void testReofferAll()
	{
		Player me = new Player(new PlayerID(1), "one");
		List<Derivative> reoffered = ReofferAgent.reofferAll(List.create(
				Derivative.parse("deriv[\"mine\" 1 0.75 type[22]]"),
				Derivative.parse("deriv[\"theirs\" 2 0.75 type[22]]")), me, 0.25);
		// Expected price 0.5 is 0.75 minus 0.25; the derivative of player 1, which is me, is left
		// out.
		assertEquals("only the other player's derivative, cheaper by the decrement",
				List.create(Derivative.parse("deriv[\"theirs\" 2 0.5 type[22]]")), reoffered);
	}

}
