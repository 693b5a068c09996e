import gen.Type;
import gen.TypeInstance;

import junit.framework.TestCase;

import org.junit.Test;

public class CreateAgentTest extends TestCase
{

	@Test
	public void testCreateDerivative()
	{
		
	}

	@Test
	public void testGenerateType()
	{
		try{
			new CreateAgent();
			Type t = CreateAgent.generateType();
			assertTrue("All type elements are unique.", testUnique(t));
		}catch(Exception e)
		{
			fail("Not yet implemented");
		}
	}
	
	public boolean testUnique(Type t)
	{
		for(int i = 0; i < t.instances.length(); i++)
		{
			TypeInstance ti = (TypeInstance) t.instances.lookup(i);
			// Drops ti before searching, so a remaining equal element is a true duplicate; this
			// changes t.instances.
			t.instances = t.instances.remove(ti);
			if(t.instances.contains(ti))
			{
				return false;
			}
		}
		
		return true;
	}

}
