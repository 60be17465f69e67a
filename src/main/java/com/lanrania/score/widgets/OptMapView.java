/*
 * Draws a route of latitude/longitude samples as a smoothed curve on a plain canvas. Segments not
 * marked best are highlighted, each with a time badge, and rotated marker bitmaps are placed at
 * the start and end. setData collects the points, their bounding-box centre and their larger
 * extent. onMeasure fixes the view shape and the drawable area. onDraw turns these into pixels per
 * degree, builds four paths in setArrowPath, then strokes them and draws the badges and markers.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.BitmapDescriptorUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.score.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.Logger2;

/**
 * 平面最优解画弧线
 * 计算中心点和经纬度之差dif，再得到屏幕宽高和dif的比例关系
 */
public class OptMapView extends View {
    public Paint linePaint;
    public float pathWidth;
    public Paint outlinePaint;

    /**
     * Larger of the latitude and longitude extents of the route, in degrees; onDraw divides the
     * drawable size by it to get the scale.
     */
    public double span;
    /**
     * Longitude and latitude of the bounding-box centre, which getCurX and getCurY place at the
     * view centre.
     */
    public double originX;
    public double originY;

    /**
     * Drawable width in pixels: measured width minus horizontal padding and one markerSize; set in
     * onMeasure.
     */
    public float drawWidth;

    /**
     * Drawable height: measured height minus vertical padding and markerSize/2, the badge height.
     */
    public float drawHeight;

    /**
     * Raw list filled with LatLng values by setData; every use casts the elements back to LatLng.
     */
    public List points;
    /**
     * Pixels per degree, recomputed in onDraw only when span is positive; otherwise the previous
     * value stays (0 before the first positive span), and with 0 every point maps to the view
     * centre.
     */
    public double scaleX;
    public double scaleY;
    public MapLine startLine;
    public MapLine endLine;
    public View markerView;
    /**
     * Segments given by start and end point indices; setArrowPath walks them in array order
     * alongside the points, moving to the next one only when it reaches the current one's end
     * index.
     */
    public SegmentLineInfo[] segments;
    public Paint borderPaint;
    public Paint innerPaint;
    public View labelView;
    public Paint textPaint;
    /**
     * Badge width in pixels (27dp); the badge height is half of this. It is set in onMeasure, so
     * it is 0 before the first measure.
     */
    public float markerSize;

