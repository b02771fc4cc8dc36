package io.jammy.windsock.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import io.jammy.windsock.MainActivity;
import io.jammy.windsock.MapFragment;

import okhttp3.OkHttpClient;

/**
 * Home-screen widget showing its station's newest METAR decoded. The station of each widget id is
 * kept in SharedPreferences.
 */
public class SingleStationDecodedWidget extends AppWidgetProvider {

    /**
     * One key per widget id: widget 42 is stored under "station_42".
     */
    private static final String PREFS = "widget_stations";

    public static void saveStation(Context context, int appWidgetId, String stationId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("station_" + appWidgetId, stationId).apply();
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id is fetched separately; one failing request does not stop the others.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * Fetches the widget's station; MetarResponseCallback fills and pushes the widget's views.
     * Widgets without a station keep their layout as it is.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        String station = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .getString("station_" + appWidgetId, null);
        if (station != null) {
            // Each update builds its own client.
            MapFragment.requestMetars(context, new OkHttpClient.Builder().build(), station,
                    new MetarResponseCallback(station, context, appWidgetId, appWidgetManager), MainActivity.TIME_PERIOD);
        }
    }
}
