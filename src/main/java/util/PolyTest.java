/*
 * Checks Poly arithmetic and evaluation, and the relation-number mapping in RelationHandler,
 * against hand-worked values. Each test builds fresh polynomials, so no state is shared.
 * Constructor arguments run from the x^3 coefficient down to the constant.
 */
package util;

import junit.framework.TestCase;

public class PolyTest extends TestCase {
    public void testCompute(){
    	// With coefficients 3, -6, 3, 0 the polynomial is 3x^3 - 6x^2 + 3x, so at x = 1/3 it gives
    	// 1/9 - 6/9 + 9/9 = 4/9.
    	assertEquals("With a bias of 0.33 and polynomial for relation 22 (3,-6,3) price should be 4/9",
    			4.0D/9.0D, new Poly(3,-6,3,0).compute(0.3333333333333333D));
    }
    public void testgetPolynomial(){
    	// 22 is binary 10110, reversed 01101, so truth-table rows 1, 2 and 4 each add (1,-2,1,0),
    	// giving three times that polynomial.
    	assertEquals("Polynomial for Relation 22 should be 3x -6x^2 3x^3", new Poly(3,-6,3,0), Poly.getPolynomial(22));
    	assertEquals("Polynomial for Relation 0 should be 0x 0x^2 0x^3", new Poly(0,0,0,0), Poly.getPolynomial(0));
    	assertEquals("Polynomial for Relation 1 should be 1 -3x +3x^2 -1x^3", new Poly(-1,3,-3,1), Poly.getPolynomial(1));
    	assertEquals("Polynomial for Relation 2 should be 1x -2x^2 1x^3", new Poly(1,-2,1,0), Poly.getPolynomial(2));
    	assertEquals("Polynomial for Relation 3 should be 1 - 2x^2 + x^3", new Poly(0,1,-2,1), Poly.getPolynomial(3));
    } 
    public void testcheckDegree(){
    	Poly p0 = new Poly(0,0,0,0);
    	Poly p1 = new Poly(0,0,0,1);
    	Poly p2 = new Poly(0,0,1,1);
    	Poly p3 = new Poly(0,1,1,1);
    	Poly p4 = new Poly(1,1,1,1);

    	assertFalse("This poly has no coefficients", p0.checkDegree(0));
    	assertFalse("This poly has no coefficients", p0.checkDegree(1));
    	assertFalse("This poly has no coefficients", p0.checkDegree(2));
    	assertFalse("This poly has no coefficients", p0.checkDegree(3));
    	    	
    	assertTrue("This poly has degree 0 and should only have coeff in place x^0", p1.checkDegree(0));
    	
    	assertTrue("Poly of degree 1",p2.checkDegree(1));
    	
    	assertTrue("Poly of degree 2",p3.checkDegree(2));
    	assertTrue("Poly of degree 3",p4.checkDegree(3));

    }
    
    public void testmultiplyByDouble(){
    	assertEquals("2*(3x-6x^2+3x^3) = 6x-12x^2+6x^3", new Poly(6,-12,6,0), 
    			new Poly(3,-6,3,0).multiplyByDouble(2));
    }
    public void testsolveForX(){
    	// solveForX differentiates to 9x^2 - 12x + 3, whose roots are (12 ± 6)/18, that is 1 and
    	// 1/3. The smaller root is checked first and lies in [0, 1], so 1/3 is returned.
    	assertEquals("3x-6x^2+3x^3, x = 1,1/3", 1.0D/3.0D, 
    			new Poly(3,-6,3,0).solveForX());
    }
    
    public void testderivative(){
    	assertEquals("(3x-6x^2+3x^3)' = 3 - 12x + 9x^2", new Poly(0,9,-12,3), 
    			new Poly(3,-6,3,0).derivative());
    }
    public void testAdd(){
    	assertEquals("(0+3x-6x^2+3x^3)+(1+3x-2x^2+1x^3) = (6x-4x^2+4x^3+1)",new Poly(4,-8,6,1), 
    			new Poly(3,-6,3,0).add(new Poly(1,-2,3,1)));
    	assertEquals("static add() (0+3x-6x^2+3x^3)+(1+3x-2x^2+1x^3) = (6x-4x^2+4x^3+1)",new Poly(4,-8,6,1), 
    			Poly.add(new Poly(3,-6,3,0),new Poly(1,-2,3,1)));
    }
}
