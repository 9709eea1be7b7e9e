/*
 * Counts aloud in ComptageActivity and compares what was spoken with the expected words. The count
 * helper reaches the screen through the launcher's count entry, fills the from and to fields and
 * presses start. It then plays the speech engine's voice check and init steps itself. After that,
 * each number is spoken through tasks posted on the main looper, which the helper runs one at a
 * time.
 */
package com.dravador.numtoletters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;

import com.dravador.nel.NombreEnLettresActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ComptageActivityTest {

	/** Opens the counting screen from the launcher's drawer, counts and gives what was spoken. */
	private static List<String> count(String from, String to) throws Exception {
		Activity launcher = NombreEnLettresActivityTest.launch();
		launcher.findViewById(R.id.count).performClick();
		Activity activity = Robolectric.buildActivity(ComptageActivity.class,
				shadowOf(launcher).getNextStartedActivity()).setup().get();
		((EditText) activity.findViewById(R.id.from)).setText(from);
		((EditText) activity.findViewById(R.id.to)).setText(to);
		activity.findViewById(R.id.start).performClick();
		ShadowActivity shadow = shadowOf(activity);
		// The start press must already have begun the voice-data check. Otherwise
		// getNextStartedActivityForResult gives null and this line throws NullPointerException.
		shadow.receiveResult(shadow.getNextStartedActivityForResult().intent,
				TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		// Each spoken number posts the next step; a count that never ends stops here.
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// The loop also stops as soon as nothing is queued.
		for (int task = 0; task < 200 && !looper.isIdle(); task++) {
			looper.runOneTask();
		}
		List<String> spoken = new ArrayList<String>();
		// The spoken list keeps the order of the utterances, so it shows both the direction and
		// both ends of the count.
		for (String text : shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList()) {
			spoken.add(text.trim());
		}
		return spoken;
	}

	@Test
	public void countsUpAloudUntilTheLastNumber() throws Exception {
		// Both bounds are spoken, so 8 to 12 gives five words.
		assertEquals(Arrays.asList("Huit", "Neuf", "Dix", "Onze", "Douze"), count("8", "12"));
	}

	@Test
	public void countsDownAcrossAChangeOfLength() throws Exception {
		// 12 down to 8 crosses from two digits to one.
		assertEquals(Arrays.asList("Douze", "Onze", "Dix", "Neuf", "Huit"), count("12", "8"));
	}

	@Test
	public void countsInEnglishWithAnEnglishVoice() throws Exception {
		// The lang preference 1 selects English before launch. The shadow engine must also be told
		// that English is available, for the voice to be set to it.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putInt("lang", 1).commit();
		ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
		assertEquals(Arrays.asList("Nine", "Ten"), count("9", "10"));
		assertEquals(Locale.ENGLISH, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
	}

	@Test
	public void emptyBoundsSayZeroOnce() throws Exception {
		// Empty fields count from zero to zero, which gives one word.
		assertEquals(Arrays.asList("zéro"), count("", ""));
	}
}
