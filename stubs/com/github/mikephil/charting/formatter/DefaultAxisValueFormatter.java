// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.formatter.DefaultAxisValueFormatter.
package com.github.mikephil.charting.formatter;

/** The axes' formatter when the code sets none: ValueFormatter's defaults. */
public class DefaultAxisValueFormatter extends ValueFormatter {
}
