package com.dravador.nel;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * The launcher: writes the typed number out in words and speaks them.
 */
public class NombreEnLettresActivity extends MotherActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_nombre_en_lettres);
		// The layout is set before super.onCreate, which looks up views from it.
		super.onCreate(savedInstanceState);

		setLangFlag();
		generateTriplets(lang);
		applyPref();

		findViewById(R.id.buttonLang).setOnClickListener(langListener);
		findViewById(R.id.convert).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				((TextView)findViewById(R.id.result)).setText("");
				// These fields are cleared on every press, so each conversion starts from empty
				// values and never adds to the last result.
				result="";
				decimal="";
				nombrePropre="";
				entierLettre="";
				integ = "";
				generateLetters();
				testNumberWritten(((EditText)findViewById(R.id.editText2)).getText().toString());
			}
		});
		findViewById(R.id.speak).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isTtsInit) {
					speak();
				} else {
					// Speaking starts from onInit once the voice data is checked.
					startActivityForResult(new Intent(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA), 2);
				}
			}
		});
	}

	@Override
	public void onInit(int status) {
		// Only SUCCESS marks the engine ready. After any other status isTtsInit stays false, and
		// the next press on speak runs the voice-data check again.
		if (TextToSpeech.SUCCESS == status) {
			isTtsInit = true;
			speak();
		}
	}

	private void speak() {
		// Set before every utterance because the flag button can change lang between presses. 0
		// means French; any other value means English.
		mTts.setLanguage(lang == 0 ? Locale.FRANCE : Locale.ENGLISH);
		// QUEUE_FLUSH drops whatever is still being spoken, so repeated presses never queue up.
		mTts.speak(enLettres, TextToSpeech.QUEUE_FLUSH, null, null);
		testNumberPronounce(((EditText)findViewById(R.id.editText2)).getText().toString());
	}

}
