/*
 * Fetches METAR reports for a station and shows their raw text. onViewCreated binds the body
 * TextView and calls loadMetar, which passes a new OkHttp client, the station id and the inherited
 * time period to MapFragment.requestMetars. The callback parses the response with MetarParser and
 * writes the joined reports into the view on the UI thread.
 */
package io.jammy.windsock.decoded;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.jammy.windsock.BaseFragment;
import io.jammy.windsock.MapFragment;
import io.jammy.windsock.MetarParser;
import io.jammy.windsock.R;
import io.jammy.windsock.pojo.metar.DataMetar;
import io.jammy.windsock.pojo.metar.METAR;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.util.Iterator;

import timber.log.Timber;

public class MetarRawFragment extends BaseFragment
{
	private static final String TAG = "RawFragment";
	private TextView bodyView;

	private void loadMetar(String stationId)
	{
		MapFragment.requestMetars(requireActivity(), new OkHttpClient.Builder().build(), stationId, new okhttp3.Callback()
		{
			@Override
			public void onResponse(okhttp3.Call call, Response response) throws IOException
			{
				DataMetar dm = MetarParser.parse(response.body().string());
				// A null parse result or an empty report list leaves the view showing whatever
				// text it held before.
				if (dm != null && dm.getMETAR().size() > 0)
				{
					Iterator<METAR> iterator = dm.getMETAR().iterator();
					String body = "";
					while (iterator.hasNext())
					{
						METAR metar = iterator.next();

						// Each report is followed by a blank line, so two reports A and B become
						// "A\n\nB\n\n".
						body += metar.getRaw_text() + "\n\n";
					}

					try
					{
						// The lambda needs an effectively final variable, and body is reassigned
						// inside the loop, so it is copied here first.
						String finalBody = body;
						// The view must be changed on the UI thread; the exception is swallowed
						// when the fragment has detached and getActivity() is null.
						getActivity().runOnUiThread(() -> setBodyText(finalBody));
					}
					catch (Exception ignored) {}
				}
			}

			private void setBodyText(String body)
			{
				bodyView.setText(body);
			}

			@Override
			public void onFailure(okhttp3.Call call, IOException e)
			{
				// Failures are only logged, and the view keeps its previous text.
				Timber.e("onFailure ->" + e.getMessage());
				e.printStackTrace();
			}
		}, timePeriod);
	}

	public static MetarRawFragment newInstance(String stationId, int timePeriod)
	{
		MetarRawFragment fragment = new MetarRawFragment();

		Bundle args = new Bundle();
		args.putString("station_id", stationId);
		args.putInt("time_period", timePeriod);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_raw, container, false);

		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		if (getActivity() != null)
		{
			getFirebaseAnalytics().setCurrentScreen(getActivity(), "metar_raw_screen", getClass().getSimpleName());
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// bodyView must be set before loadMetar starts, because the response callback writes to
		// it.
		bodyView = view.findViewById(R.id.body);
		loadMetar(stationId);
	}
}
