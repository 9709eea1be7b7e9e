/*
 * Gives the French form of a six digit in a three-digit group: six cent(s), soixante forms for
 * tens, seize after a tens digit of 1, 7 or 9, and otherwise six.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Six extends numberObj {

	@Override
	public int intVal() {
		return 6;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {
		
		if (position==2) { 
			// The plural is used only when tens and units are both zero and the group is not
			// mille, so 600 is "six cents " and 601 is "six cent ".
			if ((neighbor.getName().compareTo(" mille ")!=0) && ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) { 
				return "six cents ";
			}
			return "six cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { 
			if (neighbor.get(0).intVal()==1) {
				return "soixante et ";
			}
			if (neighbor.get(0).intVal()==0) {
				return "soixante";
			}
			return "soixante-";
		}else if ((position==0) &&((neighbor.get(1).intVal()==1) || (neighbor.get(1).intVal()==7) || (neighbor.get(1).intVal()==9))) {
			return "seize";
		}
		
		return "six";
	}

}
