// Stand-in for MPAndroidChart's DataSet and BaseDataSet (com.github.mikephil.charting.data.DataSet).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    private final List<T> entries;
    private final String label;
    private int[] colors = { 0xFF8CEAFF };
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = 0xFF000000;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<T> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return colors[0];
    }

    public void w0(int color) {
        colors = new int[] { color };
    }

    public void z0(int[] colors) {
        this.colors = colors;
    }

    public void V2(boolean enabled) {
        drawValues = enabled;
    }

    public void J2(float size) {
        // Kept as given; MPAndroidChart converts the size from dp to pixels.
        valueTextSize = size;
    }

    public void s2(int color) {
        valueTextColor = color;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }
}
