// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components.ComponentBase).
package e.b.a.a.e;

public abstract class b {
    protected boolean enabled = true;
    protected int textColor;
    protected float xOffset;

    public void g(boolean enabled) {
        this.enabled = enabled;
    }

    public void h(int color) {
        textColor = color;
    }

    public void l(float offset) {
        xOffset = offset;
    }
}
