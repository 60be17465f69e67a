/*
 * Renders a recorded track as a square thumbnail bitmap: setData finds the bounding box of the
 * points and its centre, onDraw turns that box into pixel scales, and getCurX/getCurY project each
 * longitude and latitude onto the canvas. The track is drawn as a path smoothed through midpoints,
 * with optional start and finish label images and an end marker drawn on top using the same
 * projection. setData must run before onDraw because the centre and dif it stores drive every
 * projection; the constructor calls it with its list.
 */
package com.lanrania.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.lanrania.base.R;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.MapLine;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import unnamed.Logger2;
import com.google.maps.android.SphericalUtil;
import unnamed.DensityUtils;

public class TrackThumbnailUtil {
    private float width;
    /**
     * Span of the data in degrees used for scaling: the larger of the latitude span times 1.2 and
     * the longitude span; it is zero when there is one point or all points coincide.
     */
    private double dif;
    private double centerX;
    private double centerY;
    /**
     * Pixels per degree, set in onDraw. Latitude gets 1.2 times the longitude scale, which cancels
     * the 1.2 in dif, so whichever axis is wider fills the drawable width.
     */
    private double mScaleX;
    private double mScaleY;
    public float pathWidth;
    public float startBitmapWidth;

    private List<DataInfoEntity> runTestData;
    private Path mPath;
    private Paint pathPaint;
    private static final int INVALIDATE_TIMES = 50;
    public MapLine startLine;
    public MapLine endLine;
    public Context mContext;
    boolean haveEndPoint;

    /**
     * draw path
     */
    public TrackThumbnailUtil(Context context, int width, List<DataInfoEntity> data, MapLine startLine, MapLine endLine) {
        this.width = width;
        this.startLine = startLine;
        this.endLine = endLine;
        mContext = context;
        haveEndPoint = false;
        pathPaint = new Paint();
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setColor(Color.WHITE);
        pathWidth = DensityUtils.dp2px(4.0F);
        pathPaint.setStrokeWidth(pathWidth);
        pathPaint.setShadowLayer(10, 0, 0, Color.BLACK);
        mPath = new Path();
        setData(data);
    }


    private void clear() {
        mPath.reset();
    }

    /**
     * Projects a longitude to a pixel column around the bitmap centre, plus half a pixel. Example:
     * centerX 120.000, curX 120.003, mScaleX 30000 and width 400 give 0.003*30000 + 200 + 0.5 =
     * 290.5.
     */
    private float getCurX(double curX) {
        return (float) ((curX - centerX) * mScaleX + width / 2 + 0.5);
    }

    /**
     * Latitude grows upward but canvas y grows downward, so the scaled offset is subtracted from
     * the centre.
     */
    private float getCurY(double curY) {
        return (float) (width / 2 - (curY - centerY) * mScaleY + 0.5);
    }

    /**
     * Each previous point is the quadratic control point and each curve ends at the midpoint to
     * the current point, which rounds the corners. The first iteration adds a zero-length curve
     * onto the start point, and the path stops at the midpoint of the last two points rather than
     * on the last point.
     */
    private void setArrowPath() {
        if (runTestData != null && runTestData.size() > 0) {
            mPath.reset();
            float oldX = getCurX(runTestData.get(0).getLng());
            float oldY = getCurY(runTestData.get(0).getLat());

            mPath.moveTo(oldX, oldY);
            for (int i = 0; i < runTestData.size(); i++) {
                DataInfoEntity entity = runTestData.get(i);
                float curX = getCurX(entity.getLng());
                float curY = getCurY(entity.getLat());
                float cX = (curX - oldX) / 2 + oldX;
                float cY = (curY - oldY) / 2 + oldY;
                mPath.quadTo(oldX, oldY, cX, cY);
                oldX = curX;
                oldY = curY;
            }
        }
    }

    public double getDif() {
        return dif;
    }

    public double getX0() {
        return centerX;
    }

    public double getY0() {
        return centerY;
    }

    public void haveEndPoint(boolean haveEndPoint) {
        this.haveEndPoint = haveEndPoint;
    }

