/*
 * Builds the JUnit 3 suite for this package: the Quadratic and Poly tests plus the nested
 * finishing suite.
 */
package util;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {
	public static Test suite() {
		TestSuite suite = new TestSuite("Test for util");
		suite.addTestSuite(QuadraticTest.class);
		suite.addTestSuite(PolyTest.class);
		suite.addTest(util.finishing.AllTests.suite());
		return suite;
	}
}
