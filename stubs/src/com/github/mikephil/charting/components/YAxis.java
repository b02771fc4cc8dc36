// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Only LEFT here; MPAndroidChart also has RIGHT.
     */
    public enum AxisDependency { LEFT }

    public enum YAxisLabelPosition { INSIDE_CHART }

    private boolean drawTopYLabelEntry = true;
    private boolean drawZeroLine;
    private YAxisLabelPosition position;

    public void N0(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public void M0(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }
}
