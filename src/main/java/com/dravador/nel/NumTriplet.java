package com.dravador.nel;

import com.dravador.nel.en.Eight;
import com.dravador.nel.en.Five;
import com.dravador.nel.en.Four;
import com.dravador.nel.en.Nine;
import com.dravador.nel.en.One;
import com.dravador.nel.en.Seven;
import com.dravador.nel.en.Three;
import com.dravador.nel.en.Two;
import com.dravador.nel.fr.Cinq;
import com.dravador.nel.fr.Deux;
import com.dravador.nel.fr.Huit;
import com.dravador.nel.fr.Neuf;
import com.dravador.nel.fr.Quatre;
import com.dravador.nel.fr.Sept;
import com.dravador.nel.fr.Six;
import com.dravador.nel.fr.Trois;
import com.dravador.nel.fr.Un;
import com.dravador.nel.fr.Zero;

import java.util.ArrayList;

/**
 * A group of up to three digits with its scale name ("mille", "million", ...). The digits are
 * kept by position: units at 0, tens at 1, hundreds at 2.
 */
public class NumTriplet {

	/**
	 * Each table is indexed by digit value. Both tables start with the French Zero, which get()
	 * also returns for positions past the added digits.
	 */
	private static final numberObj[] FR = {new Zero(), new Un(), new Deux(), new Trois(),
			new Quatre(), new Cinq(), new Six(), new Sept(), new Huit(), new Neuf()};
	private static final numberObj[] EN = {new Zero(), new One(), new Two(),
			new Three(), new Four(), new Five(), new com.dravador.nel.en.Six(), new Seven(),
			new Eight(), new Nine()};

	public String name;
	private final int lang;
	private final numberObj[] spelling;
	private final ArrayList<numberObj> digits = new ArrayList<numberObj>();

	public NumTriplet(String name, int lang) {
		this.name = name;
		this.lang = lang;
		spelling = lang == 0 ? FR : EN;
	}

	/** Adds the next digit to the left of those already there. */
	public void addNum(char c) {
		// c must be '0' to '9'. Any other character gives an index outside the table and throws
		// ArrayIndexOutOfBoundsException.
		digits.add(spelling[c - '0']);
	}

	public int getLength() {
		return digits.size();
	}

	/** The digit at a position, a zero digit where none was added, and null below 0. */
	public numberObj get(int position) {
		if (position < 0) {
			return null;
		}
		return position < digits.size() ? digits.get(position) : spelling[0];
	}

	public int getTripletVal() {
		int val = 0;
		// Digits are read from the last added (hundreds) down to units. For example, [7, 6, 5]
		// gives (5*10+6)*10+7 = 567.
		for (int i = digits.size() - 1; i >= 0; i--) {
			val = val * 10 + digits.get(i).intVal();
		}
		return val;
	}

	/**
	 * The scale name between spaces, or "" when the group is 0. In French the names other than
	 * "mille" take an "s" above 1.
	 */
	public String getName() {
		int val = getTripletVal();
		if (val == 0) {
			return "";
		}
		// Only the exact name "mille" and the empty name of the lowest group stay singular. Value
		// 2 with "million" gives " millions "; value 1 never takes an "s".
		boolean plural = lang == 0 && val > 1 && name.length() != 0 && !name.equals("mille");
		return " " + name + (plural ? "s" : "") + " ";
	}

}
