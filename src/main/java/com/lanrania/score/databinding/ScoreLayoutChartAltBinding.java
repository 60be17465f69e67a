/*
 * Holds typed references to the views of the score_layout_chart_alt layout and the model bound to
 * them, which is typed as AccViewModel. The views are the max value and its unit, the body and a
 * line chart. The inflate overloads without a component pass DataBindingUtil's default component
 * on, and the overloads with a component inflate the layout by its resource id. bind attaches to a
 * view already inflated from that layout. The model is stored by the subclass's setAltViewModel,
 * which also schedules the rebind.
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
import com.lanrania.score.widgets.MyLineChart;

import unnamed.AccViewModel;

public abstract class ScoreLayoutChartAltBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout maxAltBody;

  @NonNull
  public final FontTextView maxAltTv;

  @NonNull
  public final FontTextView maxAltUnit;

  @NonNull
  public final LinearLayout runCirAltBody;

  @NonNull
  public final MyLineChart runCirThrChart;

  /**
   * Null until setAltViewModel runs; with a null model the bindings clear the texts and pass zero
   * Y limits and a null list to the chart.
   */
  @Bindable
  protected AccViewModel mAltViewModel;

  /**
   * _localFieldCount is the number of observable model fields the superclass tracks listeners for.
   */
  public ScoreLayoutChartAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout maxAltBody, FontTextView maxAltTv, FontTextView maxAltUnit,
      LinearLayout runCirAltBody, MyLineChart runCirThrChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxAltBody = maxAltBody;
    this.maxAltTv = maxAltTv;
    this.maxAltUnit = maxAltUnit;
    this.runCirAltBody = runCirAltBody;
    this.runCirThrChart = runCirThrChart;
  }

  public abstract void setAltViewModel(@Nullable AccViewModel altViewModel);

  @Nullable
  public AccViewModel getAltViewModel() {
    return mAltViewModel;
  }

  @NonNull
  public static ScoreLayoutChartAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutChartAltBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartAltBinding>inflateInternal(inflater, R.layout.score_layout_chart_alt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartAltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartAltBinding>inflateInternal(inflater, R.layout.score_layout_chart_alt, null, false, component);
  }

  public static ScoreLayoutChartAltBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutChartAltBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a score_layout_chart_alt layout; the looked-up binding is cast to
    // this type.
    return (ScoreLayoutChartAltBinding)bind(component, view, R.layout.score_layout_chart_alt);
  }
}
