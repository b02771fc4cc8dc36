/*
 * Robolectric tests of SearchFragment and AirportAdapter. search starts a fresh activity, puts a
 * SearchFragment in the main content slot, types the query and idles the main looper so the
 * filtered list reaches the RecyclerView. assertRow then reads a laid-out row's name and flag. The
 * tests cover matches by name and by ICAO code, opening a station from a row, an empty result, and
 * rebinding a row to an airport with no country.
 */
package io.jammy.windsock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.jammy.windsock.decoded.DecodedMetarFragment;
import io.jammy.windsock.pojo.Airport;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    private static final String FLAG_GB = "\uD83C\uDDEC\uD83C\uDDE7";
    private static final String FLAG_US = "\uD83C\uDDFA\uD83C\uDDF8";

    private MainActivity activity;
    private RecyclerView results;

    private void search(String text) {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow makes the fragment's view exist before the next line reads it.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_map_content, new SearchFragment()).commitNow();
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content).requireView();
        ((EditText) view.findViewById(R.id.search_text)).setText(text);
        results = view.findViewById(R.id.search_results);
        // Runs the queued main-thread work so list updates are applied and rows are bound before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertRow(int position, String name, String flag) {
        // Rows must already be laid out, because findViewHolderForAdapterPosition gives no holder
        // for positions that are not on screen.
        View item = results.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(name, ((TextView) item.findViewById(R.id.textView)).getText().toString());
        assertEquals(flag, ((TextView) item.findViewById(R.id.flagEmoji)).getText().toString());
    }

    @Test
    public void partOfANameListsItsAirports() {
        search("London");
        assertEquals(2, results.getAdapter().getItemCount());
        assertRow(0, "London Gatwick Airport", FLAG_GB);
        assertRow(1, "London Heathrow Airport", FLAG_GB);
    }

    @Test
    public void icaoListsItsAirportAndTapOpensStation() {
        search("KJFK");
        assertEquals(1, results.getAdapter().getItemCount());
        assertRow(0, "John F Kennedy International Airport", FLAG_US);

        // After idling, tapping the row replaces the search with the decoded screen for KJFK.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content);
        assertTrue(shown instanceof DecodedMetarFragment);
        assertEquals("KJFK", shown.requireArguments().getString("station_id"));
    }

    @Test
    public void recycledRowDropsTheFlagOfItsLastAirport() {
        search("KJFK");
        Airport noCountry = new Airport();
        noCountry.setName("Nowhere Field");
        // A separate adapter, so one holder can be bound in turn to the KJFK airport and to an
        // airport with only a name.
        AirportAdapter adapter = new AirportAdapter();
        adapter.submitList(Arrays.asList(((AirportAdapter) results.getAdapter()).getCurrentList().get(0), noCountry));
        AirportAdapter.AirportViewHolder holder = adapter.createViewHolder(results, 0);

        adapter.bindViewHolder(holder, 0);
        assertEquals(FLAG_US, holder.getFlagView().getText().toString());
        adapter.bindViewHolder(holder, 1);
        // Binding the second airport must clear the flag left by the first rather than keep it.
        assertEquals("", holder.getFlagView().getText().toString());
    }

    @Test
    public void noMatchListsNone() {
        search("Zzzz");
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
