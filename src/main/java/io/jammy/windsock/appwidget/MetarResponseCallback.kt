/*
 * Turns the reply to a METAR fetch into the content of one home-screen widget. On a reply, the
 * body is parsed with MetarParser and only the first report is used. From it the callback fills a
 * new RemoteViews with weather codes, flight category, temperatures, wind, visibility, cloud
 * layers and times, sets a tap action, and hands the views to AppWidgetManager. With no report,
 * the views get a fallback message instead of the weather sections. A network failure only logs
 * the station and the exception to Crashlytics, so the widget keeps whatever it showed before.
 */
package io.jammy.windsock.appwidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.google.firebase.crashlytics.FirebaseCrashlytics

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import io.jammy.windsock.AirportDatabase
import io.jammy.windsock.MainActivity
import io.jammy.windsock.MetarParser
import io.jammy.windsock.R
import io.jammy.windsock.pojo.metar.METAR

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import timber.log.Timber

import java.io.IOException
import java.text.NumberFormat
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Each instance serves one widget and one station; appWidgetId is both the widget to update and
 * the request code of its tap PendingIntent.
 */
class MetarResponseCallback(private val stationId: String, private val context: Context, private val appWidgetId: Int, private val appWidgetManager: AppWidgetManager)
    : Callback {
    override fun onResponse(
        call: Call,
        response: Response
    ) {
        // A missing body returns before any view is built, so the widget is left unchanged.
        // string() reads the whole body at once.
        val metarData = response.body()?.string() ?: return
        Timber.d(">> %s", metarData )

        val dor = MetarParser.parse(metarData)

        var dataMetar: METAR?
        var rawText: String? = null

        // An absent or empty report list leaves dataMetar null, which skips every weather section
        // below and shows the fallback text.
        if (dor != null && dor.getMETAR() != null && dor.getMETAR() !!.isNotEmpty()) {
            dataMetar = dor.getMETAR() !! [0]

            if (dataMetar != null) {
                rawText = dataMetar.raw_text
                Timber.i("METAR:onResponse: %s", rawText)
            }
        } else {
            dataMetar = null
        }


        val packageName = context.packageName
        // A new RemoteViews is built on every reply and updateAppWidget replaces the widget's
        // views with it, so a view not set in this pass shows its layout default rather than an
        // earlier value.
        val remoteViews = RemoteViews(packageName, R.layout.widget_single_station_decoded)

        // Construct the RemoteViews object
        remoteViews.setTextViewText(
            R.id.appwidget_text,
            rawText ?: "No current observation available for ${stationId.uppercase(Locale.getDefault())}; some airports don't issue METARs 24/7"
        )
        remoteViews.setTextViewText(R.id.widget_id, appWidgetId.toString())
        remoteViews.setTextViewText(R.id.station_id, stationId)

        // This is where we paint the UI
        if (
            dataMetar != null
        ) {
            // The raw report is attached as a custom key, so a crash later in this painting block
            // carries the text that was being shown.
            FirebaseCrashlytics.getInstance().setCustomKey("unparseable_response", dataMetar.raw_text)

            Timber.d(">> altim_in_hg: %s", dataMetar.getAltim_in_hg())
            Timber.d(">> dewpoint_c: %s", dataMetar.getDewpoint_c())

            // "SN" for Snow, "RA" for Rain, "FG" for Fog and "BR" for Mist
            val codes = listOf(
                Triple("SN", "Snow", R.id.snow),
                Triple("RA", "Rain", R.id.rain),
                Triple("FG", "Fog", R.id.fog),
                Triple("BR", "Mist", R.id.mist),
            )
            // Counts the codes that showWeatherCode reports as shown; with none, the precipitation
            // row is hidden below.
            var precip = 0

            for (code in codes) {
                if (WidgetRenderer.iconRenderer.showWeatherCode(remoteViews, dataMetar.raw_text, code)) {
                    precip ++
                }
            }

            remoteViews.setViewVisibility(R.id.precip_container, if (precip == 0) View.GONE else View.VISIBLE)

            Timber.d(">> flight_category: %s", dataMetar.getFlight_category())

            // All three backgrounds are hidden first, so at most one is visible. LIFR reuses the
            // IFR background, and a null or unknown category leaves all three hidden.
            val backgroundIds = arrayOf(R.id.bg_vfr, R.id.bg_ifr, R.id.bg_mvfr)
            for (rid in backgroundIds) {
                remoteViews.setViewVisibility(rid, View.INVISIBLE)
            }

            var fc_indicator_id: Int? = null
            val fc = dataMetar.getFlight_category()

            fc_indicator_id = when (fc) {
                "VFR" -> R.id.bg_vfr
                "IFR" -> R.id.bg_ifr
                "LIFR" -> R.id.bg_ifr
                "MVFR" -> R.id.bg_mvfr
                else -> {null}
            }

            if (fc_indicator_id != null) {
                remoteViews.setViewVisibility(fc_indicator_id, View.VISIBLE)
            }

            remoteViews.setTextViewText(R.id.appwidget_flight_category, dataMetar.getFlight_category())
            // The airport's name from the airport store; none for a station the store lacks.
            remoteViews.setTextViewText(R.id.station_readable, AirportDatabase.getInstance(context).findAirports(stationId)
                .firstOrNull { it.getIcao().equals(stationId, ignoreCase = true) }?.getName() ?: "")

            Timber.d(">> lat: %s", dataMetar.getLatitude())
            Timber.d(">> lon: %s", dataMetar.getLongitude())
            Timber.d(">> Temp : %s to %s", dataMetar.getMinT_c(), dataMetar.getMaxT_c() )

            // toFloat().toInt() truncates toward zero, e.g. "-3.6" shows -3°. The spread is taken
            // before truncating, so 21.7 and 15.2 give 6.5 and show 6°. A report without a dewpoint
            // shows "--" for it and for the spread.
            val dewpoint = dataMetar.getDewpoint_c()?.toFloat()
            remoteViews.setTextViewText(R.id.temp_high, "${dataMetar.getTemp_c().toFloat().toInt()}°")
            remoteViews.setTextViewText(R.id.temp_dewpoint, dewpoint?.let { "${it.toInt()}°" } ?: "--")
            remoteViews.setTextViewText(R.id.temp_diff, dewpoint?.let { "${(dataMetar.getTemp_c().toFloat() - it).toInt()}°" } ?: "--")



            Timber.d(">> METAR Type :  %s", dataMetar.getMetar_type() )
            Timber.d(">> Precip 6hr inches :  %s", dataMetar.getPcp6hr_in() )
            Timber.d(">> Precip inches :  %s", dataMetar.getPrecip_in() )
            Timber.d(">> SLP (mb) :  %s", dataMetar.getSea_level_pressure_mb() )

            Timber.d(">> Sky Condition :  %s", dataMetar.getSky_condition() )

            Timber.d(">> Wind Speed :  %s", dataMetar.getWind_dir_degrees() )
            Timber.d(">> Wind Angle :  %s", dataMetar.getWind_speed_kt() )

            // Set the wind speed and direction
            remoteViews.setTextViewText(R.id.wind_dir_and_kt, "${dataMetar.getWind_speed_kt()}kt")
            remoteViews.setTextViewText(R.id.wind_bearing, "${dataMetar.getWind_dir_degrees()}°")

            // Update the bearing of the wind vane
            val dirDegrees = dataMetar.getWind_dir_degrees().toFloat()
            // The resource must be a BitmapDrawable, or the cast below throws. The inbound arrow
            // bitmap is rotated by the reported direction in degrees.
            val inboundDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_wind_inbound_bmp, context.theme)

            remoteViews.setImageViewBitmap(
                R.id.wind_cock,
                WidgetRenderer.iconRenderer.rotate((inboundDrawable as BitmapDrawable).bitmap, dirDegrees)
            )

            Timber.d(">> Wind Gust :  %s", dataMetar.getWind_gust_kt() )

            // A report without a gust hides the gust view instead of leaving stale text.
            if (dataMetar.getWind_gust_kt() != null ) {
                remoteViews.setViewVisibility(R.id.wind_gust, View.VISIBLE)
                remoteViews.setTextViewText(R.id.wind_gust, "${dataMetar.getWind_gust_kt()}kt")
            } else {
                remoteViews.setViewVisibility(R.id.wind_gust,  View.GONE)
            }

            // Visibility is truncated and capped for display, e.g. 10.0 shows "10sm" and 30 shows
            // "25sm+". With no visibility, sm_vis keeps its layout text.
            if ( dataMetar.getVisibility_statute_mi() != null ) {
                val vis = dataMetar.getVisibility_statute_mi().toFloat().toInt()
                remoteViews.setTextViewText(R.id.sm_vis, if(vis < 25) "${vis}sm" else "25sm+" )
            }

            // Each entry holds a layer's cloud base, its sky cover and the raw-text token paired
            // with it.
            val sk = ArrayList<Triple<String?, String?, Any?>>()

            if (rawText != null) {
                // Collects tokens in order of appearance: two letters followed by one digit, or
                // three letters from T, C and U. For example, "SC4AC2" gives ["SC4", "AC2"].
                val codes = Regex("[ACNST][BCFISU]\\d{1}|[TCU]{3}").findAll(rawText).map { match ->
                    match.value
                }.toList()

                // Layers are walked from the last index down, so sk holds them in reverse. With
                // three layers and three tokens, sk[0] is layer 2 paired with codes[2]. Each layer
                // pairs with the token at its own index.
                for (j in dataMetar.getSky_condition().count()-1 downTo 0 )  {
                    val d = dataMetar.getSky_condition()[j]
                    Timber.d(":: [$stationId] $d")
                    // A layer is kept only when codes has an entry for it, so fewer matched
                    // tokens than layers drops the higher-indexed layers.
                    if (codes.size > j) {
                        sk.add(Triple(d.getCloud_base_ft_agl(), d.getSky_cover(), codes[j] ))
                    }
                }

                // All three slots are hidden first. Only the first three entries of sk are shown,
                // which with the reversed order are the highest-indexed layers.
                remoteViews.setViewVisibility(R.id.cloud_layer_0, View.GONE)
                remoteViews.setViewVisibility(R.id.cloud_layer_1, View.GONE)
                remoteViews.setViewVisibility(R.id.cloud_layer_2, View.GONE)


                for (k in 0..2) {
                    val ml = sk.getOrNull(k)
                    Timber.i(":::> $ml")
                    if (ml != null) {
                        val cloudId = when(k) {
                            0 -> R.id.cloud_layer_0
                            1 -> R.id.cloud_layer_1
                            else -> R.id.cloud_layer_2
                        }

                        // Describe the cloud type and the coverage of this layer
                        val ctype = if (ml.third.toString().contains("CB")) "Cumulonimbus" else if (ml.third.toString().contains("TCU")) "Towering Cumulus" else if (ml.third.toString().contains("CU")) "Cumulus" else if (ml.third.toString().contains("CF")) "Cumulofractus" else if (ml.third.toString().contains("SC")) "Stratocumulus" else if (ml.third.toString().contains("NS")) "Nimbostratus" else if (ml.third.toString().contains("ST")) "Stratus" else if (ml.third.toString().contains("SF")) "Stratus Fractus" else null
                        // As with the cloud type above, the first matching check wins: CB and TCU
                        // are tested before CU because "TCU" also contains "CU". An unmatched
                        // cover or type is interpolated as the text "null".
                        val cov = if (ml.second.toString().contains("BKN")) "Broken" else if (ml.second.toString().contains("SCT")) "Scattered" else if (ml.second.toString().contains("OVC")) "Overcast" else if (ml.second.toString().contains("FEW")) "Few" else if (ml.second.toString().contains("SKC") || ml.second.toString().contains("CLR")) "Clear" else null
                        Timber.d("::> ${ml.first}")
                        // A layer without a cloud base shows no height. NumberFormat groups
                        // digits by the default locale, e.g. 25000 shows as "25,000" in English.
                        val base = ml.first?.let { "${NumberFormat.getInstance().format(it.toInt())}' " } ?: ""
                        // Gives, e.g., "Broken 2,500' - Stratocumulus", or "Broken -
                        // Stratocumulus" when the layer has no base.
                        remoteViews.setTextViewText(cloudId, "$cov $base- $ctype" )
                        remoteViews.setViewVisibility(cloudId, View.VISIBLE)
                    }
                }
            }

            Timber.d(">> Raw Text :  %s", dataMetar.raw_text)

            remoteViews.setTextViewText(R.id.widget_station_id, dataMetar.getStation_id() )
        }

        // The display pattern for all three times comes from a string resource.
        val lastObservedDate = DateTimeFormat.forPattern(context.getString(R.string.date_pattern_dateth_and_time))

        var parsedObservationTime: DateTime? = null
        // The fetch time is taken when this callback runs, not when the request was sent.
        var parsedRetrievalTime = DateTime()


        if (dor != null && dor.getMETAR() != null) {
            if (dor.getMETAR()!!.isNotEmpty()) {

                // DateTime.parse throws if the observation time does not fit this pattern, and
                // that exception ends onResponse before updateAppWidget. The parsed time is
                // converted to the device's default zone, which is why the line below labels it as
                // local time.
                val dateTimeParser = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                parsedObservationTime = DateTime.parse(dor.getMETAR()!![0].getObservation_time(), dateTimeParser)

                var formattedObservedTime = lastObservedDate.print(parsedObservationTime)


                var formattedRetrievedTime = lastObservedDate.print(parsedRetrievalTime)
                // The next report is expected at 55 minutes past the hour: of the observation's
                // hour for a report observed before :50 (15:10 gives 15:55), of the next hour for
                // the hour's routine report, observed from :50 on (14:53 gives 15:55).
                val expectedTime = parsedObservationTime
                    .minusMinutes(parsedObservationTime.minuteOfHour).plusMinutes(55)
                    .plusHours(if (parsedObservationTime.minuteOfHour >= 50) 1 else 0)

                var formattedExpectedTime = lastObservedDate.print(expectedTime)

                // For example, an observation at 14:53 expects 15:55; a fetch at 16:02 then shows
                // "Overdue" in the accent color.
                if (expectedTime < parsedRetrievalTime) {
                    formattedExpectedTime = "Overdue"
                    remoteViews.setTextColor(R.id.val_next_expected, ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    remoteViews.setTextColor(R.id.val_next_expected, ContextCompat.getColor(context, R.color.text_dark))
                }

                remoteViews.setTextViewText(R.id.val_last_observed, formattedObservedTime)
                remoteViews.setTextViewText(R.id.val_last_fetched, formattedRetrievedTime)
                remoteViews.setTextViewText(R.id.val_next_expected, formattedExpectedTime)

                remoteViews.setTextViewText(R.id.obs_time_local, "$formattedObservedTime your time" )
            } else {
                Timber.w(":: No METAR available right now for widget $appWidgetId")
                remoteViews.setViewVisibility(R.id.val_last_observed, View.GONE)
                remoteViews.setViewVisibility(R.id.val_next_expected, View.GONE)
                remoteViews.setViewVisibility(R.id.val_last_fetched, View.GONE)
            }
        }

        // Tapping the widget opens ConfigureSingleDecoded for this widget, carrying its station
        // and MainActivity.TIME_PERIOD. NEW_TASK is set because the activity starts from the home
        // screen, not from an activity of this app.
        val mIntent: Intent = Intent(context, ConfigureSingleDecoded::class.java )
        val mBundle: Bundle = Bundle()
        mBundle.putString("station_id", stationId)
        mBundle.putInt("time_period", MainActivity.TIME_PERIOD)
        mIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        mIntent.putExtras(mBundle)
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        Timber.d(":: mIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, $appWidgetId)")

        // Using appWidgetId as the request code keeps a separate PendingIntent per widget.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the current station.
        val mPendingIntent = PendingIntent.getActivity(
            context,
            appWidgetId,
            mIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        remoteViews.setOnClickPendingIntent(R.id.container, mPendingIntent)

        // Update the AppWidget
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Runs when the request fails before a reply arrives. The widget is not updated, and the
     * station id is set as a key before the exception is recorded so the report names it.
     */
    override fun onFailure(
        call: Call,
        e: IOException
    ) {
        Timber.i(":: METAR:onFailure")
        FirebaseCrashlytics.getInstance().setCustomKey("failed_to_fetch_station", stationId)
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}
