/*
 * Gives the French form of a two digit for its place in a three-digit group: deux cent(s) for
 * hundreds, vingt for tens, douze for units after a tens digit of 1, 7 or 9, and otherwise deux.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Deux extends numberObj {

	@Override
	public int intVal() {
		return 2;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {


		if (position==2) { 
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) { 
				return "deux cents ";
			}
			return "deux cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { 
			// A units digit of 1 joins with "et", so 21 becomes "vingt et " followed by the units
			// word "un".
			if (neighbor.get(0).intVal()==1) {
				return "vingt et ";
			}
			if (neighbor.get(0).intVal()==0) {
				return "vingt";
			}
			return "vingt-";
		}else if ((position==0) &&((neighbor.get(1).intVal()==1) || (neighbor.get(1).intVal()==7) || (neighbor.get(1).intVal()==9))) {
			return "douze";
		}
		
		return "deux";
	}



}
