// Stand-in for MPAndroidChart's LegendEntry (com.github.mikephil.charting.components.LegendEntry).
package e.b.a.a.e;

import android.graphics.DashPathEffect;

public class f_2 {
    private final String label;
    private final e_2.c_2 form;
    private final float formSize;
    private final float formLineWidth;
    private final DashPathEffect formLineDashEffect;
    private final int formColor;

    public f_2(String label, e_2.c_2 form, float formSize, float formLineWidth, DashPathEffect formLineDashEffect,
            int formColor) {
        this.label = label;
        this.form = form;
        this.formSize = formSize;
        this.formLineWidth = formLineWidth;
        this.formLineDashEffect = formLineDashEffect;
        this.formColor = formColor;
    }
}
