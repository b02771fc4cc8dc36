/*
 * Robolectric tests of the station screens hosted in MainActivity. Each test swaps one fragment
 * into main_map_content and reads its views. A MockWebServer answers by the stationString in the
 * request path: KTST gets XML, KLIF gets a variant whose second report is LIFR with no dewpoint,
 * and any other station gets zero results. Tests poll the main looper until the data arrives.
 * Cards are made by creating and binding view holders by hand, so they can be checked without a
 * RecyclerView layout pass.
 */
package io.jammy.windsock.decoded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;

import io.jammy.windsock.MainActivity;
import io.jammy.windsock.R;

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
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StationScreensTest {
    /**
     * Also the fixture for StationParserTest, so editing it changes that class's expectations too.
     * The first report is VFR with two layers and a sea-level pressure. The second is a calm IFR
     * report with CLR and no sea-level pressure.
     */
    static final String XML = "<response version=\"1.2\"><data num_results=\"2\">"
            + "<METAR><raw_text>KTST 121200Z 27012KT 10SM FEW030 BKN080 18/12 A2992</raw_text>"
            + "<station_id>KTST</station_id><observation_time>2024-01-12T12:00:00Z</observation_time>"
            + "<temp_c>18.0</temp_c><dewpoint_c>12.0</dewpoint_c><wind_dir_degrees>270</wind_dir_degrees>"
            + "<wind_speed_kt>12</wind_speed_kt><altim_in_hg>29.921</altim_in_hg>"
            + "<sea_level_pressure_mb>1013.2</sea_level_pressure_mb>"
            + "<sky_condition sky_cover=\"FEW\" cloud_base_ft_agl=\"3000\"/>"
            + "<sky_condition sky_cover=\"BKN\" cloud_base_ft_agl=\"8000\"/>"
            + "<flight_category>VFR</flight_category></METAR>"
            + "<METAR><raw_text>KTST 121100Z 00000KT 1SM BR CLR 05/05 A2990</raw_text>"
            + "<station_id>KTST</station_id><observation_time>2024-01-12T11:00:00Z</observation_time>"
            + "<temp_c>5.0</temp_c><dewpoint_c>5.0</dewpoint_c><wind_dir_degrees>0</wind_dir_degrees>"
            + "<wind_speed_kt>0</wind_speed_kt><altim_in_hg>29.90</altim_in_hg>"
            + "<sky_condition sky_cover=\"CLR\"/><flight_category>IFR</flight_category></METAR>"
            + "</data></response>";

    private final MockWebServer server = new MockWebServer();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // KTST is checked first. A path naming neither station falls through to the empty
                // response.
                String path = request.getPath();
                // KLIF: the second report is LIFR and has no dewpoint.
                return new MockResponse().setBody(path.contains("stationString=KTST") ? XML
                        : path.contains("stationString=KLIF") ? XML.replace("<flight_category>IFR", "<flight_category>LIFR")
                                .replace("<dewpoint_c>5.0</dewpoint_c>", "")
                        : "<response><data num_results=\"0\"></data></response>");
            }
        });
        // The same fixed port as WidgetTest; start throws if it is already bound.
        server.start(8089);
        // setup() takes the activity through create, start and resume before any fragment is
        // shown.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private <T extends Fragment> T show(T fragment) {
        // commitNow runs the transaction at once, so requireView() works as soon as show returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_map_content, fragment).commitNow();
        return fragment;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms (about 10 s), twice WidgetTest's limit. Each round idles the
        // main looper so the adapter's update can run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    private int color(View card, int id) {
        // getCardBackgroundColor returns a ColorStateList; its default colour is the one compared
        // here.
        return ((CardView) card.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void decodedShowsOneCardPerMetar() throws Exception {
        View view = show(DecodedMetarFragment.newInstance("KTST", 12)).requireView();
        assertEquals("Station ID [KTST], time [12]", text(view, R.id.text));
        RecyclerView list = view.findViewById(R.id.my_recycler_view);
        // Raw cast so that createViewHolder and bindViewHolder accept the plain ViewHolder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        // Two items, for the two METAR elements of XML.
        waitFor(() -> adapter.getItemCount() == 2);

        View[] cards = new View[2];
        for (int i = 0; i < 2; i++) {
            // View type 0 for both cards. Each card gets its own holder here; the recycling case
            // is tested separately.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            cards[i] = holder.itemView;
        }
        View vfr = cards[0];
        assertEquals("18\u2103", text(vfr, R.id.temp_value));
        assertEquals("12\u2103", text(vfr, R.id.dew_pt_value));
        // 18 minus 12 gives the 6-degree spread.
        assertEquals("6\u00b0", text(vfr, R.id.temp_dew_gap));
        // The altimeter 29.921 is shown to two places as 29.92.
        assertEquals("A 29.92", text(vfr, R.id.alt_value));
        assertEquals("1013.2 hPa", text(vfr, R.id.slp_value));
        assertEquals("12 Knots", text(vfr, R.id.wind_spd_value));
        assertEquals("270\u00b0", text(vfr, R.id.wind_hdg_value));
        ImageView barb = vfr.findViewById(R.id.wind_barb);
        // A 12-knot wind uses the 15-knot barb drawable.
        assertEquals(R.drawable.ic_15_knots, shadowOf(barb.getDrawable()).getCreatedFromResId());
        assertEquals(360f, barb.getRotation(), 0f);
        assertEquals(ContextCompat.getColor(activity, R.color.vfr), color(vfr, R.id.card));
        assertEquals(ContextCompat.getColor(activity, R.color.vfr_dark), color(vfr, R.id.card_top));
        assertEquals(View.GONE, vfr.findViewById(R.id.no_clouds).getVisibility());

        View ifr = cards[1];
        // The second report has speed 0 and direction 0, shown as Calm and N/A with the calm
        // drawable.
        assertEquals("Calm", text(ifr, R.id.wind_spd_value));
        assertEquals("N/A", text(ifr, R.id.wind_hdg_value));
        assertEquals(R.drawable.ic_calm_winds, shadowOf(((ImageView) ifr.findViewById(R.id.wind_barb)).getDrawable()).getCreatedFromResId());
        assertEquals(ContextCompat.getColor(activity, R.color.ifr), color(ifr, R.id.card));
        assertEquals(ContextCompat.getColor(activity, R.color.ifr_dark), color(ifr, R.id.card_top));
        assertEquals(View.VISIBLE, ifr.findViewById(R.id.no_clouds).getVisibility());
        // The chart is INVISIBLE, keeping its space, while no_clouds is shown. slp_container is
        // GONE because this report has no sea_level_pressure_mb.
        assertEquals(View.INVISIBLE, ifr.findViewById(R.id.cloud_layers_chart).getVisibility());
        assertEquals(View.GONE, ifr.findViewById(R.id.slp_container).getVisibility());
    }

    @Test
    public void recycledCardShowsItsOwnReport() throws Exception {
        RecyclerView list = show(DecodedMetarFragment.newInstance("KLIF", 12)).requireView().findViewById(R.id.my_recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        // One holder is bound twice, as RecyclerView does when it recycles a view. The second bind
        // must undo the LIFR colours and the no-clouds state left by the first.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        View card = holder.itemView;

        adapter.bindViewHolder(holder, 1);
        assertEquals(ContextCompat.getColor(activity, R.color.lifr), color(card, R.id.card));
        assertEquals(ContextCompat.getColor(activity, R.color.lifr_dark), color(card, R.id.card_top));
        // KLIF's second report has no dewpoint, so both the dewpoint and the spread fall back to
        // "--".
        assertEquals("--", text(card, R.id.dew_pt_value));
        assertEquals("--", text(card, R.id.temp_dew_gap));

        adapter.bindViewHolder(holder, 0);
        // Rebinding to the report with cloud layers must show the chart again and hide no_clouds.
        assertEquals(View.VISIBLE, card.findViewById(R.id.cloud_layers_chart).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.no_clouds).getVisibility());
    }

    @Test
    public void rawShowsEachTextThenBlankLine() throws Exception {
        View view = show(MetarRawFragment.newInstance("KTST", 12)).requireView();
        // Waits only until any text appears. The exact check then expects each raw_text in
        // document order, each followed by a blank line.
        waitFor(() -> text(view, R.id.body).length() > 0);
        assertEquals("KTST 121200Z 27012KT 10SM FEW030 BKN080 18/12 A2992\n\n"
                + "KTST 121100Z 00000KT 1SM BR CLR 05/05 A2990\n\n", text(view, R.id.body));
    }

    @Test
    public void chartAndInfoOpen() {
        MetarChartFragment chart = show(MetarChartFragment.newInstance("KTST", 12));
        assertNotNull(chart.regularTypeface);
        assertNotNull(chart.lightTypeface);
        // The x axis ends a quarter past the largest x of the line and candle data the chart was given.
        assertEquals(13.25f, ((CombinedChart) chart.requireView().findViewById(R.id.chart)).getXAxis().getAxisMaximum(), 0f);

        MetarInfoFragment info = show(MetarInfoFragment.newInstance("KTST", 12));
        // The info screen is only checked for reaching the resumed state with a view.
        assertTrue(info.isResumed());
        assertNotNull(info.requireView());
    }
}
