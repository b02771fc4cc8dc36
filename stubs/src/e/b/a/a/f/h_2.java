// Stand-in for MPAndroidChart's BubbleData (com.github.mikephil.charting.data.BubbleData).
package e.b.a.a.f;

public class h_2 extends n_2<i_2> {
}
