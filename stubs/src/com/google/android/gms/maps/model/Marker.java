package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for Google Maps' Marker (com.google.android.gms.maps.model.Marker), since Google Maps
 * needs Google Play services: a position, a title, a tag and a colour, drawn by the map view it
 * was added to.
 */
public final class Marker {

    private final View mapView;
    private final LatLng position;
    private final String title;
    private Object tag;
    private int color = Color.RED;

    public Marker(View mapView, MarkerOptions options) {
        this.mapView = mapView;
        this.position = options.position;
        this.title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public int getColor() {
        return color;
    }

    /**
     * Stands in for setIcon with a coloured marker icon; may be called from any thread.
     */
    public void setColor(int color) {
        this.color = color;
        mapView.postInvalidate();
    }
}
