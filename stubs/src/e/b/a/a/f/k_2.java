// Stand-in for MPAndroidChart's CandleData (com.github.mikephil.charting.data.CandleData).
package e.b.a.a.f;

public class k_2 extends n_2<l_2> {
}
