// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.data.ScatterDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.CircleShapeRenderer;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.renderer.scatter.SquareShapeRenderer;

import java.util.List;

/** Entries drawn as shapes of one size, by a shape renderer. */
public class ScatterDataSet extends DataSet<Entry> implements IScatterDataSet {
    private float mShapeSize = 15f;
    private IShapeRenderer mShapeRenderer = new SquareShapeRenderer();
    private float mScatterShapeHoleRadius;
    private int mScatterShapeHoleColor = 0x00000000;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        // Only CIRCLE gets its own renderer here, and every other shape draws as a square;
        // MPAndroidChart picks a matching renderer for each shape (triangle, cross, X and chevrons
        // too).
        mShapeRenderer = shape == ScatterChart.ScatterShape.CIRCLE ? new CircleShapeRenderer() : new SquareShapeRenderer();
    }

    public void setShapeRenderer(IShapeRenderer renderer) {
        mShapeRenderer = renderer;
    }

    @Override
    public IShapeRenderer getShapeRenderer() {
        return mShapeRenderer;
    }

    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShapeHoleRadius(float radius) {
        mScatterShapeHoleRadius = radius;
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mScatterShapeHoleRadius;
    }

    public void setScatterShapeHoleColor(int color) {
        mScatterShapeHoleColor = color;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }
}
