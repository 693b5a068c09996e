package util.finishing;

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
		fail("Not yet implemented");
	}

}
