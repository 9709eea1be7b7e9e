/*
 * Gives the French form of a seven digit in a three-digit group, writing 70 to 79 as soixante plus
 * either dix or a teen word.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Sept extends numberObj {

	@Override
	public int intVal() {
		return 7;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {

		if (position==2) { 
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) {
				return "sept cents ";
			}
			return "sept cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)){ 
			if (neighbor.get(0).intVal()==1) {
				return "soixante et ";
			}
			if (neighbor.get(0).intVal()==0) {
				return "soixante-dix";
			}
			// For units 2 to 6 the units digit supplies the teen word, so 72 is soixante- plus
			// douze. 77 to 79 take soixante-dix- plus the plain units word.
			if ((neighbor.get(0).intVal()>=2) && (neighbor.get(0).intVal()<=6) ) {
				return "soixante-";
			}
			return "soixante-dix-";
		}
		
		return "sept";
	}


}
