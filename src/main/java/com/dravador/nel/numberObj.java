package com.dravador.nel;

/**
 * One digit of a NumTriplet; each language spells it according to its position in the triplet
 * (2 hundreds, 1 tens, 0 units) and to the other digits of the triplet.
 */
public abstract class numberObj {

	public abstract int intVal();

	public abstract String toString(NumTriplet neighbor, int position);

	public String getChiffre(NumTriplet neighbor, int position) {
		// Always the same text as toString called with the same arguments.
		return toString(neighbor, position);
	}

}
