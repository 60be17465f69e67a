/*
 * Shows Entry points as a cubic line on an MPAndroidChart LineChart with axes, legend, description
 * and zoom turned off, and uses the x axis maximum as a progress cut-off. The constructor reads
 * colour, title and fill attributes, then initChart builds one LineDataSet, styled by setSet from
 * those fields, and attaches it as the chart's data. setValue swaps that set's values and resets
 * the x range to the first and last entries, and seekTo then lowers the axis maximum to a chosen x
 * so that only the line up to that point falls inside the visible range.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.score.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class MyProgressChart extends LineChart implements OnChartGestureListener {
    /**
     * Filled from XML attributes in the constructor; setSet reads them, so they must be set before
     * initChart runs.
     */
    public int color;
    public int fillColor;
    public String title;
    public Drawable walkDrawable;
    public Drawable fillDrawable;
    /**
     * fillColor alone cannot tell a transparent value from a missing attribute, so these flags
     * record which fill attributes were present.
     */
    public boolean hasFillColor = false;
    public boolean hasFillDrawable = false;


    public MyProgressChart(Context context) {
        this(context, null);
    }

    public MyProgressChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressChart(Context context, AttributeSet attrs, int defStyleAttr) {
        // The super constructor runs the chart's init first; attributes are read next and
        // initChart last, because the data set takes its title, colour and fill from these fields.
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyProgressChart, defStyleAttr, 0);
        color = ta.getColor(R.styleable.MyProgressChart_progressChartColor, ResourcesUtil.getColor(context, R.color.white));
        title = ta.getString(R.styleable.MyProgressChart_progressChartTitle);

        if (ta.hasValue(R.styleable.MyProgressChart_progressChartFillDrawable)) {
            fillDrawable = ta.getDrawable(R.styleable.MyProgressChart_progressChartFillDrawable);
            hasFillDrawable = true;
        }

        if (ta.hasValue(R.styleable.MyProgressChart_progressChartFillColor)) {
            fillColor = ta.getColor(R.styleable.MyProgressChart_progressChartFillColor, Color.TRANSPARENT);
            hasFillColor = true;
        }

        walkDrawable = ta.getDrawable(R.styleable.MyProgressChart_progressChartWalk);
        ta.recycle();

        initChart();
    }


    private void initChart() {
        setDrawGridBackground(false);
        getDescription().setEnabled(false);
        // enable touch gestures
        setTouchEnabled(true);
        setDragDecelerationFrictionCoef(0.9f);

        // enable dragging
        setDragEnabled(true);
        // disable scaling
        setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);


        XAxis xAxis = getXAxis();
        xAxis.setEnabled(false);

        YAxis rightAxis = getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = getAxisLeft();
        leftAxis.setEnabled(false);


        Legend l = getLegend();
        l.setEnabled(false);

        // The set starts empty and setValue fills it later; setValue and seekTo both expect it at
        // data set index 0.
        LineDataSet set = new LineDataSet(new ArrayList<>(), title);
        set.setDrawHighlightIndicators(true);
        setSet(set);

        // Adds the set to data the chart already holds, if there is any, otherwise wraps it in new
        // LineData as the chart's data.
        if (getData() != null && getData().getDataSetCount() > 0) {
            getData().addDataSet(set);
            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            LineData lineData = new LineData(dataSets);
            setData(lineData);
        }

        setOnChartGestureListener(this);

    }

    /**
     * Styles a 2-wide cubic line without circles, value labels or highlight lines. A fill drawable
     * wins over a fill colour when both are given, and the colour is drawn at full alpha 255; with
     * neither, the set is left unfilled.
     */
    private void setSet(LineDataSet set) {

        set.setColor(color);
        set.setLineWidth(2f);
        set.setDrawCircles(false);
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setDrawValues(false);
        set.setHighlightEnabled(true);
        set.setDrawVerticalHighlightIndicator(false);
        set.setDrawHorizontalHighlightIndicator(false);
        set.setValueTextSize(9f);
        set.setFormLineWidth(1f);
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);

        if (hasFillDrawable && fillDrawable != null) {
            set.setDrawFilled(true);
            set.setFillDrawable(fillDrawable);
        } else if (hasFillColor) {
            set.setDrawFilled(true);
            set.setFillColor(fillColor);
            set.setFillAlpha(255);
        }


    }

    @Override
    public void init() {
        super.init();
    }


    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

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

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }


    /**
     * Null or empty lists are ignored and the previous values stay. The first and last entries
     * give the x bounds, and setting the maximum here also clears any earlier seekTo cut-off.
     */
    public void setValue(List<Entry> values) {
        if (values == null || values.isEmpty()) {
            return;
        }
        Logger2.i("chartValues:" + values.size());
        LineData data = getData();
        LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
        set.setValues(values);

        XAxis xAxis = getXAxis();
        xAxis.setAxisMinimum(values.get(0).getX());
        xAxis.setAxisMaximum(values.get(values.size() - 1).getX());

        data.notifyDataChanged();
        notifyDataSetChanged();
    }

    public void setValue(List<Entry> values, float xValue) {
        setValue(values);
        seekTo(xValue);
    }

    /**
     * The int is used as an index into the values, not as an x value.
     */
    public void setValue(List<Entry> values, int currentTime) {
        setValue(values);
        seekTo(currentTime);
    }

    public static void setValue(MyProgressChart chart, List<Entry> values) {
        chart.setValue(values);
    }

    /**
     * Does nothing when the set holds no values. Otherwise it clamps the index into the list, e.g.
     * with 5 values 9 becomes 4 and -2 becomes 0, then seeks to that entry's x.
     */
    public void seekTo(int seekIndex) {
        LineData data = getData();
        LineDataSet set = (LineDataSet) data.getDataSetByIndex(0);
        List<Entry> values = set.getValues();
        if (values == null || values.isEmpty()) {
            return;
        }
        int totalSize = values.size();
        seekIndex = Math.max(0, Math.min(seekIndex, totalSize - 1));

        Entry entry = values.get(seekIndex);
        float xValue = entry.getX();
        seekTo(xValue);

    }

    /**
     * Sets the x axis maximum to xValue and keeps the minimum from setValue, so entries past
     * xValue fall outside the visible range; notifyDataSetChanged recomputes the axis before the
     * redraw is posted.
     */
    public void seekTo(float xValue) {
        XAxis xAxis = getXAxis();
        xAxis.setAxisMaximum(xValue);
        notifyDataSetChanged();
        postInvalidateOnAnimation();
    }
}
