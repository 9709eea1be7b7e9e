/*
 * Gives the French form of a nine digit in a three-digit group, building 90 to 99 on quatre-vingt.
 */
package com.dravador.nel.fr;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Neuf extends numberObj {

	@Override
	public int intVal() {
		return 9;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {


		if (position==2) { 
			if ((neighbor.getName().compareTo(" mille ")!=0)
					&& ((neighbor.get(0).intVal()+neighbor.get(1).intVal())==0)) { 
				return "neuf cents ";
			}
			return "neuf cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) { 
			if (neighbor.get(0).intVal()==0) {
				return "quatre-vingt-dix";
			}
			// For units 1 to 6 the units digit supplies the teen word, so 91 is "quatre-vingt-"
			// plus "onze". 97 to 99 take "quatre-vingt-dix-" plus the plain units word, as in
			// quatre-vingt-dix-sept.
			if ((neighbor.get(0).intVal()>=1) && (neighbor.get(0).intVal()<=6)) {
				return "quatre-vingt-";
			}
			return "quatre-vingt-dix-";
		}
		
		return "neuf";
	}




}
