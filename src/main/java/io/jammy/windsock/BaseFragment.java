package io.jammy.windsock;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Base of the station screens: reads the station and the time period from the arguments.
 */
public class BaseFragment extends Fragment {
    protected String stationId;
    protected int timePeriod;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stationId = getArguments().getString("station_id");
            // Without arguments the fields stay null and 0. With arguments that lack the key,
            // timePeriod is Defaults.DEFAULT_VALUE.
            timePeriod = getArguments().getInt("time_period", Defaults.DEFAULT_VALUE);
        }
    }

    /**
     * Throws ClassCastException if the host activity isn't a HostActivity, and
     * IllegalStateException when detached.
     */
    public FirebaseAnalytics getFirebaseAnalytics() {
        return ((HostActivity) requireActivity()).getFirebaseAnalytics();
    }
}
