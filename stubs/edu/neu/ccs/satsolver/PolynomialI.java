// Stand-in for the SAT solver's polynomial interface: the one method that Poly calls.
package edu.neu.ccs.satsolver;

public interface PolynomialI {
	double getCoefficient(int degree);
}
