package com.dravador.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the user has already seen, kept in the app's shared preferences.
 */
public class UserPrefs {

	private final SharedPreferences prefs;

	private UserPrefs(Context context) {
		prefs = context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
	}

	public static UserPrefs get(Context context) {
		// Each call builds a new wrapper; nothing is cached here.
		return new UserPrefs(context);
	}

	public boolean getHasSeenSnackNewAchievements() {
		// Returns false when the key was never stored, so a fresh install counts as not seen.
		return prefs.getBoolean("hasSeenSnackNewAchievements", false);
	}

}
