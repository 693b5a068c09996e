// Stand-in for DemeterF's Fields control: the project only extends Fields.any.
package edu.neu.ccs.demeterf.control;

public class Fields {
	public static class any {
	}
}
