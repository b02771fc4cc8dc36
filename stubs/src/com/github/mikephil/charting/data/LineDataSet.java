// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data.LineDataSet).
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { CUBIC_BEZIER }

    private float lineWidth = 1f;
    private int circleColor = 0xFF8CEAFF;
    private float circleRadius = 8f;
    private int fillColor = 0xFF8CEAFF;
    /**
     * Null until set; MPAndroidChart defaults to LINEAR.
     */
    private Mode mode;
    private boolean drawCircles = true;
    private DashPathEffect formLineDashEffect;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void e1(float width) {
        // Kept as given; MPAndroidChart clamps it to 0.2..10 and converts dp to pixels.
        lineWidth = width;
    }

    public void l1(int color) {
        circleColor = color;
    }

    public void r1(float radius) {
        circleRadius = radius;
    }

    public void c1(int color) {
        fillColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void v1(boolean enabled) {
        drawCircles = enabled;
    }

    public void D0(DashPathEffect effect) {
        formLineDashEffect = effect;
    }
}
