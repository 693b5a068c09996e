import junit.framework.TestCase;

import org.junit.Test;

public class ReofferAgentTest extends TestCase
{

	@Test
	public void testReofferAll()
	{
		// Always fails, so AllTests reports a failure on every run.
		fail("Not yet implemented");
	}

}
