package com.dravador.nel.en;

/**
 * Spells the digit 1 in English.
 */
public class One extends Digit {

	public One() {
		// "ten" appears only over a zero unit; 11 gives "eleven" instead.
		super(1, "one", "eleven", "ten");
	}

}
