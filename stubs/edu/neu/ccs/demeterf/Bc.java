// Stand-in for DemeterF's Bc base class: the project only extends it.
package edu.neu.ccs.demeterf;

public class Bc {
}
