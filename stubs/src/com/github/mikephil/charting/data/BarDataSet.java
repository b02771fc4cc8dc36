// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data.BarDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    /**
     * Null here; MPAndroidChart starts with one label.
     */
    private String[] stackLabels;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public void b1(String[] labels) {
        stackLabels = labels;
    }
}
