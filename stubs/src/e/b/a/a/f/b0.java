// Stand-in for MPAndroidChart's ScatterData (com.github.mikephil.charting.data.ScatterData).
package e.b.a.a.f;

public class b0 extends n_2<c0> {
}
