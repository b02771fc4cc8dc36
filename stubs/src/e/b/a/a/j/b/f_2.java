// Stand-in for MPAndroidChart's data-set interface (com.github.mikephil.charting.interfaces.datasets.ILineDataSet);
// here every data set implements it.
package e.b.a.a.j.b;

import e.b.a.a.f.q;

import java.util.List;

public interface f_2 {
    List<? extends q> getEntries();

    int getColor();
}
