// Stand-in for MPAndroidChart's BarData (com.github.mikephil.charting.data.BarData).
package e.b.a.a.f;

import java.util.List;

public class a extends n_2<b> {
    private float barWidth = 0.85f;

    public a(b... sets) {
        for (b set : sets) {
            a(set);
        }
    }

    public void T(float width) {
        barWidth = width;
    }

    /**
     * Groups the bars: group i starts at fromX + i * group width, where the group width is
     * (barWidth + barSpace) per set plus groupSpace; each bar's x becomes its centre in the group.
     */
    public void S(float fromX, float groupSpace, float barSpace) {
        List<b> sets = getDataSets();
        float groupWidth = sets.size() * (barWidth + barSpace) + groupSpace;
        for (int set = 0; set < sets.size(); set++) {
            List<c_2> entries = sets.get(set).getEntries();
            for (int i = 0; i < entries.size(); i++) {
                entries.get(i).x = fromX + i * groupWidth + groupSpace / 2f + set * (barWidth + barSpace)
                        + (barSpace + barWidth) / 2f;
            }
        }
    }
}
