/*
 * Checks Quadratic against 9x^2 - 12x + 3, the derivative of 3x^3 - 6x^2 + 3x. setUp rebuilds the
 * shared static instance before each test.
 */
package util;

import junit.framework.TestCase;

import org.junit.Test;

public class QuadraticTest extends TestCase {
    private static Quadratic q;

    protected void setUp() {
    	q = new Quadratic(9,-12,3);
    }

    protected void tearDown() {
    	q=null;
    }

    @Test
    public void testQuadratic(){
    	assertFalse("Quadratic has incorrect params",q.a==1 && q.b==1 && q.c==2);
    	assertTrue("Quadratic has correct params",q.a==9 && q.b==-12 && q.c==3);
    }

    @Test
    public void testSolveDiscriminant(){
    	// b^2 - 4ac is 144 - 108 = 36, so the square root is 6. The roots are then (12 + 6)/18 = 1
    	// and (12 - 6)/18 = 1/3.
    	assertEquals("Quadratic.SolveDiscriminant()",6,q.solveDiscriminant(),5);
    }

    @Test
    public void testSolvePositive(){
    	assertEquals("Quadratic.SolvePositive()",1,q.solvePositive(),5);
    }
	
    @Test
	public void testSolveNegative(){
		assertEquals("Quadratic.SolvePositive()",0,q.solveNegative(),5);
	}
	
    @Test
	public void testFromPoly(){
		assertEquals("Quadratic.fromPoly()",new Quadratic(9,-12,3),Quadratic.fromPoly(new Poly(3,-6,3,0)));
	}

    @Test
	public void testEqualsObject(){
		assertEquals("Quadratic.equals()",new Quadratic(9,-12,3),q);
	}
}
