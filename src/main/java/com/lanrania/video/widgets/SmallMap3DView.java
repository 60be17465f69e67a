/*
 * Draws a GPS track as a tilted perspective view that follows the heading and is centred on the
 * current point. setData finds the bounding box, takes the first point as the origin and picks a
 * scale at which the track's longer side spans four view widths. setArrowPath then builds one
 * smoothed path, chunked segment paths and a list of headings. setIndex moves the current position
 * and the interpolated heading and requests a redraw; onDraw applies the camera transform through
 * setLookAt and strokes the track or a window of chunks. If setData ran before measurement, onDraw
 * rebuilds everything once the width is known.
 */
package com.lanrania.video.widgets;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import com.google.maps.android.SphericalUtil;
import unnamed.Logger2;

public class SmallMap3DView extends View {
    public List<DataInfoEntity> entities;
    public Path arrowPath;
    public Paint strokePaint;
    /**
     * Number of track points per segment path; setData may reset it so a track splits into about
     * four chunks per loop, and the new value stays for later calls.
     */
    public int pointsPerPath = 400;
    public float viewWidth;
    public float viewHeight;
    /**
     * Chunks of the smoothed track, pointsPerPath input points each; for longer tracks onDraw
     * draws three chunks around currentIndex instead of the whole path.
     */
    public Path[] segmentPaths;
    public int currentIndex = 0;
    /**
     * Screen position of the current point in untransformed view coordinates, filled by setIndex
     * and read by setLookAt to centre the camera.
     */
    public float[] currentPosition = new float[2];
    public float[] tempPosition = new float[2];
    public Camera camera;
    public Matrix matrix;
    public float currentAngle;
    public List<Float> headings;
    public boolean forward;
    public double totalDistance;
    public Canvas canvas;
    public double minLat;
    public double maxLat;
    public double minLng;
    public double maxLng;
    public double originLng;
    public double originLat;
    public double scale;

    public SmallMap3DView(Context context) {
        this(context, null);
    }

