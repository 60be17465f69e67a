/*
 * Keeps two parallel lists, one colour int per segment for AMap and one StyleSpan per segment for
 * Google. Both addSpan methods append to both lists, so the two lists stay the same length.
 */
package com.lanrania.base.widgets.map;

import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;

import java.util.ArrayList;
import java.util.List;

public class CStyleSpanList {
    public List<Integer> colors;
    public List<StyleSpan> styleSpans;
    public CStyleSpanList() {
        colors = new ArrayList<>();
        styleSpans = new ArrayList<>();
    }

    public void addSpan(int startColor, int endColor) {
        // A gradient span records only its end colour in colors, so the AMap side shows that
        // segment in the single end colour.
        this.colors.add(endColor);
        this.styleSpans.add(new StyleSpan(StrokeStyle.gradientBuilder(startColor, endColor).build()));
    }

    public List<Integer> getColors() {
        return colors;
    }

    public int getSize() {
        return colors.size();
    }

    public List<StyleSpan> getStyleSpans() {
        return styleSpans;
    }

    /**
     * When the list is not empty, the result shares the backing lists through List.subList, so
     * changes show in both objects. Bad bounds throw IndexOutOfBoundsException. When the list is
     * empty, the result is a fresh empty list whatever the bounds.
     */
    public CStyleSpanList subList(int start, int end) {
        CStyleSpanList ret = new CStyleSpanList();
        if (getSize() > 0) {
            ret.colors = colors.subList(start, end);
            ret.styleSpans = styleSpans.subList(start, end);
        }
        return ret;
    }

    public void addSpan(int color) {
        colors.add(color);
        styleSpans.add(new StyleSpan(color));
    }
}
