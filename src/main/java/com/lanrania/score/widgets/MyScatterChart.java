/*
 * Plots Entry points as small circles on an MPAndroidChart ScatterChart with fixed axis ranges and
 * colours each point by its y value. The chart's init installs a CustomScatterRenderer and x-axis
 * spacing. The constructor's initChart then sets up the axes, a left-axis label formatter and an
 * empty circle data set. setScatterChartValues replaces the values and per-point colours and then
 * reapplies the fixed ranges. Touch input is turned off.
 */
package com.lanrania.score.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.lanrania.base.utils.ColorUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.score.R;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.renderer.scatter.CircleShapeRenderer;
import unnamed.CustomScatterRenderer;
import unnamed.Logger2;

public class MyScatterChart extends ScatterChart {



    /**
     * Blanks the label at -1, the left axis minimum, and prints every other value as it is.
     */
    public class AxisLabelFormatter extends ValueFormatter {

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            if (value == -1) {
                return "";
            }
            return String.valueOf(value);
        }
    }

    public MyScatterChart(Context context) {
        this(context, null);
    }

    public MyScatterChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScatterChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChart(this);
    }


    private void initChart(ScatterChart mChart) {
        Logger2.i("accMin:");
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(false);

        // enable dragging
        mChart.setDragEnabled(true);
        // disable scaling
        mChart.setScaleEnabled(false);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        //颜色配置
        int colorTxt = ResourcesUtil.getColor(getContext(), R.color.white_60);
        int aixsColor = ResourcesUtil.getColor(getContext(), R.color.white_10);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setEnabled(false);


        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextSize(8f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTextColor(colorTxt);
        leftAxis.setGridColor(aixsColor);
        leftAxis.setAxisLineWidth(0f);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setValueFormatter(new AxisLabelFormatter());
        // Forcing 6 labels across -1..1.5 gives steps of 0.5: -1, -0.5, 0, 0.5, 1 and 1.5, with
        // the -1 label blanked by AxisLabelFormatter.
        leftAxis.setLabelCount(6, true);
        leftAxis.setGranularity(0.5f);

        leftAxis.setAxisMaximum(1.5f);
        leftAxis.setAxisMinimum(-1f);

        xAxis.setAxisMaximum(1.5f);
        xAxis.setAxisMinimum(-1.5f);


        Legend l = mChart.getLegend();
        l.setEnabled(false);

        ScatterDataSet set = new ScatterDataSet(new ArrayList<>(), "");
        set.setDrawValues(false);
        set.setScatterShape(ScatterShape.CIRCLE);
        set.setShapeRenderer(new CircleShapeRenderer());
        set.setScatterShapeSize(6);
        ArrayList<IScatterDataSet> dataSet = new ArrayList<>();
        dataSet.add(set);
        ScatterData data = new ScatterData(dataSet);


        mChart.setData(data);
    }

    @Override
    public void init() {
        super.init();
        mRenderer = new CustomScatterRenderer(this, mAnimator, mViewPortHandler);
        getXAxis().setSpaceMin(.5f);
        getXAxis().setSpaceMax(.5f);
    }

    /**
     * Colours are built in entry order, so colour i belongs to entry i when the data set applies
     * them per point.
     */
    public void setScatterChartValues(List<Entry> values) {

        Logger2.i("chartValues:" + values.size());

        float accMin = 10f;
        List<Integer> colors = new ArrayList<>();

        int colorA = Color.parseColor("#42DDFE");
        int colorB = Color.parseColor("#FFBF86");
        // Values of 1 or more get colorB, values below -0.5 get colorA, and the band between is
        // passed to ColorUtils.evaluate as a fraction running from 0 at -0.5 to 1 at 1; e.g. y =
        // 0.25 gives (0.25 + 0.5) / 1.5 = 0.5.
        for (int i = 0; i < values.size(); i++) {
            double y = values.get(i).getY();
            accMin = (float) Math.min(y, accMin);
            if (y >= 1) {
                colors.add(colorB);
            } else if (y < -0.5) {
                colors.add(colorA);
            } else {
                colors.add((Integer) ColorUtils.evaluate((values.get(i).getY() + 0.5f) / 1.5f, colorA, colorB));
            }

        }
        // Without existing data a fresh circle set is created with the colours; otherwise set 0
        // takes the new values and colours and the chart recomputes.
        if (getData() == null) {
            ScatterDataSet mDataSet = new ScatterDataSet(new ArrayList<>(), "");
            mDataSet.setScatterShape(ScatterShape.CIRCLE);
            mDataSet.setShapeRenderer(new CircleShapeRenderer());
            mDataSet.setScatterShapeSize(6);
            mDataSet.setDrawValues(false);
            mDataSet.setColors(colors);


            ArrayList<IScatterDataSet> dataSet = new ArrayList<>();
            dataSet.add(mDataSet);
            ScatterData data = new ScatterData(dataSet);
            setData(data);
        } else {
            ScatterDataSet iLineDataSet = (ScatterDataSet) getData().getDataSetByIndex(0);
            iLineDataSet.setValues(values);
            iLineDataSet.setColors(colors);
            getData().notifyDataChanged();
            notifyDataSetChanged();
        }

        // The fixed ranges are applied again after the data change, so the chart spans -1..1.5
        // vertically and -1.5..1.5 horizontally whatever the values are.
        getAxisLeft().setAxisMaximum(1.5f);
        Logger2.i("accMin:" + accMin);
        getAxisLeft().setLabelCount(6, true);
        getAxisLeft().setAxisMinimum(-1f);

        getXAxis().setAxisMaximum(1.5f);
        getXAxis().setAxisMinimum(-1.5f);
        invalidate();
    }
}
