// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter.ValueFormatter).
package e.b.a.a.h;

public abstract class e_2 {
    /** Label for an axis value. */
    public abstract String a(float value, e.b.a.a.e.a axis);
}
