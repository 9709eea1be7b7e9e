package com.dravador.nel.en;

/**
 * Spells the digit 6 in English.
 */
public class Six extends Digit {

	public Six() {
		// 16 gives "sixteen" from the units place; 63 gives "sixty-three".
		super(6, "six", "sixteen", "sixty");
	}

}
