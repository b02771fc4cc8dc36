package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Stand-in for Google Maps' MapView (com.google.android.gms.maps.MapView), since Google Maps needs
 * Google Play services. The whole world is drawn equirectangular (longitude -180..180 across,
 * latitude 90..-90 down); each marker is a circle in its colour labelled with its title, and a
 * touch on a circle reaches the map's marker-click listener.
 */
public class MapView extends View {

    private static final float RADIUS_DP = 8f;

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        paint.setTextSize(radius * 1.5f);
    }

    public GoogleMap getMap() {
        return map;
    }

    private float x(Marker marker) {
        return (float) ((marker.getPosition().longitude + 180) / 360 * getWidth());
    }

    private float y(Marker marker) {
        return (float) ((90 - marker.getPosition().latitude) / 180 * getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Marker marker : map.markers) {
            paint.setColor(marker.getColor());
            canvas.drawCircle(x(marker), y(marker), radius, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(marker.getTitle(), x(marker) + radius, y(marker) - radius, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.markerClickListener != null) {
            Marker nearest = null;
            double nearestDistance = radius;
            for (Marker marker : map.markers) {
                double distance = Math.hypot(event.getX() - x(marker), event.getY() - y(marker));
                if (distance <= nearestDistance) {
                    nearest = marker;
                    nearestDistance = distance;
                }
            }
            if (nearest != null) {
                // The listener's result is ignored; in Google Maps false also moves the camera and
                // opens the info window.
                map.markerClickListener.onMarkerClick(nearest);
            }
        }
        return true;
    }
}
