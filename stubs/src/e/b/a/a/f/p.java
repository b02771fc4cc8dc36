// Stand-in for MPAndroidChart's DataSet and BaseDataSet (com.github.mikephil.charting.data.DataSet).
package e.b.a.a.f;

import e.b.a.a.j.b.f_2;

import java.util.List;

public abstract class p<T extends q> implements f_2 {
    private final List<T> entries;
    private final String label;
    private int[] colors = { 0xFF8CEAFF };
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = 0xFF000000;
    private e.b.a.a.e.k_2.a axisDependency = e.b.a.a.e.k_2.a.LEFT;

    public p(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    @Override
    public List<T> getEntries() {
        return entries;
    }

    @Override
    public int getColor() {
        return colors[0];
    }

    public void w0(int color) {
        colors = new int[] { color };
    }

    public void z0(int[] colors) {
        this.colors = colors;
    }

    public void V2(boolean enabled) {
        drawValues = enabled;
    }

    public void J2(float size) {
        valueTextSize = size;
    }

    public void s2(int color) {
        valueTextColor = color;
    }

    public void d2(e.b.a.a.e.k_2.a dependency) {
        axisDependency = dependency;
    }
}
