/*
 * Gives the French form of a three digit in a three-digit group: trois cent(s), trente forms for
 * tens, treize after a tens digit of 1, 7 or 9, and otherwise trois.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Trois extends numberObj {

	@Override
	public int intVal() {
		return 3;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {
		
		if (position==2) { 
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) {
				return "trois cents ";
			}
			return "trois cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { 
			// For 31 the word is "trente et " so that the units one follows as "un". 30 takes no
			// hyphen, while 32 to 39 do.
			if (neighbor.get(0).intVal()==1) {
				return "trente et ";
			}
			if (neighbor.get(0).intVal()==0) {
				return "trente";
			}
			return "trente-";
		}else if ((position==0) &&((neighbor.get(1).intVal()==1) || (neighbor.get(1).intVal()==7) || (neighbor.get(1).intVal()==9))) {
			return "treize";
		}
		
		
		return "trois";
	}


}
