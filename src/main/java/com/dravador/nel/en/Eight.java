package com.dravador.nel.en;

/**
 * Spells the digit 8 in English.
 */
public class Eight extends Digit {

	public Eight() {
		// 18 gives "eighteen" from the units place; 80 gives "eighty".
		super(8, "eight", "eighteen", "eighty");
	}

}
