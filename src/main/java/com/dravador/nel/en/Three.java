package com.dravador.nel.en;

/**
 * Spells the digit 3 in English.
 */
public class Three extends Digit {

	public Three() {
		// 13 gives "thirteen" from the units place; 30 gives "thirty".
		super(3, "three", "thirteen", "thirty");
	}

}
