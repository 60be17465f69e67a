/*
 * Draws a recorded track of latitude/longitude points as a smoothed stroke that is scaled to fit
 * the view, tinted by speed, with start and finish icons laid over it. setData finds the bounding
 * box, centre, speed range and total distance, then posts a redraw. onMeasure stores the drawable
 * width and height. onDraw turns those into mScale, rebuilds the path and gradient through
 * setArrowPath, and places the icons with the shared getCurX/getCurY mapping. That mapping is only
 * meaningful once both setData and onMeasure have run before a draw.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.MapLine;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import android.animation.ArgbEvaluator;
import unnamed.DensityUtils;
import com.google.maps.android.SphericalUtil;
import unnamed.Logger2;

public class MapPathView extends View {
    private final static int INVALIDATE_TIMES = 50;
    /**
     * 画轨迹的画笔
     */
    private Paint pathPaint = new Paint();
    /**
     * 轨迹路径
     */
    private Path mPath;
    /**
     * 从起始点到终点总的距离
     */
    private double talDistance;
    /**
     * 轨迹中心点的经度和纬度
     */
    private double centerLng, centerLat;
    /**
     * 控件的宽度和高度
     */
    private float width, height;
    /**
     * 需要画的点集合
     */
    private List<DataInfoEntity> runTestData;
    /**
     * 当前画布的缩放大小
     */
    private double mScale;
    /**
     * Bounding box of all points, filled by setData and used in onDraw to choose mScale.
     */
    private double maxLat, minLat, maxLng, minLng;

    public MapPathView(Context context) {
        this(context, null);
    }

    public MapPathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //解决锯齿
        pathPaint.setStyle(Paint.Style.STROKE);// 空心
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);// 线间拐角圆弧
        pathPaint.setColor(Color.RED);
        pathPaint.setStrokeWidth(DensityUtils.dp2px(10.0F));
        mPath = new Path();
    }

    private void clear() {
        mPath.reset();
    }

    /**
     * 计算X坐标位置
     *
     * @param x 经度
     */
    private float getCurX(double x) {
        // The screen x is the left padding and stroke width, plus width/2, plus mScale times the
        // longitude offset from the centre. For example, with no padding or stroke,
        // 300 + 1000 * 0.1 + 0.5 gives 400.5.
        return (float) (getPaddingLeft() + pathPaint.getStrokeWidth() + (width / 2) + mScale * (x - centerLng) + 0.5);
    }

    /**
     * 计算Y坐标位置
     *
     * @param y 纬度
     */
    private float getCurY(double y) {
        // Latitude is subtracted because it grows northward while screen y grows downward, so a
        // point north of the centre lands above the middle.
        return (float) (getPaddingTop() + pathPaint.getStrokeWidth() + (height / 2) - mScale * (y - centerLat) + 0.5);
    }

    /**
     * When set, each line's startLatLng positions an icon and its angle rotates it; null skips
     * that icon.
     */
    public MapLine startLine, endLine;

    public void setData(List<DataInfoEntity> runTestData, MapLine startLine, MapLine endLine) {
        this.runTestData = runTestData;

        this.startLine = startLine;
        this.endLine = endLine;
        // The list and lines are stored even when the list is null or empty, but then bounds,
        // centre, speeds and distance keep their previous values and no redraw is posted.
        if (runTestData == null || runTestData.size() == 0) return;
        // Bounds and speeds are seeded from the first point, and oldLatLng starts there too, so
        // the loop's first step adds a zero distance.
        LatLng startLatLng = new LatLng(runTestData.get(0).getLat(), runTestData.get(0).getLng());
        centerLng = startLatLng.longitude;
        centerLat = startLatLng.latitude;
        minLng = centerLng;
        maxLng = centerLng;
        maxLat = centerLat;
        minLat = centerLat;
        maxSpeed = runTestData.get(0).getSpeed();
        minSpeed = runTestData.get(0).getSpeed();

        talDistance = 0;
        LatLng oldLatLng = startLatLng;
        for (DataInfoEntity point : runTestData) {

            if (minLat > point.getLat()) {
                minLat = point.getLat();
            }

            if (maxLat < point.getLat()) {
                maxLat = point.getLat();
            }

            if (minLng > point.getLng()) {
                minLng = point.getLng();
            }

            if (maxLng < point.getLng()) {
                maxLng = point.getLng();
            }


            maxSpeed = Math.max(maxSpeed, point.getSpeed());
            minSpeed = Math.min(minSpeed, point.getSpeed());
            LatLng newLatLng = new LatLng(point.getLat(), point.getLng());
            // talDistance is the sum of great-circle segment lengths in metres between consecutive
            // points.
            double distance = SphericalUtil.computeDistanceBetween(oldLatLng, newLatLng);
            talDistance += distance;
            oldLatLng = newLatLng;

        }
        // The centre is the middle of the bounding box, e.g. longitudes 10 and 12 give 11, so the
        // track is centred rather than its first point.
        centerLng = (maxLng + minLng) / 2;
        centerLat = (maxLat + minLat) / 2;
        Logger2.info("x0:" + centerLng + ", y0:" + centerLat);

        postInvalidate();

    }

    public final int COLOR_START = Color.parseColor("#E37520");
    public final int COLOR_END = Color.parseColor("#17EB15");

    /**
     * Speed range from setData; each point's speed is normalised against it to pick a colour.
     */
    private float maxSpeed;
    private float minSpeed;

    /**
     * 生成轨迹路径，并按速度设置渐变颜色
     */
    private void setArrowPath() {
        if (runTestData == null || runTestData.size() <= 0) return;


        Logger2.info("runTestData.size():" + runTestData.size());
        // The path is rebuilt on every onDraw, so it must be reset first or segments would pile
        // up.
        mPath.reset();
        DataInfoEntity dataInfo = runTestData.get(0);

        float startX = getCurX(dataInfo.getLng());
        float startY = getCurY(dataInfo.getLat());
        mPath.moveTo(startX, startY);

        float endX, endY;

        int colors[] = new int[this.runTestData.size()];
        float positions[] = new float[this.runTestData.size()];

        ArgbEvaluator mColorEvaluator = new ArgbEvaluator();
        for (int i = 0; i < runTestData.size(); i++) {
            DataInfoEntity point = runTestData.get(i);
            // Gradient stops come from each point's own getDistance() divided by the computed
            // talDistance; the gradient itself runs diagonally across the view, not along the
            // path.
            positions[i] = (float) (point.getDistance() / talDistance);
            // Example: min 2, max 6 and speed 5 give 0.75, close to COLOR_END; if all speeds are
            // equal the fraction is 0 and COLOR_START is used.
            float fraction = maxSpeed > minSpeed ? (point.getSpeed() - minSpeed) / (maxSpeed - minSpeed) : 0;


            colors[i] = (int) mColorEvaluator.evaluate(fraction, COLOR_START, COLOR_END);
            endX = getCurX(point.getLng());
            endY = getCurY(point.getLat());

            // Each curve uses the previous point as its control point and ends at the midpoint
            // towards the current point, which rounds the corners. At i = 0 both are the start, so
            // that segment has zero length, and the drawn line stops halfway along the last
            // segment.
            mPath.quadTo(startX, startY, ((endX - startX) / 2 + startX), (endY - startY) / 2 + startY);

            startX = endX;
            startY = endY;
        }
        LinearGradient mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(),
                getMeasuredHeight(), colors, positions, Shader.TileMode.CLAMP);
        pathPaint.setShader(mLinearGradient);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (runTestData == null) return;
        Logger2.info("item:" + centerLng + "," + centerLat);

        // The smaller of the two scales is taken so both spans fit. Example: height 1000 over a
        // 0.01 latitude span gives 100000, width 600 over a 0.02 longitude span gives 30000, so
        // 30000 is used. A zero span divides to infinity in double maths, so the other axis
        // decides.
        if (height / (maxLat - minLat) < width / (maxLng - minLng)) {
            mScale = height / (maxLat - minLat);
        } else {
            mScale = width / (maxLng - minLng);
        }
        Logger2.info("mScale:" + mScale + "," + maxLng + "," + minLng + "," + maxLat + "," + minLat);


        setArrowPath();
        canvas.drawPath(mPath, pathPaint);
        if (startLine != null) {
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_track_start);
            float px = 1.0f * bitmap.getWidth() / 2f;
            float py = 1.0f * bitmap.getHeight() / 2f;
            // The rotation is applied first, about the bitmap centre, then the scale, then a
            // translation that puts the bitmap centre on the line's mapped start point.
            matrix.preRotate(180-startLine.angle, px, py);
            // Icon size follows view width, e.g. a 750-pixel width halves the bitmap.
            matrix.postScale(width / 1500f, width / 1500f, px, py);
            matrix.postTranslate(getCurX(startLine.startLatLng.longitude) - px, getCurY(startLine.startLatLng.latitude) - py);
            canvas.drawBitmap(bitmap, matrix, pathPaint);
        }

        if (endLine != null) {
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_track_finish);
            float px = 1.0f * bitmap.getWidth() / 2f;
            float py = 1.0f * bitmap.getHeight() / 2f;
            matrix.preRotate(180-endLine.angle, px, py);
            matrix.postScale(width / 1500f, width / 1500f, px, py);
            matrix.postTranslate(getCurX(endLine.startLatLng.longitude) - px, getCurY(endLine.startLatLng.latitude) - py);
            canvas.drawBitmap(bitmap, matrix, pathPaint);
        }
        canvas.save();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Padding and one stroke width on each side are removed, and getCurX/getCurY add padding
        // and stroke back, so the track keeps a stroke-wide margin inside the padding.
        width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - pathPaint.getStrokeWidth() * 2;
        height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - pathPaint.getStrokeWidth() * 2;
        Logger2.info("width:" + width + "," + height);

    }

}
