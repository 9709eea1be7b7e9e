/*
 * Drives the launcher's drawer with Robolectric. Each test launches the activity the manifest
 * names as launcher through launch(), clicks a view by id, and checks the intent, dialog or log
 * entry that the click leaves on the shadows. Started intents are read from a queue in order, so
 * each getNextStartedActivity call gets the intent from the click just before it. Sign-in and
 * achievements run against the Games stubs, which only log each request under the tag "Games", so
 * one test reads that log to see what was asked.
 */
package com.dravador.nel;

import static com.dravador.nel.NombreEnLettresActivityTest.convert;
import static com.dravador.nel.NombreEnLettresActivityTest.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.TextView;

import com.dravador.nel.preferences.PreferenceWithHeaders;
import com.dravador.numtoletters.ComptageActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zzp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

	@Test
	public void entriesSwitchScreens() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.buttonNumbers).performClick();
		// The numbers entry starts no activity, so the queue of started intents is empty and the
		// read gives null.
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.findViewById(R.id.count).performClick();
		// Counting must open ComptageActivity by its class. For privacy only the ACTION_VIEW
		// action is checked, not its target.
		assertEquals(ComptageActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.privacy).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void settingsEntryOpensTheCentiemePreference() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.settings).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(PreferenceWithHeaders.class.getName(), started.getComponent().getClassName());
		// The settings screen is built from the intent that the click started, so it gets the same
		// component and extras as in the app.
		PreferenceWithHeaders settings = Robolectric.buildActivity(PreferenceWithHeaders.class, started).setup().get();
		PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
		EditTextPreference centieme = (EditTextPreference) fragment.findPreference("centieme");
		// This is the value shown before any edit. The second launch is assigned to
		// MotherActivity, which is an unchecked cast, so it throws ClassCastException if the
		// launcher is not one.
		assertEquals("centième", centieme.getText());
		centieme.setText("centièmes");
		MotherActivity mother = launch();
		assertEquals("centièmes", mother.nomDecimaux[1]);
	}

	@Test
	public void signInFailsWithoutPlayServices() throws Exception {
		Activity activity = launch();
		// Idling runs the posted work, so the dialog shown at start exists. After it is cancelled,
		// idling again lets the activity react before the button's visibility is read.
		shadowOf(Looper.getMainLooper()).idle();
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, activity.findViewById(R.id.sign_in_button).getVisibility());

		activity.findViewById(R.id.achievements).performClick();
		ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
		// Here the achievements click starts sign-in for a result. Receiving RESULT_CANCELED for
		// that request must leave an AlertDialog showing.
		assertEquals(9999, signIn.requestCode);
		shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
		Dialog error = ShadowDialog.getLatestDialog();
		assertTrue(error instanceof AlertDialog && error.isShowing());
	}

	@Test
	public void signedInNumbersUnlockAchievements() throws Exception {
		// Stored as the library's own sign-in stores it, and cleared: the library keeps it statically.
		zzp signIn = zzp.zzd(RuntimeEnvironment.getApplication());
		// This runs before launch so that the activity finds an account already stored.
		signIn.zzc(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN, GoogleSignInAccount.createDefault());
		try {
			Activity activity = launch();
			convert(activity, "12");
			List<String> asked = new ArrayList<String>();
			// Converting 12 should unlock the typed-number achievement. The stub logs each unlock
			// as "unlock " plus the id, so the messages are collected and searched.
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Games")) {
				asked.add(item.msg);
			}
			assertTrue(asked.contains("unlock " + activity.getString(R.string.achievement_type_a_number)));
			activity.findViewById(R.id.achievements).performClick();
			// The looper is idled so that posted work runs before the started activity is read.
			// When signed in, the request code differs from the 9999 of the sign-in path.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(24345, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		} finally {
			signIn.clear();
		}
	}

	@Test
	public void freshStartShowsMarkerAndLinkifiedCredits() throws Exception {
		Activity activity = launch();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.icNewAchivement).getVisibility());
		// getUrls() gives an empty array when the credits hold no link, so a missing link fails
		// here with ArrayIndexOutOfBoundsException before the null check runs.
		assertNotNull(((TextView) activity.findViewById(R.id.credits)).getUrls()[0]);
	}
}
