package com.dravador.nel.en;

/**
 * Spells the digit 2 in English.
 */
public class Two extends Digit {

	public Two() {
		// 12 gives "twelve" from the units place; 23 gives "twenty-three".
		super(2, "two", "twelve", "twenty");
	}

}
