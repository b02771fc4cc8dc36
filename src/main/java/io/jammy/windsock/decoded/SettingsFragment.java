package io.jammy.windsock.decoded;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.m_2;

import io.jammy.windsock.MainActivity;
import io.jammy.windsock.R;

public class SettingsFragment extends m_2
{
	public static SettingsFragment newInstance()
	{
		SettingsFragment fragment = new SettingsFragment();
		return fragment;
	}

	@Override
	public void G2(Bundle savedInstanceState, String rootKey)
	{
		R2(R.xml.settings, rootKey);
	}

	@Override
	public boolean p(Preference preference)
	{
		// getKey may return null for a preference without a key, in which case this comparison
		// throws.
		String key = preference.s();
		if(key.equals("ad_preferences"))
		{
			((MainActivity) v()).openAdPreferences();
			if (H() != null)
			{
				H().P0();
			}
			// Returning true marks the click as handled, so the default handling is skipped.
			return true;
		}
		return super.p(preference);
	}
}
