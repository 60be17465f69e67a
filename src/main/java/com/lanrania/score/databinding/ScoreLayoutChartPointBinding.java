/*
 * Declares typed handles for the score_layout_chart_point layout: a G-plot text row with its unit,
 * the runCirPointBody container and a MyScatterChart. It also holds the AccViewModel variable
 * behind them. Inflate and bind overloads lacking a component argument hand DataBindingUtil's
 * default component to the overload that takes one, and only those overloads name the layout id.
 * The abstract setPointViewModel leaves the refresh logic to a subclass.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.MyScatterChart;

import unnamed.AccViewModel;

public abstract class ScoreLayoutChartPointBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout maxGPlotBody;

  @NonNull
  public final FontTextView maxGPlotTv;

  @NonNull
  public final FontTextView maxGPlotUnit;

  @NonNull
  public final LinearLayout runCirPointBody;

  @NonNull
  public final MyScatterChart runCirPointChart;

  /**
   * getPointViewModel returns this field; assignment belongs to the subclass setter, so that
   * setter can also schedule a refresh.
   */
  @Bindable
  protected AccViewModel mPointViewModel;

  /**
   * Stores the five view handles as given; _localFieldCount is passed straight to the base class.
   */
  public ScoreLayoutChartPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout maxGPlotBody, FontTextView maxGPlotTv,
      FontTextView maxGPlotUnit, LinearLayout runCirPointBody, MyScatterChart runCirPointChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxGPlotBody = maxGPlotBody;
    this.maxGPlotTv = maxGPlotTv;
    this.maxGPlotUnit = maxGPlotUnit;
    this.runCirPointBody = runCirPointBody;
    this.runCirPointChart = runCirPointChart;
  }

  public abstract void setPointViewModel(@Nullable AccViewModel pointViewModel);

  @Nullable
  public AccViewModel getPointViewModel() {
    return mPointViewModel;
  }

  @NonNull
  public static ScoreLayoutChartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutChartPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent; with attachToRoot false, the parent is used only for layout
    // params.
    return ViewDataBinding.<ScoreLayoutChartPointBinding>inflateInternal(inflater, R.layout.score_layout_chart_point, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartPointBinding>inflateInternal(inflater, R.layout.score_layout_chart_point, null, false, component);
  }

  public static ScoreLayoutChartPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutChartPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from this layout and casts the generic result.
    return (ScoreLayoutChartPointBinding)bind(component, view, R.layout.score_layout_chart_point);
  }
}
