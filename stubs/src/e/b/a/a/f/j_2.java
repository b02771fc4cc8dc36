// Stand-in for MPAndroidChart's BubbleEntry (com.github.mikephil.charting.data.BubbleEntry).
package e.b.a.a.f;

public class j_2 extends q {
    private final float size;

    public j_2(float x, float y, float size) {
        super(x, y);
        this.size = size;
    }
}
