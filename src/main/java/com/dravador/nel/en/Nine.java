package com.dravador.nel.en;

/**
 * Spells the digit 9 in English.
 */
public class Nine extends Digit {

	public Nine() {
		// 19 gives "nineteen" from the units place; 900 gives "nine hundred".
		super(9, "nine", "nineteen", "ninety");
	}

}
