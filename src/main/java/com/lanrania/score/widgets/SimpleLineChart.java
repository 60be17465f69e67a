/*
 * Extends the MPAndroidChart line chart into a chart of up to three lines. Set 0 and set 1 sit on
 * the left axis, and set 2 sits on a right axis that addRightChartValues enables. The library
 * constructor calls init, which installs the custom renderer and touch listener; initChart then
 * applies the fixed look. Callers load lines with setChartValues, addChartValues or
 * addRightChartValues, then set the x window with setSegment or setAllSegment. Those methods store
 * segmentMax, segmentStart, zoomScale and granularity, and the axis bounds are derived from them.
 * onDraw renders in a fixed order and ends with drawMarkers, which draws at most two marker images
 * on one vertical line.
 */
package com.lanrania.score.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.score.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerImage;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.List;

import unnamed.ChartLifecycle;
import unnamed.DensityUtils;
import unnamed.Logger2;
import unnamed.ScreenUtils2;
import unnamed.SimpleLineChartRenderer;
import unnamed.SimpleLineChartTouchListener;

/**
 * Data-set indices depend on creation order: the first set made becomes index 0, so every caller
 * that reads index 1 or 2 relies on the left line existing first.
 */
public class SimpleLineChart extends LineChart {

    /**
     * Upper end of the x data range; the axis maximum is padded beyond it by two granularity
     * steps.
     */
    public float segmentMax = 0;
    /**
     * Lower end of the x data range; every setter in this class resets it to 0 before the axis
     * minimum is derived from it.
     */
    public float segmentStart = 0;
    /**
     * x zoom factor that setSegment and setAllSegment apply after fitScreen; both overwrite it, so
     * a value from setScale lasts only until the next of those calls.
     */
    public float zoomScale = 1;
    public float granularity = 1;
    public int heightLineNum = 1;
    public double baseValue = 0;
    /**
     * Floor for the label step that setGranularity computes from the visible range.
     */
    public float minGranularity = 0;
    /**
     * Read by AxisLabelFormatter on every label draw to pick second labels instead of distance
     * labels.
     */
    public boolean showSeconds = false;

    /**
     * Loaded once per chart instance and applied only to the description text in setDesc.
     */
    public Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Kernel-Regular.otf");

    /**
     * These colour fields are set by field initializers, which run only after the super
     * constructor returns, so init cannot read them but initChart can.
     */
    public int textColor =ResourcesUtil.getColor(getContext(), R.color.score_contrast_line_text);
    public int leftColor =ResourcesUtil.getColor(getContext(), R.color.score_contrast_left);
    public int rightColor = ResourcesUtil.getColor(getContext(), R.color.score_contrast_right);

    public SimpleLineChart(Context context) {
        this(context, null);
    }

