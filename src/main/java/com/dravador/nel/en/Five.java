package com.dravador.nel.en;

/**
 * Spells the digit 5 in English.
 */
public class Five extends Digit {

	public Five() {
		// 15 gives "fifteen" from the units place; 52 gives "fifty-two".
		super(5, "five", "fifteen", "fifty");
	}

}
