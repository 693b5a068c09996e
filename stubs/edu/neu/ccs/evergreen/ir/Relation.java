// Stand-in for the relation library's Relation, written from the project's calls.
package edu.neu.ccs.evergreen.ir;

/**
 * A relation of rank variables, given by its number: row i of the truth table is bit i of the
 * number, and the variable at position p is bit p of the row index.
 */
public class Relation {
	private final int rank;
	private final int relationNumber;

	public Relation(int rank, int relationNumber) {
		this.rank = rank;
		this.relationNumber = relationNumber;
	}

	/** The number of the relation of the same rank with the variable at position fixed to value (0 or 1). */
	public int reduce(int position, int value) {
		int reduced = 0;
		for (int row = 0; row < 1 << rank; row++) {
			int from = value == 0 ? row & ~(1 << position) : row | 1 << position;
			if ((relationNumber >> from & 1) == 1)
				reduced |= 1 << row;
		}
		return reduced;
	}
}
