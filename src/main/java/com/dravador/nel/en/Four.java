package com.dravador.nel.en;

/**
 * Spells the digit 4 in English.
 */
public class Four extends Digit {

	public Four() {
		// 14 gives "fourteen" from the units place; 45 gives "forty-five".
		super(4, "four", "fourteen", "forty");
	}

}
