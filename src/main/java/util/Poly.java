package util;

import edu.neu.ccs.satsolver.PolynomialI;

/**
 * Stores and uses three degree polynomial coefficients 
 * to solve with respect to X. Equations being solved are of the general form:
 * <br>
 * ax^3 + bx^2 + cx + d
 *
 */
public class Poly implements PolynomialI {		
  public static Poly[] m_polys = new Poly[256];
	/**
	 * The coefficients are final, so a Poly never changes and one instance can be shared.
	 */
	public final double m_x3;
	public final double m_x2;
	public final double m_x1;
	public final double m_x0;
	/**
	 * Constructs a polynomial p(x) <br>
	 * ax^3 +bx^2 + cx + d <br>
	 * 
	 * @param x3 a: x^3 coefficient
	 * @param x2 b: x^2 coefficient
	 * @param x1 c: x^1 coefficient
	 * @param x0 d : x^0 coefficient 
	 */
	public Poly(double x3, double x2, double x1, double x0) {
		m_x3 = x3;
		m_x2 = x2;
		m_x1 = x1;
		m_x0 = x0;
	}
	public Poly(int x3, int x2, int x1, int x0) {
		this((double)x3,(double)x2,(double)x1,(double)x0);
	}
		/**
		 * Gets a Polynomial object that shares the same coefficients as 
		 * a PolynomialI instance.
		 */
		public static Poly getPolynomial(PolynomialI poly){
			// A Poly is returned as the same instance; any other implementation is copied term by
			// term.
			if(poly instanceof Poly)
				return (Poly) poly;
			else
				return new Poly(poly.getCoefficient(3),
						poly.getCoefficient(2),
						poly.getCoefficient(1),
						poly.getCoefficient(0));
		}

		public static Poly getPolynomial(int r){
			// Valid only for r in 0..255, as RelationHandler indexes an eight-entry table by bit
			// position.
			return RelationHandler.getPolynomialFromRelationNr(r);
		}
	

	/**
	 * Constructs a polynomial by adding this to p
	 * @param p A polynomial object 
	 * @return constructed polynomial
	 */
	public Poly add(Poly p){
		return new Poly(
				this.getCoefficient(3)+p.getCoefficient(3),
				this.getCoefficient(2)+p.getCoefficient(2),
				this.getCoefficient(1)+p.getCoefficient(1),
				this.getCoefficient(0)+p.getCoefficient(0));
	}	
	
	/**
	 * Adds two polynomials and returns the constructed polys.
	 */
	public static Poly add(Poly p0, Poly p1){
		return new Poly(
				p0.getCoefficient(3)+p1.getCoefficient(3),
				p0.getCoefficient(2)+p1.getCoefficient(2),
				p0.getCoefficient(1)+p1.getCoefficient(1),
				p0.getCoefficient(0)+p1.getCoefficient(0));
	}
	
	/**
	 * Computes the derivative of this polynomial
	 */
	public Poly derivative(){
		// d/dx(ax^3+bx^2+cx+d) = 3ax^2+2bx+c, so (3,-6,3,0) gives (0,9,-12,3). The result never
		// has an x^3 term.
		return new Poly(0D,3*m_x3,2*m_x2,m_x1);
	}

	
	/**
	 * Computes the value of the polynomial for input x.
	 * 
	 * @param x
	 * @return Returns f(x) where f is represented by this polynomial.
	 */
	public double compute(double x){
		return this.getCoefficient(0) + 
		this.getCoefficient(1)*x +
		this.getCoefficient(2)*Math.pow(x, 2) +
		this.getCoefficient(3)*Math.pow(x, 3); 	
	}
	
	/**
	 * For a linear polynomial, solves 0 = cx + d. Otherwise solves for
	 * the x in [0, 1] where the derivative is zero, or returns 0.
	 */
	public double solveForX(){		
		// Linear case (no x^3 or x^2 term, nonzero x term): the root -d/c. c is nonzero here, so
		// this never divides by zero.
		if(!this.checkDegree(3) && !this.checkDegree(2) && this.checkDegree(1)){
			return -1 * this.getCoefficient(0) / this.getCoefficient(1);
		}else{
			double rtn = 0;
			Poly p = this.derivative();
			// p never has an x^3 term, so this is the quadratic-input case. Its single critical
			// point is returned as is.
			if(!p.checkDegree(3) && !p.checkDegree(2) && p.checkDegree(1)){
				rtn = -1 * p.getCoefficient(0) / p.getCoefficient(1);
			}else if (p.checkDegree(3) || p.checkDegree(2)){
				Quadratic q = Quadratic.fromPoly(p);			
				double dp = q.solvePositive();
				double dn = q.solveNegative();
				// A negative discriminant makes both roots NaN, and every comparison with NaN is
				// false, so rtn stays 0.
				if(dn >= 0 && dn <= 1)
					rtn = dn;
				else if(dp >=0 && dp <=1)
					rtn = dp;
			}
			// This is also 0 for a constant input, whose derivative has no terms.
			return rtn;
		}
	}
	
	public Poly multiplyByDouble(double n){
		return new Poly(
				this.m_x3 * n,
				this.m_x2 * n,
				this.m_x1 * n,
				this.m_x0 * n
				);
	}
	
	/**
	 * Gets the specific coefficient specified.
	 * 
	 * @param degree Is the degree of the the coefficient (0,1,2,3)
	 * @return Returns the coefficient of that term. 
	 * For example: 2x^2 + 3x + 5, <br>
	 * getCoefficient(2) returns 2, <br>
	 * getCoefficient(1) returns 3, <br>
	 * getCoefficient(0) returns 5.
	 */
	public double getCoefficient(int degree){
		double rtn = 0;
		// Any degree outside 0..3 throws IllegalArgumentException.
		switch(degree){
		case 0:
			rtn = m_x0;
			break;
		case 1:
			rtn = m_x1;
			break;
		case 2:
			rtn = m_x2;
			break;
		case 3:
			rtn = m_x3;
			break;
		default:
			throw new IllegalArgumentException("Degree should be between 0 and 3.");
		}
		return rtn;
	}
	
	public boolean equals(Object o){
		if(o instanceof Poly){
			Poly p = (Poly)o;
			// This is an exact double comparison: values that took different rounding paths are
			// unequal, and NaN never equals itself.
			if(	p.m_x3 == this.m_x3 &&
					p.m_x2 == this.m_x2 &&
					p.m_x1 == this.m_x1 &&
					p.m_x0 == this.m_x0 )
				return true;
			else
				return false;
		}else{
			return false;
		}
	}
	
	public boolean checkDegree(int degree){
		// This tests one coefficient, not the highest degree: (0,1,1,1).checkDegree(1) is true.
		if(getCoefficient(degree)!=0){
			return true;
		}else{
			return false;
		}		
	}
	
	public String toString(){
		return m_x3+"x^3 + "+m_x2+"x^2 + "+m_x1+"x + "+m_x0;
	}
 
}
