// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data.CombinedData).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedData extends ChartData<IDataSet> {
    private LineData lineData;
    private CandleData candleData;

    public void d0(LineData data) {
        lineData = data;
    }

    public void c0(CandleData data) {
        candleData = data;
    }

    /** Its own sets, then those of the data it was given, candles before lines so lines are drawn over them. */
    @Override
    public List<IDataSet> getDataSets() {
        List<IDataSet> sets = new ArrayList<>(super.getDataSets());
        if (candleData != null) {
            sets.addAll(candleData.getDataSets());
        }
        if (lineData != null) {
            sets.addAll(lineData.getDataSets());
        }
        return sets;
    }
}
