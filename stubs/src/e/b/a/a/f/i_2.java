// Stand-in for MPAndroidChart's BubbleDataSet (com.github.mikephil.charting.data.BubbleDataSet).
package e.b.a.a.f;

import java.util.List;

public class i_2 extends p<j_2> {
    private float highlightCircleWidth = 2.5f;

    public i_2(List<j_2> entries, String label) {
        super(entries, label);
    }

    public void C(float width) {
        highlightCircleWidth = width;
    }
}
