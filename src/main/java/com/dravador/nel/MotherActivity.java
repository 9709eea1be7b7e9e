/*
 * Base activity for the number-to-words screen and the counting screen: it turns the typed number
 * into French or English words, runs the navigation drawer, and handles Google sign-in and Play
 * Games achievements. Conversion needs generateTriplets and then applyPref to have filled the name
 * tables before generateLetters runs. generateLetters splits the input at '.', cleans the digits,
 * groups them in threes into NumTriplet objects named from tripletNoms, and builds a spaced digit
 * string and a word string for the result view. A nonzero fractional part is handled by a second,
 * recursive call that reuses the fields set by the first call (integ, decimal, nombrePropre,
 * entierLettre). Sign-in state controls whether the sign-in button is visible and whether
 * achievement calls are made.
 */
package com.dravador.nel;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.dravador.nel.preferences.PreferenceWithHeaders;
import com.dravador.numtoletters.ComptageActivity;
import com.dravador.preferences.UserPrefs;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MotherActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {
	
    protected DrawerLayout mDrawerLayout;

    private ActionBarDrawerToggle mDrawerToggle;

	private static final String TAG = "MotherActivity";
	/**
	 * Final words as shown to the user, first letter capitalised; in the decimal case it is the
	 * integer words, the separator and the fractional words joined together.
	 */
	protected String enLettres = "";
	protected TextToSpeech mTts;
	protected boolean isTtsInit;
	/**
	 * Name for each three-digit group by position from the right: index 0 is the units group with
	 * an empty name, so its length times three is the most digits accepted.
	 */
	protected String[] tripletNoms;
	protected String[] nomDecimaux;
	protected int lang = 0; // 0 FR, 1 EN
	protected String integ;
	protected String decimal;
	/**
	 * Word placed between the integer words and the fractional words, set by applyPref.
	 */
	protected String separateurDecimal;
	
	
	/**
	 * Reads the saved language into lang, then labels the flag button with one of two fixed code
	 * points according to it.
	 */
	protected void setLangFlag(){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MotherActivity.this);
        lang = settings.getInt("lang", 0);
        if (lang == 0){
		    ((Button)findViewById(R.id.buttonLang)).setText(new String(Character.toChars(0xfe4e7)));
        }else{
		    ((Button)findViewById(R.id.buttonLang)).setText(new String(Character.toChars(0xfe4e6)));
        }
	}
	
	/** The flag button: switches the saved "lang" between French and English, and the names with it. */
	protected View.OnClickListener langListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			PreferenceManager.getDefaultSharedPreferences(MotherActivity.this).edit()
			.putInt("lang", (lang==0)?1:0 ).apply();
			// setLangFlag has to run before generateTriplets, because it reloads the lang field
			// from the value just saved; without it the name tables would be rebuilt for the old
			// language.
			setLangFlag();
			generateTriplets(lang);
			applyPref();
		}
	};

	/**
	 * Integer words plus separator, kept from the outer call so the recursive call for the
	 * fractional part can put them in front of its own words.
	 */
	protected String entierLettre;
	/**
	 * Digits of the number with a space after each three-digit group, e.g. "1 234 ", later turned
	 * into "1 234.5" when there is a fractional part.
	 */
	protected String nombrePropre;
	protected String result;
	
	/**
	 * Strips trailing zeros only, e.g. "500" becomes "5" and "000" becomes "", so a fraction made
	 * only of zeros is treated as absent.
	 */
	private String deciClean(String decimal) {
		//remove ending zeros
		while (decimal.endsWith("0")) {
			decimal = decimal.substring(0, decimal.length()-1);
		}
		return decimal;
	}
	
	/**
	 * Recursive when there is a fractional part: the integer part is converted first, then this
	 * method calls itself with the edit text holding the integer digits and decimal still set, and
	 * that inner call converts the fraction and writes the combined result.
	 */
	public void generateLetters(){
        EditText et = findViewById(R.id.editText2);
        String InpStr = et.getText().toString();
    	Boolean onlyDec = false;

        InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);

        // hide the keyboard if a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {  
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        
        TextView tv=findViewById(R.id.result);
        if (InpStr.contains(".")){//######DECIMAL###########
        	//Split into 2 parts
        	integ = InpStr.substring(0, InpStr.indexOf("."));
        	decimal = InpStr.substring(InpStr.indexOf(".")+1);
			// Example: "1234.50" gives integ "1234" and decimal "5"; the edit text is narrowed to
			// the integer digits, which the group loop below reads.
			decimal = deciClean(decimal);
			et.setText(integ);
        	// Input such as "0.00" or "." has no significant digit on either side and is shown as
        	// zero straight away.
        	if ((cleanNumber(integ).length() == 0) && (decimal.length() == 0)){
        		result = getString(R.string.zero);
        		nombrePropre = "0";
                tv.setText(getString(R.string.result, "0", result, lang == 0 ? getString(R.string.french) : getString(R.string.english)));
            	et.setText("0");
            	enLettres = getString(R.string.zero);
                return;
        	}else if ((cleanNumber(integ).length() == 0) && (decimal.length() > 0)){
    		    // Up to three decimal digits are accepted, as in the branch below.
    		    if (decimal.length() > 3) {
    		        // More than three fractional digits is refused with a message giving the
    		        // count, since only three decimal place names exist.
    		        tv.setText(getString(R.string.vousavezentre, decimal.length()));
    		        return;
    		    } else {
    		        if (Integer.parseInt(decimal) > 0){
    		        	et.setText(decimal);
    		        	StringBuilder sb = new StringBuilder(nombrePropre);
    		        	// Swaps the trailing space left after the last digit group for '.', e.g.
    		        	// "1 234 " becomes "1 234."; when nothing was built yet the prefix is
    		        	// "0.".
    		        	if (nombrePropre.length() > 0){
	    		        	sb.setCharAt(nombrePropre.length() - 1, '.');
	    		        	nombrePropre = sb.toString();
    		        	}else{
    		        		nombrePropre = "0.";
    		        	}
    		        	onlyDec = true;
    		        }
    		        et.setText(decimal);
    		    }
        	}
        } else {
		    // No '.' in the text: a non-empty decimal field left by the enclosing call marks this
		    // call as the one converting the fractional digits.
		    if (decimal.length() > 0){
			    if (decimal.length() > 3) {
			        tv.setText(getString(R.string.vousavezentre, decimal.length()));
			        return;
			    } else {
			        if (Integer.parseInt(decimal) > 0){
			        	et.setText(decimal);
			        	StringBuilder sb = new StringBuilder(nombrePropre);
			        	if (nombrePropre.length() > 0){
    		        		sb.setCharAt(nombrePropre.length() - 1, '.');
    		        		nombrePropre = sb.toString();
    		        	}else{
    		        		nombrePropre = "0.";
    		        	}
			        	onlyDec = true;
			        }
			    }
        	}
        }
        
        int i,j;
        ArrayList<NumTriplet> numbers = new ArrayList<NumTriplet>();
        // The list starts with one group named tripletNoms[0]; further groups are pushed to the
        // front as digits are read.
        numbers.add(new NumTriplet(tripletNoms[0], lang));
        InpStr = et.getText().toString();

	    result = "";
	    
        // Keeps only digits and drops leading zeros, so "007" becomes "7" and all zeros becomes
        // "", which takes the zero branch below.
        InpStr = cleanNumber(InpStr);

	    if (InpStr.length() == 0){
    		result = getString(R.string.zero);
    		nombrePropre = "0";
            tv.setText(getString(R.string.result, "0", result, lang == 0 ? getString(R.string.french) : getString(R.string.english)));
        	et.setText("0");
        	enLettres = getString(R.string.zero);
            return;
	    }else{
        	et.setText(InpStr);
	    }
	    
	    Log.d("Numclean", "size " + InpStr.length());
	    
	    // Limit is three digits per group name: 72 digits in French (24 names) and 66 in English
	    // (22 names).
	    if (InpStr.length() > (tripletNoms.length*3)){
	    	tv.setText(getString(R.string.nombre_tropgrand, InpStr.length(), tripletNoms.length*3));
	        return;
	    }
	    int currentNumber = 0;
	    // Reads digits right to left; when the front group already holds three digits a new one
	    // named by the next index is inserted at position 0. Example "1234": groups become [1
	    // "mille"] then [234 ""], highest order first.
	    for(i = InpStr.length()-1 ; i >= 0 ; i--){
	    	NumTriplet currentNum = numbers.get(0);
	    	if (currentNum.getLength() == 3){
	    		currentNumber++;
	    		numbers.add(0, new NumTriplet(tripletNoms[currentNumber], lang));
	    	}
	    	numbers.get(0).addNum(InpStr.charAt(i));
	    }
	    //###########RESULTAT EN LETTRES######
	    //Parse
	    for(i = 0 ; i < numbers.size() ; i++){
	    	if (numbers.get(i).getLength() != 0){
    	    	// Walks a group's digits from index length-1 downward; the loop ends only when
    	    	// get(j) returns null, and each digit's words may depend on its group and position
    	    	// through getChiffre.
    	    	for(j = numbers.get(i).getLength()-1 ;  numbers.get(i).get(j) != null ; j--){
                	numberObj nowNum = numbers.get(i).get(j);
                	result = result + nowNum.getChiffre(numbers.get(i), j);
                	if (!onlyDec) nombrePropre = nombrePropre + numbers.get(i).get(j).intVal();
    	    	}
	    	}
	    	// One space after every group, empty or not, gives the spaced form; the last one is
	    	// removed or replaced later.
	    	nombrePropre = nombrePropre + " ";
	    	result = result + numbers.get(i).getName();
	    	if (lang == 0){
		    	// French rule: after a nonzero "mille" group, an all-zero named group that follows
		    	// has its name written in the plural. Example: 1 followed by 15 zeros puts 1 in
		    	// the "mille" group and 000 in the "billion" group, so "billions" is appended.
		    	if ((numbers.get(i).getName().compareTo(" mille ") == 0) && (numbers.get(i).getTripletVal() != 0)){
		    		int nodeNum = i + 1;
		    		if (numbers.get(nodeNum).getTripletVal() == 0 && (numbers.get(nodeNum).name.length() != 0)){
		    			result = result + numbers.get(nodeNum).name + "s ";
		    		}
		    	}
		    	//milliard cas particulier
		    	if (numbers.get(i).name.length() != 0 && i != 0){
		    		// Second French plural rule: a named group of value 1 directly after a "mille"
		    		// group has the last character of the words so far replaced by "s ".
		    		if (numbers.get(i).getTripletVal() == 1 && numbers.get(i-1).getName().compareTo(" mille ") == 0){
		    			result = result.substring(0, result.length() - 1) + "s ";
		    		}
		    	}
	    	}
	    }
	    
	    // Example: "1 234. " loses its final space and gets the decimal digits, giving "1 234.5".
	    if (onlyDec){
	    	//remove space before decimal
	    	nombrePropre = nombrePropre.substring(0, nombrePropre.length() - 1);
	    	nombrePropre = nombrePropre + decimal;
	    }
	    // Integer branch: taken when this is not the fractional call, or the fraction parses to
	    // zero, and some words were produced.
	    if ((!onlyDec || (Integer.parseInt(decimal) == 0)) && (result.length() > 0)){//#ENTIER (VIRGULE) PUIS DECIMAL
    	    //#####VIRGULE
    	    entierLettre = cleanResult(result) + separateurDecimal + " ";
    	    StringBuilder sb = new StringBuilder(result);
    		if (sb.charAt(0) == ' ') {sb = new StringBuilder(sb.substring(1));}//delete space
    	    // Subtracting 32 turns an ASCII lowercase letter into its capital, e.g. 'u' (117) into
    	    // 'U' (85).
    	    sb.setCharAt(0, (char)(sb.charAt(0) - 32));//First letter uppercase
    	    enLettres = sb.toString();
    	    tv.setText(getString(R.string.result, nombrePropre, sb, lang == 0 ? getString(R.string.french) : getString(R.string.english)));
    	    // Starts the recursive call for the fractional part only when it still has a nonzero
    	    // digit after cleaning.
    	    if ((decimal.length() > 0) && (cleanNumber(decimal).length() > 0)){
    		    generateLetters();
    	    }
        }else{
        	// Fractional branch: the integer words saved by the outer call are capitalised and
        	// joined with the fractional words.
        	StringBuilder sb = new StringBuilder(entierLettre);
        	if (sb.length() != 0) {
	        	if (sb.charAt(0) == ' ') {sb = new StringBuilder(sb.substring(1));}
	        	sb.setCharAt(0, (char)(sb.charAt(0) - 32));
        	}
        	enLettres = sb.toString() + cleanResult(result);
        	tv.setText(getString(R.string.resultdec, nombrePropre, sb, cleanResult(result), lang == 0 ? getString(R.string.french) : getString(R.string.english)));
        }
        // After the recursive call returns, this reads the text the inner call wrote, so both
        // levels end up with the same displayed result.
        result = tv.getText().toString();
        
        Answers.getInstance().logContentView(new ContentViewEvent()
            .putContentName("num")
            .putContentType("Text")
            .putContentId("num")
            .putCustomAttribute("nombre", nombrePropre));
        
        // Runs at both levels of the recursion; each time it writes the full "integer.decimal"
        // input back into the edit text.
        finishClean();
	}
	
	/**
	 * Collapses every run of whitespace into one space, e.g. "mille  deux" becomes "mille deux".
	 */
	public static CharSequence cleanResult(CharSequence result) {
		return Pattern.compile("\\s+").matcher(result).replaceAll(" ");
	}

	/**
	 * generateLetters overwrites the edit text with the part it is converting; this puts the whole
	 * number back when there was a fractional part.
	 */
	public void finishClean(){
        EditText et = findViewById(R.id.editText2);
        String InpStr = integ; 
        if (decimal.length() > 0) {
        	InpStr = InpStr + "." + decimal; 
        	et.setText(InpStr);
        }
	}
	
	public void generateTriplets(int lang){
		// French uses the long scale: from index 5 every odd index is "mille", so each larger name
		// covers six digits, e.g. index 5 means thousands of "billion".
		if (lang == 0){
			tripletNoms = new String[24];
			tripletNoms[0] = "";
			tripletNoms[1] = "mille";
			tripletNoms[2] = "million";
			tripletNoms[3] = "milliard";
			tripletNoms[4] = "billion";
			tripletNoms[5] = "mille";
			tripletNoms[6] = "trillion";
			tripletNoms[7] = "mille";
			tripletNoms[8] = "quadrillion";
			tripletNoms[9] = "mille";
			tripletNoms[10] = "quintillion";
			tripletNoms[11] = "mille";
			tripletNoms[12] = "sextillion";
			tripletNoms[13] = "mille";
			tripletNoms[14] = "septillion";
			tripletNoms[15] = "mille";
			tripletNoms[16] = "octillion";
			tripletNoms[17] = "mille";
			tripletNoms[18] = "nonillion";
			tripletNoms[19] = "mille";
			tripletNoms[20] = "décillion";
			tripletNoms[21] = "mille";
			tripletNoms[22] = "undécillion";
			tripletNoms[23] = "mille";

			nomDecimaux = new String[3];
			
			nomDecimaux[0] = "dixième";
			nomDecimaux[1] = "centième";
			nomDecimaux[2] = "millième";
		}else{//### EN
			// English names each step a thousand apart and carry a trailing comma used as the
			// group separator in the words.
			tripletNoms = new String[22];
			tripletNoms[0] = "";
			tripletNoms[1] = "thousand,";
			tripletNoms[2] = "million,";
			tripletNoms[3] = "billion,";
			tripletNoms[4] = "trillion,";
			tripletNoms[5] = "quadrillion,";
			tripletNoms[6] = "quintillion,";
			tripletNoms[7] = "sextillion,";
			tripletNoms[8] = "septillion,";
			tripletNoms[9] = "octillion,";
			tripletNoms[10] = "nonillion,";
			tripletNoms[11] = "decillion,";
			tripletNoms[12] = "undecillion,";
			tripletNoms[13] = "duodecillion,";
			tripletNoms[14] = "tredecillion,";
			tripletNoms[15] = "quattuordecillion,";
			tripletNoms[16] = "quindecillion,";
			tripletNoms[17] = "sexdecillion,";
			tripletNoms[18] = "septendecillion,";
			tripletNoms[19] = "octodecillion,";
			tripletNoms[20] = "novemdecillion,";
			tripletNoms[21] = "vigintillion,";

			nomDecimaux = new String[3];

			nomDecimaux[0] = "";
			nomDecimaux[1] = "";
			nomDecimaux[2] = "";
		}
	}
	
	public void applyPref(){
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(MotherActivity.this);
        // Only the hundredths name can be overridden from the settings; the other two keep the
        // values set in generateTriplets.
        nomDecimaux[1] = settings.getString("centieme", "centième");
        // Chooses the separator from the lang field as it stands when this method is entered; the
        // saved language is read back into lang only afterwards.
        separateurDecimal = lang == 0 ? "virgule" : "dot";
		lang = settings.getInt("lang", 0);
	}
	
	/**
	 * Example: "0a1 2" gives "12": characters other than digits are dropped, and zeros count only
	 * once a nonzero digit has been seen.
	 */
	public String cleanNumber(String InpStr){
		int i;
		//remove useless 0 on left and just accept numbers (erase rest)
        Boolean startNumber = false;
		String InpStr2 = "";
        for(i = 0 ; i< InpStr.length(); i++){
        	if ((InpStr.charAt(i) >= '0') && (InpStr.charAt(i) <= '9')){
        		if (startNumber || (InpStr.charAt(i) != '0')){
        			InpStr2 = InpStr2 + InpStr.charAt(i);
        			startNumber = true;
        		}
        	}
        }
        return InpStr2;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked again on every resume, so the sign-in button tracks an account that was signed
		// out or expired elsewhere.
		signInSilently();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        	    
	    // Client asks for the games sign-in scope, needed by the Games clients used in unlock,
	    // increment and showAchievements.
	    mGoogleSignInClient = GoogleSignIn.getClient(this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());

	    mDrawerLayout = findViewById(R.id.drawer_layout);

        // privacy policy link
	    findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policy.example/privacy_policy_nel.html"));
		        startActivity(intent);
	        }
        });

        Linkify.addLinks((TextView) findViewById(R.id.credits), Linkify.ALL);

        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
                R.string.app_name, R.string.app_name) {
			@Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                // Hides the soft keyboard when the drawer opens so it does not cover the drawer.
                InputMethodManager inputManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
			
        };

		mDrawerLayout.addDrawerListener(mDrawerToggle);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public void onPostCreate(Bundle savedInstanceState){
       super.onPostCreate(savedInstanceState);
       // Matches the drawer icon to the drawer's restored open or closed state.
       mDrawerToggle.syncState();
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home button press to open or close the drawer.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
	
    /**
     * Request code for the sign-in screen, matched in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9999;

    protected void onPostResume() {

        super.onPostResume();
        // Shows the new-achievement marker until the user preference records that it was seen.
        if (!UserPrefs.get(getApplicationContext()).getHasSeenSnackNewAchievements()) {
            findViewById(R.id.icNewAchivement).setVisibility(View.VISIBLE);
        }

	    // Marks the drawer entry of the current screen as selected; clickListener ignores selected
	    // entries, so tapping it only closes the drawer.
	    if (this.getClass() == NombreEnLettresActivity.class){
	        findViewById(R.id.buttonNumbers).setSelected(true);
	    } else {
	        findViewById(R.id.buttonNumbers).setSelected(false);
	    }

	    if (this.getClass() == ComptageActivity.class){
	        findViewById(R.id.count).setSelected(true);
	    } else {
	        findViewById(R.id.count).setSelected(false);
	    }

	    findViewById(R.id.count).setOnClickListener(clickListener);
	    findViewById(R.id.buttonNumbers).setOnClickListener(clickListener);
	    findViewById(R.id.settings).setOnClickListener(clickListener);
        findViewById(R.id.sign_in_button).setOnClickListener(clickListener);
        findViewById(R.id.achievements).setOnClickListener(clickListener);
	}

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // close drawer
            mDrawerLayout.closeDrawer(Gravity.START);

            // The drawer is closed first, so even an ignored tap on the current screen's entry
            // closes it.
            if (v.isSelected()) {
                return;
            }

            // The sign-in button is only visible while connected (see onConnected), so a tap on it
            // signs out.
            if (v.getId() == R.id.sign_in_button) {
                signOut();
            }
            if (v.getId() == R.id.achievements) {
                showAchievements();
            }
            if (v.getId() == R.id.count) {
                startActivity(new Intent(MotherActivity.this, ComptageActivity.class));
            }
            if (v.getId() == R.id.buttonNumbers) {
                startActivity(new Intent(MotherActivity.this, NombreEnLettresActivity.class));
            }
            if (v.getId() == R.id.settings) {
                startActivity(new Intent(MotherActivity.this, PreferenceWithHeaders.class));
            }
        }
    };

	// Client used to sign in with Google APIs
	private GoogleSignInClient mGoogleSignInClient = null;

	/** Whether or not the user is signed in. */
	private boolean isSignedIn() {
		return (GoogleSignIn.getLastSignedInAccount(this) != null);
	}

	private void signInSilently() {
		Log.d(TAG, "signInSilently()");

		mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
				new OnCompleteListener<GoogleSignInAccount>() {
					@Override
					public void onComplete(Task<GoogleSignInAccount> task) {
						// Success shows the sign-in button through onConnected; any failure hides
						// it through onDisconnected.
						if (task.isSuccessful()) {
							Log.d(TAG, "signInSilently(): success");
							onConnected(task.getResult());
						} else {
							Log.d(TAG, "signInSilently(): failure", task.getException());
							onDisconnected();
						}
					}
				});
	}

	private void startSignInIntent() {
		startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
	}

	private void signOut() {
		Log.d(TAG, "signOut()");

		// Without a last signed-in account there is nothing to sign out, so only a warning is
		// logged.
		if (!isSignedIn()) {
			Log.w(TAG, "signOut() called, but was not signed in!");
			return;
		}

		mGoogleSignInClient.signOut().addOnCompleteListener(this,
				new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						boolean successful = task.isSuccessful();
						Log.d(TAG, "signOut(): " + (successful ? "success" : "failed"));

						// The button is hidden whether or not sign-out succeeded.
						onDisconnected();
					}
				});
	}

	private void onConnected(GoogleSignInAccount googleSignInAccount) {
		Log.d(TAG, "onConnected(): connected to Google APIs");
		findViewById(R.id.sign_in_button).setVisibility(View.VISIBLE);
	}

	private void showAchievements(){
		// When not signed in, the sign-in screen is opened instead; a successful result in
		// onActivityResult calls this method again and then opens the achievements screen.
		if (isSignedIn()) {
			Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this))
					.getAchievementsIntent()
					.addOnSuccessListener(new OnSuccessListener<Intent>() {
						@Override
						public void onSuccess(Intent intent) {
							startActivityForResult(intent, 24345);
						}
					});
		} else {
			startSignInIntent();
		}
	}

	private void onDisconnected() {
		findViewById(R.id.sign_in_button).setVisibility(View.GONE);
		Log.d(TAG, "onDisconnected()");
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 is the text-to-speech voice data check: when voice data is present an
		// engine is created with this activity as its init listener, otherwise the install screen
		// opens.
		if (requestCode == 2) {
			if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				mTts = new TextToSpeech(this, this);
			} else {
				Intent installIntent = new Intent();
				installIntent.setAction(
						TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
				startActivity(installIntent);
			}
		} else if (requestCode == RC_SIGN_IN) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

			try {
				// getResult throws ApiException when sign-in failed or was cancelled, which leads
				// to the catch block.
				GoogleSignInAccount account = task.getResult(ApiException.class);
				// Signed in successfully
				showAchievements();
				onConnected(account);
			} catch (ApiException e) {
				String message = e.getMessage();
				// A fixed fallback text is used when the exception has no message, so the dialog
				// is never empty.
				if (message == null || message.isEmpty()) {
					message = "ERROROO";
				}
				onDisconnected();

				new AlertDialog.Builder(this).setMessage(message)
						.setNeutralButton(android.R.string.ok, null).show();
			}
		}
	}

	public void onInit(int initStatus) {
	}

	private void unlock(int achievement) {
		if (isSignedIn()) {
			// Popups of the games library are shown inside the gps_popup view; nothing happens
			// when nobody is signed in.
			Games.getGamesClient(this, GoogleSignIn.getLastSignedInAccount(this)).setViewForPopups(findViewById(R.id.gps_popup));
			Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).unlock(getString(achievement));
		}
	}

	private void increment(int achievement, int steps) {
		if (isSignedIn()) {
			Games.getGamesClient(this, GoogleSignIn.getLastSignedInAccount(this)).setViewForPopups(findViewById(R.id.gps_popup));
			Games.getAchievementsClient(this, GoogleSignIn.getLastSignedInAccount(this)).increment(getString(achievement), steps);
		}
	}


	public void testNumberPronounce(String Nombre){		
	    if (this.getClass() == NombreEnLettresActivity.class) {
	    	// Numbers of ten or more characters also count toward the patience and zen
	    	// achievements, on both screens.
	    	if (Nombre.length() >= 10){
	        	this.increment(R.string.achievement_patience, 1);
	        	this.increment(R.string.achievement_zen, 1);
	    	}
	    }else if (this.getClass() == ComptageActivity.class) {
           	this.increment(R.string.achievement_i_can_count, 1);
        	this.increment(R.string.achievement_i_like_this_app, 1);
        	this.increment(R.string.achievement_i_love_this_app, 1);
	    	if (Nombre.length() >= 10){
	           	this.increment(R.string.achievement_crazy_counter, 1);
	           	this.increment(R.string.achievement_awesome_counter, 1);
	           	this.increment(R.string.achievement_patience, 1);
	        	this.increment(R.string.achievement_zen, 1);
	    	}
	    }
	}
		
	public void testNumberWritten(String Nombre){
	    // check for achievements
	    if (this.getClass() == NombreEnLettresActivity.class) {
        	this.unlock(R.string.achievement_type_a_number);
        	// The big number achievement needs exactly 66 characters in the string passed in.
        	if (Nombre.length() == 66) {
            	this.unlock(R.string.achievement_big_number);
        	}
           	this.increment(R.string.achievement_i_like_numbers, 1);
	    }else if (this.getClass() == ComptageActivity.class) {
	    }
	}
}