    public SmallMap3DView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallMap3DView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokePaint = new Paint();
        //设置paint的绘制模式为线条
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);//防抖动
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setColor(Color.parseColor("#D3D8DA"));

        arrowPath = new Path();
        camera = new Camera();
        matrix = new Matrix();
    }

    private void clear() {
        arrowPath.reset();
    }

    /**
     * Maps longitude to x with the origin at the view centre; e.g. width 300, scale 120000 and a
     * point 0.001 degree east of the origin give 150 + 120 = 270.
     */
    private float getCurX(double lng) {
        return (float) (getMeasuredWidth() / 2 + (lng - originLng) * scale);
    }

    /**
     * Subtracts because screen y grows downward, so points north of the origin land above the
     * centre.
     */
    private float getCurY(double lat) {
        return (float) (getMeasuredHeight() / 2 - (lat - originLat) * scale);
    }

    /**
     * Smooths the track with quadratic curves: each step curves from the previous endpoint, with
     * the previous point as control, to one third of the way toward the current point. The same
     * curves are copied into the chunk each point falls in.
     */
    private void setArrowPath(boolean forward) {
        if (entities == null || entities.size() <= 0)
            return;
        DataInfoEntity first = entities.get(0);

        float last_x = getCurX(first.getLng());
        float last_y = getCurY(first.getLat());

        //first point
        float x = last_x;
        float y = last_y;

        float index_x = x;
        float index_y = y;

        arrowPath.reset();
        arrowPath.moveTo(x, y);

        LatLng last = null;
        LatLng current = null;

        // One slot per pointsPerPath points, rounded up; e.g. 1000 points at 250 per path give 4
        // slots.
        segmentPaths = new Path[(int) Math.ceil(entities.size() * 1.0 / pointsPerPath)];

        for (int i = 0; i < entities.size(); i++) {
            DataInfoEntity point = entities.get(i);

            current = new LatLng(point.getLat(), point.getLng());

            // running distance is accumulated across calls
            if (i > 0 && i < entities.size() - 1) {
                // Only interior points get a distance; the first and last entity keep whatever
                // talDistance they already had.
                totalDistance += SphericalUtil.computeDistanceBetween(last, current);
                entities.get(i).talDistance = totalDistance;
            }

            last = current;

            x = getCurX(point.getLng());
            y = getCurY(point.getLat());

            // E.g. previous point (0,0) and current (30,0) give an endpoint of (10,0); on the
            // first pass both are the first point, so that curve has zero length.
            float mid_x = index_x + (x - index_x) / 3;
            float mid_y = index_y + (y - index_y) / 3;

            arrowPath.quadTo(index_x, index_y, mid_x, mid_y);

            // The first point of a chunk only moves to the previous curve end, so each chunk
            // starts where the one before it stopped.
            if (segmentPaths[i / pointsPerPath] == null) {
                segmentPaths[i / pointsPerPath] = new Path();
                segmentPaths[i / pointsPerPath].moveTo(last_x, last_y);
            } else {
                segmentPaths[i / pointsPerPath].quadTo(index_x, index_y, mid_x, mid_y);
            }

            index_x = x;
            index_y = y;

            last_x = mid_x;
            last_y = mid_y;
        }

        // The starting heading is taken straight from the first point; setIndex later replaces it
        // with interpolated values.
        currentAngle = entities.get(0).getHeading();

        headings = new ArrayList<>();
        for (int i = 0; i < entities.size(); i++) {
            headings.add(entities.get(i).getHeading());
        }
        Logger2.i("mAngle:" + currentAngle);
    }

    /**
     * Concatenates the frame transform onto the canvas that onDraw saved, so it depends on onDraw
     * having stored the canvas first. The camera tilts 70 degrees about X, turns by the heading
     * about Z and shifts so the current point lands at the centre; y is negated because Camera's y
     * axis points up while the canvas's points down.
     */
    private void setLookAt() {
        matrix.reset();
        // Saving and restoring keeps each frame's rotations from piling up on the shared Camera.
        camera.save();
        camera.rotateX(70);
        camera.rotateZ(currentAngle);
        camera.translate(viewWidth / 2 - currentPosition[0], -(viewHeight /
                2 - currentPosition[1]), 0);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.postScale(2, 2);
        // Pre-translating by minus the centre and post-translating back makes the perspective and
        // the doubling act about the view centre, not the top-left corner.
        matrix.preTranslate(-getMeasuredWidth() * 1.0f / 2, -getMeasuredHeight() * 1.0f / 2);
        matrix.postTranslate(getMeasuredWidth() * 1.0f / 2, getMeasuredHeight() * 1.0f / 2);
        this.canvas.concat(matrix);
    }

    /**
     * Interpolates headings linearly inside blocks of six indices, from the heading at the block
     * start to the one at the next block start, or the last index near the end. A jump over 200
     * degrees is taken the short way, and the result is folded into -180..180. E.g. i=10 with 170
     * at index 6 and -170 at 12: delta -340 becomes 20, step 3.33, 170 + 4 * 3.33 = 183.3,
     * returned as -176.7.
     */
    public float getAngle(int i) {
        int loop_num = 6;

        int start_index = i / loop_num * loop_num;
        int end_index = (i / loop_num + 1) * loop_num >= headings.size() ? headings.size() - 1 : (i / loop_num + 1) * loop_num;

        float delta = headings.get(end_index) - headings.get(start_index);

        // take the shorter way around the circle
        if (Math.abs(delta) > 200) {
            if (delta < 0) {
                delta += 360;
            } else {
                delta -= 360;
            }
        }

        // When the block starts on the last index, end equals start and that heading is held.
        delta = end_index > start_index ? delta / (end_index - start_index) : 0;

        float result = headings.get(start_index) + delta * (i % loop_num);

        if (result > 180) {
            return result % 360 - 360;
        } else if (result < -180) {
            return result % 360 + 360;
        }

        return result;
    }

    public List<DataInfoEntity> getData() {
        return entities;
    }

    @Override
    public void onDraw(Canvas canvas) {
        this.canvas = canvas;
        if (entities != null) {
            canvas.save();

            // Scale is zero when setData ran before measurement, because it scales by viewWidth;
            // rebuilding here with a loop count of 1 fills in the paths once the size is known.
            if (scale == 0) {
                setData(entities, 1, forward);
            }

            setLookAt();

            // With no chunks, for instance when the list was empty, the canvas is restored and
            // nothing is drawn.
            if (segmentPaths == null || segmentPaths.length == 0) {
                canvas.restore();
                return;
            }
            // Fewer than three chunks are drawn as the whole path; otherwise the current chunk and
            // its neighbours are drawn, wrapping to the other end when the current chunk is the
            // first or last.
            if (segmentPaths.length < 3) {
                canvas.drawPath(arrowPath, strokePaint);
            } else if (currentIndex / pointsPerPath == 0) {
                canvas.drawPath(segmentPaths[segmentPaths.length - 1], strokePaint);
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath], strokePaint);
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath + 1],
                        strokePaint);
            } else if (currentIndex / pointsPerPath == segmentPaths.length - 1) {
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath - 1],
                        strokePaint);
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath], strokePaint);
                canvas.drawPath(segmentPaths[0], strokePaint);
            } else if (currentIndex / pointsPerPath + 1 < segmentPaths.length) {
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath - 1],
                        strokePaint);
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath], strokePaint);
                canvas.drawPath(segmentPaths[currentIndex / pointsPerPath + 1],
                        strokePaint);
            }

            this.canvas.restore();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // The stroke is one seventieth of the width, e.g. 7 px for a 490 px view.
        strokePaint.setStrokeWidth(viewWidth / 35 / 2);
    }

    /**
     * Stores the track, sizes the chunks for loop_num laps, sets origin and scale, then builds the
     * paths. A null or empty list changes only entities and forward, and a loop_num of zero skips
     * the chunk resizing.
     */
    public void setData(List<DataInfoEntity> entities, int loop_num, boolean
            forward) {
        this.entities = entities;
        this.forward = forward;

        if (entities != null && entities.size() > 0) {
            if (loop_num != 0) {
                // E.g. 1000 points with loop_num 1: 1000 / 1 / 400 = 2 is below 4, so
                // pointsPerPath becomes 250.
                if (entities.size() / loop_num / pointsPerPath < 4)
                    pointsPerPath = (int) Math.ceil(entities.size() * 1.0f / loop_num / 4);
            }

            LatLng maxLatLng = new LatLng(entities.get(0).getLat(), entities.get
                    (0).getLng());

            originLng = maxLatLng.longitude;
            originLat = maxLatLng.latitude;
            minLat = maxLatLng.latitude;
            maxLat = maxLatLng.latitude;
            minLng = maxLatLng.longitude;
            maxLng = maxLatLng.longitude;
            for (DataInfoEntity entity : entities) {
                if (minLat > entity.getLat())
                    minLat = entity.getLat();
                if (maxLat < entity.getLat())
                    maxLat = entity.getLat();
                if (minLng > entity.getLng())
                    minLng = entity.getLng();
                if (maxLng < entity.getLng())
                    maxLng = entity.getLng();
            }
            double latSpan = maxLat - minLat;
            double lngSpan = maxLng - minLng;

            if (latSpan > lngSpan) {
                // E.g. width 300 and a larger span of 0.01 degree give 120000 px per degree, so
                // the track is 1200 px across.
                scale = viewWidth * 4.0f / latSpan;
            } else {
                scale = viewWidth * 4.0f / lngSpan;
            }

            if (scale != 0) {
                setArrowPath(forward);
            }
        }
    }

    /**
     * currentIndex is stored before the bounds check, so an out-of-range index still changes which
     * chunks onDraw picks while position and heading stay as they were. postInvalidate allows
     * calls from outside the UI thread.
     */
    public void setIndex(int i) {
        this.currentIndex = i;
        if (entities == null || i >= entities.size() || currentIndex < 0)
            return;

        if (entities.get(currentIndex) != null) {
            currentPosition[0] = getCurX(entities.get(currentIndex).getLng());
            currentPosition[1] = getCurY(entities.get(currentIndex).getLat());

            if (headings != null && currentIndex < headings.size())
                currentAngle = getAngle(i);
            postInvalidate();
        }
    }
}
