/*
 * Speaks the numbers from the start bound to the end bound one at a time through TextToSpeech.
 * startCounting cleans the bounds, copies the start into editText2 as the current number and
 * decides the direction. nextNumber then rebuilds the words with generateLetters and speaks
 * enLettres. Each onDone callback advances editText2 with setNextNumber and speaks again, so
 * counting runs as a chain of utterances that ends once the current text equals the end bound.
 */
package com.dravador.numtoletters;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dravador.nel.MotherActivity;

import java.util.HashMap;
import java.util.Locale;

public class ComptageActivity extends MotherActivity {

	private Boolean isNeg = false;
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout is set before super.onCreate, so the parent's onCreate already runs with
		// these views in place.
		setContentView(R.layout.activity_comptage);
		super.onCreate(savedInstanceState);



		setLangFlag();
		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		findViewById(R.id.buttonLang).setOnClickListener(langListener);
		findViewById(R.id.start).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each start selects lang 1, which onInit and nextNumber map to Locale.ENGLISH.
				lang=1;
				startCounting();
			}
		});
		findViewById(R.id.stop).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// isTtsInit becomes true in onInit once the engine reports success; until then
				// this button does nothing.
				if (isTtsInit) {
					if (mTts.isSpeaking()) { mTts.stop(); }
				}
			}
		});
	}
	public void startCounting() {
		setLangFlag();
		generateTriplets(lang);
		applyPref();

		result="";
		decimal="";
		nombrePropre="";
		entierLettre="";
		integ = "";

		EditText from = findViewById(R.id.from);
		EditText to = findViewById(R.id.to);
		from.setText(cleanNumber(from.getText().toString()));
		to.setText(cleanNumber(to.getText().toString()));
		((EditText)findViewById(R.id.editText2)).setText(from.getText());
		if (from.getText().length()==0) { from.setText("0"); }
		if (to.getText().length()==0) { to.setText("0"); }

		// The bounds have no leading zeros, so a longer one is larger; strings of the same length
		// compare in numeric order.
		String fromNum = from.getText().toString();
		String toNum = to.getText().toString();
		isNeg = (fromNum.length()==toNum.length()) ? fromNum.compareTo(toNum)>0 : fromNum.length()>toNum.length();

		// A ready engine is stopped and restarted on the new start value. Otherwise the words are
		// built, the progress bar is shown and the engine's data check is launched with request
		// code 2.
		if (isTtsInit){
			if (mTts.isSpeaking()){
				mTts.stop();
			}
			nextNumber();
		}else {
			result="";
			decimal="";
			nombrePropre="";
			entierLettre="";
			integ = "";
			generateLetters();
			findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
			Intent checkIntent = new Intent();
			checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
			startActivityForResult(checkIntent, 2);
		}
	}

	@Override
	public void onInit(int status) {
		// Each language is set when the engine has it; Locale.ENGLISH names no country, so any
		// available English will do.
		if ((lang==0) && (mTts.isLanguageAvailable(Locale.FRANCE)==TextToSpeech.LANG_COUNTRY_AVAILABLE)){
			mTts.setLanguage(Locale.FRANCE);
		}else if ((lang==1) && (mTts.isLanguageAvailable(Locale.ENGLISH)>=TextToSpeech.LANG_AVAILABLE)){
			mTts.setLanguage(Locale.ENGLISH);
		}
		mTts.setSpeechRate(1.0f);
		mTts.setPitch(1.0f);
		if (TextToSpeech.SUCCESS == status){

			// Each finished utterance starts the next. onDone moves to the UI thread because it
			// reads and writes views, then speaks the new editText2 value when setNextNumber
			// returns true.
			mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {

				@Override
				public void onStart(String utteranceId) {
					findViewById(R.id.progressBar).setVisibility(View.GONE);
				}

				@Override
				public void onError(String utteranceId) {

				}
				@Override
				public void onDone(String utteranceId) {
					runOnUiThread(new Runnable(){
						@Override
						public void run() {
							String num = ((EditText)findViewById(R.id.editText2)).getText().toString();
							testNumberPronounce(num);
							if (setNextNumber()){
								nextNumber();
							}
						}
					});
				}
			});
			isTtsInit=true;
			nextNumber();
		}
	}
	/**
	 * Returns false when editText2 is empty or equals the end bound as text, which ends the chain.
	 * Otherwise it writes the number one step up or down and returns true.
	 */
	private Boolean setNextNumber(){
		result="";
		decimal="";
		nombrePropre="";
		entierLettre="";
		integ = "";

		String num = ((EditText)findViewById(R.id.editText2)).getText().toString();
		if (num.length()==0 || num.contentEquals(((EditText)findViewById(R.id.to)).getText().toString())){
			return false;
		}
		StringBuilder s= new StringBuilder (num);
		// Digits are handled as ASCII codes. Counting up, trailing '9's (57) wrap to '0' (48) and
		// the next digit gains one, so "199" becomes "200". Counting down, trailing '0's wrap to
		// '9', so "210" becomes "209".
		int retenue =(isNeg)?-1:1;
		int carryDigit =(isNeg)?48:57;
		int wrapDigit =(isNeg)?57:48;

		// propagate the carry from the last digit leftwards
		int i=num.length()-1;
		while ((i>=0) && (s.charAt(i)==carryDigit)){
			s.setCharAt(i,(char)wrapDigit);
			i--;
		}
		// When every digit carried, a new leading digit is added: "99" becomes "000" and then
		// "100".
		if (i==-1){
			s.insert(0,'0');
			i=0;
		}
		s.setCharAt(i,(char)(s.charAt(i)+retenue));
		((EditText)findViewById(R.id.editText2)).setText(s.toString());
		return true;
	}

	private void nextNumber() {
		if (isTtsInit){
			if ((lang==0) && (mTts.isLanguageAvailable(Locale.FRANCE)==TextToSpeech.LANG_COUNTRY_AVAILABLE)){
				mTts.setLanguage(Locale.FRANCE);
			}else if ((lang==1) && (mTts.isLanguageAvailable(Locale.ENGLISH)>=TextToSpeech.LANG_AVAILABLE)){
				mTts.setLanguage(Locale.ENGLISH);
			}
		}

		result="";
		decimal="";
		nombrePropre="";
		entierLettre="";
		integ = "";
		generateLetters();

		// The utterance ID makes the engine report onStart and onDone for this request.
		// QUEUE_FLUSH drops anything still queued.
		HashMap<String, String> speechParams = new HashMap<String, String>();
		speechParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM,
				String.valueOf(AudioManager.STREAM_MUSIC));
		speechParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID,
				"SOME MESSAGE");

		mTts.speak(enLettres, TextToSpeech.QUEUE_FLUSH,
				speechParams);
	}
	@Override
	protected void onPause() {
		super.onPause();
		if (isTtsInit && mTts.isSpeaking()) { mTts.stop(); }
	}
}
