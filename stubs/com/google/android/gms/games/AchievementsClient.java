/*
 * Stand-in for Google Play Games services' achievements client (see Games): it logs each request.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AchievementsClient {

	/** An intent for the achievements screen, which only Play Games can show. */
	public Task<Intent> getAchievementsIntent() {
		return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
	}

	public void unlock(String id) {
		Log.i(Games.TAG, "unlock " + id);
	}

	public void increment(String id, int numSteps) {
		Log.i(Games.TAG, "increment " + id + " by " + numSteps);
	}
}
