/*
 * Gathers the agent test classes and the util package's own suite into one JUnit suite.
 */
import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {

    public static Test suite() {
        TestSuite suite = new TestSuite("Test for default package");
        // $JUnit-BEGIN$
    	suite.addTestSuite(BuyAgentTest.class);
		suite.addTestSuite(CreateAgentTest.class);
		suite.addTestSuite(DeliverAgentTest.class);
		suite.addTestSuite(FinishAgentTest.class);
		suite.addTestSuite(MainTest.class);
		suite.addTestSuite(ReofferAgentTest.class);
		// Nested whole, so tests registered in util.AllTests run here too.
		suite.addTest(util.AllTests.suite());
        // $JUnit-END$
		return suite;
    }

}
