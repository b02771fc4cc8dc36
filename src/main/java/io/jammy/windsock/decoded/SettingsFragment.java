/*
 * Shows the preference screen from R.xml.settings and handles one key itself. Tapping
 * ad_preferences asks the hosting MainActivity to open ad preferences and then pops the back
 * stack; any other key gets the default handling.
 */
package io.jammy.windsock.decoded;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import io.jammy.windsock.MainActivity;
import io.jammy.windsock.R;

public class SettingsFragment extends PreferenceFragmentCompat
{
	public static SettingsFragment newInstance()
	{
		SettingsFragment fragment = new SettingsFragment();
		return fragment;
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
	{
		setPreferencesFromResource(R.xml.settings, rootKey);
	}

	@Override
	public boolean onPreferenceTreeClick(Preference preference)
	{
		String key = preference.getKey();
		if(key.equals("ad_preferences"))
		{
			((MainActivity) getActivity()).openAdPreferences();
			// Popping the back stack leaves the settings screen once ad preferences are open.
			if (getFragmentManager() != null)
			{
				getFragmentManager().popBackStack();
			}
			// Returning true marks the click as handled, so the default handling does not also
			// run.
			return true;
		}
		return super.onPreferenceTreeClick(preference);
	}
}
