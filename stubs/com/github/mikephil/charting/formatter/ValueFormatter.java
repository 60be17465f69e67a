// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.formatter.ValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

/** Turns values into label text; subclasses override what they need. */
public abstract class ValueFormatter {
    /** Default: the value with one decimal. */
    public String getFormattedValue(float value) {
        return String.valueOf(Math.round(value * 10f) / 10f);
    }

    /** An axis label; default: the value with the axis's decimals. */
    public String getAxisLabel(float value, AxisBase axis) {
        if (axis == null) {
            return getFormattedValue(value);
        }
        return String.format(java.util.Locale.US, "%." + Math.max(0, axis.mDecimals) + "f", value);
    }

    /** The label drawn at a point. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
