// Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting.data.LineDataSet).
package e.b.a.a.f;

import android.graphics.DashPathEffect;

import java.util.List;

public class s extends p<q> {
    /** Mode. */
    public enum a { CUBIC_BEZIER }

    private float lineWidth = 1f;
    private int circleColor = 0xFF8CEAFF;
    private float circleRadius = 8f;
    private int fillColor = 0xFF8CEAFF;
    private a mode;
    private boolean drawCircles = true;
    private DashPathEffect formLineDashEffect;

    public s(List<q> entries, String label) {
        super(entries, label);
    }

    public void e1(float width) {
        lineWidth = width;
    }

    public void l1(int color) {
        circleColor = color;
    }

    public void r1(float radius) {
        circleRadius = radius;
    }

    public void c1(int color) {
        fillColor = color;
    }

    public void x1(a mode) {
        this.mode = mode;
    }

    public void v1(boolean enabled) {
        drawCircles = enabled;
    }

    public void D0(DashPathEffect effect) {
        formLineDashEffect = effect;
    }
}
