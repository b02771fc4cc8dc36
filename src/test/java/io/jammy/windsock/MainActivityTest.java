/*
 * Robolectric tests of MainActivity's navigation drawer and ad consent form. Each test starts a
 * fresh resumed activity and reads the drawer's menu. select fires a menu item, and screen idles
 * the main looper so queued fragment transactions finish before the fragment in main_map_content
 * is read. The tests check that station screens stay disabled until openStation names a station,
 * that each item reaches its screen, and that the consent form's buttons set the stored
 * ConsentStatus while cancelling keeps it.
 */
package io.jammy.windsock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;

import io.jammy.windsock.decoded.DecodedMetarFragment;
import io.jammy.windsock.decoded.MetarChartFragment;
import io.jammy.windsock.decoded.MetarInfoFragment;
import io.jammy.windsock.decoded.MetarRawFragment;
import io.jammy.windsock.decoded.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private Menu menu;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    private Fragment screen() {
        // Without idling, a transaction committed by a menu action or by openStation may not have
        // run yet, and the old fragment would be returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_map_content);
    }

    private Fragment select(int itemId) {
        menu.performIdentifierAction(itemId, 0);
        return screen();
    }

    @Test
    public void startsWithMapUnderDrawer() {
        assertTrue(activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
        assertEquals(7, menu.size());
        assertTrue(screen() instanceof MapFragment);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void stationItemsWaitForAStation() {
        // Before any station is open, each station item is disabled, and selecting it leaves the
        // map in place.
        for (int id : new int[] {R.id.nav_decoded, R.id.nav_raw, R.id.nav_chart, R.id.nav_info}) {
            assertFalse(menu.findItem(id).isEnabled());
            assertTrue(select(id) instanceof MapFragment);
        }
        activity.openStation("EGLL");
        Fragment decoded = screen();
        assertTrue(decoded instanceof DecodedMetarFragment);
        assertEquals("EGLL", decoded.requireArguments().getString("station_id"));
        // openStation opens the decoded screen with a time period argument of 12 alongside the
        // station id.
        assertEquals(12, decoded.requireArguments().getInt("time_period"));
        assertTrue(menu.findItem(R.id.nav_info).isEnabled());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        assertTrue(select(R.id.nav_search) instanceof SearchFragment);
        assertTrue(select(R.id.nav_map) instanceof MapFragment);
        // Going to search and back to the map leaves nothing on the back stack.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.openStation("KJFK");
        assertTrue(select(R.id.nav_raw) instanceof MetarRawFragment);
        assertTrue(select(R.id.nav_chart) instanceof MetarChartFragment);
        Fragment info = select(R.id.nav_info);
        assertTrue(info instanceof MetarInfoFragment);
        assertEquals("KJFK", info.requireArguments().getString("station_id"));
        assertTrue(select(R.id.nav_decoded) instanceof DecodedMetarFragment);
        assertTrue(select(R.id.nav_settings) instanceof SettingsFragment);
        // Six entries, matching the six screen changes made since returning to the map.
        assertEquals(6, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void adPreferencesKeepTheChoice() {
        assertEquals(ConsentStatus.UNKNOWN, consent());
        SettingsFragment settings = (SettingsFragment) select(R.id.nav_settings);
        settings.findPreference("ad_preferences").performClick();
        // The settings screen goes back to the map, leaving the form on top.
        assertTrue(screen() instanceof MapFragment);
        choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ConsentStatus.PERSONALIZED, consent());

        // openAdPreferences opens the form again directly from the activity, without the settings
        // screen.
        activity.openAdPreferences();
        choose(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent());

        // Closed without a choice: the status stays.
        activity.openAdPreferences();
        // cancel() dismisses the form as a back press would, firing no button listener.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, consent());
    }

    private void choose(int button) {
        // Takes the newest dialog Robolectric has recorded, so it must be called right after the
        // form opens.
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form must close after the click; the caller checks the status afterwards.
        assertFalse(form.isShowing());
    }

    private ConsentStatus consent() {
        // Reads the status from the consent library's singleton for this context, where the test
        // expects the form's choice to land.
        return ConsentInformation.getInstance(activity).getConsentStatus();
    }
}
