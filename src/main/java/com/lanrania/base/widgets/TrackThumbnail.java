/*
 * Draws a route thumbnail from a list of points. setData finds the points' bounding box, its
 * center and a span called dif, then asks for a redraw. onDraw turns dif into pixels-per-degree
 * scales and maps each longitude/latitude around the view center. It strokes a smoothed path, then
 * overlays rotated start/finish bitmaps and an end marker. Lines and the end-point flag only take
 * effect on the next draw, because their setters do not invalidate.
 */
package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.R;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.TestData;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import unnamed.Logger2;
import com.google.maps.android.SphericalUtil;
import unnamed.DensityUtils;

public class TrackThumbnail extends View {
	private static final int INVALIDATE_TIMES = 50;
	/**
	 * Pixels per degree of longitude; recomputed in onDraw only when dif > 0, otherwise the
	 * previous value (initially 0) is kept.
	 */
	private double mScaleX;
    private double centerX;
    private double centerY;
    private double mScaleY;
    private Paint pathPaint = new Paint();
    private Path mPath;

    public float pathWidth;
    public MapLine startLine;
    public MapLine endLine;
    public float startBitmapWidth;
    private Paint bgPathPaint;
    private List<TestData> runTestData;
    private float width;
    /**
     * Larger of 1.2 × latitude span and longitude span, in degrees; zero when all points coincide.
     */
    private double dif;
    boolean haveEndPoint = false;

    private float height;
    public TrackThumbnail(Context context) {
        this(context, null, 0);
    }

    public TrackThumbnail(Context context, AttributeSet attrs){
		this(context, attrs, 0);
    }

