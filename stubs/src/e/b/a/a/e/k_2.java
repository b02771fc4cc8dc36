// Stand-in for MPAndroidChart's YAxis (com.github.mikephil.charting.components.YAxis).
package e.b.a.a.e;

public class k_2 extends e.b.a.a.e.a {
    /** AxisDependency. */
    public enum a { LEFT }

    /** YAxisLabelPosition. */
    public enum b { INSIDE_CHART }

    private boolean drawTopYLabelEntry = true;
    private boolean drawZeroLine;
    private b position;

    public void N0(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public void M0(boolean enabled) {
        drawZeroLine = enabled;
    }

    public void R0(b position) {
        this.position = position;
    }
}
