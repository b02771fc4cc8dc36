// Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting.data.LineData).
package e.b.a.a.f;

import e.b.a.a.j.b.f_2;

public class r extends n_2<f_2> {
}
