/*
 * Shows station information from a static layout. newInstance stores the station id and time
 * period as arguments, onCreateView inflates fragment_info, and onResume reports the screen to
 * Firebase Analytics as metar_station_info whenever an activity is attached.
 */
package io.jammy.windsock.decoded;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.jammy.windsock.BaseFragment;
import io.jammy.windsock.R;

public class MetarInfoFragment extends BaseFragment
{
	public static MetarInfoFragment newInstance(String stationId, int timePeriod)
	{
		MetarInfoFragment fragment = new MetarInfoFragment();

		Bundle args = new Bundle();
		args.putString("station_id", stationId);
		args.putInt("time_period", timePeriod);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_info, container, false);

		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Activity a = getActivity();
		if (a != null)
		{
			getFirebaseAnalytics().setCurrentScreen(a, "metar_station_info", getClass().getSimpleName());
		}
	}
}
