// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components.Legend).
package e.b.a.a.e;

import java.util.List;

public class e_2 extends b {
    /** LegendForm. */
    public enum c_2 { CIRCLE }

    /** LegendHorizontalAlignment. */
    public enum d_2 { CENTER }

    /** LegendOrientation. */
    public enum e_3 { HORIZONTAL }

    /** LegendVerticalAlignment. */
    public enum g_2 { BOTTOM }

    private boolean wordWrapEnabled;
    private g_2 verticalAlignment;
    private d_2 horizontalAlignment;
    private e_3 orientation;
    private boolean drawInside;
    private List<f_2> customEntries;

    public void k0(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public void j0(g_2 alignment) {
        verticalAlignment = alignment;
    }

    public void e0(d_2 alignment) {
        horizontalAlignment = alignment;
    }

    public void g0(e_3 orientation) {
        this.orientation = orientation;
    }

    public void T(boolean inside) {
        drawInside = inside;
    }

    public void Q(List<f_2> entries) {
        customEntries = entries;
    }
}
