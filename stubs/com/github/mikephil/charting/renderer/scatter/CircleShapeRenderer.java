// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.renderer.scatter.CircleShapeRenderer.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A filled circle of the shape size (dp) across, with an optional hole. */
public class CircleShapeRenderer implements IShapeRenderer {
    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        float radius = Utils.convertDpToPixel(dataSet.getScatterShapeSize()) / 2f;
        float hole = Utils.convertDpToPixel(dataSet.getScatterShapeHoleRadius());
        renderPaint.setStyle(Paint.Style.FILL);
        c.drawCircle(posX, posY, radius, renderPaint);
        // The hole is drawn in any colour here. The library skips its fill when the hole colour is
        // ColorTemplate.COLOR_NONE.
        if (hole > 0f && hole < radius) {
            int color = renderPaint.getColor();
            renderPaint.setColor(dataSet.getScatterShapeHoleColor());
            c.drawCircle(posX, posY, hole, renderPaint);
            renderPaint.setColor(color);
        }
    }
}
