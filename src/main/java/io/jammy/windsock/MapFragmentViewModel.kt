/*
 * Runs the map screen for MapFragment. onViewCreated adds one marker per airport from
 * AirportDatabase and requests every station's METARs for the last TIME_PERIOD hours. Tapping a
 * marker requests that station again with a MetarResponseCallback. The public methods take results
 * back: updateMarker colours a marker, showMetar fills the bar's text, and onRequestFinished
 * counts replies until the loading overlay can hide. showMetar and onRequestFinished post their
 * view work with runOnUiThread, so OkHttp's callback threads can call them.
 */
package io.jammy.windsock

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.material.snackbar.Snackbar
import io.jammy.windsock.binding.FragmentMapBinding
import io.jammy.windsock.pojo.metar.METAR
import io.jammy.windsock.pojo.metar.MetarSummary
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.atomic.AtomicInteger

/**
 * Whether the last station request on the map was answered; shared through the activity's store.
 */
class MetarViewModel : ViewModel() {
    /**
     * true shows the station bar and false hides it, through the observer in onViewCreated.
     */
    val requestSuccessful = MutableLiveData<Boolean>()
}

/**
 * The map screen's state and behaviour: a marker per airport coloured by flight category, the
 * loading overlay, and the bar showing a tapped station's newest METAR.
 */
abstract class MapFragmentViewModel : Fragment() {

    var binding: FragmentMapBinding? = null
    var snackbar: Snackbar? = null
    /**
     * Built on first use, which is the observe call in onViewCreated; the store and factory come
     * from MapFragment's suppliers.
     */
    val metarViewModel: MetarViewModel by lazy {
        ViewModelProvider(MapFragment.ViewModelStoreSupplier(this)(), MapFragment.ViewModelFactorySupplier(this)())
            .get(MetarViewModel::class.java)
    }
    /**
     * Keyed by ICAO code, so a code repeated in the table keeps only its last marker here and gets
     * one request.
     */
    val stationMarkers: MutableMap<String, Marker> = HashMap()

    private val client = OkHttpClient()
    /**
     * Atomic because request callbacks may end at the same time on different OkHttp threads.
     */
    private val finishedRequests = AtomicInteger()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        val map = binding.mapView.map
        // The marker's title is the ICAO code set in onViewCreated. Returning true consumes the
        // click, so the map's default marker behaviour does not run.
        map.setOnMarkerClickListener { marker ->
            requestMetars(requireContext(), client, marker.title, MapFragment.MetarResponseCallback(this as MapFragment, marker.title), TIME_PERIOD)
            true
        }
        // Expects the station image's tag to hold the station id as a String.
        binding.metarStationImage.setOnClickListener { (activity as MainActivity).openStation(it.tag as String) }
        metarViewModel.requestSuccessful.observe(viewLifecycleOwner) { successful ->
            if (successful) {
                binding.metarStationBar.visibility = View.VISIBLE
            } else {
                MapFragment.HideLayoutRunnableAlt(binding.metarStationBar).run()
            }
        }
        // Zeroed before any request for this view starts, so a recreated view counts only its own
        // replies.
        finishedRequests.set(0)
        for (airport in AirportDatabase.getInstance(requireContext()).airports) {
            val marker = map.addMarker(MarkerOptions().position(LatLng(airport.lat, airport.lon)).title(airport.icao))
            stationMarkers[airport.icao] = marker
        }
        // Requests start only after every marker is in stationMarkers, so onRequestFinished
        // compares against the final count.
        for ((stationId, marker) in stationMarkers) {
            requestMetars(requireContext(), client, stationId, MapFragment.MetarCallback(stationId, this as MapFragment, marker), TIME_PERIOD)
        }
    }

    /**
     * Colours the marker by flight category and keeps a summary of it on the marker.
     */
    fun updateMarker(marker: Marker?, flightCategory: String?, stationId: String) {
        if (marker == null) {
            return
        }
        // Any category other than these four, such as an empty string, gets the no_data colour.
        val colour = when (flightCategory!!) {
            "VFR" -> R.color.vfr
            "MVFR" -> R.color.mvfr
            "IFR" -> R.color.ifr
            "LIFR" -> R.color.lifr
            else -> R.color.no_data
        }
        val summary = MetarSummary()
        summary.stationId = stationId
        summary.flightCategory = flightCategory
        marker.tag = summary
        marker.setColor(ContextCompat.getColor(requireContext(), colour))
    }

    /**
     * Counts a finished marker request; once every marker's request has ended the loading overlay hides.
     */
    fun onRequestFinished() {
        // Equality fires only once. With 3 markers, the third finished request hides the overlay,
        // and a later call sees 4 and does nothing.
        if (finishedRequests.incrementAndGet() == stationMarkers.size) {
            binding?.let { activity?.runOnUiThread(MapFragment.HideLayoutRunnable(it.loadingLayout)) }
        }
    }

    fun showMetar(metar: METAR) {
        activity?.runOnUiThread { binding?.metarStationText?.text = metar.raw_text }
    }

    fun retryMetar(stationId: String) {
        requestMetars(requireContext(), client, stationId, MapFragment.MetarResponseCallback(this as MapFragment, stationId), TIME_PERIOD)
    }

    companion object {
        /**
         * Hours asked for on the map, fewer than the 12 of MainActivity.TIME_PERIOD used by the
         * station screens.
         */
        private const val TIME_PERIOD = 2

        /**
         * Asks the METAR data server for the station's METARs of the last timePeriod hours.
         */
        @JvmStatic
        fun requestMetars(context: Context, client: OkHttpClient, stationId: String, callback: Callback, timePeriod: Int) {
            // enqueue returns at once; OkHttp runs the callback on its own thread when the call
            // answers or fails.
            val request = Request.Builder().url(context.getString(R.string.metar_url, stationId, timePeriod)).build()
            client.newCall(request).enqueue(callback)
        }
    }
}
