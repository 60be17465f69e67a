/*
 * Hosts four stacked line charts with a lap menu strip, per-chart value labels and one movable
 * delta box, and keeps them scrolling, zooming and highlighting together. The range setters
 * (setData, setAllSegment, setSegment, setDistanceRare) fix the x extent, tick spacing and zoom.
 * updateData and updateDataHaveObd then turn recorded points into Entry lists for one chart slot,
 * optionally with a comparison lap and a time-delta line. The chart that starts a gesture locks
 * the others out and copies its x scale and translation to them and to the lap menu. Shared fields
 * such as totalDistance, useTime, scaleFactor and compareIndex carry state between calls, so the
 * range setters must run before the data builders.
 */
package com.lanrania.score.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.model.MaxMinEntity;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.SegmentLineInfo;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.score.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChartLifecycle;
import unnamed.DensityUtils;
import unnamed.Logger2;
import unnamed.MetricItem;
import unnamed.ObdPidParser;
import kotlin.Pair;
/**
 * Every per-chart array below is parallel and indexed by slot 0 to 3. Most loops dereference
 * charts[i], chartBodies[i] and the label arrays without a null check, so the inflated layout must
 * supply all four of each; only markerOverlays entries are checked for null on each use.
 */
public class MultipleLineChart extends RelativeLayout {
    public final SimpleLineChart[] charts = new SimpleLineChart[4];
    public final TextView[] valueTexts = new TextView[4];
    public final TextView[] rightValueTexts = new TextView[4];
    public final View[] heightLines = new View[4];
    public RelativeLayout[] leftTextBodies = new RelativeLayout[4];
    public RelativeLayout[] rightTextBodies = new RelativeLayout[4];
    /**
     * A single view shared by all slots and moved between chart bodies. Its tag holds, as an
     * Integer, the slot it currently sits in.
     */
    public RelativeLayout deltaTextBody;
    public ConstraintLayout[] chartBodies = new ConstraintLayout[4];
    public TextView deltaText;
    public TextView deltaMaxText;
    public TextView deltaMinText;
    public TextView[] frequencyTexts = new TextView[4];
    public TextView[] enlargeButtons = new TextView[4];
    public TextView[] leftTexts = new TextView[4];
    /**
     * Each overlay is bound to the chart in the same slot during initView and redrawn whenever
     * that chart's highlight or viewport changes.
     */
    public ChartMarkerOverlay[] markerOverlays = new ChartMarkerOverlay[4];
    public LapMenuScrollView lapMenu;
    /**
     * Right end of the x axis, in distance units or in seconds depending on useTime. Every Entry
     * list built here drops points beyond it and ends with a closing entry at exactly this x.
     */
    public float totalDistance = 0;
    /**
     * Slot drawn with layout weight 2 and with its enlarge button hidden, outside the OBD layout;
     * starts at slot 0.
     */
    public int enlargedIndex = 0;
    /**
     * Slot under the finger during a gesture, or -1 when no gesture is running.
     */
    public int touchedIndex = -1;
    /**
     * Multiplier applied to comparison-lap x offsets (mode 2) so they stretch onto the current
     * lap's axis; taken from the first value of the chosen pair in setDistanceRare.
     */
    public float scaleFactor = 1;
    /**
     * Set while a gesture runs; lockedIndex then names the slot that owns it, and only that slot's
     * callbacks drive synchronisation.
     */
    public boolean scrolling = false;
    public int lockedIndex = -1;
    /**
     * When both segmentMode and alignByTime are true, a selection on the touched chart is mirrored
     * by x value onto the others through syncCharts2, rather than through the viewport matrices.
     */
    public boolean segmentMode = false;
    public boolean alignByTime = false;
    /**
     * Metric ids above this value are read from each point's pid map through setChartObdData when
     * OBD info is supplied; ids 0 to 9 are computed by the switch in setChartData.
     */
    public int obdIdThreshold = 9;
    public boolean useTime = false;
    /**
     * segmentDistance and segmentTime are only overwritten when setAllSegment receives nonzero
     * values for both.
     */
    public double segmentDistance = 0;
    public double segmentTime = 0;
    /**
     * Its negation becomes the y value of the closing entry of the delta line.
     */
    public float timeOffset;
    /**
     * Two slots, written by setChatVin with an Integer index of 0 or 1.
     */
    public String[] chatValues = new String[2];
    public boolean haveObd = false;
    /**
     * Holds PID_HZ entries; built once, when the first OBD metric is plotted while the list is
     * null or empty.
     */
    public List frequencyList;
    /**
     * Last x value mirrored to the other charts, so repeated selection events at the same x do not
     * re-sync.
     */
    public float lastSyncX;
    public ChartMoveListener moveListener;
    /**
     * True after setChartIndex moves the charts; cleared by any finger translation through
     * syncCharts. While it is true, selections are not forwarded to moveListener.
     */
    public boolean indexMode;

    /**
     * Search cursor into the comparison points. getCompareTime resumes from it, so successive
     * lookups at growing distances do not rescan from the start; it is reset to 0 at the start of
     * each delta build.
     */
    public int compareIndex = 0;

    public MultipleLineChart(Context context) {
        this(context, null);
    }

    public MultipleLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the inflated views and listeners exist as soon as the view
     * is created.
     */
    public MultipleLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflates with attachToRoot true, so all the findViewById lookups below search this
        // view's own subtree.
        LayoutInflater.from(context).inflate(R.layout.score_widets_multiple_line, this, true);
        chartBodies[0] = findViewById(R.id.chartBody1);
        chartBodies[1] = findViewById(R.id.chartBody2);
        chartBodies[2] = findViewById(R.id.chartBody3);
        chartBodies[3] = findViewById(R.id.chartBody4);
        markerOverlays[0] = findViewById(R.id.markerOverlay1);
        markerOverlays[1] = findViewById(R.id.markerOverlay2);
        markerOverlays[2] = findViewById(R.id.markerOverlay3);
        markerOverlays[3] = findViewById(R.id.markerOverlay4);

        rightTextBodies[0] = findViewById(R.id.rightTextBody1);
        rightTextBodies[1] = findViewById(R.id.rightTextBody2);
        rightTextBodies[2] = findViewById(R.id.rightTextBody3);
        rightTextBodies[3] = findViewById(R.id.rightTextBody4);
        leftTextBodies[0] = findViewById(R.id.leftTextBody1);
        leftTextBodies[1] = findViewById(R.id.leftTextBody2);
        leftTextBodies[2] = findViewById(R.id.leftTextBody3);
        leftTextBodies[3] = findViewById(R.id.leftTextBody4);
        leftTexts[0] = findViewById(R.id.textLeft1);
        leftTexts[1] = findViewById(R.id.textLeft2);
        leftTexts[2] = findViewById(R.id.textLeft3);
        leftTexts[3] = findViewById(R.id.textLeft4);
        charts[0] = findViewById(R.id.chart1);
        charts[1] = findViewById(R.id.chart2);
        charts[2] = findViewById(R.id.chart3);
        charts[3] = findViewById(R.id.chart4);
        // Overlays get their chart only after all four charts are found, since each overlay draws
        // against its own chart's viewport.
        for (int i = 0; i < charts.length; i++) {
            if (markerOverlays[i] != null) {
                markerOverlays[i].setChart(charts[i]);
            }
        }
        heightLines[0] = findViewById(R.id.heightLine1);
        heightLines[1] = findViewById(R.id.heightLine2);
        heightLines[2] = findViewById(R.id.heightLine3);
        heightLines[3] = findViewById(R.id.heightLine4);
        valueTexts[0] = findViewById(R.id.text1);
        valueTexts[1] = findViewById(R.id.text2);
        valueTexts[2] = findViewById(R.id.text3);
        valueTexts[3] = findViewById(R.id.text4);
        rightValueTexts[0] = findViewById(R.id.rightText1);
        rightValueTexts[1] = findViewById(R.id.rightText2);
        rightValueTexts[2] = findViewById(R.id.rightText3);
        rightValueTexts[3] = findViewById(R.id.rightText4);
        enlargeButtons[0] = findViewById(R.id.enlargeBtn1);
        enlargeButtons[1] = findViewById(R.id.enlargeBtn2);
        enlargeButtons[2] = findViewById(R.id.enlargeBtn3);
        enlargeButtons[3] = findViewById(R.id.enlargeBtn4);
        frequencyTexts[0] = findViewById(R.id.vFrequency1);
        frequencyTexts[1] = findViewById(R.id.vFrequency2);
        frequencyTexts[2] = findViewById(R.id.vFrequency3);
        frequencyTexts[3] = findViewById(R.id.vFrequency4);
        lapMenu = findViewById(R.id.lapMenu);
        deltaTextBody = findViewById(R.id.deltaTextBody);
        deltaText = findViewById(R.id.deltaText);
        deltaMaxText = findViewById(R.id.deltaMaxText);
        deltaMinText = findViewById(R.id.deltaMinText);
        // show/hideDeltaTextBody cast this tag to int, so it must be set before either runs; 0
        // records that the box starts inside chartBodies[0].
        deltaTextBody.setTag(0);
        // finalI captures the slot, so each listener knows which chart fired it and can compare
        // that slot against lockedIndex and touchedIndex.
        for (int i = 0; i < charts.length; i++) {
            final int finalI = i;
            if (charts[i] != null) {
                charts[i].setOnChartGestureListener(new OnChartGestureListener() {
                    // The first chart to begin a gesture takes the lock and disables touch on the
                    // other three. A gesture that starts on another chart while the lock is held
                    // has its deceleration stopped, so it cannot move the group.
                    @Override
                    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                        Logger2.i("onChartGestureStart");
                        lapMenu.setLastScrollX();
                        if (!scrolling) {
                            scrolling = true;
                            lockedIndex = finalI;
                            touchedIndex = finalI;
                            for (int i = 0; i < charts.length; i++) {
                                if (i != finalI) {
                                    charts[i].setTouchEnabled(false);
                                }
                            }
                        } else {
                            if (lockedIndex != finalI) {
                                charts[finalI].stopDeceleration();
                            } else {
                                touchedIndex = finalI;
                            }
                        }
                    }

                    @Override
                    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                        Logger2.i("onChartGestureEnd");
                        if (lockedIndex == finalI) {
                            scrolling = false;
                            lockedIndex = -1;
                            touchedIndex = -1;
                            for (int i = 0; i < charts.length; i++) {
                                charts[i].setTouchEnabled(true);
                            }
                            if (moveListener != null) {
                                moveListener.onMoveEnd();
                            }
                        }
                    }

                    @Override
                    public void onChartLongPressed(MotionEvent me) {
                    }

                    @Override
                    public void onChartDoubleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartSingleTapped(MotionEvent me) {

                    }

                    @Override
                    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

                    }

                    // A pinch is propagated only when no gesture holds the lock or when it comes
                    // from the locking chart, so a locked-out chart cannot change the shared zoom.
                    @Override
                    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                        if (!scrolling || finalI == lockedIndex) {
                            resetScale(finalI);
                        }
                    }

