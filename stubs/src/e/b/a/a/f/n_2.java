// Stand-in for MPAndroidChart's ChartData (com.github.mikephil.charting.data.ChartData).
package e.b.a.a.f;

import android.graphics.Typeface;

import e.b.a.a.j.b.f_2;

import java.util.ArrayList;
import java.util.List;

public abstract class n_2<T extends f_2> {
    private final List<T> dataSets = new ArrayList<>();
    private Typeface valueTypeface;

    public List<T> getDataSets() {
        return dataSets;
    }

    public void a(T set) {
        dataSets.add(set);
    }

    public int m() {
        return getDataSets().size();
    }

    /** The largest x of all entries, -Float.MAX_VALUE when there are none. */
    public float x() {
        float max = -Float.MAX_VALUE;
        for (T set : getDataSets()) {
            for (q entry : set.getEntries()) {
                max = Math.max(max, entry.getX());
            }
        }
        return max;
    }

    public void P(Typeface typeface) {
        valueTypeface = typeface;
    }
}
