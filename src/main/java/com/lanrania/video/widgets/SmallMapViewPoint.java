/*
 * Draws a single marker ball for the current track point inside a padded content area. setData
 * supplies the origin and the two spans, and onMeasure derives the margin and the content size.
 * Each onDraw recomputes a uniform scale and turns the point's distances from the origin meridian
 * and parallel into pixels. setIndex swaps in a new point and requests a redraw.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.video.R;
import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.SphericalUtil;

public class SmallMapViewPoint extends View {
    public float contentWidth, contentHeight;
    public DataInfoEntity currentPoint;
    public Paint fillPaint,strokePaint;
    public double latSpan,lngSpan,originLng,originLat;
    public float ballRadius;

    public double scale;
    public double scaleX,scaleY;
    public float margin;
    public int startIndex = 0;

    public SmallMapViewPoint(Context context) {
        this(context, null);
    }

    public SmallMapViewPoint(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Styled attributes give the ball color, the fill stroke width and the radius, defaulting to
     * white, 5 and 10; the TypedArray is recycled once read.
     */
    public SmallMapViewPoint(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //调用obtainStyledAttributes获取，获取AttributeSet集合
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SmallMapView);
        fillPaint = new Paint();

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);//防抖动

        fillPaint.setColor(a.getColor(R.styleable.SmallMapView_ballColor, Color
                .WHITE));
        fillPaint.setStrokeWidth(a.getDimension(R.styleable
                .SmallMapView_pathWidth, 5));

        strokePaint = new Paint();

        //设置paint的绘制模式为线条
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);//防抖动

        strokePaint.setColor(Color.BLACK);
        strokePaint.setStrokeWidth(1);

        ballRadius = a.getDimension(R.styleable.SmallMapView_ballRadius,
                10);
        a.recycle();
    }

    /**
     * The x offset is the distance in metres from the origin longitude along the point's own
     * latitude, times scaleX, after padding and margin.
     */
    private float getCurX(double lat, double lng) {
        double distance = SphericalUtil.computeDistanceBetween(new LatLng(lat, lng),
                new LatLng(lat, originLng));

        return (float) (getPaddingLeft() + margin + distance * scaleX);
    }

    /**
     * The y offset is the distance in metres from the origin latitude along the point's own
     * longitude, growing downward.
     */
    private float getCurY(double lat, double lng) {
        double distance = SphericalUtil.computeDistanceBetween(new LatLng(lat, lng),
                new LatLng(originLat, lng));

        return (float) (getPaddingTop() + margin + distance * scaleY);
    }

    private void initData() {
        // The smaller ratio gives one scale for both axes, so the track keeps its shape; e.g.
        // content 580 x 380 with lngSpan 2000 and latSpan 1000 gives min(0.38, 0.29) = 0.29.
        scale = Math.min(contentHeight / latSpan, contentWidth / lngSpan);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (currentPoint == null)
            return;
        initData();

        // When scale is not positive, for example before measurement, or infinite, from a
        // zero-span track, scaleX and scaleY keep their last values.
        if (scale > 0 && !Double.isInfinite(scale)) {
            scaleX = scale;
            scaleY = scale;
        }

        // Fill first, then a thin outline over the same centre.
        canvas.drawCircle(getCurX(currentPoint.getLat(), currentPoint
                .getLng()), getCurY(currentPoint.getLat(), currentPoint
                .getLng()), ballRadius, fillPaint);
        canvas.drawCircle(getCurX(currentPoint.getLat(), currentPoint
                .getLng()), getCurY(currentPoint.getLat(), currentPoint
                .getLng()), ballRadius, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The margin is one sixtieth of the width, e.g. 10 px for 600, and it is taken off both
        // sides of each content dimension.
        margin = getMeasuredWidth() * 1.0f / 60;
        contentWidth = getMeasuredWidth() - getPaddingLeft() -
                getPaddingRight() - margin * 2;
        contentHeight = getMeasuredHeight() - getPaddingTop() -
                getPaddingBottom() - margin * 2;
    }

    /**
     * bound holds originLng, originLat, latSpan and lngSpan in that order and needs at least four
     * entries.
     */
    public void setData(double[] bound) {
        originLng = bound[0];
        originLat = bound[1];
        latSpan = bound[2];
        lngSpan = bound[3];
    }

    /**
     * A null point is ignored, so the ball stays where it was.
     */
    public void setIndex(DataInfoEntity point) {
        if (point != null) {
            currentPoint = point;
            postInvalidate();
        }
    }

    /**
     * The ball radius becomes two thirds of the value and the outline a tenth, e.g. 9 gives a 6 px
     * ball with a 0.9 px outline.
     */
    public void setRadius(float radius) {
        ballRadius = 2.0f * radius / 3;
        fillPaint.setStrokeWidth(radius);
        strokePaint.setStrokeWidth(radius / 10);
    }
}
