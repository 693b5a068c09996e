import junit.framework.TestCase;

import org.junit.Test;

public class DeliverAgentTest extends TestCase
{

	@Test
	public void testDeliverRawMaterial()
	{
		// Fails on every run, so the suite always reports a failure.
		fail("Not yet implemented");
	}

}
