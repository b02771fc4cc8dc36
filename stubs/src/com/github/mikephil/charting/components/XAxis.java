// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * One of MPAndroidChart's five positions.
     */
    public enum XAxisPosition { BOTH_SIDED }

    private XAxisPosition position;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