                    @Override
                    public void onChartTranslate(MotionEvent me, float dX, float dY) {
                        Log.i("onChartTranslate", "finalI:" + finalI + "," + touchedIndex);
                        // A chart that is not the lock holder may still receive translate
                        // callbacks from leftover fling motion; that motion is stopped and
                        // ignored.
                        if (scrolling && finalI != lockedIndex) {
                            charts[finalI].stopDeceleration();
                            return;
                        }
                        Log.i("onChartTranslate", "dX:" + dX + ",dY:" + dY);
                        float transX = charts[finalI].getViewPortHandler().getTransX();
                        syncCharts(charts, finalI);
                        // The translation is negative when content moves left, so it is negated
                        // for the lap menu: transX -350 scrolls the menu to x 350.
                        lapMenu.scrollTo((int) -transX, 0);
                        if (markerOverlays[finalI] != null) {
                            markerOverlays[finalI].invalidate();
                        }
                    }
                });
                charts[i].setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                    // Shows the selected y value in the label that belongs to its data set: set 0
                    // fills the left value label, set 1 the right value label and set 2 the shared
                    // delta text.
                    @Override
                    public void onValueSelected(Entry e, Highlight h) {
                        int dataSetIndex = h.getDataSetIndex();
                        LineDataSet set = ((LineDataSet) charts[finalI].getLineData().getDataSets().get(dataSetIndex));
                        ILineDataSet dataSetByIndex = charts[finalI].getData().getDataSetByIndex(dataSetIndex);
                        int entryIndex = dataSetByIndex.getEntryIndex(e);
                        // getEntryIndex returns -1 when the entry is not in the set; both that and
                        // an index past the end leave the labels unchanged.
                        if (entryIndex < 0 || entryIndex >= set.getValues().size()) {
                            return;
                        }
                        float val = set.getValues().get(entryIndex).getY();
                        if (dataSetIndex == 0) {
                            // With the left caption visible, the value uses the chart's own
                            // decimal count. Otherwise it is shown as seconds, with a plus sign
                            // only for positive values, so zero and negatives show none.
                            if (leftTexts[finalI].getVisibility() == VISIBLE) {
                                valueTexts[finalI].setText(StrUtils.format(charts[finalI].getHeightLineNum(), val));
                            } else {
                                if (val > 0) {
                                    valueTexts[finalI].setText("+" + StrUtils.format(2, val) + "s");
                                } else {
                                    valueTexts[finalI].setText(StrUtils.format(2, val) + "s");
                                }
                            }
                        } else if (dataSetIndex == 1) {
                            rightValueTexts[finalI].setText(StrUtils.format(charts[finalI].getHeightLineNum(), val));
                        } else if (dataSetIndex == 2) {
                            if (val > 0) {
                                deltaText.setText("+" + StrUtils.format(2,
                                        val) + "s");
                            } else {
                                deltaText.setText(StrUtils.format(2, val) + "s");
                            }
                            // Delta-set selections stop here, so they neither reach moveListener
                            // nor trigger the sync and redraw below.
                            return;
                        }
                        // Only slot 0 reports movement, and only for selections that did not come
                        // from setChartIndex, so the listener gets one event per move.
                        if (moveListener != null && !indexMode && finalI == 0) {
                            moveListener.onMove(dataSetIndex, entryIndex, e.getX());
                        }
                        Logger2.i("onValueSelected:" + e.getX() + "," + entryIndex + "," + finalI);
                        if (segmentMode && alignByTime) {
                            // Highlights placed on the other charts also reach their own
                            // listeners; the touchedIndex check keeps those from syncing back, and
                            // lastSyncX skips repeats at the same x.
                            if (e.getX() != lastSyncX && touchedIndex == finalI) {
                                lastSyncX = e.getX();
                                syncCharts2(charts, finalI, e.getX());
                            }
                        }
                        if (markerOverlays[finalI] != null) {
                            markerOverlays[finalI].invalidate();
                        }
                    }

                    @Override
                    public void onNothingSelected() {
                    }
                });
                // The listener is given the old enlargedIndex before onEnLagerBtn replaces it.
                enlargeButtons[i].setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (moveListener != null) {
                            moveListener.onEnLager(enlargedIndex, finalI);
                        }
                        onEnLagerBtn(finalI);
                    }
                });
            }
        }
    }

    /**
     * Copies only the x scale and x translation from the driving chart's touch matrix into each
     * other chart, keeping each chart's own y scale and y translation. Any finger drag clears
     * indexMode here. Every chart, the driver included, is then highlighted at the centre of its
     * visible range.
     */
    private void syncCharts(LineChart[] charts, int finalI) {
        float[] matrixThat = new float[9];
        float[] matrixThis = new float[9];
        indexMode = false;
        charts[finalI].getViewPortHandler().getMatrixTouch().getValues(matrixThat);
        for (int i = 0; i < charts.length; i++) {
            LineChart otherChart = charts[i];
            if (i != finalI) {
                Matrix otherMatrix = otherChart.getViewPortHandler().getMatrixTouch();
                otherMatrix.getValues(matrixThis);
                matrixThis[Matrix.MSCALE_X] = matrixThat[Matrix.MSCALE_X]; // X 轴的比例
                matrixThis[Matrix.MTRANS_X] = matrixThat[Matrix.MTRANS_X]; // 当前的 X 轴平移
                otherMatrix.setValues(matrixThis);
                // 非常重要，需要将 Matrix 数据应用到控件上。
                otherChart.getViewPortHandler().refresh(otherMatrix, otherChart, true);
            }
            setHighLightValue(otherChart);
        }
    }

    /**
     * Uses the driving chart's x scale as the label granularity on all four charts and as the lap
     * menu's horizontal scale. The lap menu is scrolled after scaling, so its scroll offset
     * matches the new zoom.
     */
    public void resetScale(int finalI) {
        float factor = charts[finalI].getViewPortHandler().getScaleX();
        syncCharts(charts, finalI);
        for (int i = 0; i < charts.length; i++) {
            charts[i].setGranularity(factor);
        }
        Logger2.i("resetScale:" + factor);
        lapMenu.scaleToX(factor);
        float transX = charts[finalI].getViewPortHandler().getTransX();
        lapMenu.scrollTo((int) -transX, 0);
    }

    /**
     * These four lifecycle calls forward to static ChartLifecycle methods and touch no state of
     * this view.
     */
    public void resume() {
        ChartLifecycle.resume();

    }

    public void pause() {
        ChartLifecycle.pause();

    }

    public void end() {
        ChartLifecycle.end();
    }

    public void cancel() {
        ChartLifecycle.cancel();
    }

    /**
     * Builds a full-lap overview: smoothed speed on chart 0, acceleration magnitude on chart 1 and
     * flat zero lines on charts 2 and 3, all against raw distance. It also sets the zoom and tick
     * spacing, and writes max/min pairs into valueTextss, which needs at least eight labels.
     */
    public void setData(List<DataInfoEntity> points, SegmentLineInfo[] segmentLines, float talDistance,
                        TextView[] valueTextss) {
        this.totalDistance = talDistance;
        segmentMode = false;
        Logger2.i("this.talDistance:" + totalDistance);
        List<Entry> speedEntries = new ArrayList<>();
        List<Entry> accEntries = new ArrayList<>();
        List<Entry> zeroEntries = new ArrayList<>();
        // The loop covers every point but the last; the last point is appended separately at
        // exactly totalDistance, so points must hold at least one element or points.get(size)
        // fails.
        int size = points.size() - 1;
        float maxSpeed = 0;
        float minSpeed = 10000;
        float maxAcc = 0;
        float minAcc = 10000;
        Logger2.i("talDistance:" + talDistance);
        double lastX = 0;
        for (int i = 0; i < size; i++) {
            // Magnitude of the two horizontal acceleration components: accX 3 and accY 4 give 5.
            float acc = (float) Math.sqrt(Math.pow(points.get(i).getAccX(), 2)
                    + Math.pow(points.get(i).getAccY(), 2));
            // Bounds are taken before the clipping test, so points dropped from the plot still
            // widen max and min.
            maxAcc = Math.max(maxAcc, acc);
            minAcc = Math.min(minAcc, acc);
            maxSpeed = Math.max(maxSpeed, points.get(i).getSmoothSpeed());
            minSpeed = Math.min(minSpeed, points.get(i).getSmoothSpeed());
            // Drops points past the lap length or behind the last kept x, so x never decreases;
            // lastX starts at 0, which also drops negative distances.
            if (points.get(i).getDistance() > talDistance || points.get(i).getDistance() < lastX) {
                continue;
            }
            // Marker points plot raw speed; all other points plot smoothed speed.
            if (points.get(i).isMarker()) {
                speedEntries.add(new Entry(points.get(i).getDistance(), points.get(i).getSpeed()));
            } else {
                speedEntries.add(new Entry(points.get(i).getDistance(), points.get(i).getSmoothSpeed()));
            }
            accEntries.add(new Entry(points.get(i).getDistance(), acc));
            zeroEntries.add(new Entry(points.get(i).getDistance(), 0));
            lastX = points.get(i).getDistance();
        }
        // Converts metres to kilometres, or to miles when Utils.isMile() is true, before picking a
        // tick spacing.
        float dis = talDistance / 1000;
        if (Utils.isMile()) {
            dis = dis / 1.609344f;
        }
        float mSlidingDis;
        float mSlidingDisBy_1000;
        // Tick spacing steps down with lap length, and mScale equals dis / spacing / 4. For 1.2
        // km, spacing 0.2 gives mScale 1.5 and a chart zoom of 2.5; for 0.1 km, spacing 0.01 gives
        // mScale 2.5 and zoom 3.5.
        if (dis > 0.8) {
            mSlidingDis = 0.2f;
        } else if (dis > 0.4) {
            mSlidingDis = 0.1f;
        } else if (dis > 0.2) {
            mSlidingDis = 0.05f;
        } else {
            mSlidingDis = 0.01f;
        }
        float mScale = dis / mSlidingDis / 4;
        float maxScaleSpace;
        // Turns the spacing back into the metre units of the x axis. In miles 0.2 becomes 0.2 ×
        // 1000 × 1.609344 = 321.8688, and maxScaleSpace 321.8688 is 200 × 1.609344, the mile form
        // of the metric 200.
        if (Utils.isMile()) {
            mSlidingDisBy_1000 = mSlidingDis * 1000 * 1.609344f;
            maxScaleSpace = 321.8688f;
        } else {
            mSlidingDisBy_1000 = mSlidingDis * 1000;
            maxScaleSpace = 200;
        }
        // The lap menu gets the same mScale as the charts, so its strip lines up with their zoom.
        lapMenu.setData(segmentLines, this.totalDistance, mScale, true, useTime);
        Logger2.i("mScale:" + mScale);
        charts[0].setScale(1f + mScale);
        charts[1].setScale(1f + mScale);
        charts[2].setScale(1f + mScale);
        charts[3].setScale(1f + mScale);
        // Closing entries pin every line's end to totalDistance; for speed the closing entry uses
        // smoothed speed even when the last point is a marker.
        speedEntries.add(new Entry(this.totalDistance, points.get(size).getSmoothSpeed()));
        float acc = (float) Math.sqrt(Math.pow(points.get(size).getAccX(), 2)
                + Math.pow(points.get(size).getAccY(), 2));
        accEntries.add(new Entry(this.totalDistance, acc));
        zeroEntries.add(new Entry(this.totalDistance, 0));
        charts[0].setChartValues(speedEntries, this.totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[1].setChartValues(accEntries, this.totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[2].setChartValues(zeroEntries, this.totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[3].setChartValues(zeroEntries, this.totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        // Only chart 0 gets explicit y bounds here.
        charts[0].setMaxMin(maxSpeed, minSpeed);
        // valueTextss holds two labels per chart: index 2k is the max and 2k+1 the min for chart
        // k.
        valueTextss[0].setText(StrUtils.format(1, maxSpeed));
        valueTextss[1].setText(StrUtils.format(1, minSpeed));
        valueTextss[2].setText(StrUtils.format(1, maxAcc));
        valueTextss[3].setText(StrUtils.format(1, minAcc));
        valueTextss[4].setText(String.valueOf(0.0));
        valueTextss[5].setText(String.valueOf(0.0));
        valueTextss[6].setText(String.valueOf(0.0));
        valueTextss[7].setText(String.valueOf(0.0));
        charts[0].setDrawLabels(false);
        charts[1].setDrawLabels(false);
        charts[2].setDrawLabels(false);
        // Only the bottom chart draws x labels, formatted for time or distance according to
        // useTime.
        charts[3].setDrawLabels(true, useTime);
        // The initial labels show the first plotted value. This needs speedEntries and
        // accEntries to be non-empty, which the appended end entries ensure.
        valueTexts[0].setText(StrUtils.format(1, speedEntries.get(0).getY()));
        valueTexts[1].setText(StrUtils.format(1, accEntries.get(0).getY()));
        valueTexts[2].setText(StrUtils.format(1, zeroEntries.get(0).getY()));
        valueTexts[3].setText(StrUtils.format(1, zeroEntries.get(0).getY()));
    }

    /**
     * contrastMode and singleMode toggle the right-hand value labels on all four slots at once.
     */
    public void contrastMode() {
        for (int i = 0; i < rightTextBodies.length; i++) {
            rightTextBodies[i].setVisibility(View.VISIBLE);
        }
    }

    public void singleMode() {
        for (int i = 0; i < rightTextBodies.length; i++) {
            rightTextBodies[i].setVisibility(View.GONE);
        }
    }

    /**
     * A null record passes zeros, which leaves segmentDistance and segmentTime unchanged and sets
     * the axis length to 0.
     */
    public void setAllSegment(boolean isUseTime, SegmentLineInfo[] segmentLines, ScoreCircleDetailsDb scoreDb, Boolean intervalMode) {
        if (scoreDb != null) {
            setAllSegment(isUseTime, segmentLines, scoreDb.distance, scoreDb.useTime, intervalMode);
        } else {
            setAllSegment(isUseTime, segmentLines, 0, 0, intervalMode);
        }
    }

    /**
     * Sets up a full-lap axis, with x in seconds when isUseTime is true and in distance otherwise,
     * and computes tick spacing and zoom the same way setData does.
     */
    public void setAllSegment(boolean isUseTime, SegmentLineInfo[] segmentLines, double distance, double time, Boolean intervalMode) {
        this.useTime = isUseTime;
        // The stored segment values change only when both inputs are nonzero.
        if (distance != 0 && time != 0) {
            segmentDistance = distance;
            segmentTime = time;
        }
        // totalDistance takes the time value in time mode, so later clipping and closing entries
        // use seconds.
        totalDistance = (float) (isUseTime ? time : distance);
        segmentMode = false;
        float mScale;
        float mSlidingDis;
        float mSlidingDisBy_1000;
        float maxScaleSpace;
        // In time mode the spacing is in seconds and used as-is. For 150 s, spacing 30 gives
        // mScale 150 / 30 / 4 = 1.25; for 50 s, spacing 10 also gives 1.25; for 30 s, spacing 1
        // gives 7.5.
        if (isUseTime) {
            maxScaleSpace = 30;
            if (totalDistance > 120) {
                mSlidingDis = 30;
            } else if (totalDistance > 60) {
                mSlidingDis = 15;
            } else if (totalDistance > 40) {
                mSlidingDis = 10;
            } else {
                mSlidingDis = 1;
            }
            mScale = totalDistance / mSlidingDis / 4;
            mSlidingDisBy_1000 = mSlidingDis;
        } else {
            float dis = totalDistance / 1000;
            if (Utils.isMile()) {
                dis = dis / 1.609344f;
            }
            if (dis > 0.8) {
                mSlidingDis = 0.2f;
            } else if (dis > 0.4) {
                mSlidingDis = 0.1f;
            } else if (dis > 0.2) {
                mSlidingDis = 0.05f;
            } else {
                mSlidingDis = 0.01f;
            }
            mScale = dis / mSlidingDis / 4;
            if (Utils.isMile()) {
                mSlidingDisBy_1000 = mSlidingDis * 1000 * 1.609344f;
                maxScaleSpace = 321.8688f;
            } else {
                mSlidingDisBy_1000 = mSlidingDis * 1000;
                maxScaleSpace = 200;
            }
        }
        lapMenu.setData(segmentLines, totalDistance, mScale, intervalMode, useTime);
        // Returns the lap menu to its start after new data is loaded.
        lapMenu.scrollTo(0, 0);
        Logger2.i("mScale:" + mScale);
        // All four charts get the same zoom (1 + mScale), range and spacing, which keeps the
        // copied matrices in syncCharts meaningful.
        charts[0].setAllSegment(1f + mScale, totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[1].setAllSegment(1f + mScale, totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[2].setAllSegment(1f + mScale, totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[3].setAllSegment(1f + mScale, totalDistance, mSlidingDisBy_1000, maxScaleSpace);
        charts[0].setDrawLabels(false);
        charts[1].setDrawLabels(false);
        charts[2].setDrawLabels(false);
        charts[3].setDrawLabels(true, useTime);
    }

    /**
     * Switches to single-segment mode at zoom 1. alignByTime takes segMode, while isAlignByTime is
     * only forwarded to the lap menu.
     */
    public void setSegment(boolean isUseTime, SegmentLineInfo segmentLines, float talDistance, boolean isAlignByTime, boolean segMode) {
        this.totalDistance = talDistance;
        this.useTime = isUseTime;
        segmentMode = true;
        alignByTime = segMode;
        Logger2.i("this.talDistance:" + totalDistance);
        lapMenu.setSegment(segmentLines, talDistance, isAlignByTime, segMode, isUseTime);
        charts[0].setSegment(1f, talDistance, segMode);
        charts[1].setSegment(1f, talDistance, segMode);
        charts[2].setSegment(1f, talDistance, segMode);
        charts[3].setSegment(1f, talDistance, segMode);
        charts[0].setDrawLabels(false);
        charts[1].setDrawLabels(false);
        charts[2].setDrawLabels(false);
        charts[3].setDrawLabels(true, useTime);
    }

    /**
     * timePair is used for time axes and distancePair for distance axes. In each pair, first
     * becomes scaleFactor and second becomes totalDistance.
     */
    public void setDistanceRare(boolean useTime, Pair timePair, Pair distancePair) {
        // The Pair values are unboxed through a cast to double, so each must hold a Double; any
        // other boxed type throws ClassCastException.
        if (useTime) {
            // By useTime
            this.scaleFactor = (float) ((double) timePair.getFirst());
            this.totalDistance = (float) ((double) timePair.getSecond());
        } else {
            this.scaleFactor = (float) ((double) distancePair.getFirst());
            this.totalDistance = (float) ((double) distancePair.getSecond());
        }
    }

    /**
     * Same selection as the overload above, and it also reloads the lap menu with the chosen
     * total.
     */
    public void setDistanceRare(boolean useTime, SegmentLineInfo[] segmentLines, Pair timePair, Pair distancePair) {
        if (useTime) {
            this.scaleFactor = (float) ((double) timePair.getFirst());
            this.totalDistance = (float) ((double) timePair.getSecond());
            lapMenu.setData(segmentLines, (float) ((double) timePair.getSecond()));
            return;
        }
        this.scaleFactor = (float) ((double) distancePair.getFirst());
        this.totalDistance = (float) ((double) distancePair.getSecond());
        lapMenu.setData(segmentLines, (float) ((double) distancePair.getSecond()));
    }

    /**
     * Changes only the axis length; the charts pick it up on the next data build.
     */
    public void setDistance(float distance) {
        this.totalDistance = distance;
        Logger2.i("this.talDistance:" + totalDistance);
    }

    /**
     * The stored offset ends the delta line at -timeOffset.
     */
    public void setDifTime(double difTime) {
        timeOffset = (float) difTime;
    }

    /**
     * The argument is used as an entry index into chart 0's first data set. All four charts are
     * centred on that entry and highlighted at its x, and then the lap menu is scrolled to chart
     * 0's translation. An index at or past the entry count returns without moving anything.
     */
    public void setChartIndex(int positionAtTimeInMillis) {
        indexMode = true;
        if (charts[0] != null && charts[0].getData() != null) {
            if (charts[0].getData().getDataSetByIndex(0) == null) {
                return;
            }
            if (positionAtTimeInMillis >= charts[0].getData().getDataSetByIndex(0).getEntryCount()) {
                return;
            }

            Entry e = charts[0].getData().getDataSetByIndex(0).getEntryForIndex(positionAtTimeInMillis);
            for (int i = 0; i < charts.length; i++) {
                charts[i].centerViewTo(e.getX(), e.getY(), charts[i].getAxisLeft().getAxisDependency());
            }
            for (int i = 0; i < charts.length; i++) {
                SimpleLineChart combinedChart = charts[i];
                if (combinedChart.getData() != null) {
                    if (combinedChart.getData().getDataSets() != null) {
                        int size = combinedChart.getData().getDataSets().size();
                        // Hidden data sets leave a null slot in the array; visible ones get a
                        // highlight at the entry's x with y left as NaN.
                        Highlight[] highLights = new Highlight[size];
                        for (int j = 0; j < size; j++) {
                            // The per-set highlightValue calls are followed by one highlightValues
                            // call that sets the highlights of all visible sets together.
                            combinedChart.highlightValue(e.getX(), j);
                            if (i == 1) {
                                Logger2.i("j:" + j + "," + e.getX());
                            }
                            if (combinedChart.getLineData().getDataSetByIndex(j).isVisible()) {
                                highLights[j] = new Highlight(e.getX(), Float.NaN, j);
                            }
                        }
                        combinedChart.highlightValues(highLights);
                    }
                }
            }
            // The translation is truncated to whole pixels and negated, as in onChartTranslate,
            // for the lap menu scroll.
            int middlePosition = (int) charts[0].getViewPortHandler().getTransX();
            Logger2.i("index2:" + positionAtTimeInMillis + "," + middlePosition);
            lapMenu.scrollTo(-middlePosition, 0);
        }
    }

    /**
     * Animates chart 0 only, toward the last entry of its first data set, over entryCount × 100
     * ms: 250 entries take 25 000 ms. position serves only in the range check.
     */
    public void setChartIndex(int positionAtTimeInMillis, ValueAnimator.AnimatorUpdateListener animatorUpdateListener, Animator.AnimatorListener listener) {
        indexMode = true;
        if (charts.length > 0) {
            if (charts[0] != null && charts[0].getData() != null) {
                if (charts[0].getData().getDataSetByIndex(0) == null) {
                    return;
                }
                if (positionAtTimeInMillis >= charts[0].getData().getDataSetByIndex(0).getEntryCount()) {
                    return;
                }
                int entryCount = charts[0].getData().getDataSetByIndex(0).getEntryCount();
                Entry e = charts[0].getData().getDataSetByIndex(0).getEntryForIndex(entryCount - 1);
                charts[0].centerViewToAnimated(e.getX(), e.getY(), charts[0].getAxisLeft().getAxisDependency(), entryCount * 100L, animatorUpdateListener, listener);
            }
        }
    }

    /**
     * Single-chart version of the centring and highlighting above; it leaves indexMode and the lap
     * menu unchanged.
     */
    public void setChartIndex(int position, int chartIndex) {
        SimpleLineChart combinedChart = charts[chartIndex];
        if (combinedChart != null && combinedChart.getData() != null) {
            if (charts[chartIndex].getData().getDataSetByIndex(0) == null) {
                return;
            }
            if (position >= charts[chartIndex].getData().getDataSetByIndex(0).getEntryCount()) {
                return;
            }
            Entry e = charts[chartIndex].getData().getDataSetByIndex(0).getEntryForIndex(position);
            combinedChart.centerViewTo(e.getX(), e.getY(), charts[chartIndex].getAxisLeft().getAxisDependency());
            int size = combinedChart.getData().getDataSets().size();
            Highlight[] highLights = new Highlight[size];
            for (int j = 0; j < size; j++) {
                combinedChart.highlightValue(e.getX(), j);
                if (chartIndex == 1) {
                    Logger2.i("j:" + j + "," + e.getX());
                }
                if (combinedChart.getLineData().getDataSetByIndex(j).isVisible()) {
                    highLights[j] = new Highlight(e.getX(), Float.NaN, j);
                }
            }
            combinedChart.highlightValues(highLights);
        }
    }

    /**
     * finalI -1 matches no slot, so every chart is highlighted at x 0 and every height line moves
     * to the left edge.
     */
    public void syncCharts2() {
        syncCharts2(this.charts, -1, 0);
    }

    /**
     * Highlights every chart except finalI at x = position. It then moves the vertical height line
     * in every chart, finalI included, to horizontal bias position / totalDistance: position 250
     * with totalDistance 1000 places it a quarter of the way across.
     */
    public void syncCharts2(LineChart[] charts, int finalI, float position) {
        for (int i = 0; i < charts.length; i++) {
            LineChart otherChart = charts[i];
            if (i != finalI) {
                int size = otherChart.getData().getDataSets().size();
                Highlight[] highLights = new Highlight[size];
                for (int j = 0; j < size; j++) {
                    otherChart.highlightValue(position, j);
                    if (otherChart.getLineData().getDataSetByIndex(j).isVisible()) {
                        highLights[j] = new Highlight(position, Float.NaN, j);
                    }
                }
                otherChart.highlightValues(highLights);
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) heightLines[i].getLayoutParams();
            layoutParams.horizontalBias = position / totalDistance;
            Logger2.i("layoutParams.verticalBias:" + layoutParams.verticalBias);
            heightLines[i].setLayoutParams(layoutParams);
            if (markerOverlays[i] != null) {
                markerOverlays[i].invalidate();
            }
        }

    }

    /**
     * In time-aligned mode every chart is reset to x 0; otherwise each chart is highlighted at the
     * centre of its own visible range.
     */
    public void syncCharts() {
        if (alignByTime) {
            syncCharts2();
        } else {
            for (int i = 0; i < charts.length; i++) {
                setHighLightValue(charts[i]);
                if (markerOverlays[i] != null) {
                    markerOverlays[i].invalidate();
                }
            }
        }
    }

    public void syncLapMenu() {
        lapMenu.scrollTo(0, 0);
    }

    /**
     * Uses chart 0's x scale as the reference, unlike resetScale, which uses the touched chart and
     * also copies the matrices.
     */
    public void syncChartsScale() {
        float factor = charts[0].getViewPortHandler().getScaleX();
        Logger2.i("onChartScale:" + factor);
        for (int i = 0; i < charts.length; i++) {
            charts[i].setGranularity(factor);
        }
        lapMenu.scaleToX(factor);
    }

    /**
     * Comparison lap with no preset speed bounds.
     */
    public void updateData(List<DataInfoEntity> curPoints, List<DataInfoEntity> compPoints, int chartIndex, MetricItem item,
                           TextView[] valueTextss, List<ObdPidInfo> obdPidInfos) {
        updateData(curPoints, compPoints, chartIndex, item, valueTextss, null, obdPidInfos);
    }

    /**
     * Single lap with preset speed bounds, used only when the metric id is 0.
     */
    public void updateData(List<DataInfoEntity> curPoints, int chartIndex, MetricItem item,
                           TextView[] valueTextss, float[] max, List<ObdPidInfo> obdPidInfos) {
        updateData(curPoints, null, chartIndex, item, valueTextss, max, obdPidInfos);
    }

    /**
     * Single lap with neither a comparison lap nor preset bounds.
     */
    public void updateData(List<DataInfoEntity> curPoints, int chartIndex, MetricItem item,
                           TextView[] valueTextss, List<ObdPidInfo> obdPidInfos) {
        updateData(curPoints, null, chartIndex, item, valueTextss, null, obdPidInfos);
    }

    /**
     * Fills one chart slot with one metric: the current lap in mode 1, then optionally a
     * comparison lap in mode 2 and, for id 0, a delta line. It then sets y bounds, decimals, label
     * text and visibility. A null item gives id -1, which clears the slot.
     */
    public void updateData(List<DataInfoEntity> curPoints, List<DataInfoEntity> compPoints, int chartIndex, MetricItem item,
                           TextView[] valueTextss, float[] max, List<ObdPidInfo> obdPidInfos) {
        int index = -1;
        if (item != null) {
            index = item.getId();
        }
        Logger2.i("chartIndex:" + chartIndex + "," + index + "," + totalDistance);

        if (index == -1) {
            charts[chartIndex].clearAll();
            valueTextss[chartIndex * 2].setText("");
            valueTextss[chartIndex * 2 + 1].setText("");
            enlargeButtons[chartIndex].setVisibility(INVISIBLE);
            leftTextBodies[chartIndex].setVisibility(INVISIBLE);
            rightTextBodies[chartIndex].setVisibility(INVISIBLE);
            return;
        }

        List<Entry> curList = new ArrayList<>();
        // The seeds -10000 and 10000 are replaced by the first real values. For id 0 a caller
        // array can seed instead; that array is then written back through maxMins, so several
        // speed charts can share one pair of bounds.
        float[] maxMins = new float[]{-10000f, 10000f};
        if (index == 0) {
            if (max != null) {
                Logger2.i("maxMins:" + max[0] + "," + max[1]);
                maxMins = max;
            }
        }
        // OBD ids read pid-map values only when obdPidInfos is supplied; otherwise they fall to
        // setChartData, which plots a zero line for ids it does not know.
        if (index > obdIdThreshold) {
            if (obdPidInfos != null) {
                if (frequencyList == null || frequencyList.isEmpty()) {
                    setFrequencyList(curPoints, 1);
                }
                setChartObdData(curPoints, curList, item, maxMins, 1, obdPidInfos, chartIndex);
                // Calculated metrics hide the frequency label, since their values are not read
                // from the pid map.
                if(item.isCalculated()){
                    frequencyTexts[chartIndex].setVisibility(GONE);
                } else {
                    frequencyTexts[chartIndex].setVisibility(VISIBLE);
                }
            } else {
                setChartData(curPoints, curList, index, maxMins, 1);
                frequencyTexts[chartIndex].setVisibility(GONE);
            }

        } else {
            setChartData(curPoints, curList, index, maxMins, 1);
            frequencyTexts[chartIndex].setVisibility(GONE);
        }
        // Clears any earlier limit first, because the branches below may set one again.
        charts[chartIndex].removeLimit();
        if (compPoints != null) {
            List<Entry> compareList = new ArrayList<>();
            // Speed comparison: the comparison line shares maxMins with the current line, so both
            // are drawn on one scale. The delta line gets its own bounds in maxMins2.
            if (index == 0) {
                if (index > obdIdThreshold && obdPidInfos != null) {
                    setChartObdData(compPoints, compareList, item, maxMins, 2, obdPidInfos, chartIndex);
                } else {
                    setChartData(compPoints, compareList, index, maxMins, 2);
                }

                List<Entry> deltaList = new ArrayList<>();
                float[] maxMins2 = {-10000f, 10000f};
                // The lap arguments are swapped: the delta walks the comparison lap's points and
                // looks up times on the current lap, then negates, so a positive value means the
                // current lap is behind at that distance.
                setChartData(compPoints, deltaList, maxMins2, curPoints, true, 2);
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
                leftTexts[chartIndex].setVisibility(VISIBLE);
                charts[chartIndex].addRightChartValues(curList, compareList, deltaList, totalDistance, 0, maxMins2);
                showDeltaTextBody(chartIndex);

                // Delta bounds show a plus sign only when positive and always end in "s".
                if (maxMins2[0] > 0) {
                    deltaMaxText.setText("+" +
                            StrUtils.format(1, maxMins2[0]) + "s");
                } else {
                    deltaMaxText.setText(StrUtils.format(1, maxMins2[0]) + "s");
                }

                if (maxMins2[1] > 0) {
                    deltaMinText.setText("+" +
                            StrUtils.format(1, maxMins2[1]) + "s");
                } else {
                    deltaMinText.setText(StrUtils.format(1, maxMins2[1]) + "s");
                }
            } else if (index == 9) {
                setChartData(curPoints, compareList, maxMins, compPoints, false, 1);
                charts[chartIndex].setChartValues(compareList, totalDistance, 0);
                rightTextBodies[chartIndex].setVisibility(INVISIBLE);
                leftTexts[chartIndex].setVisibility(INVISIBLE);
                charts[chartIndex].setLimit(true);
                hideDeltaTextBody(chartIndex);
            } else {
                // On the OBD path setChartObdData sets the right-label visibility itself, so only
                // the other path forces it visible here.
                if (index > obdIdThreshold && obdPidInfos != null) {
                    setChartObdData(compPoints, compareList, item, maxMins, 2, obdPidInfos, chartIndex);
                } else {
                    setChartData(compPoints, compareList, index, maxMins, 2);
                    rightTextBodies[chartIndex].setVisibility(VISIBLE);
                }
                charts[chartIndex].addChartValues(curList, compareList, totalDistance, 0);
                leftTexts[chartIndex].setVisibility(VISIBLE);
                hideDeltaTextBody(chartIndex);
            }
            Logger2.i("curList:" + curList.size() + "," + compareList.size());
        } else {
            // Without a comparison lap the delta box follows the speed chart. singleMode hides the
            // right labels in all four slots, not just this one.
            if (index == 0) {
                showDeltaTextBody(chartIndex);
            } else {
                hideDeltaTextBody(chartIndex);
            }
            singleMode();
            charts[chartIndex].setChartValues(curList);
        }
        Logger2.i("curList:" + curList.size());
        Logger2.i("max:" + maxMins[0] + "," + maxMins[1]);
        // The bounds are applied after the lines are loaded. Ids 2 and 3 then turn their limit
        // off, and ids 5 and 6 get their minimum pinned to 0.
        charts[chartIndex].setMaxMin(maxMins[0], maxMins[1]);
        if (index == 2 || index == 3) {
            charts[chartIndex].setLimit(false);
        } else if (index == 5 || index == 6) {
            charts[chartIndex].setMaxMin(maxMins[0], 0);
        }
        charts[chartIndex].invalidate();
        int num = charts[chartIndex].getHeightLineNum();
        Logger2.i("num:" + num);
        // getFormatNum sets the chart's decimal count from the max value, replacing the count that
        // setChartObdData chose, so RPM with a max below 1000 shows one decimal.
        if (index >= 0 && index <= obdIdThreshold) {
            num = getFormatNum(num, maxMins[0], chartIndex);
            valueTextss[chartIndex * 2].setText(
                    StrUtils.format(num, maxMins[0]));
            valueTextss[chartIndex * 2 + 1].setText(
                    StrUtils.format(num, maxMins[1]));
            // The enlarge button is hidden in the OBD layout and on the slot that is already
            // enlarged.
            if (haveObd) {
                enlargeButtons[chartIndex].setVisibility(GONE);
            } else {
                if (chartIndex == enlargedIndex) {
                    enlargeButtons[chartIndex].setVisibility(GONE);
                } else {
                    enlargeButtons[chartIndex].setVisibility(VISIBLE);
                }
            }
            leftTextBodies[chartIndex].setVisibility(VISIBLE);
        } else if (index > obdIdThreshold && obdPidInfos != null) {
            num = getFormatNum(num, maxMins[0], chartIndex);
            valueTextss[chartIndex * 2].setText(
                    StrUtils.format(num, maxMins[0]));
            valueTextss[chartIndex * 2 + 1].setText(
                    StrUtils.format(num, maxMins[1]));
            if (haveObd) {
                enlargeButtons[chartIndex].setVisibility(GONE);
            } else {
                if (chartIndex == enlargedIndex) {
                    enlargeButtons[chartIndex].setVisibility(GONE);
                } else {
                    enlargeButtons[chartIndex].setVisibility(VISIBLE);
                }
            }
            leftTextBodies[chartIndex].setVisibility(VISIBLE);
        } else {
            valueTextss[chartIndex * 2].setText("");
            valueTextss[chartIndex * 2 + 1].setText("");
            enlargeButtons[chartIndex].setVisibility(INVISIBLE);
            leftTextBodies[chartIndex].setVisibility(INVISIBLE);
            rightTextBodies[chartIndex].setVisibility(INVISIBLE);
        }
    }

    /**
     * Builds one metric's Entry list for the switch-based ids 0 to 9, with x from getCurXAxis
     * relative to the first point. Each case loops over all points but the last, then appends a
     * closing entry at totalDistance. points must be non-empty; with a single point only the
     * closing entry is added and the seed bounds stay.
     */
    private void setChartData(List<DataInfoEntity> points, List<Entry> list, int index, float[] maxMins, int mode) {
        float max = maxMins[0];
        float min = maxMins[1];
        int lastIndex = points.size() - 1;
        double curL = 0;
        float startDistance;
        if (useTime) {
            startDistance = points.get(0).getUserTime();
        } else {
            startDistance = points.get(0).getDistance();
        }
        switch (index) {
            // Speed bounds use absolute smoothed speed, but the plotted value keeps its sign;
            // marker points plot raw speed.
            case 0: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = Math.max(max, Math.abs(dataInfo.getSmoothSpeed()));
                    min = Math.min(min, Math.abs(dataInfo.getSmoothSpeed()));
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    if (dataInfo.isMarker()) {
                        list.add(new Entry(distance, dataInfo.getSpeed()));
                    } else {
                        list.add(new Entry(distance, dataInfo.getSmoothSpeed()));
                    }
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                max = Math.max(max, Math.abs(last.getSmoothSpeed()));
                min = Math.min(min, Math.abs(last.getSmoothSpeed()));
                list.add(new Entry(totalDistance, last.getSmoothSpeed()));
                break;
            }
            // Acceleration magnitude, whose minimum is pinned at 0 as soon as one point is looped.
            case 1: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    float acc = (float) Math.sqrt(Math.pow(dataInfo.getAccX(), 2) + Math.pow(dataInfo.getAccY(), 2));
                    max = Math.max(max, Math.abs(acc));
                    min = 0;
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, acc));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                float acc = (float) Math.sqrt(Math.pow(last.getAccX(), 2) + Math.pow(last.getAccY(), 2));
                max = Math.max(max, Math.abs(acc));
                list.add(new Entry(totalDistance, acc));
                break;
            }
            // Signed accX with symmetric bounds: values -0.8 and 0.5 give max 0.8 and min -0.8.
            // The same pattern is used for accY below.
            case 2: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = Math.max(max, Math.abs(dataInfo.getAccX()));
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, dataInfo.getAccX()));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                max = Math.max(max, Math.abs(last.getAccX()));
                min = -max;
                list.add(new Entry(totalDistance, last.getAccX()));
                break;
            }
            case 3: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = Math.max(max, Math.abs(dataInfo.getAccY()));
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, dataInfo.getAccY()));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                max = Math.max(max, Math.abs(last.getAccY()));
                min = -max;
                list.add(new Entry(totalDistance, last.getAccY()));
                break;
            }
            // Altitude bounds follow the actual data, so they can be negative.
            case 4: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = Math.max(max, dataInfo.getAlt());
                    min = Math.min(min, dataInfo.getAlt());
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, dataInfo.getAlt()));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                max = Math.max(max, last.getAlt());
                min = Math.min(min, last.getAlt());
                list.add(new Entry(totalDistance, last.getAlt()));
                break;
            }
            // Bounds are fixed at 1 and 0 once any point is looped.
            case 5: {
                // 刹车状态：有刹车为 1，否则为 0
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = 1;
                    min = 0;
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, dataInfo.getAvgBrake() > 0 ? 1f : 0f));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                list.add(new Entry(totalDistance, last.getAvgBrake() > 0 ? 1f : 0f));
                break;
            }
            // Heading bounds follow the data; updateData later pins the minimum to 0.
            case 6: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = Math.max(max, dataInfo.getHeading());
                    min = Math.min(min, dataInfo.getHeading());
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, dataInfo.getHeading()));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                max = Math.max(max, last.getHeading());
                min = Math.min(min, last.getHeading());
                list.add(new Entry(totalDistance, last.getHeading()));
                break;
            }
            // Worked values: accY 1 gives atan(1) = 45 degrees, and accY 0.5 gives about 26.6
            // degrees.
            case 7: {
                // 由横向加速度换算出的角度
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    float angle = (float) (Math.atan(dataInfo.getAccY()) * 180 / Math.PI);
                    max = Math.max(max, angle);
                    min = Math.min(min, angle);
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, angle));
                    curL = distance;
                }
                float angle = (float) (Math.atan(points.get(lastIndex).getAccY()) * 180 / Math.PI);
                max = Math.max(max, angle);
                min = Math.min(min, angle);
                list.add(new Entry(totalDistance, angle));
                break;
            }
            // Satellite count, with the minimum fixed at 0.
            case 8: {
                for (int i = 0; i < lastIndex; i++) {
                    DataInfoEntity dataInfo = points.get(i);
                    float distance = getCurXAxis(mode, dataInfo, startDistance);
                    max = Math.max(max, dataInfo.getSatelliteNum());
                    min = 0;
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, dataInfo.getSatelliteNum()));
                    curL = distance;
                }
                DataInfoEntity last = points.get(lastIndex);
                max = Math.max(max, last.getSatelliteNum());
                list.add(new Entry(totalDistance, last.getSatelliteNum()));
                break;
            }
            // Flat zero line: the seeds collapse to max 0 and min 0, which the equal-bounds step
            // below widens to 0.01 and 0.
            case 9: {
                for (int i = 0; i < lastIndex; i++) {
                    float distance = getCurXAxis(mode, points.get(i), startDistance);
                    max = Math.max(max, 0);
                    min = Math.min(min, 0);
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, 0));
                    curL = distance;
                }
                list.add(new Entry(totalDistance, 0));
                break;
            }
            // Unknown ids plot zeros with fixed bounds 2 and 1.
            default: {
                for (int i = 0; i < lastIndex; i++) {
                    float distance = getCurXAxis(mode, points.get(i), startDistance);
                    max = 2;
                    min = 1;
                    if (distance > totalDistance || distance < curL) {
                        continue;
                    }
                    list.add(new Entry(distance, 0));
                    curL = distance;
                }
                points.get(lastIndex);
                list.add(new Entry(totalDistance, 0));
                break;
            }
        }
        // Equal bounds are widened by 0.01 so the chart never gets a zero-height y range: a
        // constant 5 gives 5.01 and 5.
        maxMins[0] = max;
        maxMins[1] = min;
        if (max == min) {
            maxMins[0] = max + 0.01f;
        }
    }

    /**
     * Builds an OBD metric's list from each point's pid map, whose values must be Doubles. The
     * branch picks the unit conversion and decimal count. If the first point has no map, or for
     * some branches no value, the right labels are hidden and the method returns with list and
     * maxMins unchanged. Points without a value are skipped, and the closing entry is added only
     * when the last point has one.
     */
    private void setChartObdData(List<DataInfoEntity> points, List<Entry> list,
                                 MetricItem item, float[] maxMins, int mode, List<ObdPidInfo> obdPidInfos, int chartIndex) {
        PidEnum index = item.getPidEnum();
        boolean isCustom = item.isCustom();
        float max = maxMins[0];
        float min = maxMins[1];
        int lastIndex = points.size() - 1;
        double curL = 0;
        float startDistance;
        if (useTime) {
            startDistance = points.get(0).getUserTime();
        } else {
            startDistance = points.get(0).getDistance();
        }
        Logger2.i("setChartObdData index:" + index);

        // Calculated brake pressure uses getAvgBrake rather than the pid map. This loop includes
        // the final point, which is then appended again at totalDistance.
        if (item.isCalculated() && index == PidEnum.PID_BRAKE_PRESS) {
            charts[chartIndex].formatHeightNum(1);
            Map<PidEnum, Object> pidMap = points.get(0).getPidMap();
            if (pidMap == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            for (int i = 0; i < points.size(); i++) {
                DataInfoEntity dataInfo = points.get(i);
                float val = dataInfo.getAvgBrake();
                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = Math.max(max, val);
                min = Math.min(min, val);
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, val));
                curL = distance;
            }

            float val = points.get(lastIndex).getAvgBrake();
            list.add(new Entry(totalDistance, val));
        } else if (index == PidEnum.PID_MAP) {
            charts[chartIndex].formatHeightNum(1);
            Map<PidEnum, Object> pidMap = points.get(0).getPidMap();
            if (pidMap == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            for (int i = 0; i < lastIndex; i++) {
                DataInfoEntity dataInfo = points.get(i);
                Map<PidEnum, Object> pidMap2 = dataInfo.getPidMap();
                if (pidMap2 == null || pidMap2.get(index) == null) {
                    continue;
                }
                float val = Utils.getBoostPressureValue((float) ((double) pidMap2.get(index)) - 100);

                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = Math.max(max, val);
                min = Math.min(min, val);
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, val));
                curL = distance;
            }

            if (points.get(lastIndex).getPidMap() != null && points.get(lastIndex).getPidMap().get(index) != null) {
                float val = Utils.getBoostPressureValue((float) ((double) points.get(lastIndex).getPidMap().get(index)) - 100);
                list.add(new Entry(totalDistance, val));
            }
        } else if (ObdPidParser.isPressure(index) || index == PidEnum.PID_BRAKE_PRESS
                || index == PidEnum.PID_BRAKE_PRESS2) {
            // Pressure-type PIDs are converted by Utils.getPressureValue and shown with one
            // decimal.
            charts[chartIndex].formatHeightNum(1);
            Map<PidEnum, Object> pidMap = points.get(0).getPidMap();
            if (pidMap == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            for (int i = 0; i < lastIndex; i++) {
                DataInfoEntity dataInfo = points.get(i);
                Map<PidEnum, Object> pidMap2 = dataInfo.getPidMap();
                if (pidMap2 == null || pidMap2.get(index) == null) {
                    continue;
                }
                float val = Utils.getPressureValue((float) ((double) pidMap2.get(index)));

                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = Math.max(max, val);
                min = Math.min(min, val);
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, val));
                curL = distance;
            }
            if (points.get(lastIndex).getPidMap() != null && points.get(lastIndex).getPidMap().get(index) != null) {
                float val = Utils.getPressureValue((float) ((double) points.get(lastIndex).getPidMap().get(index)));
                list.add(new Entry(totalDistance, val));
            }
        } else if (ObdPidParser.isTemperature(index)) {
            charts[chartIndex].formatHeightNum(1);
            Map<PidEnum, Object> pidMap = points.get(0).getPidMap();
            if (pidMap == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            for (int i = 0; i < lastIndex; i++) {
                DataInfoEntity dataInfo = points.get(i);
                Map<PidEnum, Object> pidMap2 = dataInfo.getPidMap();
                if (pidMap2 == null || pidMap2.get(index) == null) {
                    continue;
                }
                float val = Utils.formatTempNum(
                        ((float) (double) pidMap2.get(index)));
                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = Math.max(max, val);
                min = Math.min(min, val);
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, val));
                curL = distance;
            }
            if (points.get(lastIndex).getPidMap() != null && points.get(lastIndex).getPidMap().get(index) != null) {
                float val = Utils.formatTempNum(((((float) (double) points.get(lastIndex).getPidMap().get(index)))));
                list.add(new Entry(totalDistance, val));
            }
        } else if (index == PidEnum.PID_RPM) {
            charts[chartIndex].formatHeightNum(0);
            if (points.get(0).getPidMap() == null || points.get(0).getPidMap().get(index) == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            List<Float> preList = new ArrayList<>();
            float preVal = (float) (double) points.get(0).getPidMap().get(index);

            //过滤点数据
            for (int i = 0; i < lastIndex; i++) {
                Map<PidEnum, Object> pidMap2 = points.get(i).getPidMap();

                if (pidMap2 != null) {
                    Double aDouble = (Double) pidMap2.get(index);
                    if (aDouble != null){
                        preVal = (aDouble.floatValue());
                    }
                }
                preList.add(preVal);
            }

            for (int i = 0; i < lastIndex; i++) {
                DataInfoEntity dataInfo = points.get(i);
                double val;
                if (i < preList.size()) {
                    val = preList.get(i);
                } else {
                    continue;
                }

                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = (float) Math.max((double) max, val);
                min = (float) Math.min((double) min, val);
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, (float) val));
                curL = distance;
            }

            // The closing entry reuses the filled value of the second-to-last point, not the last
            // point's own reading.
            if (points.get(lastIndex).getPidMap() != null) {
                double val = (double) preList.get(lastIndex - 1);
                list.add(new Entry(totalDistance, (float) val));
            }
        } else if (!isCustom && (index == PidEnum.PID_THROTTLE_POS || index == PidEnum.PID_ACC_POS)) {
            // 按配置的最小/最大值换算为 0~100 的百分比
            charts[chartIndex].formatHeightNum(1);
            if (points.get(0).getPidMap() == null || points.get(0).getPidMap().get(index) == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            // A missing range falls back to 15 and 60, and so does a null min or max on its own.
            MaxMinEntity entity = item.getEntity();
            if (entity == null) {
                entity = new MaxMinEntity(15F, 60F);
            }
            float accPosMin = 15;
            float accPosMax = 60;
            if (entity.getMin() != null) {
                accPosMin = entity.getMin();
            }

            if (entity.getMax() != null) {
                accPosMax = entity.getMax();
            }

            float sub = accPosMax - accPosMin;
            Logger2.i("accMin:" + accPosMin + "," + accPosMax);
            for (int i = 0; i < lastIndex; i++) {
                DataInfoEntity dataInfo = points.get(i);
                Map<PidEnum, Object> pidMap2 = dataInfo.getPidMap();
                if (pidMap2 == null || pidMap2.get(index) == null) {
                    continue;
                }
                // Scales the raw reading onto 0 to 100 and clamps it. With 15 and 60, a reading of
                // 37.5 gives (37.5 - 15) / 45 × 100 = 50, 10 clamps to 0 and 80 clamps to 100.
                // Bounds are fixed at 100 and 0.
                double val = (((double) pidMap2.get(index)) - accPosMin) / sub * 100;
                if (val < 0) {
                    val = 0;
                }
                if (val > 100) {
                    val = 100;
                }

                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = 100;
                min = 0;
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, (float) val));
                curL = distance;
            }
            if (points.get(lastIndex).getPidMap() != null && points.get(lastIndex).getPidMap().get(index) != null) {
                double val = (((double) points.get(lastIndex).getPidMap().get(index)) - accPosMin) / sub * 100;
                if (val < 0) {
                    val = 0;
                }
                if (val > 100) {
                    val = 100;
                }

                list.add(new Entry(totalDistance, (float) val));
            }
        } else {
            charts[chartIndex].formatHeightNum(1);
            if (points.get(0).getPidMap() == null || points.get(0).getPidMap().get(index) == null) {
                rightTextBodies[chartIndex].setVisibility(GONE);
                return;
            } else {
                rightTextBodies[chartIndex].setVisibility(VISIBLE);
            }
            for (int i = 0; i < lastIndex; i++) {
                DataInfoEntity dataInfo = points.get(i);
                Map<PidEnum, Object> pidMap2 = dataInfo.getPidMap();
                if (pidMap2 == null || pidMap2.get(index) == null) {
                    continue;
                }
                double val = (double) pidMap2.get(index);

                float distance = getCurXAxis(mode, dataInfo, startDistance);
                max = (float) Math.max((double) max, val);
                min = (float) Math.min((double) min, val);
                if (distance > totalDistance || distance < curL) {
                    continue;
                }
                list.add(new Entry(distance, (float) val));
                curL = distance;
            }
            if (points.get(lastIndex).getPidMap() != null && points.get(lastIndex).getPidMap().get(index) != null) {
                double val = (double) points.get(lastIndex).getPidMap().get(index);
                list.add(new Entry(totalDistance, (float) val));
            }
        }
        maxMins[0] = max;
        maxMins[1] = min;
        if (max == min) {
            maxMins[0] = max + 0.01f;
        }
    }

    /**
     * Returns a point's x offset from the lap start, in time or distance per useTime. Comparison
     * points (mode 2) are also multiplied by scaleFactor: start 500, point 800 and factor 1.1 give
     * 330 in mode 2 and 300 in mode 1.
     */
    public float getCurXAxis(int mode, DataInfoEntity dataInfo, float startDistance) {
        float distance;
        if (mode == 2) {
            if (useTime) {
                distance = dataInfo.getUserTime() - startDistance;
                distance = distance * scaleFactor;
            } else {
                distance = dataInfo.getDistance() - startDistance;
                distance = distance * scaleFactor;
            }
        } else {
            if (useTime) {
                distance = dataInfo.getUserTime();
            } else {
                distance = dataInfo.getDistance();
            }
            distance = distance - startDistance;
        }
        return distance;
    }

    /**
     * Collects PID_HZ values with the same offsets and clipping as the metric lines, so they line
     * up with the plotted x values.
     */
    private void setFrequencyList(List<DataInfoEntity> points, int mode) {
        int lastIndex = points.size() - 1;
        double curL = 0;

        float startDistance;
        if (useTime) {
            startDistance = points.get(0).getUserTime();
        } else {
            startDistance = points.get(0).getDistance();
        }
        PidEnum index = PidEnum.PID_HZ;
        frequencyList = new ArrayList<>();
        for (int i = 0; i < lastIndex; i++) {
            DataInfoEntity dataInfo = points.get(i);
            Map<PidEnum, Object> pidMap2 = dataInfo.getPidMap();
            if (pidMap2 == null || pidMap2.get(index) == null) {
                continue;
            }
            double val = (double) pidMap2.get(index);
            float distance = getCurXAxis(mode, dataInfo, startDistance);
            if (distance > totalDistance || distance < curL) {
                continue;
            }
            frequencyList.add(new Entry(distance, (float) val));
            curL = distance;
        }
        if (points.get(lastIndex).getPidMap() != null && points.get(lastIndex).getPidMap().get(index) != null) {
            float val = (float) (double) points.get(lastIndex).getPidMap().get(index);
            frequencyList.add(new Entry(totalDistance, val));
        }
    }

    /**
     * Builds the time-delta line. For each point it finds the other lap's elapsed time at the
     * matching distance and plots the difference, negated when diff is true. The line starts with
     * an (0, 0) entry and ends at (totalDistance, -timeOffset). Unlike the other builders, equal
     * bounds are not widened here.
     */
    private void setChartData(List<DataInfoEntity> points, List<Entry> list, float[] maxMins,
                              List<DataInfoEntity> compPoints, boolean diff, int mode) {
        float max = maxMins[0];
        float min = maxMins[1];
        int lastIndex = points.size() - 1;
        double curL = 0;
        // An empty other lap adds nothing and leaves the bounds untouched.
        if (compPoints == null || compPoints.size() == 0) {
            return;
        }
        compareIndex = 0;
        list.add(new Entry(0, 0));

        // Offsets are measured from the first point, unless the first point's distance or time
        // exceeds the second's, in which case absolute values are used. points needs at least two
        // elements.
        float baseDistance = points.get(0).getDistance();
        if (baseDistance > points.get(1).getDistance()) {
            baseDistance = 0;
        }
        double timeD = points.get(0).getTimeD();
        if (timeD > points.get(1).getTimeD()) {
            timeD = 0;
        }
        // In mode 1 the lookup distance is stretched by the ratio of lap lengths: a 1050 m other
        // lap against a 1000 m lap gives 1.05, so a point 500 m in is looked up at 525 m.
        float curTotalDis = points.get(points.size() - 1).getDistance() - points.get(0).getDistance();
        float compTotalDis = compPoints.get(compPoints.size() - 1).getDistance() - compPoints.get(0).getDistance();
        float radio = 1;
        if (curTotalDis != 0) {
            radio = compTotalDis / curTotalDis;
        }
        for (int i = 1; i < lastIndex; i++) {
            DataInfoEntity dataInfo = points.get(i);
            float distance;
            float xValue;
            if (mode == 2) {
                if (useTime) {
                    distance = (float) ((dataInfo.getTimeD() - timeD) * scaleFactor);
                } else {
                    distance = (dataInfo.getDistance() - baseDistance) * scaleFactor;
                }
                xValue = distance;
            } else {
                if (useTime) {
                    distance = (float) (dataInfo.getTimeD() - timeD);
                } else {
                    distance = dataInfo.getDistance() - baseDistance;
                }
                xValue = (dataInfo.getDistance() - baseDistance) * radio;
            }
            // The difference is this point's elapsed time minus the other lap's interpolated time,
            // so a positive value means this lap reached that distance later.
            float yVal = (float) (getCompareTime(dataInfo.getTimeD() - timeD, xValue, compareIndex, compPoints));
            if (diff) {
                yVal = -yVal;
            }
            max = Math.max(max, yVal);
            min = Math.min(min, yVal);
            // Clipping uses the plotted x, while the lookup used xValue, which in mode 1 can
            // differ by the length ratio.
            if (distance > totalDistance || (double) distance < curL) {
                continue;
            }
            list.add(new Entry(distance, yVal));
            curL = (double) distance;
        }

        list.add(new Entry(totalDistance, -timeOffset));
        maxMins[0] = max;
        maxMins[1] = min;
    }

    /**
     * Returns curTime minus the other lap's elapsed time at curDistance, interpolating linearly
     * between the bracketing points and advancing compareIndex. Before the first point it returns
     * 0; past the last point it uses the last point's time without interpolation.
     */
    public double getCompareTime(double curTime, double curDistance, int start, List<DataInfoEntity> compPoints) {
        int size = compPoints.size();
        if (size == 0) {
            return 0;
        }
        float baseDistance = compPoints.get(0).getDistance();
        double timeD = compPoints.get(0).getTimeD();
        // compareIndex equals size once an earlier call passed the end, so later calls take this
        // shortcut straight away.
        if (start >= size) {
            Logger2.i("time1:" + curTime + "," + compPoints.get(size - 1).getTimeD());
            return curTime - compPoints.get(size - 1).getTimeD() + timeD;
        }
        DataInfoEntity compDataInfoEntity = compPoints.get(start);
        float compDistance = compDataInfoEntity.getDistance() - baseDistance;
        // When curDistance lies before the cursor point, the segment ending at that point is used.
        // For points at 100 m/12.0 s and 120 m/14.0 s, curDistance 110 and curTime 12.5, the
        // interpolated time is 13.0 and the result is -0.5.
        if (curDistance < compDistance) {
            if (start > 0) {
                DataInfoEntity compDataInfoEntity0 = compPoints.get(start - 1);
                float compareDis0 = compDataInfoEntity0.getDistance() - baseDistance;
                Logger2.i("time4:" + curTime + "," + compDataInfoEntity0.getTimeD() + "," + compDataInfoEntity.getTimeD() + "," + safeRatio(curDistance, compareDis0, compDistance));
                return curTime - interpolateTime(curDistance, compareDis0, compDistance, compDataInfoEntity0.getTimeD(), compDataInfoEntity.getTimeD(), timeD);
            }
            return 0;
        }
        // The interpolation runs between the first later point beyond curDistance and the point
        // just before it.
        for (int i = start + 1; i < size; i++) {
            compDataInfoEntity = compPoints.get(i);
            float compareDis2 = compDataInfoEntity.getDistance() - baseDistance;
            if (curDistance < compareDis2) {
                DataInfoEntity compDataInfoEntity2 = compPoints.get(i - 1);
                float compareDis = compDataInfoEntity2.getDistance() - baseDistance;
                compareIndex = i;
                Logger2.i("time3:" + curTime + "," + compDataInfoEntity2.getTimeD() + "," + compDataInfoEntity.getTimeD() + "," + safeRatio(curDistance, compareDis, compareDis2));

                return curTime - interpolateTime(curDistance, compareDis, compareDis2, compDataInfoEntity2.getTimeD(), compDataInfoEntity.getTimeD(), timeD);
            }
        }

        // Past the last point the cursor is set to size, so the next call returns through the
        // shortcut above.
        compDataInfoEntity = compPoints.get(size - 1);
        compareIndex = size;
        Logger2.i("time2:" + curTime + "," + compDataInfoEntity.getTimeD());
        return curTime - compDataInfoEntity.getTimeD() + timeD;
    }

    /**
     * Returns leftTime - baseTime + (rightTime - leftTime) × ratio. If leftTime is greater than
     * rightTime, leftTime is taken as 0 for both terms.
     */
    private static double interpolateTime(
            double curDistance,
            float leftDistance,
            float rightDistance,
            double leftTime,
            double rightTime,
            double baseTime
    ) {
        if (leftTime > rightTime) {
            leftTime = 0;
        }

        return leftTime - baseTime
                + (rightTime - leftTime) * safeRatio(curDistance, leftDistance, rightDistance);
    }

    /**
     * A zero-length segment returns 1, which selects the right point's time. The ratio is not
     * clamped, so distances outside the segment extrapolate.
     */
    private static double safeRatio(double numerator, double leftDistance, double rightDistance) {
        double segmentDistance = rightDistance - leftDistance;
        if (segmentDistance == 0) {
            return 1.0;
        }

        return (numerator - leftDistance) / segmentDistance;
    }

    public void setSegmentModel(boolean b) {
        this.segmentMode = b;
    }

    /**
     * The result depends only on value: 1000 and above gives 0 decimals (6500 gives 0), anything
     * lower gives 1 (98.6 gives 1). The same count is applied to the chart's labels.
     */
    public int getFormatNum(int num, float value, int chartIndex) {
        if (value >= 1000) {
            charts[chartIndex].formatHeightNum(0);
            return 0;
        } else {
            charts[chartIndex].formatHeightNum(1);
            return 1;
        }
    }

    /**
     * Changes only the axis mode; the next data build uses it for offsets and clipping.
     */
    public void settingChart(Boolean value) {
        this.useTime = value;
    }

    /**
     * Single-lap version for the OBD layout. It picks the pid-map path by item.obd rather than by
     * the id threshold. A null item gives id -1, which plots a zero line through setChartData and
     * then blanks the labels.
     */
    public void updateDataHaveObd(List<DataInfoEntity> curPoints, int chartIndex, MetricItem item,
                                  TextView[] valueTextss, List<ObdPidInfo> obdPidInfos) {
        int index = -1;
        if (item != null) {
            index = item.getId();
        }
        Logger2.i("chartIndex:" + chartIndex + "," + index + "," + totalDistance);

        List<Entry> curList = new ArrayList<>();
        float[] maxMins2 = new float[]{-10000f, 10000f};
        if (item != null && item.obd) {
            setChartObdData(curPoints, curList, item, maxMins2, 1, obdPidInfos, chartIndex);
            if(item.isCalculated()){
                frequencyTexts[chartIndex].setVisibility(GONE);
            } else {
                frequencyTexts[chartIndex].setVisibility(VISIBLE);
            }
        } else {
            setChartData(curPoints, curList, index, maxMins2, 1);
            frequencyTexts[chartIndex].setVisibility(GONE);
        }

        charts[chartIndex].removeLimit();
        singleMode();

        charts[chartIndex].setChartValues(curList);
        Logger2.i("curList:" + curList.size());
        Logger2.i("max:" + maxMins2[0] + "," + maxMins2[1]);
        charts[chartIndex].setMaxMin(maxMins2[0], maxMins2[1]);
        if (index == 0) {
            showDeltaTextBody(chartIndex);
        } else {
            hideDeltaTextBody(chartIndex);
        }
        if (index == 2 || index == 3) {
            charts[chartIndex].setLimit(false);
        } else if (index == 5 || index == 6) {
            charts[chartIndex].setMaxMin(maxMins2[0], 0);
        }
        charts[chartIndex].invalidate();
        int num = charts[chartIndex].getHeightLineNum();
        // Any non-negative id shows its bounds here, OBD ids included.
        if (index >= 0) {
            num = getFormatNum(num, maxMins2[0], chartIndex);
            valueTextss[chartIndex * 2].setText(
                    StrUtils.format(num, maxMins2[0]));
            valueTextss[chartIndex * 2 + 1].setText(
                    StrUtils.format(num, maxMins2[1]));
            if (haveObd) {
                enlargeButtons[chartIndex].setVisibility(GONE);
            } else {
                if (chartIndex == enlargedIndex) {
                    enlargeButtons[chartIndex].setVisibility(GONE);
                } else {
                    enlargeButtons[chartIndex].setVisibility(VISIBLE);
                }
            }
            leftTextBodies[chartIndex].setVisibility(VISIBLE);
        } else {
            valueTextss[chartIndex * 2].setText("");
            valueTextss[chartIndex * 2 + 1].setText("");
            enlargeButtons[chartIndex].setVisibility(INVISIBLE);
            leftTextBodies[chartIndex].setVisibility(INVISIBLE);
            rightTextBodies[chartIndex].setVisibility(INVISIBLE);
        }
    }

    /**
     * The fourth slot is shown only in the OBD layout, where all four slots get equal weight and
     * no enlarge buttons. Otherwise the enlarged slot, only among the first three, gets weight 2,
     * and the fourth slot never shows a button. The casts require the chart bodies' parent to be a
     * LinearLayout.
     */
    public void setHaveObd(boolean haveObd) {
        this.haveObd = haveObd;
        if (chartBodies[3] != null) {
            chartBodies[3].setVisibility(haveObd ? VISIBLE : GONE);
        }
        if (haveObd) {
            for (int i = 0; i < 4; i++) {
                if (chartBodies[i] != null) {
                    LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) chartBodies[i].getLayoutParams();
                    layout.weight = 1F;
                    chartBodies[i].setLayoutParams(layout);
                }
                if (enlargeButtons[i] != null) {
                    enlargeButtons[i].setVisibility(GONE);
                }
            }
        } else {
            for (int i = 0; i < 4; i++) {
                if (chartBodies[i] != null) {
                    LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) chartBodies[i].getLayoutParams();
                    layout.weight = i == enlargedIndex && i < 3 ? 2F : 1F;
                    chartBodies[i].setLayoutParams(layout);
                }

                if (enlargeButtons[i] != null) {
                    if (i < 3) {
                        enlargeButtons[i].setVisibility(i == enlargedIndex ? GONE : VISIBLE);
                    } else {
                        enlargeButtons[i].setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Writes the same frequency text into all four labels.
     */
    public void setFrequency(float v) {
        for (int i = 0; i < 4; i++) {
            frequencyTexts[i].setText(Utils.formatObdFrequency(v) + "hz");
        }
    }

    /**
     * Highlights every visible data set at the midpoint of the visible x range: visible 200 to 600
     * gives x 400.
     */
    public void setHighLightValue(LineChart combinedChart) {
        float left = combinedChart.getLowestVisibleX();
        float right = combinedChart.getHighestVisibleX();
        float xVal = (left + right) / 2;
        Logger2.e("setHighLightValue", "x:" + xVal);
        if (combinedChart.getData() != null && combinedChart.getData().getDataSets() != null) {
            int size = combinedChart.getData().getDataSets().size();
            Highlight[] highLights = new Highlight[size];
            for (int j = 0; j < size; j++) {
                combinedChart.highlightValue(xVal, j);
                if (combinedChart.getLineData().getDataSetByIndex(j).isVisible()) {
                    highLights[j] = new Highlight(xVal, Float.NaN, j);
                }
            }
            combinedChart.highlightValues(highLights);
        }
    }

    public void setChatVin(Pair pair) {
        // The first value must be an Integer 0 or 1, since the array holds two entries; the second
        // must be a String.
        chatValues[(Integer) pair.getFirst()] = (String) pair.getSecond();
    }

    /**
     * Moves the one delta box from the slot recorded in its tag into chartIndex and shows it. Slot
     * 3 is always re-added and gets a 10 dp bottom margin. Other slots are moved only when the box
     * is elsewhere and get a 0 margin, so a box already in place keeps its current visibility.
     */
    public void showDeltaTextBody(int chartIndex) {
        if (deltaTextBody != null) {
            int index = (int) deltaTextBody.getTag();
            if (chartIndex == 3) {
                chartBodies[index].removeView(deltaTextBody);
                chartBodies[chartIndex].addView(deltaTextBody);
                deltaTextBody.setTag(chartIndex);
                deltaTextBody.setVisibility(VISIBLE);
                LinearLayout body = findViewById(R.id.deltaBody);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) body.getLayoutParams();
                params.bottomMargin = DensityUtils.dp2px(10f);
                body.setLayoutParams(params);
            } else {
                if (chartIndex >= 0 && chartIndex < chartBodies.length) {
                    if (index != chartIndex) {
                        chartBodies[index].removeView(deltaTextBody);
                        chartBodies[chartIndex].addView(deltaTextBody);
                        deltaTextBody.setTag(chartIndex);
                        deltaTextBody.setVisibility(VISIBLE);
                        LinearLayout body = findViewById(R.id.deltaBody);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) body.getLayoutParams();
                        params.bottomMargin = DensityUtils.dp2px(0f);
                        body.setLayoutParams(params);
                    }
                }
            }

        }
    }

    /**
     * Hides the box only if it currently sits in the given slot; it stays attached there for the
     * next show.
     */
    public void hideDeltaTextBody(int chartIndex) {
        if (deltaTextBody != null) {
            int index = (int) deltaTextBody.getTag();
            if (index != chartIndex) {
                return;
            }
            if (chartIndex >= 0 && chartIndex < chartBodies.length) {
                deltaTextBody.setVisibility(GONE);
            }
        }
    }

    /**
     * Does nothing in the OBD layout or when the slot is already enlarged. It swaps weights 1 and
     * 2 and the two buttons' visibility, sets the delta area's right margin to 40 dp while slot
     * 0's enlarge button is visible and to 0 otherwise, and then redraws the line widths.
     */
    public void onEnLagerBtn(int lagerIndex) {
        if (!haveObd) {
            if (enlargedIndex == lagerIndex) {
                return;
            }
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) chartBodies[enlargedIndex].getLayoutParams();
            layout.weight = 1;
            chartBodies[enlargedIndex].setLayoutParams(layout);
            enlargeButtons[enlargedIndex].setVisibility(VISIBLE);

            enlargedIndex = lagerIndex;
            LinearLayout.LayoutParams layout2 = (LinearLayout.LayoutParams) chartBodies[lagerIndex].getLayoutParams();
            layout2.weight = 2;
            chartBodies[enlargedIndex].setLayoutParams(layout2);
            enlargeButtons[enlargedIndex].setVisibility(View.GONE);

            LinearLayout body = findViewById(R.id.deltaBody);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) body.getLayoutParams();
            if (enlargeButtons[0].getVisibility() == VISIBLE) {
                params.rightMargin = DensityUtils.dp2px(40f);
            } else {
                params.rightMargin = DensityUtils.dp2px(0f);
            }
            body.setLayoutParams(params);
            notifyDataSetChanged();
        }
    }

    /**
     * The enlarged slot draws thicker lines: 2 against 1.6 on slot 0, and 1.8 against 1.4 on the
     * others. It returns at the first chart without data, so later charts keep their old widths.
     */
    public void notifyDataSetChanged() {
        Logger2.i("notifyDataSetChanged");
        for (int i = 0; i < charts.length; i++) {
            if (charts[i].getLineData() == null || charts[i].getLineData().getDataSets() == null) {
                return;
            }
            if (i == enlargedIndex) {
                for (int j = 0; j < charts[i].getLineData().getDataSets().size(); j++) {
                    if (i == 0) {
                        ((LineDataSet) charts[i].getLineData().getDataSets().get(j)).setLineWidth(2f);
                    } else {
                        ((LineDataSet) charts[i].getLineData().getDataSets().get(j)).setLineWidth(1.8f);
                    }
                }
            } else {
                for (int j = 0; j < charts[i].getLineData().getDataSets().size(); j++) {
                    if (i == 0) {
                        ((LineDataSet) charts[i].getLineData().getDataSets().get(j)).setLineWidth(1.6f);
                    } else {
                        ((LineDataSet) charts[i].getLineData().getDataSets().get(j)).setLineWidth(1.4f);
                    }
                }
            }
            charts[i].invalidate();
            if (markerOverlays[i] != null) {
                markerOverlays[i].invalidate();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Highlights only data set 0 on each chart, leaving the markers of other sets unchanged.
     */
    public void moveTo(float lastPer) {
        for (int i = 0; i < charts.length; i++) {
            charts[i].highlightValue(lastPer, 0);
        }
    }

    /**
     * Resets all charts to zoom 1 over the current totalDistance. In time-aligned mode it rewinds
     * the lap menu and syncs every chart to x 0; otherwise it centres each height line and
     * highlights every visible set at x 0.
     */
    public void fixChart(boolean segmentMode) {
        alignByTime = segmentMode;
        Logger2.i("this.talDistance:" + totalDistance);
        lapMenu.setSpaceWidth(alignByTime);
        charts[0].setSegment(1f, totalDistance, alignByTime);
        charts[1].setSegment(1f, totalDistance, alignByTime);
        charts[2].setSegment(1f, totalDistance, alignByTime);
        charts[3].setSegment(1f, totalDistance, alignByTime);
        if (segmentMode) {
            syncLapMenu();
            syncCharts2();
            return;
        } else {
            for (int i = 0; i < charts.length; i++) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) heightLines[i].getLayoutParams();
                layoutParams.horizontalBias = 0.5f;
                Logger2.i("layoutParams.verticalBias:" + layoutParams.verticalBias);
                heightLines[i].setLayoutParams(layoutParams);

                int size = charts[i].getData().getDataSets().size();
                Highlight[] highLights = new Highlight[size];
                for (int j = 0; j < size; j++) {
                    charts[i].highlightValue(0, j);
                    if (charts[i].getLineData().getDataSetByIndex(j).isVisible()) {
                        highLights[j] = new Highlight(0, Float.NaN, j);
                    }
                }
                charts[i].highlightValues(highLights);
                if (markerOverlays[i] != null) {
                    markerOverlays[i].invalidate();
                }

            }
        }
    }

    public void fixChartHeader() {
        lapMenu.setSpaceWidth(false);
    }

    public void setOnChartMoveListener(ChartMoveListener moveListener) {
        this.moveListener = moveListener;
    }

    /**
     * Empties the entries of one data-set index on every chart. The set itself stays in the data,
     * so later set indices do not shift; the entries return only when the data is rebuilt.
     */
    public void hideLine(int lineIndex) {
        for (int i = 0; i < charts.length; i++) {
            if (charts[i] != null && charts[i].getLineData() != null) {
                for (int j = 0; j < charts[i].getLineData().getDataSets().size(); j++) {
                    if (j == lineIndex) {
                        charts[i].getLineData().getDataSetByIndex(j).clear();
                    }
                }
                charts[i].invalidate();

            }
        }
    }

    /**
     * onMove gets the data set index, entry index and x value of a slot-0 selection. onMoveEnd
     * fires when the locking gesture ends. onEnLager gets the old and the new enlarged slot.
     */
    public interface ChartMoveListener {
        void onMove(int lineIndex, int position, float time);

        void onMoveEnd();

        void onEnLager(int closeIndex, int lagerIndex);

    }
}
