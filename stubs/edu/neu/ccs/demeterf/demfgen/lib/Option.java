// Stand-in for DemeterF's optional value: Some or None.
package edu.neu.ccs.demeterf.demfgen.lib;

public abstract class Option<X> {
	/** The value held. */
	public abstract X inner();
}
