/*
 * Gives the French form of a one digit, which is often left silent or folded into dix and the teen
 * words.
 */
package com.dravador.nel.fr;

import android.util.Log;

import com.dravador.nel.NumTriplet;
import com.dravador.nel.numberObj;

public class Un extends numberObj {

	@Override
	public int intVal() {
		return 1;
	}

	@Override
	public String toString(NumTriplet neighbor,int position) {
		String ret="";
		if (position==2) {
			ret = "cent ";
		}else if ((position==1) && (neighbor.get(0).intVal()>=0) && (neighbor.get(0).intVal()<=9)) {
			// Units 1 to 6 form onze to seize on their own, so the tens one adds nothing here. 17
			// to 19 become "dix-" plus the units word.
			if ((neighbor.get(0).intVal()>=1) && (neighbor.get(0).intVal()<=6)) { 
				ret =  "";
			}
			else if (neighbor.get(0).intVal()==0) {
				ret =  "dix";
			}
			else ret =  "dix-";
		}else if ((position==0) &&((neighbor.get(1).intVal()==1) || (neighbor.get(1).intVal()==9) || (neighbor.get(1).intVal()==7))) {
		      ret =  "onze";
		}else if ((neighbor.getName().compareTo(" mille ")==0)
				&& (neighbor.getTripletVal()==1)) {
			// A lone one in the mille group is dropped, so the group reads mille rather than un
			// mille.
			ret =  "";
		}else {
		      ret = "un";}
		
		Log.d("UN ","/TO STRING");
		return ret;
	}

}
