/*
 * Stand-in for Crashlytics Answers, which no package registry serves: events are logged, not sent.
 */
package com.crashlytics.android.answers;

import android.util.Log;

public class Answers {

	private static final Answers INSTANCE = new Answers();

	public static Answers getInstance() {
		return INSTANCE;
	}

	public void logContentView(ContentViewEvent event) {
		Log.i("Answers", "content view " + event);
	}
}
