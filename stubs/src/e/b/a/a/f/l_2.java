// Stand-in for MPAndroidChart's CandleDataSet (com.github.mikephil.charting.data.CandleDataSet).
package e.b.a.a.f;

import java.util.List;

public class l_2 extends p<m_2> {
    private int shadowColor;
    private int decreasingColor;
    private float barSpace = 0.1f;

    public l_2(List<m_2> entries, String label) {
        super(entries, label);
    }

    public void e1(int color) {
        shadowColor = color;
    }

    public void j1(int color) {
        decreasingColor = color;
    }

    public void d1(float space) {
        barSpace = space;
    }
}
