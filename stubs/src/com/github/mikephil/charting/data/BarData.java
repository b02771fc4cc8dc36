// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data.BarData).
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        for (BarDataSet set : sets) {
            a(set);
        }
    }

    public void T(float width) {
        barWidth = width;
    }

    /**
     * Groups the bars: group i starts at fromX + i * group width, where the group width is
     * (barWidth + barSpace) per set plus groupSpace; each bar's x becomes its centre in the group.
     */
    public void S(float fromX, float groupSpace, float barSpace) {
        // Unlike MPAndroidChart, a single set is grouped here without throwing.
        List<BarDataSet> sets = getDataSets();
        float groupWidth = sets.size() * (barWidth + barSpace) + groupSpace;
        for (int set = 0; set < sets.size(); set++) {
            List<BarEntry> entries = sets.get(set).getEntries();
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).x = fromX + i * groupWidth + groupSpace / 2f + set * (barWidth + barSpace)
                        + (barSpace + barWidth) / 2f;
            }
        }
    }
}
