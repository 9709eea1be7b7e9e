/*
 * Returns the French word for a five digit within a three-digit group. The form depends on its
 * position (2 hundreds, 1 tens, 0 units) and on the group's other digits, where get(0) is the
 * units digit and get(1) the tens digit.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Cinq extends numberObj {

	@Override
	public int intVal() {
		return 5;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {

		if (position==2) { //si position2 (chiffre des centaine), on ajoute cent ou cents selon le cas
			// The plural "cents" is used only outside the mille group and only when tens and units
			// are both zero, so 500 gives "cinq cents " and 510 gives "cinq cent ".
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) { 
				return "cinq cents ";
			}
			return "cinq cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { //permet d'ajouter tiret ou rien
			if (neighbor.get(0).intVal()==1) {
				return "cinquante et ";
			}
			if (neighbor.get(0).intVal()==0) {
				return "cinquante";
			}
			return "cinquante-";
		}else if ((position==0) &&((neighbor.get(1).intVal()==1) || (neighbor.get(1).intVal()==7) || (neighbor.get(1).intVal()==9))) {
			return "quinze";
		}
		
		return "cinq";
	}

}
