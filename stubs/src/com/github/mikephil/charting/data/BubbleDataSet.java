// Stand-in for MPAndroidChart's BubbleDataSet (com.github.mikephil.charting.data.BubbleDataSet).
package com.github.mikephil.charting.data;

import java.util.List;

public class BubbleDataSet extends DataSet<BubbleEntry> {
    private float highlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> entries, String label) {
        super(entries, label);
    }

    public void C(float width) {
        // Kept as given; MPAndroidChart converts dp to pixels.
        highlightCircleWidth = width;
    }
}
