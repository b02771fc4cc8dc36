// Stand-in for MPAndroidChart's CandleDataSet (com.github.mikephil.charting.data.CandleDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {
    private int shadowColor;
    private int decreasingColor;
    private float barSpace = 0.1f;

    public CandleDataSet(List<CandleEntry> entries, String label) {
        super(entries, label);
    }

    public void e1(int color) {
        shadowColor = color;
    }

    public void j1(int color) {
        decreasingColor = color;
    }

    public void d1(float space) {
        // Not clamped, unlike MPAndroidChart, which keeps the bar space within 0..0.45.
        barSpace = space;
    }
}
