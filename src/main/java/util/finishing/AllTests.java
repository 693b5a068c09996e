/*
 * Groups the Finisher and WeightedCoin test cases into one JUnit 3 suite that the util suite
 * nests.
 */
package util.finishing;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

	public static Test suite() {
		TestSuite suite = new TestSuite("Test for util.finishing");
		suite.addTestSuite(FinisherTest.class);
		suite.addTestSuite(WeightedCoinTest.class);
		return suite;
	}

}
