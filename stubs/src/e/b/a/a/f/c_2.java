// Stand-in for MPAndroidChart's BarEntry (com.github.mikephil.charting.data.BarEntry).
package e.b.a.a.f;

public class c_2 extends q {
    private float[] yVals;

    public c_2(float x, float y) {
        super(x, y);
    }

    /** A stacked bar; its y is the sum of the stack's values. */
    public c_2(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float val : vals) {
            sum += val;
        }
        return sum;
    }
}
