package com.dravador.nel.en;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

/**
 * An English digit from 1 to 9, spelled by its position in the triplet (2 hundreds, 1 tens, 0
 * units): a tens digit of 1 leaves the unit to give the teen word.
 */
abstract class Digit extends numberObj {

	private final int value;
	private final String unit;
	private final String teen;
	private final String tens;

	Digit(int value, String unit, String teen, String tens) {
		this.value = value;
		this.unit = unit;
		this.teen = teen;
		this.tens = tens;
	}

	@Override
	public int intVal() {
		return value;
	}

	@Override
	public String toString(NumTriplet neighbor, int position) {
		if (position == 2) {
			return unit + " hundred ";
		} else if (position == 1) {
			// A tens digit over a zero unit is the whole word: 40 gives "forty", 10 gives "ten".
			if (neighbor.get(0).intVal() == 0) {
				return tens;
			}
			// A tens digit of 1 gives "" so the units place can say the teen word. Otherwise a
			// hyphen follows: 21 gives "twenty-" then "one".
			return value == 1 ? "" : tens + "-";
		} else if (neighbor.get(1).intVal() == 1) {
			return teen;
		}
		return unit;
	}

}
