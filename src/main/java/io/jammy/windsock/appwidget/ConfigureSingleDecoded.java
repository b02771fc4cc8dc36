/*
 * Configures a home-screen widget. A station passed in the intent fills the text field and shows
 * its decoded METARs below it. Save stores the typed station under the widget id, refreshes that
 * widget and returns RESULT_OK with the id.
 */
package io.jammy.windsock.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import io.jammy.windsock.HostActivity;
import io.jammy.windsock.MainActivity;
import io.jammy.windsock.R;
import io.jammy.windsock.decoded.DecodedMetarFragment;

import java.util.Locale;

/**
 * Opened when a widget is added or tapped: shows the widget station's decoded METARs and sets the
 * widget's station.
 */
public class ConfigureSingleDecoded extends HostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_configure_single_decoded);
        // Backing out of the first configuration cancels adding the widget.
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        // Without the extra, the id is INVALID_APPWIDGET_ID, and Save stores the station under
        // that value.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        String stationId = intent.getStringExtra("station_id");
        int timePeriod = intent.getIntExtra("time_period", MainActivity.TIME_PERIOD);

        EditText stationText = findViewById(R.id.configure_station);
        if (stationId != null) {
            stationText.setText(stationId);
            // On recreation the fragment manager restores the fragment itself.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.configure_container, DecodedMetarFragment.newInstance(stationId, timePeriod))
                        .commit();
            }
        }

        findViewById(R.id.configure_save).setOnClickListener(v -> {
            // Example: " egll " becomes "EGLL"; Locale.ROOT keeps the upper-casing the same
            // whatever the device's locale.
            String station = stationText.getText().toString().trim().toUpperCase(Locale.ROOT);
            // Saved first because updateWidget reads the station back from SharedPreferences, and
            // apply updates the in-memory values at once.
            SingleStationDecodedWidget.saveStation(this, appWidgetId, station);
            SingleStationDecodedWidget.updateWidget(getApplicationContext(), AppWidgetManager.getInstance(this), appWidgetId);
            setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId));
            finish();
        });
    }
}
