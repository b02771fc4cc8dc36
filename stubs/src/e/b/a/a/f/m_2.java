// Stand-in for MPAndroidChart's CandleEntry (com.github.mikephil.charting.data.CandleEntry).
package e.b.a.a.f;

public class m_2 extends q {
    private final float shadowHigh;
    private final float shadowLow;
    private final float open;
    private final float close;

    /** Its y is the middle of the shadow. */
    public m_2(float x, float shadowHigh, float shadowLow, float open, float close) {
        super(x, (shadowHigh + shadowLow) / 2f);
        this.shadowHigh = shadowHigh;
        this.shadowLow = shadowLow;
        this.open = open;
        this.close = close;
    }
}
