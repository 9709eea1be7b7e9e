/*
 * Starts the app the way the home screen would and drives number conversion and speech. convert
 * types a string into editText2, clicks convert and returns the whole result text. words keeps
 * only the second line of that text, the number spelled out. DrawerTest, EnglishTest and
 * ComptageActivityTest reuse these helpers. The French cases cover plural and hyphen rules,
 * decimals, empty input and length limits.
 */
package com.dravador.nel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class NombreEnLettresActivityTest {

	/** Starts the activity that the manifest names as the launcher, as Android does. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch() throws ClassNotFoundException {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// resolveActivity gives null when the package declares no MAIN/LAUNCHER activity, and the
		// next line then throws NullPointerException. The cast to T is unchecked, so a wrong T
		// fails only where the caller assigns the result.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
		Class<T> type = (Class<T>) Class.forName(launcher.activityInfo.name);
		// setup() runs create, start and resume, so the views and click listeners exist when this
		// returns.
		return Robolectric.buildActivity(type, main).setup().get();
	}

	/** Types the text, presses convert and gives what result shows. */
	static String convert(Activity activity, String typed) {
		((EditText) activity.findViewById(R.id.editText2)).setText(typed);
		activity.findViewById(R.id.convert).performClick();
		return ((TextView) activity.findViewById(R.id.result)).getText().toString();
	}

	/** The words line of the result, its runs of spaces folded. */
	static String words(Activity activity, String typed) {
		// Index 1 is the words line. Word groups can be separated by two spaces, as the first
		// test's exact string shows, so runs of spaces are folded to one before comparing.
		return convert(activity, typed).split("\n")[1].replaceAll("\\s+", " ").trim();
	}

	@Test
	public void convertsTypedNumberToFrenchWords() throws Exception {
		Activity activity = launch();
		String shown = convert(activity, "1234567");
		// Digits are grouped by threes with a trailing space, and the words line ends in two
		// spaces.
		assertEquals("1 234 567 \nUn million deux cent trente-quatre mille cinq cent soixante-sept  \n(français)",
				shown);
	}

	@Test
	public void frenchPluralsAndCompounds() throws Exception {
		Activity activity = launch();
		assertEquals("Deux millions", words(activity, "2000000"));
		assertEquals("Deux cents", words(activity, "200"));
		assertEquals("Deux cent mille", words(activity, "200000"));
		// Vingt and cent take an s only when nothing follows them (80 against 80000, 200 against
		// 200000), while million does take the plural.
		assertEquals("Quatre-vingts", words(activity, "80"));
		assertEquals("Quatre-vingt mille", words(activity, "80000"));
		assertEquals("Vingt et un", words(activity, "21"));
		assertEquals("Soixante et onze", words(activity, "71"));
		assertEquals("Quatre-vingt-onze", words(activity, "91"));
		assertEquals("Mille un", words(activity, "1001"));
		// "Deux millions" for 2×10^6 and "Deux mille billions" for 2×10^15 show that a billion is
		// 10^12 here.
		assertEquals("Deux mille billions", words(activity, "2000000000000000"));
	}

	@Test
	public void decimalsEmptyInputAndLimits() throws Exception {
		Activity activity = launch();
		assertEquals("12.5", convert(activity, "12.5").split("\n")[0]);
		assertEquals("Douze virgule cinq", words(activity, "12.5"));
		assertEquals("Douze virgule trois cent quarante-cinq", words(activity, "12.345"));
		// Empty input gives a lowercase zéro, not capitalized like the other results.
		assertEquals("zéro", words(activity, ""));
		StringBuilder big = new StringBuilder();
		for (int i = 0; i < 73; i++) {
			big.append('1');
		}
		// 73 ones are refused, and the message is formatted with the typed length 73 and with 72.
		assertEquals(activity.getString(R.string.nombre_tropgrand, 73, 72), convert(activity, big.toString()));
		// Eleven digits after the point give the vousavezentre message with that count.
		assertEquals(activity.getString(R.string.vousavezentre, 11), convert(activity, "1.12345678901"));
	}

	@Test
	public void speaksTheWords() throws Exception {
		Activity activity = launch();
		convert(activity, "21");
		// The first press finds no initialized engine and starts the voice-data check for a
		// result. Passing CHECK_VOICE_DATA_PASS and then calling the init listener with SUCCESS
		// runs onInit, which speaks the French words.
		activity.findViewById(R.id.speak).performClick();
		ShadowActivity shadow = shadowOf(activity);
		ShadowActivity.IntentForResult check = shadow.getNextStartedActivityForResult();
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
		shadow.receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, null);
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
		assertEquals("Vingt et un", tts.getLastSpokenText().trim());
	}
}
