/*
 * Wraps the MPAndroidChart LineChart as a single-series curve styled from XML attributes. The
 * constructor reads colour, title, label count, y bounds, line width and an optional fill drawable
 * into fields. initChart then turns them into axis settings, a marker and one empty LineDataSet,
 * so those fields must be read before initChart runs. Callers supply points through setChartValues
 * or the static setValue, which replace the values of data set 0 and refresh the chart, and can
 * move the y bounds later with the setters.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.score.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;

public class MyLineChart extends LineChart {
    public int lineColor;
    public String title;
    public int yLabelCount;
    public int yMax;
    public int yMin;
    public float lineWidth;
    public Drawable fillDrawable;

    public MyLineChart(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The TypedArray is recycled once every attribute has been read; reading from it after
        // recycle is not allowed.
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.MyLineChart, i, 0);
        this.lineColor = array.getColor(R.styleable.MyLineChart_lineChartColor,
                ResourcesUtil.getColor(context, R.color.score_line_speed));
        this.title = array.getString(R.styleable.MyLineChart_lineChartTitle);
        this.yLabelCount = array.getInteger(R.styleable.MyLineChart_lineChartYCount, 5);
        // -1 means unset for both bounds: initChart then leaves that end of the axis automatic, so
        // a bound of exactly -1 cannot be set from XML.
        this.yMax = array.getInteger(R.styleable.MyLineChart_lineChartYMax, -1);
        this.yMin = array.getInteger(R.styleable.MyLineChart_lineChartYMin, -1);
        this.lineWidth = array.getFloat(R.styleable.MyLineChart_lineChartLineWidth, 1.0f);
        Logger2.i("lineChartLineWidth:" + this.lineWidth);
        this.fillDrawable = array.getDrawable(R.styleable.MyLineChart_lineChartFillDrawable);
        array.recycle();
        initChart();
    }

    /**
     * Returns the live left axis, which the fill formatter queries at draw time, so a later
     * setLineChartYMin also moves the bottom of the fill.
     */
    public static YAxis leftAxisOf(MyLineChart lineChart) {
        return lineChart.mAxisLeft;
    }

    private void initChart() {
        int color = ResourcesUtil.getColor(getContext(), R.color.white_60);
        int color2 = ResourcesUtil.getColor(getContext(), R.color.white_10);
        mXAxis.setEnabled(false);
        mAxisRight.setEnabled(false);
        mAxisLeft.setDrawAxisLine(false);
        mAxisLeft.setTextSize(8.0f);
        mAxisLeft.setDrawGridLines(false);
        mAxisLeft.setTextColor(color);
        mAxisLeft.setGridColor(color2);
        mAxisLeft.setAxisLineWidth(0.0f);
        mAxisLeft.setGridLineWidth(0.5f);
        // Passing true forces exactly yLabelCount labels, spaced evenly from the axis minimum to
        // the maximum.
        mAxisLeft.setLabelCount(this.yLabelCount, true);
        // With a single label, ActiveLabelFormatter replaces the numbers, so the axis shows the
        // word active at value 1 and nothing elsewhere.
        if (this.yLabelCount == 1) {
            mAxisLeft.setValueFormatter(new ActiveLabelFormatter());
        }
        int lineChartYMax = this.yMax;
        if (lineChartYMax != -1) {
            mAxisLeft.setAxisMaximum(lineChartYMax);
            if (this.yMax == 1) {
                mAxisLeft.setGranularity(1.0f);
            }
        }
        int lineChartYMin = this.yMin;
        if (lineChartYMin != -1) {
            mAxisLeft.setAxisMinimum(lineChartYMin);
        }
        mLegend.setEnabled(false);
        // The marker gets the x axis formatter and uses it to format each highlighted entry's y
        // value as its top text.
        MyMarkerView myMarkerView = new MyMarkerView(getContext(), mXAxis.getValueFormatter());
        myMarkerView.setBackgroundColor(this.lineColor);
        myMarkerView.setChartView(this);
        setMarker(myMarkerView);
        // Starting with an empty set keeps data set 0 in place, so the value setters can cast and
        // refill it without null checks.
        LineDataSet dataSet = new LineDataSet(new ArrayList<>(), this.title);
        dataSet.setColor(this.lineColor);
        Logger2.i("lineChartColor:" + this.lineColor);
        dataSet.setLineWidth(this.lineWidth);
        dataSet.setDrawCircles(false);
        dataSet.setCircleColor(-1);
        dataSet.setCircleRadius(1.0f);
        dataSet.setDrawCircleHole(true);
        // CUBIC_BEZIER draws smoothed curves between points instead of straight segments.
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setDrawHorizontalHighlightIndicator(false);
        dataSet.setDrawVerticalHighlightIndicator(true);
        dataSet.setValueTextSize(9.0f);
        dataSet.setFormLineWidth(1.0f);
        dataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10.0f, 5.0f}, 0.0f));
        dataSet.setFormSize(15.0f);
        if (this.fillDrawable != null) {
            dataSet.setDrawFilled(true);
            dataSet.setFillDrawable(this.fillDrawable);
            // fill down to the current bottom of the left axis
            dataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) {
                    return MyLineChart.leftAxisOf(MyLineChart.this).getAxisMinimum();
                }
            });
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        this.mData = new LineData(dataSets);
    }

    public int getLineChartYMin() {
        return this.yMin;
    }

    public int getLineChartYMax() {
        return this.yMax;
    }

    /**
     * Updates both the stored bound and the axis but does not redraw; the new maximum shows on the
     * next draw.
     */
    public void setLineChartYMax(int i) {
        Logger2.i("setLineChartYMax:" + i);
        this.yMax = i;
        this.mAxisLeft.setAxisMaximum((float) i);
    }

    /**
     * Like setLineChartYMax it does not redraw; the forced label count is applied again alongside
     * the new minimum.
     */
    public void setLineChartYMin(int i) {
        this.yMin = i;
        this.mAxisLeft.setAxisMinimum((float) i);
        this.mAxisLeft.setLabelCount(this.yLabelCount, true);
    }

    public class ActiveLabelFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float f, AxisBase axisBase) {
            // Exact float comparison: only a tick at precisely 1.0 is labelled, and every other
            // tick gets an empty string.
            if (f == 1.0f) {
                return "active";
            }
            return "";
        }
    }

    /**
     * A null or empty list is ignored and the chart keeps its current points. Otherwise it
     * replaces data set 0's values, has the LineData recompute its ranges, has the chart recompute
     * axes and offsets, and redraws.
     */
    public static void setValue(MyLineChart lineChart, List<Entry> list) {
        if (list != null && list.size() > 0) {
            Logger2.i("chartValues:" + list.size());
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(list);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }

    /**
     * MPAndroidChart runs init from its base constructor, before the constructor here reads any
     * attributes, so this override must not use the styleable fields.
     */
    @Override
    public void init() {
        super.init();
        setDrawGridBackground(false);
        getDescription().setEnabled(false);
        setTouchEnabled(false);
        setDragDecelerationFrictionCoef(0.9f);
        setDragEnabled(true);
        setScaleEnabled(false);
        setDrawGridBackground(false);
        setPinchZoom(true);
        setHighlightPerDragEnabled(true);
        setHighlightPerTapEnabled(true);
    }

    public MyLineChart(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public MyLineChart(Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Same as the static setValue on this chart, except that it does not call invalidate itself.
     */
    public void setChartValues(List<Entry> list) {
        if (list != null && list.size() > 0) {
            Logger2.i("chartValues:" + list.size());
            ((LineDataSet) getData().getDataSetByIndex(0)).setValues(list);
            getData().notifyDataChanged();
            notifyDataSetChanged();
        }
    }
}
