/*
 * Activity that is its own click listener, with an empty onClick.
 */
package com.dravador.nel;

import android.app.Activity;
import android.view.View;

public class Nb2Letters extends Activity implements View.OnClickListener {
	
	@Override
	public void onClick(View v) {
	}
	
}
