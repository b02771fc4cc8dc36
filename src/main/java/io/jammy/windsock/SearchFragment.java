/*
 * Builds the search screen. Every edit of the text field queries AirportDatabase.findAirports and
 * hands the result to the adapter. The adapter's click LiveData, observed for the view's lifetime,
 * sends the tapped airport's ICAO code to MainActivity.openStation.
 */
package io.jammy.windsock;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.jammy.windsock.binding.FragmentSearchBinding;

/**
 * Lists the airports whose name, city or ICAO code contains the typed text; tapping one opens
 * its station screens.
 */
public class SearchFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // A new adapter for each view, captured by both listeners below.
        AirportAdapter adapter = new AirportAdapter();
        binding.searchResults.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchResults.setAdapter(adapter);
        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the query synchronously on each keystroke; clearing the field lists every
                // airport with a non-null name, city or ICAO code.
                adapter.submitList(AirportDatabase.getInstance(requireContext()).findAirports(s.toString()));
            }
        });
        // The adapter's click starts out null.
        adapter.getTaskClick().observe(getViewLifecycleOwner(), click -> {
            // The pair's second element is the tapped airport, and its ICAO code becomes the
            // station.
            if (click != null) {
                ((MainActivity) requireActivity()).openStation(click.getSecond().getIcao());
            }
        });
        return binding.getRoot();
    }
}
