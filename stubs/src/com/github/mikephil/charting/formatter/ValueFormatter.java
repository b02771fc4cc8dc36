// Stand-in for MPAndroidChart's ValueFormatter (com.github.mikephil.charting.formatter.ValueFormatter).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Abstract here; MPAndroidChart's default formats the value with getFormattedValue.
 */
public abstract class ValueFormatter {
    /** Label for an axis value. */
    public abstract String getAxisLabel(float value, AxisBase axis);
}
