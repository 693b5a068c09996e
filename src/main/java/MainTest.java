/*
 * Drives whole turns through Main.takeTurn with the arguments "1", "one" and a round, then parses
 * playertrans.txt and checks the order of transaction kinds and a few of their fields. Both tests
 * depend on the documents found in the working directory.
 */
import edu.neu.ccs.demeterf.demfgen.lib.Some;

import gen.PlayerTransaction;
import gen.Transaction;

import java.nio.file.Files;
import java.nio.file.Path;

import junit.framework.TestCase;

/**
 * Runs whole turns on the administrator's documents in the working directory, stubs/admin when the
 * build runs the tests, and reads back the transactions written.
 */
public class MainTest extends TestCase {
	public void testTakeTurn() throws Exception {
		PlayerTransaction pt = takeTurn("1");
		assertEquals("finish deliver create buy", kinds(pt));
		// The positions follow the kinds above: 3 is the buy, 1 the deliver and 0 the finish.
		assertEquals("the cheap good derivative is bought", "two-cheap", pt.transactions.lookup(3).deriv.name);
		assertTrue("the sold derivative gets raw material", pt.transactions.lookup(1).deriv.optraw instanceof Some);
		assertEquals("the bought raw material is satisfied", 1.0,
				pt.transactions.lookup(0).deriv.optfinished.inner().quality.val);
	}

	public void testTakeTurnAfterRoundFour() throws Exception {
		assertEquals("finish deliver", kinds(takeTurn("5")));
	}

	private static PlayerTransaction takeTurn(String round) throws Exception {
		new Main().takeTurn(new String[] {"1", "one", round});
		String written = Files.readString(Path.of("playertrans.txt"));
		PlayerTransaction pt = PlayerTransaction.parse(written);
		// Printing the parsed document must give back the written text, which checks Parser
		// against the toString methods.
		assertEquals("the document reads back as written", written, pt.toString());
		return pt;
	}

	private static String kinds(PlayerTransaction pt) {
		String kinds = "";
		for (Transaction t : pt.transactions)
			kinds += (kinds.isEmpty() ? "" : " ") + t.ttype;
		return kinds;
	}
}
