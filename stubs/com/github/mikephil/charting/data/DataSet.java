// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.data.DataSet.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A labelled list of entries, sorted by x as the caller gives them, with its style (colours, value
 * text, highlight, axis) and its x/y extent.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected transient ValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;
    protected float mFormSize = Float.NaN;
    protected float mFormLineWidth = Float.NaN;
    protected DashPathEffect mFormLineDashEffect;
    protected int mHighLightColor = 0xffbb7352;

    public DataSet(List<T> entries, String label) {
        mLabel = label;
        mEntries = entries == null ? new ArrayList<>() : entries;
        mColors.add(0xff8ceaff);
        mValueColors.add(0xff000000);
        calcMinMax();
    }

    // ---- values and extent

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mEntries) {
            calcMinMax(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        mXMin = Math.min(mXMin, e.getX());
        mXMax = Math.max(mXMax, e.getX());
        mYMin = Math.min(mYMin, e.getY());
        mYMax = Math.max(mYMax, e.getY());
    }

    /** The y extent of the entries with x in [fromX, toX]. */
    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries.isEmpty()) return;
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        for (int i = Math.max(0, from); i <= to && i < mEntries.size(); i++) {
            float y = mEntries.get(i).getY();
            mYMin = Math.min(mYMin, y);
            mYMax = Math.max(mYMax, y);
        }
    }

    public List<T> getValues() {
        return mEntries;
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public void setValues(List<T> values) {
        mEntries = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public void setEntries(List<T> entries) {
        setValues(entries);
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        mEntries.add(e);
        calcMinMax(e);
        return true;
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    @Override
    public int getEntryIndex(Entry e) {
        return mEntries.indexOf(e);
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    /**
     * Index of the entry at x (entries sorted by x): the exact x if there is one, else the nearest
     * below (DOWN), above (UP) or either (CLOSEST). Among entries sharing that x, the one with y
     * closest to closestToY (unless NaN). -1 if there are no entries.
     */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mEntries.isEmpty()) return -1;
        int low = 0, high = mEntries.size() - 1;
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (mEntries.get(mid).getX() < xValue) low = mid + 1;
            else high = mid;
        }
        int closest = low;
        float found = mEntries.get(closest).getX();
        if (found != xValue) {
            if (rounding == Rounding.DOWN) {
                if (found > xValue && closest > 0) closest--;
            } else if (rounding == Rounding.CLOSEST) {
                // On a tie in distance this stub takes the lower x, unlike the library, which
                // takes the higher one. With entries at x 1 and 3, asking for 2 gives the entry at
                // 1 here but the entry at 3 in the library.
                if (closest > 0 && Math.abs(mEntries.get(closest - 1).getX() - xValue) <= Math.abs(found - xValue)) {
                    closest--;
                }
            } else if (found < xValue && closest < mEntries.size() - 1) {
                closest++;
            }
        }
        if (!Float.isNaN(closestToY)) {
            float x = mEntries.get(closest).getX();
            while (closest > 0 && mEntries.get(closest - 1).getX() == x) closest--;
            int best = closest;
            float bestDist = Math.abs(mEntries.get(best).getY() - closestToY);
            for (int i = closest + 1; i < mEntries.size() && mEntries.get(i).getX() == x; i++) {
                float d = Math.abs(mEntries.get(i).getY() - closestToY);
                if (d < bestDist) {
                    best = i;
                    bestDist = d;
                }
            }
            closest = best;
        }
        return closest;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int i = getEntryIndex(xValue, closestToY, rounding);
        return i < 0 ? null : mEntries.get(i);
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** All entries with exactly this x. */
    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> out = new ArrayList<>();
        int i = getEntryIndex(xValue, Float.NaN, Rounding.CLOSEST);
        if (i < 0) return out;
        while (i > 0 && mEntries.get(i - 1).getX() == xValue) i--;
        for (; i < mEntries.size() && mEntries.get(i).getX() == xValue; i++) out.add(mEntries.get(i));
        return out;
    }

    // ---- style

    @Override
    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        for (int c : colors) list.add(c);
        mColors = list;
    }

    public void setColor(int color) {
        mColors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColor(int color, int alpha) {
        setColor((alpha << 24) | (color & 0xffffff));
    }

    public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>(Collections.singletonList(color));
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(index % mValueColors.size());
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        // Gives null when no formatter was set, unlike the library, which returns its default
        // formatter in that case.
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public boolean needsFormatter() {
        return mValueFormatter == null;
    }

    @Override
    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = com.github.mikephil.charting.utils.Utils.convertDpToPixel(size);
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    @Override
    public boolean isVisible() {
        return mVisible;
    }

    public void setVisible(boolean visible) {
        mVisible = visible;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public DashPathEffect getFormLineDashEffect() {
        return mFormLineDashEffect;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        mFormLineDashEffect = effect;
    }

    @Override
    public String toString() {
        // Gives only the label and the entry count, unlike the library, whose toString also
        // appends every entry.
        return "DataSet, label: " + mLabel + ", entries: " + mEntries.size();
    }
}
