// Stand-in for MPAndroidChart's CandleData (com.github.mikephil.charting.data.CandleData).
package com.github.mikephil.charting.data;

public class CandleData extends ChartData<CandleDataSet> {
}
