// Stand-in for MPAndroidChart's Entry (com.github.mikephil.charting.data.Entry).
package e.b.a.a.f;

public class q {
    float x;
    private final float y;

    public q(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
