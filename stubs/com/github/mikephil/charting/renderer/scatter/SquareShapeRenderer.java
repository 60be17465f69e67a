// Stand-in for MPAndroidChart v3 (com.github.PhilJay:MPAndroidChart, not served here): com.github.mikephil.charting.renderer.scatter.SquareShapeRenderer.
package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** A filled square of the shape size (dp) across. */
public class SquareShapeRenderer implements IShapeRenderer {
    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        float half = Utils.convertDpToPixel(dataSet.getScatterShapeSize()) / 2f;
        renderPaint.setStyle(Paint.Style.FILL);
        c.drawRect(posX - half, posY - half, posX + half, posY + half, renderPaint);
    }
}