    public SimpleLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initChart must follow super, because it reads textColor, which is not yet assigned while the
     * library constructor runs init.
     */
    public SimpleLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }


    /**
     * Either listener type can be installed; any other type, or none, leaves this call with no
     * effect.
     */
    public void stopDeceleration() {
        if (mChartTouchListener != null) {
            if (mChartTouchListener instanceof BarLineChartTouchListener) {
                BarLineChartTouchListener barLineChartTouchListener = (BarLineChartTouchListener) mChartTouchListener;
                barLineChartTouchListener.stopDeceleration();
            } else if (mChartTouchListener instanceof SimpleLineChartTouchListener){
                SimpleLineChartTouchListener chartTouchListener2 = (SimpleLineChartTouchListener)mChartTouchListener;
                chartTouchListener2.stopDeceleration();
            }
        }
    }

    /**
     * A zero maximum is ignored and the previous window is kept; otherwise the start is reset to
     * 0, so the range always begins at the origin.
     */
    public void setAxisMaxMin(float segmentMax,float segmentMin) {
        if (segmentMax == 0) {
            return;
        }
        this.segmentMax = segmentMax;
        segmentStart = 0;
    }

    /**
     * Replaces the library marker pass so that a pair of highlights shares the first highlight's
     * x.
     */
    @Override
    public void drawMarkers(Canvas canvas) {

        // if there is no marker view or drawing marker is disabled
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        float markerMaxX = Float.NaN;
        // Only the first two highlights are drawn. The second marker reuses the first one's x, so
        // both markers stand on one vertical line. If the first is skipped, the second is drawn at
        // its own x.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {

            // 只绘制前两个高亮，第二个使用第一个的x坐标
            if (i < 2) {
                Highlight highlight = mIndicesToHighlight[i];

                if (highlight == null)
                    continue;
                LineData data = mData;
                IDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                // Entries beyond the animated part of the line are skipped: with 10 entries and
                // phaseX 0.5, any entry index above 5 gets no marker.
                int entryIndex = set.getEntryIndex(e);
                // make sure entry not null
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                    continue;
                // getMarkerPosition turns the highlight into pixel coordinates, which are then
                // checked against the content rectangle.
                final float[] pos = getMarkerPosition(highlight);

                // check bounds
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                }

                // callbacks to update the content
                mMarker.refreshContent(e, highlight);
                // The first highlight fixes markerMaxX; a later highlight uses it only if the
                // first was actually drawn.
                if (i == 0) {
                    markerMaxX = pos[0];
                    mMarker.draw(canvas, markerMaxX, pos[1]);
                } else {
                    mMarker.draw(canvas, Float.isNaN(markerMaxX) ? pos[0] : markerMaxX, pos[1]);
                }

            }
        }
    }

    /**
     * The library constructor calls this, so the renderer and listener replace the defaults before
     * any data is drawn or touched.
     */
    @Override
    public void init() {
        super.init();
        // All data, highlight and value drawing in onDraw goes through this renderer.
        mRenderer = new SimpleLineChartRenderer(this, mAnimator, mViewPortHandler);
        setOnTouchListener(
                new SimpleLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f, ScreenUtils2.getAppWidth(getContext()) / 2));


    }

    /**
     * Sets up horizontal-only drag and zoom with deceleration, selection by drag rather than by
     * tap, hidden legend, description and right axis, and x labels at the bottom.
     */
    private void initChart() {

        setDrawGridBackground(false);
        setTouchEnabled(true);
        setPinchZoom(false);
        setDragEnabled(true);

        setScaleXEnabled(true);
        setScaleYEnabled(false);
        //双击时是否可以缩放
        setDoubleTapToZoomEnabled(false);
        setHighlightPerDragEnabled(true);
        setHighlightPerTapEnabled(false);
        setDragDecelerationEnabled(true);
        setDragDecelerationFrictionCoef(0.9f);


        setNoDataText("");

        // Fixed offsets replace the library's automatic offset calculation, leaving 10 dp at the
        // bottom for the x labels.
        setViewPortOffsets(0, 0, 0, DensityUtils.dp2px(10f));

        setExtraBottomOffset(10);

        getLegend().setEnabled(false);
        getDescription().setEnabled(false);

        mAxisRight.setEnabled(false);
        mAxisLeft.setEnabled(true);
        mAxisLeft.setAxisLineWidth(0);
        mAxisLeft.setDrawGridLines(false);
        mAxisLeft.setDrawAxisLine(false);
        mAxisLeft.setDrawLabels(true);

        mXAxis.setEnabled(true);
        mXAxis.setTextColor(textColor);
        mXAxis.setDrawAxisLine(true);
        //设置Label的显示位置，是显示在XAxis的顶部还是底部
        mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴Label文字的大小
        mXAxis.setTextSize(6);
        mXAxis.setDrawGridLines(false);
        mXAxis.setAxisLineWidth(0.5f);
        mXAxis.setAxisLineColor(textColor);
        //设置能够显示Label的个数
        mXAxis.setLabelCount(4);
        mXAxis.setValueFormatter(new AxisLabelFormatter());

        MarkerImage mv = new MarkerImage(getContext(), R.drawable.score_point);
        // The marker image is shifted 6 dp left and 6 dp up from the highlighted point.
        float offset = -(float) DensityUtils.dp2px(6f);
        mv.setOffset(offset, offset);
        setMarker(mv);
    }

    /**
     * Without labels, the bottom offset drops to 0 so the plot reaches the bottom edge; both cases
     * keep 10 dp at the top.
     */
    public void setDrawLabels(boolean drawLabels) {
        mXAxis.setDrawLabels(drawLabels);
        if (drawLabels) {
            setViewPortOffsets(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        } else {
            setViewPortOffsets(0, DensityUtils.dp2px(10f), 0, 0);
        }
    }

    /**
     * Same offset rule as the single-argument version, and it also sets showSeconds, which the
     * x-axis formatter reads on the next draw.
     */
    public void setDrawLabels(boolean drawLabels,boolean isS){
        this.showSeconds = isS;
        mXAxis.setDrawLabels(drawLabels);

        if (drawLabels) {
            setViewPortOffsets(0, DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(10f));
        } else {
            setViewPortOffsets(0, DensityUtils.dp2px(10f), 0, 0);
        }
    }

    public int getHeightLineNum() {
        return heightLineNum;
    }

    /**
     * Removes every left-axis limit line added by either setLimit, then turns off fill on all data
     * sets; with no data, only the limit lines are removed.
     */
    public void removeLimit() {
        mAxisLeft.removeAllLimitLines();
        if (getData() == null) {
            return;
        }
        //关闭所有数据线的填充
        for (int i = 0; i < getLineData().getDataSetCount(); i++) {
            LineDataSet set1 = (LineDataSet) getLineData().getDataSetByIndex(i);
            if (set1 == null) {
                continue;
            }
            set1.setDrawFilled(false);
        }
    }

    /**
     * Pads the minimum by a tenth of the range when the minimum is 0, otherwise by a fiftieth: max
     * 100 with min 0 gives -10, max 100 with min 20 gives 20 - 80/50 = 18.4.
     */
    public void setMaxMin(float max, float mix) {
        mAxisLeft.setAxisMaximum(max);
        if (mix == 0) {
            mAxisLeft.setAxisMinimum(mix - (max - mix) / 10);
        } else {
            mAxisLeft.setAxisMinimum(mix - (max - mix) / 50);
        }
    }

    public void formatHeightNum(int heightLineNum) {

        this.heightLineNum = heightLineNum;

    }

    /**
     * Loads the single-line case as a linear line with no base value and no range.
     */
    public void setChartValues(List<Entry> chartValues) {
        setChartValues(chartValues, 0, true, 0);
    }


    /**
     * After set 0 is loaded, the values of sets 1 and 2 are cleared so only the first line shows;
     * an index with no set returns null and is skipped.
     */
    public void setChartValues(List<Entry> chartValues, float baseScale, float mAxisRange) {
        baseValue = baseScale;
        setChartValues(chartValues, baseScale, true, mAxisRange);
        if (getData() != null
                && getLineData().getDataSetByIndex(1) != null) {
            LineDataSet set = (LineDataSet)getLineData().getDataSetByIndex(1);
            set.clear();
        }

        if (getData() != null && getLineData().getDataSetByIndex(2) != null) {
            LineDataSet set = (LineDataSet)getLineData().getDataSetByIndex(2);
            set.clear();
        }
    }


    public void setChartValues(List<Entry> chartValues, float baseScale, float mAxisRange, float gran) {
        baseValue = baseScale;
        minGranularity = gran;
        setChartValues(chartValues, baseScale, true, mAxisRange);
    }


    /**
     * The left list is applied only when non-empty, while the right list is applied whenever it is
     * non-null, so an empty right list empties set 1.
     */
    public void addChartValues(List<Entry> chartLeftValues, List<Entry> chartRightValues, float segmentMax, float segmentMix) {
        if (chartLeftValues != null && !chartLeftValues.isEmpty()) {
                //更新数据
                if (getData() != null && getData().getDataSetByIndex(0) != null) {
                    LineDataSet set = (LineDataSet) getData().getDataSetByIndex(0);
                    set.setValues(chartLeftValues);
                    set.setVisible(true);
                    setAxisMaxMin(segmentMax,segmentMix);
                } else {
                    setData(chartLeftValues, segmentMax, true, 0);
                }
            }

            if (chartRightValues != null) {
                if (getData() != null && getData().getDataSetByIndex(1) != null) {
                    LineDataSet set = (LineDataSet) getData().getDataSetByIndex(1);
                    set.setValues(chartRightValues);
                    set.setVisible(true);
                } else {
                    // When the right line is newly created, the chart is notified here and this
                    // return skips clearing data set 2.
                    addData(chartRightValues, true, false);
                    // This early-return path does its own notify, because the shared notify at the
                    // end is skipped.
                    getData().notifyDataChanged();
                    notifyDataSetChanged();
                    return;
                }
            }
            // Set 2, the right-axis line, is emptied here so that only the two compared lines
            // remain visible.
            if (getData() != null && getData().getDataSetByIndex(2) != null) {
                LineDataSet set = (LineDataSet) getData().getDataSetByIndex(2);
                set.clear();
            }
            getData().notifyDataChanged();
            notifyDataSetChanged();
    }

    /**
     * level must hold at least two values, with level[0] the top and level[1] the bottom of the
     * right-axis band.
     */
    public void addRightChartValues(List<Entry> chartLeftValues, List<Entry> chartRightValues, List<Entry> chartValues3, float segmentMax, float segmentMix,float[] level) {

        //添加一根线
        mAxisRight.setEnabled(true);
        mAxisRight.setAxisLineWidth(0);
        mAxisRight.setDrawGridLines(false);
        mAxisRight.setDrawAxisLine(false);
        mAxisRight.setDrawLabels(true);

        // The right axis is padded by a sixth of the band on each side: level {12, 0} gives delta
        // 2, so the axis runs from -2 to 14.
        float centerData = level[0];
        float delta = (level[0] - level[1]) / 6;
        mAxisRight.setAxisMaximum(centerData + delta);
        mAxisRight.setAxisMinimum(level[1] - delta);

        if (chartLeftValues != null && !chartLeftValues.isEmpty()) {
            //更新数据
            if (getData() != null && getData().getDataSetByIndex(0) != null) {
                LineDataSet set = (LineDataSet)getData().getDataSetByIndex(0);
                set.setValues(chartLeftValues);
                set.setVisible(true);
                setAxisMaxMin(segmentMax,segmentMix);
            } else {
                // With no data yet, set 0 is created here; an empty left list skips this, and the
                // next list added then takes index 0.
                setData(chartLeftValues, segmentMax, true, 0);
            }
        }
        if (chartRightValues != null) {
            if (getData() != null && getData().getDataSetByIndex(1) != null) {
                LineDataSet set = (LineDataSet)getData().getDataSetByIndex(1);
                set.setValues(chartRightValues);
                set.setVisible(true);
            } else {
                addData(chartRightValues, true , false);
            }
        }
        // Set 2 is rebound to the right axis on each update, so a set first created on the left
        // axis moves to the right one.
        if (chartValues3 != null && !chartValues3.isEmpty()) {
            Logger2.i("chartValues3:" + chartValues3.size());
            if (getData() != null && getData().getDataSetByIndex(2) != null) {
                Logger2.i("chartValues2222:" + chartValues3.size());
                LineDataSet set = (LineDataSet)getData().getDataSetByIndex(2);
                set.setAxisDependency(YAxis.AxisDependency.RIGHT);
                set.setValues(chartValues3);
                set.setVisible(true);
            } else {
                Logger2.i("chartValues211:" + chartValues3.size());
                addData(chartValues3, true, true);
            }
        }

        // The data object and the chart are both notified so that ranges and renderers pick up the
        // new values before the next draw.
        getData().notifyDataChanged();
        notifyDataSetChanged();
    }


    /**
     * A null or empty list leaves the chart unchanged; an existing set 0 is updated in place, and
     * any other sets are kept.
     */
    public void setChartValues(List<Entry> chartValues, float centerData, boolean isCubic, float mAxisRange) {
        if (chartValues != null && !chartValues.isEmpty()) {
            Logger2.i("chartValues:" + chartValues.size());
            if (getData() != null && getData().getDataSetByIndex(0) != null) {
                Logger2.i("set:");
                LineDataSet set = (LineDataSet) getData().getDataSetByIndex(0);
                set.setVisible(true);
                set.setValues(chartValues);
                getData().notifyDataChanged();
                notifyDataSetChanged();
            } else {
                setData(chartValues, centerData, isCubic, mAxisRange);
            }
        }
    }


    //isCubic 是不是弯线，false 为弯线 反之直线
    public void setData(List<Entry> chartValues, float centerY, boolean isCubic, float mAxisRange) {
        // Builds a new LineData holding only this set, so any sets 1 and 2 are dropped when the
        // data is replaced.
        LineDataSet set;

        int left = leftColor;

        // create a dataset and give it a type
        set = new LineDataSet(chartValues, "DataSet 1");
        set.setLineWidth(1.6f);
        set.setColor(left);

        // true draws straight segments and false draws a curve, which matches the comment above.
        if (isCubic) {
            set.setMode(LineDataSet.Mode.LINEAR);
        } else {
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        }
        set.setDrawValues(false);

        set.setDrawCircles(false);

        // Highlighting stays on so that drag selection works, but both highlight lines are hidden,
        // so only the marker image shows the selection.
        set.setHighlightEnabled(true);
        set.setDrawVerticalHighlightIndicator(false);
        set.setDrawHorizontalHighlightIndicator(false);
        // create a data object with the datasets
        LineData dataAll = new LineData(set);
        setData(dataAll);
    }

    /**
     * chartValues
     * isCubic false,画曲线，反之，则画直线
     */
    public void addData(List<Entry> chartValues, boolean isCubic, boolean rightAxis) {
        LineDataSet set;
        // The right-axis line is labelled "DataSet 3" and uses its own colour resource; the left
        // variant uses the rightColor field.
        if (rightAxis) {
            int rightColor = ResourcesUtil.getColor(getContext(), R.color.score_contrast_delta_line);
            set = new LineDataSet(chartValues, "DataSet 3");
            set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            set.setColor(rightColor);

            set.setLineWidth(1.6f);
        }else {
            int colour = rightColor;
            // create a dataset and give it a type
            set = new LineDataSet(chartValues, "DataSet 2");
            set.setColor(colour);
            set.setAxisDependency(YAxis.AxisDependency.LEFT);
            set.setLineWidth(1.6f);
        }

        if (isCubic) {
            set.setMode(LineDataSet.Mode.LINEAR);
        } else {
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        }
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setHighlightEnabled(true);
        set.setDrawVerticalHighlightIndicator(false);
        set.setDrawHorizontalHighlightIndicator(false);
        // create a data object with the datasets
        if (getLineData() == null) {
            // With no data yet, the new set becomes index 0 whatever its role.
            LineData dataAll = new LineData(set);
            setData(dataAll);
            return;
        }
        // The set is appended without any notify; each caller notifies after all of its lists are
        // applied.
        getLineData().addDataSet(set);
    }

    /**
     * clearValues()清空data下所有dataSets的values，之后还需要notifyDataSetChanged()才能看到效果
     */
    public void clearAll() {
        // The data sets themselves stay in place, so later updates by index 0 to 2 still find and
        // reuse them.
        if (getData() != null) {
            getData().clearValues();
            notifyDataSetChanged();
            invalidate();
        }
    }

    /**
     * Returns the pixel x and y that drawMarkers would use for the highlight, or null when the
     * highlight is null.
     */
    public float[] getMarkerPixels(Highlight highlight) {
        if (highlight == null) {
            return null;
        }
        final float[] pos = getMarkerPosition(highlight);
        return pos;
    }

    /**
     * Label text depends on showSeconds: seconds in that mode, otherwise the raw x is divided by
     * 1000 and labelled km or mi, so it is taken as metres.
     */
    public class AxisLabelFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Negative ticks, which come from the padding left of zero in the axis minimum, get
            // empty labels, and values under 0.01 print as "0s".
            if (showSeconds) {
                if (value < 0) {
                    return "";
                }
                if (value < 0.01) {
                    return "0s";
                }
                return StrUtils.format(1, value) + "s";
            }

            // Example: x 2500 becomes 2.5 before formatting, and in mile mode 2.5 / 1.609344 ≈
            // 1.553.
            value = value / 1000;

            if (value < 0) {
                return "";
            }
            if (Utils.isMile()) {
                value = value / 1.609344f;
                // A value under 0.01 after conversion prints only the unit, so the origin tick
                // reads "mi" or "km".
                if (value < 0.01) {
                    return "mi";
                }
                return StrUtils.format(1, value) + "mi";
            }

            if (value < 0.01) {
                return "km";
            }
            return StrUtils.format(1, value) + "km";
        }
    }

    /**
     * zoomScale and minGranularity are stored even when segmentMax is 0, so a later setGranularity
     * call uses the new floor.
     */
    public void setAllSegment(float scale, float segmentMax, float granularity,float defaultGran) {
        this.zoomScale = scale;
        minGranularity = defaultGran;

        if (segmentMax == 0) {
            return;
        }
        this.segmentMax = segmentMax;
        segmentStart = 0;

        setScaleXEnabled(true);
        //fitScreen是重新设置了一下mViewPortHandler的matrix
        fitScreen();
        // fitScreen has reset the matrix, so this zoom applies the absolute factor, anchored at
        // pixel 0,0 with the y scale unchanged.
        zoom(this.zoomScale, 1, 0, 0);
        // Zooming out is limited so that at least half the x range is visible at once.
        getViewPortHandler().setMinimumScaleX(2);
        if (granularity > 0) {
            this.granularity = granularity;
            Logger2.i("mBaseGranularity:" + granularity);
            this.mXAxis.setGranularity(granularity);

            // Two steps of padding on each side: segmentMax 1000 with granularity 250 gives an
            // axis of -500 to 1500.
            this.mXAxis.setAxisMinimum(segmentStart - granularity * 2);
            this.mXAxis.setAxisMaximum(this.segmentMax + granularity * 2);
            Logger2.i("mBaseAxisMinimum:" + this.mXAxis.getAxisMaximum() + "," + this.mXAxis.getAxisMinimum());
            return;
        }
        // A step of zero or less is not used; the step is derived from the current visible range
        // instead.
        setGranularity(granularity);
    }

    /**
     * The step is a quarter of the range, so the axis shows about four labels across the full
     * window.
     */
    public void setSegment(float scale, float segmentMax, boolean hideData) {
        this.zoomScale = scale;
        this.segmentMax = segmentMax;
        segmentStart = 0;
        granularity = segmentMax / 4;
        // Fixed mode keeps the axis at exactly 0 to segmentMax with no padding; fitScreen runs
        // after the bounds so the whole range fills the view.
        if (hideData) {// 禁止缩放，固定X轴范围
            setScaleXEnabled(false);
            this.mXAxis.setGranularity(granularity);
            this.mXAxis.setAxisMinimum(segmentStart);
            this.mXAxis.setAxisMaximum(this.segmentMax);
            fitScreen();
        } else {
            // Zoom mode pads the axis by two steps: segmentMax 4000 gives a step of 1000 and an
            // axis of -2000 to 6000.
            setScaleXEnabled(true);
            fitScreen();
            Logger2.i("mBaseScale:" + this.zoomScale);
            zoom(this.zoomScale, 1, 0, 0);
            getViewPortHandler().setMinimumScaleX(2);

            // The step is positive only when segmentMax is positive; otherwise it is derived from
            // the visible range.
            if (granularity > 0) {
                Logger2.i("mBaseGranularity:" + granularity);
                this.mXAxis.setGranularity(granularity);
                this.mXAxis.setAxisMinimum(segmentStart - granularity * 2);
                this.mXAxis.setAxisMaximum(this.segmentMax + granularity * 2);
                Logger2.i("mBaseAxisMinimum:" + this.mXAxis.getAxisMaximum() + "," + this.mXAxis.getAxisMinimum());
                return;
            }
            setGranularity(granularity);
        }
    }

    /**
     * The step comes from what is visible now, so the result depends on the zoom and on the axis
     * range from the last data notify.
     */
    public void setGranularity(float granularity) {
        // Example: a visible range of 800 gives gran 200; with minGranularity 300 the axis step
        // becomes 300.
        float gran = getVisibleXRange() / 4;
        if (gran < minGranularity) {
            this.mXAxis.setGranularity(minGranularity);
        } else {
            this.mXAxis.setGranularity(gran);
        }
        Logger2.i("mBaseAxisMinimum:" + gran + "," + segmentStart + "," + segmentMax);
        // The bounds use gran even when the floor was applied, so the example gives -400 to
        // segmentMax + 400.
        this.mXAxis.setAxisMinimum(segmentStart - gran * 2);
        this.mXAxis.setAxisMaximum(this.segmentMax + gran * 2);
        Logger2.i("mBaseAxisMinimum:" + this.mXAxis.getAxisMaximum() + "," + this.mXAxis.getAxisMinimum());
    }

    /**
     * A null or empty text hides the description; otherwise it is styled and placed at a fixed
     * pixel position 30 dp from the left and 10 dp from the top.
     */
    public void setDesc(String descStr) {
        if (TextUtils.isEmpty(descStr)) {
            getDescription().setEnabled(false);
        } else {
            getDescription().setEnabled(true);
            int color = Color.parseColor("#5A9ADE");
            Description description = getDescription();
            description.setText(descStr);
            description.setTextSize(8);
            description.setTextColor(color);
            description.setTypeface(typeface);
            description.setPosition(DensityUtils.dp2px(30f), DensityUtils.dp2px(10f));
            setDescription(description);
        }
    }

    /**
     * Makes the left axis symmetric about zero; limit lines accumulate, so call removeLimit before
     * calling this again.
     */
    public void setLimit(float value) {
        mAxisLeft.setAxisMaximum(value);
        mAxisLeft.setAxisMinimum(-value);

        // The outer lines are transparent, so only their labels show; LEFT_BOTTOM under the top
        // line and LEFT_TOP over the bottom line keep both labels inside the plot.
        String strV = StrUtils.format(1, value);
        LimitLine marker = new LimitLine(value, strV);
        marker.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_BOTTOM);
        marker.setLineColor(Color.TRANSPARENT);
        marker.setTextColor(textColor);
        marker.setTextSize(6);
        mAxisLeft.addLimitLine(marker);
        marker = new LimitLine(-value, StrUtils.format(1, -value));
        marker.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        marker.setLineColor(Color.TRANSPARENT);
        marker.setTextColor(textColor);
        marker.setTextSize(6);
        mAxisLeft.addLimitLine(marker);

        // The zero line is dashed and visible, and its label text is transparent, so the line
        // itself stands for 0.
        marker = new LimitLine(0f, "0.0");
        marker.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        marker.enableDashedLine(10f, 5f, 0f);
        marker.setLineColor(textColor);
        marker.setTextColor(Color.TRANSPARENT);
        marker.setTextSize(6);
        marker.setLineWidth(0.5f);
        mAxisLeft.addLimitLine(marker);
    }

    /**
     * Adds only a dashed zero line, and unlike the symmetric version it also shows the "0.0"
     * label.
     */
    public void setLimit(boolean isCubic) {
        LimitLine marker = new LimitLine(0f, "0.0");
        marker.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        marker.enableDashedLine(10f, 5f, 0f);
        marker.setLineColor(textColor);
        marker.setTextColor(textColor);
        marker.setTextSize(6);
        marker.setLineWidth(0.5f);
        mAxisLeft.addLimitLine(marker);
    }

    public void setScale(float scale) {
        zoomScale = scale;
    }

    /**
     * Queues an animated viewport move so that xValue ends at the horizontal centre, starting from
     * the values now at the content's top-left corner.
     */
    public void centerViewToAnimated(float xValue, float percent, YAxis.AxisDependency axis, long duration, ValueAnimator.AnimatorUpdateListener listener, Animator.AnimatorListener listener2) {

        //原始x和y
        MPPointD val = this.getValuesByTouchPoint(this.mViewPortHandler.contentLeft(), this.mViewPortHandler.contentTop(), axis);
        // The axis spans divided by the current scale give the visible spans in data units.
        float yRange = this.getAxisRange(axis) / this.mViewPortHandler.getScaleY();
        float xRange = this.getXAxis().mAxisRange / this.mViewPortHandler.getScaleX();

        // Subtracting half the visible x span puts xValue at the centre; the job runs through
        // addViewportJob once the view has a size.
        ChartLifecycle job = ChartLifecycle.getInstance(this.mViewPortHandler, xValue - xRange / 2.0F, yRange / 2.0F + percent, this.getTransformer(axis), this, (float)val.x, (float)val.y, duration, listener, listener2);
        this.addViewportJob(job);
        // The pooled point goes back only after its x and y have been copied into floats for the
        // job.
        MPPointD.recycleInstance(val);
    }

    @Override
    public void highlightValues(Highlight[] highs) {
        super.highlightValues(highs);
    }

    /**
     * Offsets and axis ranges are recomputed every frame, so axis changes from setSegment or
     * setLimit appear on the next draw without other calls.
     */
    @Override
    public void onDraw(Canvas canvas) {
        calculateOffsets();

        if (mData == null)
            return;

        // execute all drawing commands
        drawGridBackground(canvas);

        if (mAutoScaleMinMaxEnabled) {
            autoScale();
        }

        // computeAxis works from the current minimum and maximum of each axis, so it must run
        // before any grid, limit line or label is rendered.
        if (mAxisLeft.isEnabled())
            mAxisRendererLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum, mAxisLeft.isInverted());

        if (mAxisRight.isEnabled())
            mAxisRendererRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum, mAxisRight.isInverted());

        if (mXAxis.isEnabled())
            mXAxisRenderer.computeAxis(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum, false);


        mXAxisRenderer.renderAxisLine(canvas);
        mAxisRendererLeft.renderAxisLine(canvas);
        mAxisRendererRight.renderAxisLine(canvas);


        //---------------网格线相关代码 start----------------
        if (mXAxis.isDrawGridLinesBehindDataEnabled())
            mXAxisRenderer.renderGridLines(canvas);
        if (mAxisLeft.isDrawGridLinesBehindDataEnabled())
            mAxisRendererLeft.renderGridLines(canvas);

        if (mAxisRight.isDrawGridLinesBehindDataEnabled())
            mAxisRendererRight.renderGridLines(canvas);
        //---------------网格线相关代码 end----------------

        if (mXAxis.isEnabled() && mXAxis.isDrawLimitLinesBehindDataEnabled())
            mXAxisRenderer.renderLimitLines(canvas);

        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererLeft.renderLimitLines(canvas);

        if (mAxisRight.isEnabled() && mAxisRight.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererRight.renderLimitLines(canvas);


        // Data, front grid lines and highlights are clipped to the content rectangle, so panned or
        // zoomed lines never spill into the label margins.
        int clipRestoreCount = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());

        //---------------折线图相关代码 start----------------
        mRenderer.drawData(canvas);


        //---------------网格线相关代码 start----------------
        if (!mXAxis.isDrawGridLinesBehindDataEnabled())
            mXAxisRenderer.renderGridLines(canvas);

        if (!mAxisLeft.isDrawGridLinesBehindDataEnabled())
            mAxisRendererLeft.renderGridLines(canvas);

        if (!mAxisRight.isDrawGridLinesBehindDataEnabled())
            mAxisRendererRight.renderGridLines(canvas);
        //---------------网格线相关代码 end----------------
        if (valuesToHighlight())
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);

        // Restoring to the saved count undoes exactly this clip before labels and limit lines are
        // drawn outside the content area.
        canvas.restoreToCount(clipRestoreCount);

        //---------------折线图相关代码 end----------------
        mRenderer.drawExtras(canvas);

        if (mXAxis.isEnabled() && !mXAxis.isDrawLimitLinesBehindDataEnabled())
            mXAxisRenderer.renderLimitLines(canvas);

        if (mAxisLeft.isEnabled() && !mAxisLeft.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererLeft.renderLimitLines(canvas);

        if (mAxisRight.isEnabled() && !mAxisRight.isDrawLimitLinesBehindDataEnabled())
            mAxisRendererRight.renderLimitLines(canvas);

        // Labels come after the data, so lines never cover them.
        mXAxisRenderer.renderAxisLabels(canvas);
        mAxisRendererLeft.renderAxisLabels(canvas);
        mAxisRendererRight.renderAxisLabels(canvas);

        //---------------曲线画点代码 start----------------
        if (isClipValuesToContentEnabled())
        {
            clipRestoreCount = canvas.save();
            canvas.clipRect(mViewPortHandler.getContentRect());

            mRenderer.drawValues(canvas);
            canvas.restoreToCount(clipRestoreCount);
        }
        else
        {
            mRenderer.drawValues(canvas);
        }
        //---------------曲线画点代码 end----------------

        mLegendRenderer.renderLegend(canvas);

        drawDescription(canvas);

        // Markers are drawn last so that they sit on top of the lines, labels and description.
        drawMarkers(canvas);
    }
}
