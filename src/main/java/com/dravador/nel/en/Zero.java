package com.dravador.nel.en;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

/**
 * A zero digit is never spoken, whatever its position.
 */
public class Zero extends numberObj {

	@Override
	public int intVal() {
		return 0;
	}

	@Override
	public String toString(NumTriplet neighbor, int position) {
		return "";
	}

}
