/*
 * Builds the settings screen. The activity attaches a footer whose links respond to taps, then
 * replaces its content area with a fragment that loads fragmented_preferences and writes that
 * file's default values.
 */
package com.dravador.nel.preferences;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.nel.R;

public class PreferenceWithHeaders extends PreferenceActivity {
	/**
	 * This fragment shows the preferences for the first header.
	 */
	public static class Prefs1Fragment extends PreferenceFragment {
		@Override
		public void onCreate(Bundle savedInstanceState)	{

			super.onCreate(savedInstanceState);
			// Load the preferences from an XML resource


			PreferenceManager.setDefaultValues(getActivity(), R.xml.fragmented_preferences, false);
			addPreferencesFromResource(R.xml.fragmented_preferences);
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = getLayoutInflater();
		// The list's parent is passed only to supply layout parameters. With attachToRoot false,
		// the footer is attached later by setListFooter.
		RelativeLayout footer = (RelativeLayout) inflater.inflate(R.layout.footer_pref, (ViewGroup) getListView().getParent(), false);
		TextView links = footer.findViewById(R.id.links);

		// LinkMovementMethod makes links in the footer text respond to taps.
		links.setMovementMethod(LinkMovementMethod.getInstance());
		links.setLinksClickable(true);
		setListFooter(footer);

		getFragmentManager().beginTransaction().replace(android.R.id.content, new Prefs1Fragment()).commit();

	}
	@Override
	protected boolean isValidFragment(String fragmentName) {
		return true;
	}

	


}
