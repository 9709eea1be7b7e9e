/*
 * Gives the French form of a four digit in a three-digit group: quatre cent(s), quarante followed
 * by "et" or a hyphen before the units, quatorze after a tens digit of 1, 7 or 9, and otherwise
 * quatre.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Quatre extends numberObj {

	@Override
	public int intVal() {
		return 4;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {

		if (position==2) { 
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) { 
				return "quatre cents ";
			}
			return "quatre cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { 
			if (neighbor.get(0).intVal()==1) {
				return "quarante et ";
			}
			if (neighbor.get(0).intVal()==0) {
				return "quarante";
			}
			return "quarante-";
		}else if ((position==0) &&((neighbor.get(1).intVal()==1) || (neighbor.get(1).intVal()==7) || (neighbor.get(1).intVal()==9))) {
			return "quatorze";
		}
		
		return "quatre";
	}

}
