// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components.Description).
package com.github.mikephil.charting.components;

import android.graphics.Paint;

public class Description extends ComponentBase {
    private String text = "Description Label";
    private Paint.Align textAlign = Paint.Align.RIGHT;

    public void q(String text) {
        this.text = text;
    }

    public void r(Paint.Align align) {
        textAlign = align;
    }
}
