/*
 * Checks English output after the language button has switched the launcher away from French,
 * using the helpers of NombreEnLettresActivityTest. The result text has three lines: the digits,
 * the words, and the language name in brackets.
 */
package com.dravador.nel;

import static com.dravador.nel.NombreEnLettresActivityTest.convert;
import static com.dravador.nel.NombreEnLettresActivityTest.launch;
import static com.dravador.nel.NombreEnLettresActivityTest.words;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnglishTest {

	@Test
	public void flagButtonSwitchesBetweenEnglishAndFrench() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.buttonLang).performClick();
		String[] shown = convert(activity, "115").split("\n");
		// 115 traces through Digit. The hundreds 1 gives "one hundred ", the tens 1 with a nonzero
		// unit gives "", and the unit 5 under a tens 1 gives its teen word "fifteen".
		assertEquals("One hundred fifteen", shown[1].trim());
		assertEquals("(" + activity.getString(R.string.english) + ")", shown[2]);
		activity.findViewById(R.id.buttonLang).performClick();
		// A second press goes back to French.
		assertEquals("Cent quinze", words(activity, "115"));
	}

	@Test
	public void englishWordsAndScales() throws Exception {
		Activity activity = launch();
		activity.findViewById(R.id.buttonLang).performClick();
		assertEquals("Thirteen", words(activity, "13"));
		assertEquals("Ten", words(activity, "10"));
		assertEquals("Twenty-one", words(activity, "21"));
		assertEquals("Forty", words(activity, "40"));
		assertEquals("Three hundred", words(activity, "300"));
		assertEquals("Three hundred ninety-two", words(activity, "392"));
		assertEquals("Two million, eleven", words(activity, "2000011"));
		StringBuilder decillion = new StringBuilder("1");
		for (int i = 0; i < 33; i++) {
			decillion.append('0');
		}
		// 1 with 33 zeros is 10^33, read as one scale word with a trailing comma. 21 more zeros
		// make 10^54, which must reach septendecillion.
		assertEquals("One decillion,", words(activity, decillion.toString()));
		assertEquals("One septendecillion,", words(activity, decillion + String.format("%021d", 0)));
	}
}
