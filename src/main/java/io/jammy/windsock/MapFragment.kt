/*
 * Fetches results are turned into map and UI updates through OkHttp callbacks that parse METAR XML
 * with MetarParser and then colour station markers, show the first report, or raise a snackbar.
 * MetarCallback only colours a given marker and signals completion. MetarResponseCallback drives
 * the station view, reports success to metarViewModel, and stores each snackbar it shows in
 * fragment.snackbar. The nested click listeners read that shared field at click time, so they act
 * on whichever snackbar is current then. The supplier classes hand out the hosting activity's
 * ViewModel store and factory, so ViewModels are shared with the activity.
 */
package io.jammy.windsock

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class MapFragment : MapFragmentViewModel() {

    /**
     * requireActivity throws if the fragment is not attached when invoke runs.
     */
    internal class ViewModelStoreSupplier(private val fragment: Fragment): () -> ViewModelStore {
        override fun invoke() = fragment.requireActivity().viewModelStore
    }

    internal class ViewModelFactorySupplier(private val fragment: Fragment): () -> ViewModelProvider.Factory {
        override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
    }

    /**
     * The stationId field is used only when the response holds no METAR entries; otherwise the
     * station id from the parsed entry is passed on.
     */
    internal class MetarCallback(
        private val stationId: String,
        private val fragment: MapFragment,
        private val marker: Marker?
    ): Callback {
        /**
         * On a network failure the marker is left unchanged and only completion is signalled.
         */
        override fun onFailure(call: Call, e: IOException) {
            fragment.onRequestFinished()
        }

        override fun onResponse(call: Call, response: Response) {
            response.body()?.let { body ->
                val xml = body.string()
                Timber.d(":: <XML> -> %s", xml)
                // A null parse result skips the marker update but still reaches onRequestFinished
                // below.
                MetarParser.parse(xml)?.let { metar ->
                    if (metar.getMETAR().size > 0) {
                        //we had a response but can still be not giving an expected station_id OR metar object
                        try {
                            // Only the first entry is used, so with three entries in the list,
                            // index 0 alone decides the marker's category.
                            fragment.updateMarker(marker, metar.getMETAR().get(0).getFlight_category(), metar.getMETAR().get(0).getStation_id())
                        } catch (noElem: NullPointerException) {
                            Timber.e("onResponse : %s", metar.getMETAR().get(0).getStation_id())
                        }
                    } else {
                        // "NoData" stands in for the flight category when the list is empty.
                        fragment.updateMarker(marker, "NoData", stationId)
                        Timber.e("onResponse : [RAW] %s", xml)
                    }
                }
                fragment.onRequestFinished()
            }
        }
    }

    internal object NoOpRunnable: Runnable {

        override fun run() {}
    }

    /**
     * GONE removes the layout from measurement as well as from view, so neighbouring views take
     * its space.
     */
    internal class HideLayoutRunnable(private val layout: ConstraintLayout): Runnable {

        override fun run() {
            layout.visibility = View.GONE
        }
    }

    internal class HideLayoutRunnableAlt(private val layout: ConstraintLayout): Runnable {

        override fun run() {
            layout.visibility = View.GONE
        }
    }

    internal class MetarResponseCallback(
        private val fragment: MapFragment,
        private val stationId: String
    ): Callback {

        override fun onResponse(call: Call, response: Response) {
            // The !! throws if the response has no body.
            val html = response.body()!!.string()
            val metar = MetarParser.parse(html)
            if (metar != null && metar.rawMetarString != null) {
                Timber.d(":: raw METAR -> %s", metar.rawMetarString)
            }
            // A null parse result and a null list are treated alike, and the snackbar stays
            // indefinitely until dismissed.
            if (metar == null || metar.getMETAR() == null) {
                fragment.snackbar = Snackbar.make(fragment.requireActivity().findViewById<View>(R.id.main_map_content)!!, "No METAR is available for $stationId", Snackbar.LENGTH_INDEFINITE)
                fragment.snackbar!!.setAction("Dismiss", DismissNoMetarClickListener(this))
                fragment.snackbar!!.show()
                FirebaseCrashlytics.getInstance().log(String.format(Locale.getDefault(), "[No METAR available] %s", stationId))
            } else {
                // Dismisses a snackbar left from an earlier request, if one was shown.
                fragment.snackbar?.dismiss()
                if (metar.getMETAR().size > 0) {
                    //we have metar and can show that to the user
                    fragment.showMetar(metar.getMETAR().get(0))
                    // postValue can be called off the main thread, unlike setValue.
                    fragment.metarViewModel.requestSuccessful.postValue(true)
                    fragment.binding?.let {
                        // If binding or the station bar is null, the tag is not set.
                        it.metarStationBar?.findViewById<ImageView>(R.id.metar_station_image)?.tag = stationId
                    }
                    // The marker is looked up by the id in the response, while the requested
                    // stationId is passed as the label. A missing map entry passes a null marker.
                    fragment.updateMarker(fragment.stationMarkers[metar.getMETAR().get(0).getStation_id()], metar.getMETAR().get(0).getFlight_category(), stationId)
                } else {
                    //we had a response but can still be not giving an expected station_id OR metar object
                    fragment.updateMarker(fragment.stationMarkers[stationId], "NoData", stationId)
                    fragment.snackbar = Snackbar.make(
                        fragment.requireActivity().findViewById<View>(R.id.main_map_content)!!,
                        "Request was successful, but there is no METAR data for $stationId",
                        Snackbar.LENGTH_INDEFINITE
                    )
                    fragment.snackbar!!.setAction("Dismiss", DismissNoDataClickListener(this))
                    fragment.snackbar!!.show()
                }
            }
        }

        override fun onFailure(call: Call, e: IOException) {
            fragment.metarViewModel.requestSuccessful.postValue(false)
            // LENGTH_LONG lets this snackbar hide on its own, unlike the indefinite ones above.
            fragment.snackbar = Snackbar.make(
                fragment.requireActivity().findViewById<View>(R.id.main_map_content)!!,
                "Unable to retrieve METAR for '$stationId'",
                Snackbar.LENGTH_LONG
            ).setAction("Retry", RetryMetarClickListener(this))
            fragment.snackbar!!.show()
            FirebaseCrashlytics.getInstance().log(
                String.format(
                    Locale.getDefault(),
                    "fetchMetarForStationString(%s)",
                    stationId
                )
            )
            // The breadcrumb is logged before the exception so that it is attached to the recorded
            // report.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        /**
         * Retrying reuses the station id this callback was built with.
         */
        private class RetryMetarClickListener(private val callback: MetarResponseCallback): View.OnClickListener {

            override fun onClick(view: View?) = callback.fragment.retryMetar(callback.stationId)
        }

        private class DismissNoDataClickListener(private val callback: MetarResponseCallback): View.OnClickListener {

            /**
             * This dismisses whatever fragment.snackbar holds at click time, which may be a newer
             * snackbar than the one that showed this action.
             */
            override fun onClick(view: View?) = callback.fragment.snackbar!!.dismiss()
        }

        private class DismissNoMetarClickListener(private val callback: MetarResponseCallback): View.OnClickListener {

            override fun onClick(view: View?) = callback.fragment.snackbar!!.dismiss()
        }
    }
}
