// Stand-in for MPAndroidChart's ScatterData (com.github.mikephil.charting.data.ScatterData).
package com.github.mikephil.charting.data;

public class ScatterData extends ChartData<ScatterDataSet> {
}
