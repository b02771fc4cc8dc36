/*
 * Robolectric tests of MapFragment's station markers and METAR bar against a local MockWebServer.
 * The dispatcher answers each stationString query with XML whose flight category comes from
 * CATEGORIES, and answers EGKK with an empty data element. setUp starts the server, the activity
 * and its map, then waits for the loading overlay to go. Tests tap markers by converting their
 * positions to view pixels. They poll with waitFor, which both sleeps in real time and advances
 * the main looper.
 */
package io.jammy.windsock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.snackbar.Snackbar;

import io.jammy.windsock.binding.FragmentMapBinding;
import io.jammy.windsock.decoded.DecodedMetarFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    /**
     * Flight category per station; stations not listed here get VFR from the dispatcher.
     */
    private static final Map<String, String> CATEGORIES = Map.of("KJFK", "VFR", "KLAX", "MVFR", "KORD", "IFR", "KSFO", "LIFR");

    private MockWebServer server;
    private MainActivity activity;
    private MapFragment fragment;
    private FragmentMapBinding binding;

    /** Answers each station's METAR with its category; EGKK has none. */
    private static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String id = request.getRequestUrl().queryParameter("stationString");
                // EGKK gets no METAR element at all, which its no-data colour and snackbar tests
                // rely on.
                String metar = id.equals("EGKK") ? "" : "<METAR><raw_text>" + id + " 121200Z 27010KT</raw_text><station_id>" + id
                        + "</station_id><flight_category>" + CATEGORIES.getOrDefault(id, "VFR") + "</flight_category></METAR>";
                return new MockResponse().setBody("<response><data num_results=\"1\">" + metar + "</data></response>");
            }
        });
        // A fixed port, so failedRequestShowsRetryWhichAsksAgain can restart a server at the same
        // address after shutdown.
        server.start(8089);
        return server;
    }

    @Before
    public void setUp() throws Exception {
        server = startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = (MapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content);
        binding = fragment.getBinding();
        // Tests then read markers straight away, so they depend on this wait.
        waitFor(() -> binding.loadingLayout.getVisibility() == View.GONE);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds, each a 20 ms real sleep plus 50 ms of main-looper time: about 2 s of
        // wall clock and 5 s of looper time, with the condition checked before each round.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Fails the test if the condition still does not hold after the last round.
        assertTrue(condition.getAsBoolean());
    }

    private void tap(String stationId) {
        MapView map = binding.mapView;
        LatLng at = fragment.getStationMarkers().get(stationId).getPosition();
        // Treats the map view as a plain equirectangular grid: x = (lon + 180) / 360 × width and y
        // = (90 − lat) / 180 × height. For lat 51.148102 and lon −0.190278, that gives x ≈ 0.4995
        // × width and y ≈ 0.2158 × height. Only an ACTION_UP event is sent, with zero times and
        // zero meta state.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                (float) ((at.longitude + 180) / 360 * map.getWidth()), (float) ((90 - at.latitude) / 180 * map.getHeight()), 0));
    }

    private Snackbar waitForSnackbar(String text) throws InterruptedException {
        // Waits for a shown snackbar whose message contains the text, reading its text view
        // through the snackbar_text id.
        waitFor(() -> fragment.getSnackbar() != null && fragment.getSnackbar().isShown()
                && ((TextView) fragment.getSnackbar().getView().findViewById(R.id.snackbar_text)).getText().toString().contains(text));
        return fragment.getSnackbar();
    }

    private int colour(String stationId) {
        return fragment.getStationMarkers().get(stationId).getColor();
    }

    @Test
    public void markersTakeTheirCategoryColours() {
        assertEquals(ContextCompat.getColor(activity, R.color.vfr), colour("KJFK"));
        assertEquals(ContextCompat.getColor(activity, R.color.mvfr), colour("KLAX"));
        assertEquals(ContextCompat.getColor(activity, R.color.ifr), colour("KORD"));
        assertEquals(ContextCompat.getColor(activity, R.color.lifr), colour("KSFO"));
        assertEquals(ContextCompat.getColor(activity, R.color.no_data), colour("EGKK"));
    }

    @Test
    public void markerTapShowsMetarAndImageOpensStation() throws Exception {
        tap("KLAX");
        waitFor(() -> binding.metarStationBar.getVisibility() == View.VISIBLE);
        assertEquals("KLAX 121200Z 27010KT", binding.metarStationText.getText().toString());
        assertEquals("KLAX", binding.metarStationImage.getTag());
        // A successful answer sets the view model's request flag to true.
        assertEquals(true, fragment.getMetarViewModel().getRequestSuccessful().getValue());

        server.shutdown(); // the station screens' own request is not in question here
        binding.metarStationImage.performClick();
        // Clicking the image opens the decoded screen for the station held in the image's tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content) instanceof DecodedMetarFragment);
        assertEquals("KLAX", activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content)
                .requireArguments().getString("station_id"));
    }

    @Test
    public void emptyAnswerShowsNoDataSnackbarThatDismisses() throws Exception {
        tap("EGKK");
        Snackbar snackbar = waitForSnackbar("no METAR data for EGKK");
        // Here the snackbar's action dismisses it; the test waits until the snackbar is neither
        // shown nor queued.
        snackbar.getView().findViewById(R.id.snackbar_action).performClick();
        waitFor(() -> !snackbar.isShownOrQueued());
    }

    @Test
    public void failedRequestShowsRetryWhichAsksAgain() throws Exception {
        // With the server down the request fails, giving the retry snackbar and a false request
        // flag.
        server.shutdown();
        tap("KJFK");
        Snackbar snackbar = waitForSnackbar("Unable to retrieve METAR for 'KJFK'");
        assertEquals(false, fragment.getMetarViewModel().getRequestSuccessful().getValue());

        server = startServer();
        // The action now asks again, and the restarted server's answer fills the station bar.
        snackbar.getView().findViewById(R.id.snackbar_action).performClick();
        waitFor(() -> "KJFK 121200Z 27010KT".equals(binding.metarStationText.getText().toString())
                && binding.metarStationBar.getVisibility() == View.VISIBLE);
    }
}
