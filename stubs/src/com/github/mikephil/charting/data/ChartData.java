// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data.ChartData).
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    private final List<T> dataSets = new ArrayList<>();
    private Typeface valueTypeface;

    public List<T> getDataSets() {
        return dataSets;
    }

    public void a(T set) {
        // Adds without the null check and min/max update that MPAndroidChart does.
        dataSets.add(set);
    }

    public int m() {
        return getDataSets().size();
    }

    /** The largest x of all entries, -Float.MAX_VALUE when there are none. */
    public float x() {
        float max = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            for (Entry entry : set.getEntries()) {
                max = Math.max(max, entry.getX());
            }
        }
        return max;
    }

    public void P(Typeface typeface) {
        valueTypeface = typeface;
    }
}
