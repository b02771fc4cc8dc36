// Stand-in for MPAndroidChart's BarDataSet (com.github.mikephil.charting.data.BarDataSet).
package e.b.a.a.f;

import java.util.List;

public class b extends p<c_2> {
    private String[] stackLabels;

    public b(List<c_2> entries, String label) {
        super(entries, label);
    }

    public void b1(String[] labels) {
        stackLabels = labels;
    }
}