    public OptMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs,
                R.styleable.SmallMapView).recycle();
        // linePaint (4.5dp, blue) strokes the non-best segments on top of the wider 9dp
        // outlinePaint, so a dark rim shows on both sides of the line; round joins keep the
        // corners of the curve smooth.
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        float lineWidth = DensityUtils.dp2px(4.5f);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.parseColor("#5EAFD6"));

        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeWidth(DensityUtils.dp2px(7f));
        borderPaint.setColor(Color.parseColor("#313233"));

        outlinePaint = new Paint();
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setDither(true);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeWidth(DensityUtils.dp2px(9f));
        outlinePaint.setColor(Color.parseColor("#313233"));

        innerPaint = new Paint();
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setAntiAlias(true);
        innerPaint.setDither(true);
        innerPaint.setStrokeJoin(Paint.Join.ROUND);
        innerPaint.setStrokeWidth(DensityUtils.dp2px(9f));
        // innerPaint uses the content background colour, so strokes drawn with it over the route
        // blend into the background.
        innerPaint.setColor(ResourcesUtil.getColor(getContext(), R.color.contentBackground));

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(false);
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Kernel-Regular.otf");
        textPaint.setTypeface(typeFace);
        textPaint.setTextSize(DensityUtils.dp2px(8f));
        textPaint.setColor(Color.WHITE);
    }

    public OptMapView(Context context) {
        this(context, null);
    }

    public OptMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 得到经度对应的X坐标
     *
     * @param x 经度
     */
    private float getCurX(double x) {
        // Maps a longitude to pixel x: view centre plus the offset from originX times scaleX, plus
        // 0.5 for rounding. getMeasuredWidth()/2 is integer division. Example: width 301, originX
        // 10.0, scaleX 1000, longitude 10.01 gives 150 + 10 + 0.5 = 160.5.
        return (float) (getMeasuredWidth() / 2 + (x - originX) * scaleX + 0.5);
    }


    /**
     * 得到纬度对应的Y坐标
     *
     * @param y 纬度
     */
    private float getCurY(double y) {
        // The offset is subtracted because screen y grows downward, so higher latitudes go up.
        // Example: height 360, originY 50.0, scaleY 1000, latitude 50.02 gives 180 − 20 + 0.5 =
        // 160.5.
        return (float) (getMeasuredHeight() / 2 - (y - originY) * scaleY + 0.5);
    }

    /**
     * Fills four paths owned by the caller in one pass over points. path gets the whole route;
     * segmentPath and linePath get identical copies of each non-best segment, stroked with
     * different paints; arrowPath gets a short stroke around each segment end. Non-best segments
     * are added to labelSegments. Each step is a quadTo with the previous vertex as control point
     * and the midpoint to the current vertex as end point, which rounds every corner through those
     * midpoints.
     */
    private void setArrowPath(Path path, Path segmentPath, Path arrowPath, Path linePath, List<SegmentLineInfo> labelSegments) {
        if (points == null || points.size() <= 0)
            return;
        Logger2.i("runTestData.size():" + points.size());
        float preX;
        float preY;
        float curX;
        float curY;
        // onDraw passes new Path objects on every frame, so each one starts empty in any case.
        path.reset();
        arrowPath.reset();
        linePath.reset();
        preX = getCurX(((LatLng) points.get(0)).longitude);
        preY = getCurY(((LatLng) points.get(0)).latitude);
        path.moveTo(preX, preY);
        int segIndex = 0;
        SegmentLineInfo segmentLine = segments[segIndex];

        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = (LatLng) points.get(i);
            curX = getCurX(latLng.longitude);
            curY = getCurY(latLng.latitude);
            // Midpoint between the previous and current vertex; the curve ends here and the next
            // curve starts from it. At i = 0 both vertices are the first point, so the first curve
            // has zero length.
            float lastX = preX + (curX - preX) / 2f;
            float lastY = preY + (curY - preY) / 2f;

            // The main route is extended only while segmentLine is non-null. Once the array runs
            // out it keeps the last segment, but a null array entry stops further curves.
            if (segmentLine != null) {
                int start = segmentLine.getStartIndex();

                // A non-best segment opens a new sub-path at the previous vertex and is queued for
                // a badge.
                if (i == start) {
                    Logger2.i("isBest:" + segmentLine.isBest());
                    if (!segmentLine.isBest()) {
                        segmentPath.moveTo(preX, preY);
                        linePath.moveTo(preX, preY);
                        labelSegments.add(segmentLine);
                    }
                } else if (i > start && i < segmentLine.getEndIndex()) {
                    // Points inside a non-best segment extend both segment paths with the same
                    // curve the main route gets.
                    if (!segmentLine.isBest()) {
                        segmentPath.quadTo(preX, preY, lastX, lastY);
                        linePath.quadTo(preX, preY, lastX, lastY);
                    }
                } else if (i == segmentLine.getEndIndex()) {
                    // At a segment's end index the cursor moves to the next segment; if that one
                    // is non-best, its sub-path and badge begin right here at the shared vertex.
                    segIndex++;
                    if (segIndex < segments.length) {
                        segmentLine = segments[segIndex];
                        if (segmentLine != null && !segmentLine.isBest()) {
                            segmentPath.moveTo(preX, preY);
                            linePath.moveTo(preX, preY);
                            labelSegments.add(segmentLine);
                        }
                    }

                }
                path.quadTo(preX, preY, lastX, lastY);
                preX = curX;
                preY = curY;
            }
        }

        // For each segment the arrow stroke takes six curve steps starting three points before its
        // end index; for example, end 10 covers points 7 to 12.
        for (int i = 0; i < segments.length; i++) {
            SegmentLineInfo info = segments[i];
            if (info != null) {
                int end = info.getEndIndex();
                int start = end - 3;
                // The start is clamped into 0..size−1, so end 2 gives start 0, and an end beyond
                // the route starts at the last point.
                if (start < 0)
                    start = 0;
                if (start >= points.size())
                    start = points.size() - 1;
                preX = getCurX(((LatLng) points.get(start)).longitude);
                preY = getCurY(((LatLng) points.get(start)).latitude);
                arrowPath.moveTo(preX, preY);
                for (int j = start; j < start + 6; j++) {
                    LatLng point;
                    int max = points.size() - 1;
                    //最后一位有可能小于箭头尾部的坐标，需要校正
                    if (j > max) {
                        // Indices past the last point reuse the last point, so the stroke stays
                        // at the route end.
                        point = (LatLng) points.get(max);
                    } else
                        point = (LatLng) points.get(j);
                    curX = getCurX(point.longitude);
                    curY = getCurY(point.latitude);
                    float lastX = preX + (curX - preX) / 2f;
                    float lastY = preY + (curY - preY) / 2f;
                    arrowPath.quadTo(preX, preY, lastX, lastY);
                    preX = curX;
                    preY = curY;
                }
            }
        }
    }

    /**
     * Stores the segments, the markers and both views, copies each entity's latitude and longitude
     * into points, and derives the bounding-box centre and the larger extent. The ±1000 starting
     * values lie outside any valid coordinate, so the first point sets all four bounds. An empty
     * list leaves span at −2000 and a single point gives 0; in both cases onDraw keeps the old
     * scale. startView serves as markerView for both markers.
     */
    public void setData(List<DataInfoEntity> paths, SegmentLineInfo[] segments, MapLine startMarker, MapLine endMarker, View startView, View labelView) {
        this.segments = segments;
        this.startLine = startMarker;
        this.endLine = endMarker;
        this.markerView = startView;
        this.labelView = labelView;
        points = new ArrayList<>();
        double maxLat = -1000;
        double minLat = 1000;
        double maxLng = -1000;
        double minLng = 1000;
        for (int i = 0; i < paths.size(); i++) {
            DataInfoEntity info = paths.get(i);
            if (info.getLat() > maxLat)
                maxLat = info.getLat();
            if (info.getLat() < minLat)
                minLat = info.getLat();
            if (info.getLng() > maxLng)
                maxLng = info.getLng();
            if (info.getLng() < minLng)
                minLng = info.getLng();
            points.add(new LatLng(info.getLat(), info.getLng()));
        }
        originX = (maxLng + minLng) / 2;
        originY = (maxLat + minLat) / 2;
        span = Math.max(maxLat - minLat, maxLng - minLng);

        Logger2.i("x0:" + originX + "," + originY + ",dif:" + span);
        // postInvalidate schedules a redraw and may be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * Changes only linePaint, to the given width, and borderPaint, to 1.5 times it; outlinePaint
     * and innerPaint keep their dp widths.
     */
    public void setPathWidth(float pathWidth) {
        this.pathWidth = pathWidth;
        linePaint.setStrokeWidth(pathWidth);
        borderPaint.setStrokeWidth(pathWidth * 1.5f);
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

    /**
     * Draws nothing until setData has run. The scale and paths are rebuilt on every frame, so a
     * change of data or size shows on the next invalidate.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (points == null)
            return;
        // Both axes divide by the same span, so the extent equal to span fills its axis exactly.
        // Example: drawWidth 473 and span 0.01 give scaleX 47300 px per degree.
        if (span > 0) {
            scaleX = drawWidth / span;
            scaleY = drawHeight / span;
        }
        Logger2.i("mScaleX:" + scaleX + ",mScaleY:" + scaleY);
        Path path = new Path();
        Path segmentPath = new Path();
        Path arrowPath = new Path();
        Path linePath = new Path();
        List<SegmentLineInfo> labelSegments = new ArrayList<>();
        setArrowPath(path, segmentPath, arrowPath, linePath, labelSegments);
        // Draw order sets the layering: the dark 7dp whole route, then the dark 9dp edging of
        // non-best segments, the blue line over it, and last the background-coloured arrow strokes
        // on top.
        canvas.drawPath(path, borderPaint);
        canvas.drawPath(segmentPath, outlinePaint);
        canvas.drawPath(linePath, linePaint);
        canvas.drawPath(arrowPath, innerPaint);

        Rect textRect = new Rect();
        // Each badge sits at the point midway by index, start/2 + end/2 in integer halves; start 5
        // and end 10 give 2 + 5 = 7.
        for (int i=0;i<labelSegments.size();i++){
            LatLng latLng = (LatLng) points.get(labelSegments.get(i).getStartIndex()/2 + labelSegments.get(i).getEndIndex()/2);
            // The badge is markerSize wide and markerSize/2 high, centred on that point; the text
            // is centred in it using its measured bounds.
            float left = getCurX(latLng.longitude) - markerSize/2;
            float top = getCurY(latLng.latitude) - markerSize/4;
            Rect rect = new Rect();
            rect.set((int)left, (int) top, (int)(left+markerSize),(int)(top+markerSize/2));
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.score_bg_time_fast);
            canvas.drawBitmap(bitmap,null, rect, textPaint);
            // The badge text is the segment's getDifBestTime value, formatted by StrUtils.format.
            String text = StrUtils.format(2,  labelSegments.get(i).getDifBestTime());
            textPaint.getTextBounds(text, 0,text.length(),textRect);
            canvas.drawText(text, left + markerSize/2- textRect.width()/2, top + markerSize/4+textRect.height()/2,textPaint);
        }
        // Renders markerView into a bitmap turned by the line angle plus 180 degrees. It is scaled
        // by drawWidth/600 about its centre (drawWidth 300 halves it), which leaves that centre
        // fixed. Translating by point minus centre then puts the centre exactly on the start
        // coordinate.
        if (startLine != null) {
            Logger2.i("startLine:");
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapDescriptorUtils.getBitmapFromView(markerView, (int) ((startLine.angle+180) % 360), DensityUtils.dp2px(36f), DensityUtils.dp2px(120f));
            float midX = bitmap.getWidth() * 1.0f / 2;
            float midY = bitmap.getHeight() * 1.0f / 2;
            Logger2.i("startLine: " + midX + "," + midY);
            matrix.postScale(drawWidth / 600f, drawWidth / 600f, midX, midY);
            matrix.postTranslate(getCurX(startLine.startLatLng.longitude) - midX, getCurY(startLine.startLatLng.latitude) - midY
            );
            Logger2.i("startLine: " + getCurX(startLine.startLatLng.longitude) + "," + getCurY(startLine.startLatLng.latitude));
            canvas.drawBitmap(bitmap, matrix, linePaint);
        }
        // Same placement as the start marker, but with the angle unchanged and a smaller 30×50dp
        // render size.
        if (endLine != null) {
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapDescriptorUtils.getBitmapFromView(markerView, (int) (endLine.angle % 360), DensityUtils.dp2px(30f), DensityUtils.dp2px(50f));
            float midX = bitmap.getWidth() * 1.0f / 2;
            float midY = bitmap.getHeight() * 1.0f / 2;
            matrix.postScale(drawWidth / 600f, drawWidth / 600f, midX, midY);
            matrix.postTranslate(getCurX(endLine.startLatLng.longitude) - midX, getCurY(endLine.startLatLng.latitude) - midY
            );
            Logger2.i("angle:" + endLine.angle);
            Logger2.i(endLine.startLatLng.longitude + "," + (endLine.startLatLng.latitude));
            Logger2.i(getCurX(endLine.startLatLng.longitude) + "," + getCurY(endLine.startLatLng.latitude));
            canvas.drawBitmap(bitmap, matrix, linePaint);
        }
        canvas.save();
    }

    /**
     * Ignores the width spec: the view is exactly the given height and height/1.2 wide, so 600 px
     * high gives 500 px wide. The drawable area then takes off padding and badge room, leaving a
     * margin of half a badge around the outermost points.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (height / 1.2), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        markerSize = DensityUtils.dp2px(27f);
        drawWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) - markerSize;
        drawHeight = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) - markerSize/2;
        Logger2.i("width:" + drawWidth + "," +  drawHeight);
    }

}
