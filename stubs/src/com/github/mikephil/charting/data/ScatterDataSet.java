// Stand-in for MPAndroidChart's ScatterDataSet (com.github.mikephil.charting.data.ScatterDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class ScatterDataSet extends DataSet<Entry> {
    private float shapeSize = 15f;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void f1(float size) {
        shapeSize = size;
    }
}