    /**
     * Draws onto a fresh width-by-width ARGB bitmap; with null data the bitmap is returned blank.
     */
    public Bitmap onDraw() {
        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (runTestData != null) {
            // Leaves a 20 dp margin. Example: a latitude span of 0.01 and a longitude span of
            // 0.006 give dif 0.012; with width1 at 360 px, mScaleX is 30000 and mScaleY 36000, so
            // latitude covers 360 px and longitude 180 px. When dif is 0 the scales keep their
            // earlier values (0 on a first draw), so every point lands at the centre.
            float width1 = width - DensityUtils.dp2px(20.0F);
            if (dif > 0.0) {
                mScaleX = width1 / dif;
                mScaleY = (width1 * 1.2) / dif;
            }
            Logger2.i("width:"+width1+",height:"+width1+","+startBitmapWidth);
            Logger2.i("mScaleX:"+mScaleX+",mScaleY:"+mScaleY);
            setArrowPath();
            canvas.drawPath(mPath, pathPaint);
            if (endLine != null) {
                Matrix matrix = new Matrix();
                // The label is rotated by the line's angle around its own centre, shrunk by
                // width1/900, then moved so its centre sits on the projected line start; the
                // decoded bitmap is recycled once it has been drawn into the result.
                Bitmap endBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_track_finish_words);
                float _x = endBitmap.getWidth() * 1.0f / 2;
                float _y = endBitmap.getHeight() * 1.0f / 2;
                float sx = width1 / 900f;
                matrix.preRotate(endLine.angle, _x, _y);
                matrix.postScale(sx, sx, _x, _y);
                matrix.postTranslate(getCurX(endLine.startLatLng.longitude) - _x, getCurY(endLine.startLatLng.latitude) - _y);
                Logger2.i("angle:"+endLine.angle);
                Logger2.i(endLine.startLatLng.longitude+","+endLine.startLatLng.latitude);
                Logger2.i(getCurX(endLine.startLatLng.longitude)+","+getCurY(endLine.startLatLng.latitude));
                canvas.drawBitmap(endBitmap, matrix, pathPaint);
                endBitmap.recycle();
            }

            if (startLine != null) {
                Matrix matrix = new Matrix();
                Bitmap startBitmap = null;
                // With no finish line, a combined start/finish label is used instead.
                if (endLine != null) {
                    startBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_track_start_words);
                } else {
                    startBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_track_start_finish_words);
                }
                float _x = startBitmap.getWidth() * 1.0f / 2;
                float _y = startBitmap.getHeight() * 1.0f / 2;
                float sx = width1 / 900f;
                // Turned an extra 180 degrees relative to the finish label.
                matrix.preRotate(startLine.angle + 180f, _x, _y);
                matrix.postScale(sx, sx, _x, _y);
                matrix.postTranslate(getCurX(startLine.startLatLng.longitude) - _x, getCurY(startLine.startLatLng.latitude) - _y);
                canvas.drawBitmap(startBitmap, matrix, pathPaint);
                startBitmap.recycle();
            }

            // Needs at least two points. A circle of radius width1/18 is centred one radius beyond
            // the first point, along the heading from the second point to the first. An end icon
            // scaled by width1/300 is centred on the last point.
            if (haveEndPoint && runTestData != null && runTestData.size() > 1) {
                DataInfoEntity point = runTestData.get(0);
                float px = getCurX(point.getLng());
                float py = getCurY(point.getLat());
                float radius = width1 / 18;
                LatLng latLng1 = new LatLng(runTestData.get(1).getLat(), runTestData.get(1).getLng());
                LatLng latLng2 = new LatLng(point.getLat(), point.getLng());
                double angle = SphericalUtil.computeHeading(latLng1, latLng2);
                // computeHeading gives degrees clockwise from north, so sin yields the x offset
                // and negative cos the upward y offset.
                double radian = angle * Math.PI / 180;
                canvas.drawCircle((float) (px + radius * Math.sin(radian)), (float) (py - radius * Math.cos(radian)), radius, pathPaint);
                Matrix matrix = new Matrix();
                Bitmap endBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_track_end);
                float _x = endBitmap.getWidth() * 1.0f / 2;
                float _y = endBitmap.getHeight() * 1.0f / 2;
                float sx = width1 / 300f;
                matrix.postScale(sx, sx, _x, _y);
                matrix.postTranslate(getCurX(runTestData.get(runTestData.size() - 1).getLng()) - _x, getCurY(runTestData.get(runTestData.size() - 1).getLat()) - _y);
                canvas.drawBitmap(endBitmap, matrix, pathPaint);
                endBitmap.recycle();
            }
            canvas.save();
        }
        return bitmap;
    }

    /**
     * A null or empty list is still stored, but the centre and dif from the previous call are left
     * unchanged.
     */
    public void setData(List<DataInfoEntity> data) {
        runTestData = data;
        if (data == null || data.size() <= 0) {
            return;
        }

        DataInfoEntity point = runTestData.get(0);
        LatLng start = new LatLng(point.getLat(), point.getLng());
        double minX = start.longitude;
        double minY = start.latitude;
        centerX = minX;
        centerY = minY;
        double maxX = minX;
        double maxY = minY;
        for (DataInfoEntity entity : runTestData) {
            if (minY > entity.getLat()) {
                minY = entity.getLat();
            }
            if (maxY < entity.getLat()) {
                maxY = entity.getLat();
            }

            if (minX > entity.getLng()) {
                minX = entity.getLng();
            }
            if (maxX < entity.getLng()) {
                maxX = entity.getLng();
            }
        }
        centerX = (maxX + minX) / 2;

        centerY = (maxY + minY) / 2;
        // The latitude span is weighted by 1.2 to match the taller vertical scale applied in
        // onDraw.
        dif = Math.max((maxY - minY) * 1.2, maxX - minX);
        Logger2.i("x0:" + centerX + "," + centerY + ",dif:" + dif);
    }

    public void setEndLine(MapLine endLine) {
        this.endLine = endLine;
    }

    public void setStartLine(MapLine startLine) {
        this.startLine = startLine;
    }

    /**
     * Also pushes the width into the paint; assigning the public field directly does not change
     * the stroke.
     */
    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
        pathPaint.setStrokeWidth(pathWidth);
    }


}
