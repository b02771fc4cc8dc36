package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Google Maps' GoogleMap (com.google.android.gms.maps.GoogleMap), since Google Maps
 * needs Google Play services: keeps the markers its MapView draws and the marker-click listener.
 */
public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    final List<Marker> markers = new CopyOnWriteArrayList<>();
    OnMarkerClickListener markerClickListener;
    private final MapView view;

    GoogleMap(MapView view) {
        this.view = view;
    }

    /**
     * Callable off the main thread, unlike Google Maps.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(view, options);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
