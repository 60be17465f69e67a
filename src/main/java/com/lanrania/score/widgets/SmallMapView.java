/*
 * Draws a list of latitude/longitude points as one smoothed curve: a shadowed, coloured line over
 * a black edging 1.5 times as wide. setData takes the points and two corner coordinates, whose
 * midpoint becomes the view centre and whose larger difference becomes the span. onMeasure fixes
 * the view shape and drawable size. onDraw derives pixels per degree and rebuilds the reused path
 * on each frame.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.score.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import unnamed.Logger2;

/**
 * 平面画轨迹弧线
 * 计算中心点和经纬度之差dif，再得到屏幕宽高和dif的比例关系
 */
public class SmallMapView extends View {
    public Paint linePaint;
    public float pathWidth;
    public Paint outlinePaint;

    public double span;
    public double originX;
    public double originY;

    public float drawWidth;

    public float drawHeight;

    /**
     * The caller's list as passed to setData, read again on every draw.
     */
    public List points;
    public double scaleX;
    public double scaleY;
    /**
     * One path reused across frames; setArrowPath resets it before rebuilding.
     */
    public Path path;
    /**
     * One fifth of the measured width; half of it is taken off both draw dimensions.
     */
    public float margin;

    public SmallMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SmallMapView);
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        // Line colour and width come from the SmallMapView attributes, defaulting to white and 2
        // px; the typed array is recycled after both are read.
        linePaint.setColor(typedArray.getColor(R.styleable.SmallMapView_pathColor, Color.WHITE));
        pathWidth = typedArray.getDimension(R.styleable.SmallMapView_pathWidth, 2);
        typedArray.recycle();
        linePaint.setStrokeWidth(pathWidth);
        // Shadow layers on stroked paths are drawn by the software renderer, hence the software
        // layer type set next.
        linePaint.setShadowLayer(10, 0, 0, Color.BLACK);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setDither(true);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        // The edging is 1.5 times the line width and drawn first, so it shows as a rim on each
        // side of the line.
        outlinePaint.setStrokeWidth(pathWidth * 1.5f);
        outlinePaint.setColor(Color.BLACK);

        path = new Path();
    }

    public SmallMapView(Context context) {
        this(context, null);
    }

    public SmallMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void clear() {
        path.reset();
    }

    /**
     * 得到经度对应的X坐标
     *
     * @param x 经度
     */
    private float getCurX(double x) {
        // Linear mapping: view centre plus the offset from originX times scaleX, plus 0.5 for
        // rounding; the centre uses integer division.
        return (float) (getMeasuredWidth() / 2 + (x - originX) * scaleX + 0.5);
    }


    /**
     * 得到纬度对应的Y坐标
     *
     * @param y 纬度
     */
    private float getCurY(double y) {
        // The offset is subtracted because screen y grows downward.
        return (float) (getMeasuredHeight() / 2 - (y - originY) * scaleY + 0.5);
    }

    /**
     * Rebuilds path through all points. Each step curves with the previous vertex as control point
     * and ends at the midpoint to the current vertex; the first step has zero length because both
     * are point 0.
     */
    private void setArrowPath() {
        if (points == null || points.size() <= 0)
            return;
        float preX;
        float preY;
        float curX;
        float curY;
        clear();
        preX = getCurX(((LatLng) points.get(0)).longitude);
        preY = getCurY(((LatLng) points.get(0)).latitude);
        path.moveTo(preX, preY);

        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = (LatLng) points.get(i);
            curX = getCurX(latLng.longitude);
            curY = getCurY(latLng.latitude);
            path.quadTo(preX, preY, preX + (curX - preX) / 2f, preY + (curY - preY) / 2f);
            preX = curX;
            preY = curY;
        }
    }

    public void setData(List<LatLng> points, LatLng northWest, LatLng southEast) {
        this.points = points;
        LatLng firstPoint = points.get(0);
        originX = firstPoint.longitude;
        originY = firstPoint.latitude;
        double lat1 = northWest.latitude;
        double lat2 = southEast.latitude;
        double lng1 = northWest.longitude;
        double lng2 = southEast.longitude;
        originX = (lng1 + lng2) / 2;
        originY = (lat1 + lat2) / 2;
        // Span is the larger of lat2 − lat1 and lng2 − lng1, taken as given; when it is not
        // positive, onDraw keeps the previous scale.
        span = Math.max(lat2 - lat1, lng2 - lng1);

        Logger2.i("x0:" + originX + "," + originY + ",dif:" + span);
        postInvalidate();
    }

    /**
     * Keeps the constructor's 1.5× ratio between edging and line.
     */
    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
        linePaint.setStrokeWidth(pathWidth);
        outlinePaint.setStrokeWidth(pathWidth * 1.5f);
    }

    public double getDif() {
        return span;
    }

    public double getX0() {
        return originX;
    }

    public double getY0() {
        return originY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (points == null)
            return;
        // Example: drawWidth 450 and span 0.005 give scaleX 90000 px per degree.
        if (span > 0) {
            scaleX = drawWidth / span;
            scaleY = drawHeight / span;
        }
        Logger2.i("width:" + drawWidth + "," + "height:" + drawHeight + "," + margin);
        Logger2.i("mScaleX:" + scaleX + ",mScaleY:" + scaleY);

        setArrowPath();
        // The outline is drawn before the line so the line sits on top.
        canvas.drawPath(path, outlinePaint);
        canvas.drawPath(path, linePaint);
        canvas.save();
    }

    /**
     * Height 600 gives width 500 and margin 100, so drawWidth is 450 and drawHeight 550, each less
     * padding.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height / 1.2), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        margin = getMeasuredWidth() * 1f / 5;
        drawWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) - margin / 2;
        drawHeight = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) - margin / 2;
    }

}
