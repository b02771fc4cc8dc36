// Stand-in for MPAndroidChart's BubbleData (com.github.mikephil.charting.data.BubbleData).
package com.github.mikephil.charting.data;

public class BubbleData extends ChartData<BubbleDataSet> {
}
