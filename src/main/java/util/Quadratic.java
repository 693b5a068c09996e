package util;

/**
 * Stores quadratic coefficients and has a method to solve
 * for x using these coefficients.
 * <br><br>
 * Take the equation of the form: <br>
 * ax^2 + bx + c = 0<br>
 * The roots are found with the quadratic formula.
 *
 */
public class Quadratic{
	public double a;
	public double b; 
	public double c;
	/**
	 * Constructs a quadratic of the form: 
	 * Ax^2+bx+c
	 */
	public Quadratic(double a, double b, double c){
		this.a=a;
		this.b=b;
		this.c=c;
	}
	/**
	 * Computes the square root of b^2-4ac
	 * @return d
	 */
	public double solveDiscriminant(){
		// A negative b^2-4ac gives NaN, which then flows into both roots.
		return Math.sqrt(Math.pow(b,2) - 4*(a*c));		
	}
	
	/**
	 * Computes (-b+d)/2a
	 *
	 * @return Positive solution to quadratic coefficients
	 */
	public double solvePositive(){
		double d = solveDiscriminant();
		// This is the +sqrt root. It is the larger root only when a > 0, and a = 0 divides by
		// zero.
		return (-1*b+d)/(2*a);
	}
		
	/**
	 * Computes (-b-d)/2a
	 * 
	 * @return Negative solution to quadratic coefficients 
	 */
	public double solveNegative(){
		double d = solveDiscriminant();
		return (-1*b-d)/(2*a);
	}
	
	/** Converts a third degree polynomial to a quadratic equation by taking
	 * the derivative. This allows calling the solve methods.
	 *  
	 * @param p
	 * @return Returns the polynomial converted into quadratic coefficients.
	 */
	public static Quadratic fromPoly(Poly p){
		// A cubic is differentiated first. Anything else is read as is from its x^2, x^1 and x^0
		// terms, so (3,-6,3,0) gives (9,-12,3).
		if(p.checkDegree(3))
			p=p.derivative();
		return new Quadratic(p.getCoefficient(2), p.getCoefficient(1), p.getCoefficient(0));
	}
	public boolean equals(Object o){
		if(o instanceof Quadratic){
			Quadratic q = (Quadratic)o;
			if( this.a==q.a &&
					this.b==q.b &&
					this.c==q.c)
				return true;
			else
				return false;
		}else{
			return false;
		}
	}
   public String toString(){
	   return "A = "+a+" B = "+b+" C = "+c;
    }
}