	public TrackThumbnail(Context context, AttributeSet attrs, int style) {
		super(context, attrs, style);

        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);
        pathPaint.setDither(true);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setColor(0xFFFFFFFF);
        pathWidth = DensityUtils.dp2px(4.0f);
        pathPaint.setStrokeWidth(pathWidth);
        pathPaint.setShadowLayer(10, 0, 0, 0xFF000000);
        // Software layer keeps the paint's shadow drawn around the path and bitmaps, which
        // hardware acceleration does not render for shapes on all API levels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPath = new Path();
	}

    private void clear() {
        mPath.reset();
    }

    /**
     * Maps longitude to a pixel column around half the measured width. For example, with width
     * 400, centerX 10, x 10.001 and mScaleX 160000, the result is 200 + 160 + 0.5 = 360.5.
     */
    private float getCurX(double x){
	    return (float)(getMeasuredWidth() / 2 + (x - centerX) * mScaleX + 0.5);
    }

    private float getCurY(double y){
        // Latitude grows north while screen y grows downward, so the offset is subtracted.
        return (float) (getMeasuredHeight() / 2 - (y -centerY) * mScaleY + 0.5);
    }

	/**
	 * Each point adds a quadratic curve whose control is the previous point and whose end is the
	 * midpoint to the current point, giving a smoothed line through midpoints. The first pass is
	 * zero-length, and the path stops at the midpoint of the last two points.
	 */
	private void setArrowPath() {
        if(runTestData == null || runTestData.size() <= 0)
            return;
        mPath.reset();
		float segmentWidth = 0;
		TestData testData;
        testData = runTestData.get(0);

		float sx = getCurX(testData.longitude);
		float sy = getCurY(testData.latitude);

        mPath.moveTo(sx, sy);

		for(int i = 0; i < runTestData.size(); i++) {
            testData = runTestData.get(i);
            float tox = getCurX(testData.longitude);
            float toy = getCurY(testData.latitude);
            segmentWidth = tox - sx;
            float cox = sx + segmentWidth / 2.0f;
            segmentWidth = toy - sy;
            float coy = sy + segmentWidth / 2.0f;
            mPath.quadTo(sx, sy, cox, coy);
            sx = tox;
            sy = toy;
		}
	}

    public List<TestData> getData(){
        return runTestData;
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

	@Override
	public void onDraw(Canvas canvas) {

        if(runTestData != null) {

            if (dif > 0) {
                // Since dif ≥ 1.2 × latitude span, both extents fit the 320 px box. For example, a
                // latitude span of 0.01 and a longitude span of 0.005 give dif 0.012, so mScaleY =
                // 384/0.012 = 32000 (320 px tall) and mScaleX ≈ 26667 (133 px wide).
                mScaleX = width / dif;
                mScaleY = height * 1.2 / dif;
            }

            Logger2.i("width:" + width + ",height:" + height + "," + startBitmapWidth);
            Logger2.i("mScaleX:" + mScaleX + ",mScaleY:" + mScaleY);

            setArrowPath();
            canvas.drawPath(mPath, pathPaint);
            if (endLine != null) {
                Matrix m = new Matrix();
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_track_finish_words);

                // dx and dy are half the bitmap size; the ×100/100 leaves them unchanged.
                float dx = 1f * bm.getWidth() * 100/ 100.0f / 2f;
                float dy = 1f * bm.getHeight() * 100/ 100.0f / 2f;

                // Rotates about the bitmap center, scales by width/900 (about 0.36 at width 320),
                // then translates so the center sits on the line's start point.
                m.preRotate(endLine.angle, dx, dy);

                m.postScale(width / 900,width / 900, dx, dy);
                m.postTranslate(getCurX(endLine.startLatLng.longitude) - dx, getCurY(endLine.startLatLng.latitude)-dy);

                Logger2.i("angle:" + endLine.angle);
                Logger2.i(endLine.startLatLng.longitude+","+endLine.startLatLng.latitude);
                Logger2.i(getCurX(endLine.startLatLng.longitude)+","+getCurY(endLine.startLatLng.latitude));
                canvas.drawBitmap(bm, m, pathPaint);
            }

            if (startLine != null) {
                Matrix m = new Matrix();
                Bitmap bm = null;
                // With a separate end line the start-only label is used; otherwise one combined
                // start/finish label marks both.
                if(endLine != null){
                    bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_track_start_words);
                }else {
                    bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_track_start_finish_words);
                }

                float dx = 1f * bm.getWidth() * 100 / 100.0f / 2f;
                float dy = 1f * bm.getHeight() * 100 / 100.0f / 2f;
                // Turned 180° more than the line angle, so it faces opposite the finish label.
                m.preRotate(startLine.angle+180, dx, dy);

                m.postScale(width / 900,width / 900, dx, dy);
                m.postTranslate(getCurX(startLine.startLatLng.longitude) - dx, getCurY(startLine.startLatLng.latitude)-dy);
                canvas.drawBitmap(bm, m, pathPaint);
            }

            // Needs at least two points, because index 1 gives the direction of travel.
            if(haveEndPoint &&  runTestData != null && runTestData.size() > 1){
                TestData start = runTestData.get(0);
                TestData mid = runTestData.get(1);
                float cx = getCurX(start.longitude);
                float cy = getCurY(start.latitude);

                float radius = width / 18f;
                //小圆圈
                double angle = SphericalUtil.computeHeading(new LatLng(mid.latitude, mid.longitude), new LatLng(start.latitude, start.longitude)) * Math.PI / 180.0;
                // Moves the circle center one radius along that heading (sin for x, minus cos for
                // y since y runs down), so the circle sits behind the start with its edge on it.
                float c2x = (float) (cx + (radius) * Math.sin(angle));
                float c2y = (float) (cy - (radius) * Math.cos(angle));
                canvas.drawCircle(c2x, c2y, width/18, pathPaint);


                Matrix m = new Matrix();
                Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_track_end);
                float dx = 1f * bm.getWidth() * 100/ 100.0f / 2;
                float dy = 1f * bm.getHeight() * 100/ 100.0f / 2;
                // The end icon is scaled width/300 (about 1.07) and centered on the last point.
                m.postScale(width / 300,width / 300, dx, dy);
                m.postTranslate(getCurX(runTestData.get(runTestData.size() - 1).longitude) - dx, getCurY(runTestData.get(runTestData.size() - 1).latitude)-dy);
                canvas.drawBitmap(bm, m, pathPaint);
            }

            canvas.save();
        }
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always 400×400 whatever the parent asks. Drawing uses a 320 px extent around the center
        // at 200, leaving a margin of about 40 px on each side.
        super.onMeasure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        width = 320;
        height = 320;
	}

    public void setData(List<TestData> data){
        runTestData = data;

        // An empty list is stored but keeps the old center and dif, while null disables drawing
        // entirely.
        if(runTestData != null && runTestData.size() > 0) {
            TestData data1 = runTestData.get(0);

            LatLng latLng = new LatLng(data1.latitude, data1.longitude);

            double minY = latLng.latitude;
            double maxY = latLng.latitude;
            double minX = latLng.longitude;
            double maxX = latLng.longitude;

            centerX = latLng.longitude;
            centerY = latLng.latitude;
            for(TestData t : runTestData) {
                if (minY > t.latitude)
                    minY = t.latitude;
                if (maxY < t.latitude)
                    maxY = t.latitude;
                if (minX > t.longitude)
                    minX = t.longitude;
                if (maxX < t.longitude)
                    maxX = t.longitude;
            }

            // Replaces the first-point center set above with the true bounding-box center.
            centerX = (minX + maxX)/2;
            centerY = (minY + maxY)/2;
            // Latitude span is weighted by 1.2 to match the 1.2 factor in mScaleY.
            dif = Math.max(((maxY - minY)* 1.2), (maxX - minX));
            Logger2.i("x0:"+centerX + "," + centerY+",dif:"+dif);
            // postInvalidate lets setData be called from a non-UI thread.
            postInvalidate();
        }
    }

    public void haveEndPoint(boolean haveEndPoint) {
        // Does not redraw; the next onDraw picks this up.
        this.haveEndPoint = haveEndPoint;
    }

    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
        // The new stroke width applies to the path, the circle and the bitmaps from the next draw.
        pathPaint.setStrokeWidth(pathWidth);
    }

    public void setEndLine(MapLine endLine) {
        this.endLine = endLine;
    }

    public void setStartLine(MapLine startLine) {
        this.startLine = startLine;
    }

}
