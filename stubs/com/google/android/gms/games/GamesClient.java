/*
 * Stand-in for Google Play Games services' games client (see Games): it logs the popup view.
 */
package com.google.android.gms.games;

import android.util.Log;
import android.view.View;

public class GamesClient {

	public void setViewForPopups(View view) {
		Log.i(Games.TAG, "popups in " + view);
	}
}
