/*
 * Draws a GPS track as a small route thumbnail, with optional start and finish icons on top.
 * setData finds the track's bounding box, keeps its west and north edges as the origin and its two
 * extents in meters, then asks for a redraw. onMeasure fixes the inner drawing area. On each draw
 * one pixels-per-meter factor is fitted to that area, every point is placed by its spherical
 * distance from the origin edges, and the points are joined into one smoothed path. Nothing is
 * drawn until setData has supplied a list.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.MapLine;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import com.google.maps.android.SphericalUtil;
import unnamed.Logger2;

public class SmallMapView extends View {
    public MapLine startLine;
    public MapLine endLine;
    /**
     * After setData, x0 holds the track's westernmost longitude and y0 its northernmost latitude;
     * together they form the top-left origin that every point is measured from.
     */
    private double x0, y0;
    private double latSpan, lngSpan; // 纬度跨度，经度跨度（米）
    public float pathWidth, paddingWidth; //轨迹线宽度，边距

    /**
     * Both factors are in pixels per meter; onDraw gives X and Y the same value so the track keeps
     * its shape, and both stay 0 until a usable factor is found.
     */
    private double mScaleX;//X轴缩放比例
    private double mScaleY;//Y轴缩放比例


    /**
     * Pixel area left after the view's own padding and the extra paddingWidth on each side, set in
     * onMeasure.
     */
    private float width;
    private float height;
    /**
     * Pixels per meter that fits both extents into the drawing area, recomputed by initData on
     * every draw.
     */
    private double dif;

    private Paint pathPaint;

    private Paint bgPathPaint;

    private List<DataInfoEntity> runTestData;

    private Path mPath;

    private static final int INVALIDATE_TIMES = 50;

    public SmallMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.SmallMapView);


        pathPaint = new Paint();
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setColor(typedArray.getColor(R.styleable.SmallMapView_pathColor, Color.WHITE));
        // Without the attributes in the layout, the stroke is 2 pixels wide and white.
        float pathWidth = typedArray.getDimension(R.styleable.SmallMapView_pathWidth, 2);
        this.pathWidth = pathWidth;
        pathPaint.setStrokeWidth(pathWidth);
        typedArray.recycle();


        bgPathPaint = new Paint();
        bgPathPaint.setStyle(Paint.Style.STROKE);
        bgPathPaint.setAntiAlias(true);
        bgPathPaint.setDither(true);
        bgPathPaint.setStrokeJoin(Paint.Join.ROUND);
        // The second paint is half again as wide as the track stroke, and setPathWidth keeps that
        // ratio.
        bgPathPaint.setStrokeWidth(pathWidth * 1.5f);
        bgPathPaint.setColor(Color.BLACK);


        mPath = new Path();

    }

    public SmallMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMapView(Context context) {
        this(context, null);
    }

    private void clear() {
        mPath.reset();
    }

    private float getCurX(double lat, double lng) {
        // Meters east of the west edge x0, measured along the point's own latitude, then scaled to
        // pixels and shifted past both paddings.
        double latLngToX = SphericalUtil.computeDistanceBetween(new LatLng(lat, lng), new LatLng(lat, x0));
        return (float) (getPaddingLeft() + paddingWidth + latLngToX * mScaleX);
    }

    private float getCurY(double lat, double lng) {
        // Meters south of the north edge y0, measured along the point's own meridian, so Y grows
        // downward as it does on the canvas.
        double lngLngToX = SphericalUtil.computeDistanceBetween(new LatLng(lat, lng), new LatLng(y0, lng));
        return (float) (getPaddingTop() + paddingWidth + lngLngToX * mScaleY);
    }

    /**
     * Takes the smaller ratio so both extents fit; height 400 over latSpan 2000 gives 0.2, width
     * 600 over lngSpan 1500 gives 0.4, so dif is 0.2 and the east-west extent fills only 300 of
     * the 600 pixels.
     */
    private void initData() {
        Logger2.i("height:" + height + "," + width);

        //计算缩放因子
        dif = Math.min(height / latSpan,
                width / lngSpan);//以最小边比较

        Logger2.i("x0:" + x0 + "," + y0 + ",dif:" + dif);
    }
    private void setArrowPath() {
        if (null == runTestData || runTestData.size() <= 0) {
            return;
        }

        mPath.reset();

        float startX = getCurX(runTestData.get(0).getLat(),runTestData.get(0).getLng());
        float startY = getCurY(runTestData.get(0).getLat(), runTestData.get(0).getLng());
        mPath.moveTo(startX, startY);


        float preX = startX;
        float preY = startY;
        // Each curve uses the previous sample as its control point and ends at the midpoint to the
        // current one, which rounds the corners. Starting at index 0 adds a zero-length curve
        // first, and the path stops at the midpoint of the last two samples rather than at the
        // last sample.
        for (int i = 0; i < runTestData.size(); ++i) {
            DataInfoEntity pt = runTestData.get(i);
            float curX = getCurX(pt.getLat(), pt.getLng());
            float curY = getCurY(pt.getLat(), pt.getLng());
            mPath.quadTo(preX, preY, preX + (curX - preX) / 2, preY + (curY - preY) / 2);
            preX = curX;
            preY = curY;

        }
    }

    /**
     * 绘制位图
     * 通过矩阵实现图像的平移，旋转，缩放
     *
     * @param canvas
     * @param line
     * @param resId
     * @param pathPaint
     */
    public void drawBitmap(Canvas canvas, MapLine line, int resId, Paint pathPaint) {
        Matrix matrix = new Matrix();
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
        //图标中心点
        float orgX = bitmap.getWidth() * 1.0f / 2;
        float orgY = bitmap.getHeight() * 1.0f / 2;
        // Rotation and scale both pivot on the icon's center, so that center stays at (orgX, orgY)
        // and the later translate can set it exactly on the line's start point.
        matrix.preRotate(line.angle + 180f, orgX, orgY);


        //按视图宽度缩放图标
        float mapWidth = 1000;
        // Icons scale with the drawing width against 1000 pixels, so a 500-pixel width draws them
        // at half size.
        float scaleX = width / mapWidth;
        float scaleY = scaleX;
        matrix.postScale(scaleX, scaleY, orgX, orgY);


        //平移到轨迹点，减去图标中心偏移
        float translateX = getCurX(line.startLatLng.latitude, line.startLatLng.longitude) - orgX;
        float translateY = getCurY(line.startLatLng.latitude, line.startLatLng.longitude) - orgY;
        matrix.postTranslate(translateX, translateY);

        canvas.drawBitmap(bitmap, matrix, pathPaint);
    }

    /**
     * Returns the west longitude, the north latitude, then the north-south and east-west extents
     * in meters, all taken from the last setData call.
     */
    public double[] getParam() {
        return new double[]{x0, y0, latSpan, lngSpan};
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (null == runTestData) {
            return;
        }

        initData();

        // Only a positive finite factor replaces the scale. A zero or NaN result, as from an
        // unmeasured view, or an infinite one from a zero-span track, keeps the previous value,
        // which starts at 0.
        if (dif > 0 && !Double.isInfinite(dif)) {
            mScaleX = dif;
            mScaleY = dif;
        }

        Logger2.i("width:" + width + ",height:" + height);
        Logger2.i("mScaleX:" + mScaleX + ",mScaleY:" + mScaleY);
        setArrowPath();
        //绘制路径
        canvas.drawPath(mPath, pathPaint);
        //绘制开始与结束位置
        if (null != endLine) {
            drawBitmap(canvas, endLine, R.mipmap.icon_track_finish_words, pathPaint);
            if (null != startLine) {
                drawBitmap(canvas, startLine, R.mipmap.icon_track_start_words, pathPaint);
            }
        } else {
            if (null != startLine) {
                drawBitmap(canvas, startLine, R.mipmap.icon_track_start_finish_words, pathPaint);
            }
        }

        canvas.save();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The extra margin is one sixtieth of the measured width on every side, so a 600-pixel
        // view with no padding gets 10 pixels and a 580-pixel drawing width.
        paddingWidth = getMeasuredWidth() * 1.0f / 60;
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - paddingWidth * 2;
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - paddingWidth * 2;

    }

    /**
     * Reads the first element, so the list must hold at least one point; the view keeps the
     * caller's list itself.
     */
    public void setData(List<DataInfoEntity> runTestData, MapLine startLine, MapLine endLine) {
        this.runTestData = runTestData;
        this.startLine = startLine;
        this.endLine = endLine;
        LatLng orgLatLng = new LatLng(runTestData.get(0).getLat(), runTestData.get(0).getLng());//起始点
        x0 = orgLatLng.longitude;
        y0 = orgLatLng.latitude;


        // The bounds start at the first point, so the loop only has to widen them.
        double minLat = y0, maxLat = y0;
        double minLng = x0, maxLng = x0;
        for (DataInfoEntity latLng : runTestData) {

            if (minLat > latLng.getLat()) {
                minLat = latLng.getLat();
            }

            if (maxLat < latLng.getLat()) {
                maxLat = latLng.getLat();
            }

            if (minLng > latLng.getLng()) {
                minLng = latLng.getLng();
            }

            if (maxLng < latLng.getLng()) {
                maxLng = latLng.getLng();
            }

        }
        x0 = minLng;//x轴最小
        y0 = maxLat;//y轴最小
        // The north-south extent is measured along the east meridian and the east-west extent
        // along the north parallel.
        latSpan = SphericalUtil.computeDistanceBetween(new LatLng(maxLat, maxLng), new LatLng(minLat, maxLng)); // 纬度跨度
        lngSpan = SphericalUtil.computeDistanceBetween(new LatLng(maxLat, maxLng), new LatLng(maxLat, minLng)); // 经度跨度

        // postInvalidate allows a call from any thread, and the points are projected only in
        // onDraw.
        postInvalidate();

    }

    /**
     * Changes the stroke widths for later draws without requesting a redraw, and adds a black
     * shadow of radius 1 to the track paint.
     */
    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
        pathPaint.setStrokeWidth(pathWidth);
        bgPathPaint.setStrokeWidth(pathWidth * 1.5f);
        pathPaint.setShadowLayer(1, 0, 0, Color.BLACK);//设置阴影
    }
}
