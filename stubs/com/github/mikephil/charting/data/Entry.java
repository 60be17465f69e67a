// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.data.Entry.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** One point: x and y, with an optional attached object and icon. */
public class Entry {
    private float x;
    private float y;
    private Object data;
    private Drawable icon;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Entry copy() {
        Entry e = new Entry(x, y, data);
        // This stub copies the icon too, unlike the library, whose copy keeps only x, y and data.
        e.icon = icon;
        return e;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
