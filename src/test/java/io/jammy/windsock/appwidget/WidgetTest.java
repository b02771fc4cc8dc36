/*
 * Robolectric tests of the single-station decoded widget and its configure activity. A
 * MockWebServer answers every request with the XML held in `answer`. Each test saves a station for
 * the widget id, then runs an update directly or through the configure screen. It then reads text
 * and visibility from the widget's rendered view through the ShadowAppWidgetManager. Helpers idle
 * the main looper until the container has a click listener, and treat that as the end of an
 * update. One test fixes Joda's clock, and tearDown always restores it.
 */
package io.jammy.windsock.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.jammy.windsock.R;
import io.jammy.windsock.decoded.DecodedMetarFragment;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    /**
     * One CYUL report at 12:00Z with gusts, -SN BR, FEW030 and BKN080, and the remark SC2AC5.
     * Several tests build variants with String.replace, so the substrings they replace must stay
     * exactly as written here, or those replacements silently do nothing.
     */
    private static final String METAR = "<response><data num_results=\"1\"><METAR>"
            + "<raw_text>CYUL 121200Z 24010G20KT 10SM -SN BR FEW030 BKN080 M02/M05 A2992 RMK SC2AC5</raw_text>"
            + "<station_id>CYUL</station_id><observation_time>2024-01-12T12:00:00Z</observation_time>"
            + "<altim_in_hg>29.92</altim_in_hg><temp_c>-2.0</temp_c><dewpoint_c>-5.0</dewpoint_c><wind_dir_degrees>240</wind_dir_degrees>"
            + "<wind_speed_kt>10</wind_speed_kt><wind_gust_kt>20</wind_gust_kt>"
            + "<visibility_statute_mi>10.0</visibility_statute_mi>"
            + "<sky_condition sky_cover=\"FEW\" cloud_base_ft_agl=\"3000\"/>"
            + "<sky_condition sky_cover=\"BKN\" cloud_base_ft_agl=\"8000\"/>"
            + "<flight_category>VFR</flight_category></METAR></data></response>";

    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /**
     * Volatile because the dispatcher reads it on the server's thread, while a test may reassign
     * it on the test thread before calling update.
     */
    private volatile String answer = METAR;
    private ShadowAppWidgetManager widgets;
    private int id;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(answer);
            }
        });
        // A fixed port, also used by StationScreensTest. start throws if the port is already
        // bound, so the two classes cannot run at the same time.
        server.start(8089);
        widgets = shadowOf(AppWidgetManager.getInstance(context));
        // The single widget every helper below reads from.
        id = widgets.createWidget(SingleStationDecodedWidget.class, R.layout.widget_single_station_decoded);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Without this, the fixed time from routineReportExpectsTheNextHour would carry into later
        // tests in the same JVM.
        DateTimeUtils.setCurrentMillisSystem();
    }

    /**
     * Reads the widget's view as it was last rendered, so the value only reflects an update once
     * `updated` has returned.
     */
    private String text(int viewId) {
        return ((TextView) widgets.getViewFor(id).findViewById(viewId)).getText().toString();
    }

    private int visibility(int viewId) {
        return widgets.getViewFor(id).findViewById(viewId).getVisibility();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s). Each round idles the main looper so posted
     * work can run. If the condition is still false afterwards, the final assertTrue fails the
     * test.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    private void update() throws InterruptedException {
        // Calls onUpdate on a fresh provider instance, for this id only, instead of sending an
        // update broadcast.
        new SingleStationDecodedWidget().onUpdate(context, AppWidgetManager.getInstance(context), new int[]{id});
        updated();
    }

    /** The tap action on the container is the last thing an update sets. */
    private void updated() throws InterruptedException {
        waitFor(() -> widgets.getViewFor(id).findViewById(R.id.container).hasOnClickListeners());
    }

    @Test
    public void configuredWidgetShowsDecodedMetar() throws Exception {
        // The station is saved before the update because the request path checked below carries
        // the saved id.
        SingleStationDecodedWidget.saveStation(context, id, "CYUL");
        update();

        // takeRequest gives the first recorded request. Its query shows both the saved id and a
        // 12-hour window.
        assertTrue(server.takeRequest().getPath().contains("stationString=CYUL&hoursBeforeNow=12"));
        assertTrue(text(R.id.appwidget_text).startsWith("CYUL 121200Z"));
        assertEquals("CYUL", text(R.id.widget_station_id));
        assertEquals("VFR", text(R.id.appwidget_flight_category));
        assertEquals("Montreal / Pierre Elliott Trudeau International Airport", text(R.id.station_readable));
        assertEquals(View.VISIBLE, visibility(R.id.bg_vfr));
        assertEquals(View.INVISIBLE, visibility(R.id.bg_ifr));
        assertEquals(View.INVISIBLE, visibility(R.id.bg_mvfr));
        assertEquals("-2°", text(R.id.temp_high));
        assertEquals("-5°", text(R.id.temp_dewpoint));
        // The spread between temperature and dewpoint: -2 minus -5 gives 3.
        assertEquals("3°", text(R.id.temp_diff));
        assertEquals("10kt", text(R.id.wind_dir_and_kt));
        assertEquals("240°", text(R.id.wind_bearing));
        assertEquals("20kt", text(R.id.wind_gust));
        assertEquals(View.VISIBLE, visibility(R.id.wind_gust));
        assertEquals("10sm", text(R.id.sm_vis));
        assertEquals(View.VISIBLE, visibility(R.id.snow));
        assertEquals(View.VISIBLE, visibility(R.id.mist));
        assertEquals(View.GONE, visibility(R.id.rain));
        assertEquals(View.GONE, visibility(R.id.fog));
        // One row per layer, layers listed from the highest down.
        assertTrue(text(R.id.cloud_layer_0).startsWith("Broken 8,000'"));
        assertEquals("Few 3,000' - Stratocumulus", text(R.id.cloud_layer_1));
        assertEquals(View.VISIBLE, visibility(R.id.cloud_layer_1));
        assertEquals(View.GONE, visibility(R.id.cloud_layer_2));
        // The report time is fixed at 2024-01-12 12:00Z while the clock here is the real system
        // clock, so the next report is already past due.
        assertEquals("Overdue", text(R.id.val_next_expected));
    }

    @Test
    public void reportWithoutDewpointOrCloudBaseStillUpdates() throws Exception {
        // Drops the dewpoint and turns the FEW layer into CLR with no base, so the widget must
        // fall back to "--" rather than fail.
        answer = METAR.replace("<dewpoint_c>-5.0</dewpoint_c>", "")
                .replace("<sky_condition sky_cover=\"FEW\" cloud_base_ft_agl=\"3000\"/>", "<sky_condition sky_cover=\"CLR\"/>");
        SingleStationDecodedWidget.saveStation(context, id, "CYUL");
        update();

        assertEquals("-2°", text(R.id.temp_high));
        assertEquals("--", text(R.id.temp_dewpoint));
        assertEquals("--", text(R.id.temp_diff));
        // The cloud-type label is still appended to a layer that has no base.
        assertEquals("Clear - Stratocumulus", text(R.id.cloud_layer_1));
    }

    @Test
    public void routineReportExpectsTheNextHour() throws Exception {
        // The clock is set to 13:00Z and the report to 12:53Z. The expected time is 13:55Z, 62
        // minutes after the report.
        DateTimeUtils.setCurrentMillisFixed(new DateTime("2024-01-12T13:00:00Z").getMillis());
        answer = METAR.replace("12:00:00Z", "12:53:00Z");
        SingleStationDecodedWidget.saveStation(context, id, "CYUL");
        update();

        // The expected text is built with the app's own pattern resource and the default zone, so
        // the assertion does not depend on that pattern's layout.
        assertEquals(DateTimeFormat.forPattern(context.getString(R.string.date_pattern_dateth_and_time))
                .print(new DateTime("2024-01-12T13:55:00Z")), text(R.id.val_next_expected));
    }

    @Test
    public void emptyAnswerShowsNoObservation() throws Exception {
        answer = "<response><data num_results=\"0\"></data></response>";
        SingleStationDecodedWidget.saveStation(context, id, "KXYZ");
        update();

        assertTrue(text(R.id.appwidget_text).startsWith("No current observation available for KXYZ"));
        // With no observation, the last-observed row is removed from the layout, not just emptied.
        assertEquals(View.GONE, visibility(R.id.val_last_observed));
    }

    @Test
    public void configureSavesStationAndUpdatesWidget() throws Exception {
        // Opens the configure activity with the widget id plus station_id and time_period extras.
        // setup() runs it through create, start and resume, so the embedded fragment already
        // exists.
        Intent intent = new Intent(context, ConfigureSingleDecoded.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                .putExtra("station_id", "KXYZ").putExtra("time_period", 12);
        ActivityController<ConfigureSingleDecoded> controller =
                Robolectric.buildActivity(ConfigureSingleDecoded.class, intent).setup();
        ConfigureSingleDecoded activity = controller.get();
        assertTrue(activity.getSupportFragmentManager()
                .findFragmentById(R.id.configure_container) instanceof DecodedMetarFragment);

        ((TextView) activity.findViewById(R.id.configure_station)).setText("cyul");
        activity.findViewById(R.id.configure_save).performClick();
        // Only waits, without calling update: the save button has to start the widget update
        // itself.
        updated();
        assertTrue(text(R.id.appwidget_text).startsWith("CYUL 121200Z"));

        // A configure activity must finish with RESULT_OK and the widget id in its result for the
        // host to keep the widget.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(id, shadowOf(activity).getResultIntent()
                .getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
    }
}
