/*
 * Declares the binding for score_layout_chart_speed: it holds the layout's views as public final
 * fields along with the AccViewModel variable, while the subclass supplies setSpeedViewModel and
 * the change tracking. The static inflate and bind methods either create the views or attach to
 * existing ones. The short forms pass DataBindingUtil's default component to the longer ones, and
 * the inflate overload without a parent returns an unattached root.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

import unnamed.AccViewModel;

public abstract class ScoreLayoutChartSpeedBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.LinearLayout maxSpeedBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView maxSpeedTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView maxSpeedUnit;
    @NonNull
    public final android.widget.LinearLayout minSpeedBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView minSpeedTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView minSpeedUnit;
    @NonNull
    public final com.lanrania.score.widgets.MyLineChart runCirSpeedChart;
    @NonNull
    public final android.widget.LinearLayout speedBody;
    /**
     * Written by setSpeedViewModel in the subclass; getSpeedViewModel returns it unchanged, and it
     * is null before any set.
     */
    @Bindable
    protected AccViewModel mSpeedViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already found and cast by the subclass.
     */
    public ScoreLayoutChartSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout maxSpeedBody
        , com.lanrania.base.widgets.FontTextView maxSpeedTv
        , com.lanrania.base.widgets.FontTextView maxSpeedUnit
        , android.widget.LinearLayout minSpeedBody
        , com.lanrania.base.widgets.FontTextView minSpeedTv
        , com.lanrania.base.widgets.FontTextView minSpeedUnit
        , com.lanrania.score.widgets.MyLineChart runCirSpeedChart
        , android.widget.LinearLayout speedBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxSpeedBody = maxSpeedBody;
        this.maxSpeedTv = maxSpeedTv;
        this.maxSpeedUnit = maxSpeedUnit;
        this.minSpeedBody = minSpeedBody;
        this.minSpeedTv = minSpeedTv;
        this.minSpeedUnit = minSpeedUnit;
        this.runCirSpeedChart = runCirSpeedChart;
        this.speedBody = speedBody;
    }
    public abstract void setSpeedViewModel(@Nullable AccViewModel speedViewModel);
    @Nullable
    public AccViewModel getSpeedViewModel() {
        return mSpeedViewModel;
    }
    @NonNull
    public static ScoreLayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is false, root only supplies layout
        // parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreLayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScoreLayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view has no parent.
        return (ScoreLayoutChartSpeedBinding)inflateInternal(inflater, R.layout.score_layout_chart_speed, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ScoreLayoutChartSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScoreLayoutChartSpeedBinding)inflateInternal(inflater, R.layout.score_layout_chart_speed, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that already holds score_layout_chart_speed rather than inflating a new one.
     */
    public static ScoreLayoutChartSpeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreLayoutChartSpeedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ScoreLayoutChartSpeedBinding)bind(bindingComponent, view, R.layout.score_layout_chart_speed);
    }
}
