// Stand-in for MPAndroidChart's CombinedData (com.github.mikephil.charting.data.CombinedData).
package e.b.a.a.f;

import e.b.a.a.j.b.f_2;

import java.util.ArrayList;
import java.util.List;

public class o extends n_2<f_2> {
    private r lineData;
    private k_2 candleData;

    public void d0(r data) {
        lineData = data;
    }

    public void c0(k_2 data) {
        candleData = data;
    }

    /** Its own sets, then those of the data it was given, candles before lines so lines are drawn over them. */
    @Override
    public List<f_2> getDataSets() {
        List<f_2> sets = new ArrayList<>(super.getDataSets());
        if (candleData != null) {
            sets.addAll(candleData.getDataSets());
        }
        if (lineData != null) {
            sets.addAll(lineData.getDataSets());
        }
        return sets;
    }
}
