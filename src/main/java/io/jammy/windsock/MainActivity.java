/*
 * Shows the map screen in main_map_content under a navigation drawer, whose items swap that
 * container for the search, station or settings screens. The station chosen through openStation is
 * kept in stationId and saved across recreation. It also enables the drawer's station group, whose
 * screens all get it with TIME_PERIOD hours. The ad consent status is read at start; when the
 * consent form closes with a choice, that choice is stored and passed to applyConsent.
 */
package io.jammy.windsock;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.material.navigation.NavigationView;

import io.jammy.windsock.binding.ActivityMainBinding;
import io.jammy.windsock.decoded.DecodedMetarFragment;
import io.jammy.windsock.decoded.MetarChartFragment;
import io.jammy.windsock.decoded.MetarInfoFragment;
import io.jammy.windsock.decoded.MetarRawFragment;
import io.jammy.windsock.decoded.SettingsFragment;
import timber.log.Timber;

/**
 * Launcher: the map screen under a navigation drawer that opens the other screens.
 */
public class MainActivity extends HostActivity implements NavigationView.OnNavigationItemSelectedListener {
    // Hours of METARs the station screens show, the value the widget hands on too.
    public static final int TIME_PERIOD = 12;
    /**
     * Bundle key under which stationId survives recreation.
     */
    private static final String STATE_STATION_ID = "station_id";

    private ActivityMainBinding binding;
    // The station last chosen on the map or in search; null until one is.
    private String stationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(binding.appBarMain.toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                binding.appBarMain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        binding.navView.setNavigationItemSelectedListener(this);

        // After recreation the fragment manager restores the map and any other screens itself, so
        // adding a MapFragment again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_map_content, new MapFragment())
                    .commit();
        } else {
            stationId = savedInstanceState.getString(STATE_STATION_ID);
        }
        // The station screens stay disabled while stationId is null, since each would otherwise be
        // created with no station.
        binding.navView.getMenu().setGroupEnabled(R.id.nav_station, stationId != null);
        applyConsent(ConsentInformation.getInstance(this).getConsentStatus());
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_STATION_ID, stationId);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_map) {
            // Popping inclusively from the oldest entry empties the back stack; the map was added
            // without an entry, so it is what remains.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (id == R.id.nav_search) {
            showScreen(new SearchFragment());
        } else if (id == R.id.nav_decoded) {
            showScreen(DecodedMetarFragment.newInstance(stationId, TIME_PERIOD));
        } else if (id == R.id.nav_raw) {
            showScreen(MetarRawFragment.newInstance(stationId, TIME_PERIOD));
        } else if (id == R.id.nav_chart) {
            showScreen(MetarChartFragment.newInstance(stationId, TIME_PERIOD));
        } else if (id == R.id.nav_info) {
            showScreen(MetarInfoFragment.newInstance(stationId, TIME_PERIOD));
        } else if (id == R.id.nav_settings) {
            showScreen(SettingsFragment.newInstance());
        }
        // The drawer closes after any item, and returning true shows the tapped item as selected.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Called from the map's station image and from the search results. It enables the station
     * group and opens the decoded screen for that station.
     */
    public void openStation(String stationId) {
        this.stationId = stationId;
        binding.navView.getMenu().setGroupEnabled(R.id.nav_station, true);
        showScreen(DecodedMetarFragment.newInstance(stationId, TIME_PERIOD));
    }

    /**
     * Shows the consent form; the listener runs when the form closes.
     */
    public void openAdPreferences() {
        new ConsentForm.Builder(this)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // CHOICE_CASES turns the status's ordinal into a case number; cases 1 and
                        // 2 log the choice and then go on to store and apply it.
                        switch (ConsentStatusMapping.CHOICE_CASES[consentStatus.ordinal()]) {
                            case 1:
                                Timber.i("User chose personalized ads");
                                break;
                            case 2:
                                Timber.i("User chose non-personalized ads");
                                break;
                            default:
                                // Closed without a choice: the status stays as it was.
                                return;
                        }
                        // Stored before applying, so the next onCreate reads the same status back
                        // from ConsentInformation.
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(consentStatus);
                        applyConsent(consentStatus);
                    }
                })
                .build()
                .show();
    }

    private void applyConsent(ConsentStatus status) {
        // Only logs the mode; a case number outside 1 to 3 logs nothing.
        switch (ConsentStatusMapping.STATUS_CASES[status.ordinal()]) {
            case 1:
                Timber.d("Ads: personalized");
                break;
            case 2:
                Timber.d("Ads: non-personalized");
                break;
            case 3:
                Timber.d("Ads: no consent yet, non-personalized until the user chooses");
                break;
        }
    }

    // Every screen but the map goes on the back stack, so Back (and SettingsFragment) return to it.
    private void showScreen(Fragment fragment) {
        // replace removes whatever screen the container held, so one screen shows at a time.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_map_content, fragment)
                .addToBackStack(null)
                .commit();
    }
}
