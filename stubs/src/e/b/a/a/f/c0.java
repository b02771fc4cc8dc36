// Stand-in for MPAndroidChart's ScatterDataSet (com.github.mikephil.charting.data.ScatterDataSet).
package e.b.a.a.f;

import java.util.List;

public class c0 extends p<q> {
    private float shapeSize = 15f;

    public c0(List<q> entries, String label) {
        super(entries, label);
    }

    public void f1(float size) {
        shapeSize = size;
    }
}
