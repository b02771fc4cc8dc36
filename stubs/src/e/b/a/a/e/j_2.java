// Stand-in for MPAndroidChart's XAxis (com.github.mikephil.charting.components.XAxis).
package e.b.a.a.e;

public class j_2 extends e.b.a.a.e.a {
    /** XAxisPosition. */
    public enum a { BOTH_SIDED }

    private a position;

    public void A0(a position) {
        this.position = position;
    }
}
