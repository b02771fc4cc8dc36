/*
 * Abstract binding for the map fragment layout that exposes five of its views as public final
 * fields. A subclass locates the views and passes them to the constructor, which stores each one
 * unchanged. Callers then reach the loading overlay, the map and the station bar directly through
 * these fields.
 */
package io.jammy.windsock.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class FragmentMapBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout loadingLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final ConstraintLayout metarStationBar;

    @NonNull
    public final ImageView metarStationImage;

    @NonNull
    public final TextView metarStationText;

    /**
     * The view arguments come in this fixed order, not in the order of the subclass's binding
     * slots.
     */
    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout loadingLayout, MapView mapView, ConstraintLayout metarStationBar,
            ImageView metarStationImage, TextView metarStationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.mapView = mapView;
        this.metarStationBar = metarStationBar;
        this.metarStationImage = metarStationImage;
        this.metarStationText = metarStationText;
    }
}
