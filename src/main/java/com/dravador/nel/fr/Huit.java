/*
 * Gives the French form of an eight digit in a three-digit group. In the units position it stays
 * huit, because 18 is built from the tens one's "dix-" plus huit.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Huit extends numberObj {

	@Override
	public int intVal() {
		return 8;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {

		if (position==2) { 
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) { 
				return "huit cents ";
			}
			return "huit cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { 
			// For 80 the s of quatre-vingts is kept, except in the mille group, which gives
			// "quatre-vingt". 81 to 89 use the hyphenated form with no "et".
			if (neighbor.get(0).intVal()==0 && neighbor.getName().compareTo(" mille ")!=0) {
				return "quatre-vingts";
			}
			if (neighbor.get(0).intVal()==0 && neighbor.getName().compareTo(" mille ")==0) {
				return "quatre-vingt";
			}
			return "quatre-vingt-";
		}
		
		return "huit";
	}


}
