// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components.ComponentBase).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    /**
     * Starts at 0 here; MPAndroidChart defaults to black.
     */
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
