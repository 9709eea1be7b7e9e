package com.dravador.nel.en;

/**
 * Spells the digit 7 in English.
 */
public class Seven extends Digit {

	public Seven() {
		// 17 gives "seventeen" from the units place; 70 gives "seventy".
		super(7, "seven", "seventeen", "seventy");
	}

}
