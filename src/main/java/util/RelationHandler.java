package util;

/**
 * Handles the separate relation categories
 *
 */
public class RelationHandler {
	public static final Poly poly0 = new Poly(-1,3,-3,1);
	public static final Poly poly1 = new Poly(1,-2,1,0);
	public static final Poly poly2 = new Poly(-1,1,0,0);
	public static final Poly poly3 = new Poly(1,0,0,0);
	
	
	/**
	 * Entry i is x^k(1-x)^(3-k), where k is the number of set bits in i.
	 */
	public static final Poly[] truthTable = {
		poly0,
		poly1,
		poly1,
		poly2,
		poly1,
		poly2,
		poly2,
		poly3,
	};
	
	/**
	 * Reverse a String
	 * @param s some string to reflect
	 * @return The reflected string
	 */
	public static String reflectString(String s){		
		String rtn ="";
		for(int i=s.length()-1; i>=0; i--){
			rtn+=s.charAt(i);
		}
		return rtn;
	}
	
	/**
	 * Takes an integer truth table value 
	 * and constructs a polynomial from the minterms
	 * of the table. 
	 * 
	 * @param r The truth value table number
	 */
	public static Poly getPolynomialFromRelationNr(int r){
		// Reversing puts bit i of r at index i. A set bit above 7, or any negative r, indexes past
		// the eight entries and throws.
		String relation = reflectString(Integer.toBinaryString(r));
		Poly rtn = new Poly(0,0,0,0);
		for(int i=0; i<relation.length(); i++){
			if(relation.charAt(i)=='1')
				rtn = rtn.add(truthTable[i]);
		}					
		return rtn; 
	}	
}
