// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components.AxisBase).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    /**
     * NaN until e0 is called, whereas MPAndroidChart starts the axis minimum at 0 and computes it
     * from the data when none is set.
     */
    protected float axisMinimum = Float.NaN;
    protected float axisMaximum = Float.NaN;
    protected float granularity;
    protected ValueFormatter valueFormatter;

    public void h0(boolean enabled) {
        drawGridLines = enabled;
    }

    public void j0(boolean enabled) {
        drawLabels = enabled;
    }

    public void e0(float min) {
        axisMinimum = min;
    }

    public void c0(float max) {
        axisMaximum = max;
    }

    public void l0(float granularity) {
        this.granularity = granularity;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** NaN until a minimum is set. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** NaN until a maximum is set. */
    public float getAxisMaximum() {
        return axisMaximum;
    }
}
