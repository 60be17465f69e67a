/*
 * Holds typed references to the views of the score_layout_chart_accy layout and the AccViewModel
 * bound to them. The inflate overloads without a component pass DataBindingUtil's default
 * component on, and the overloads that take a component inflate the layout by its resource id.
 * bind attaches to a view already inflated from that layout. The model is set through the abstract
 * setAccYViewModel, whose implementation marks bindings dirty and schedules a rebind.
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

public abstract class ScoreLayoutChartAccyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout maxAccYBody;

  @NonNull
  public final FontTextView maxAccYTv;

  @NonNull
  public final FontTextView maxAccYUnit;

  @NonNull
  public final LinearLayout minAccYBody;

  @NonNull
  public final FontTextView minAccYTv;

  @NonNull
  public final FontTextView minAccYUnit;

  @NonNull
  public final MyLineChart runCirAccYChart;

  @NonNull
  public final LinearLayout runCirAccyBody;

  /**
   * Written only by the subclass's setAccYViewModel, and read by getAccYViewModel and on every
   * rebind; null means no model, which clears the bound texts.
   */
  @Bindable
  protected AccViewModel mAccYViewModel;

  /**
   * Receives the views already located by the subclass; _localFieldCount is the number of
   * observable model fields the superclass tracks listeners for.
   */
  public ScoreLayoutChartAccyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout maxAccYBody, FontTextView maxAccYTv, FontTextView maxAccYUnit,
      LinearLayout minAccYBody, FontTextView minAccYTv, FontTextView minAccYUnit,
      MyLineChart runCirAccYChart, LinearLayout runCirAccyBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxAccYBody = maxAccYBody;
    this.maxAccYTv = maxAccYTv;
    this.maxAccYUnit = maxAccYUnit;
    this.minAccYBody = minAccYBody;
    this.minAccYTv = minAccYTv;
    this.minAccYUnit = minAccYUnit;
    this.runCirAccYChart = runCirAccYChart;
    this.runCirAccyBody = runCirAccyBody;
  }

  public abstract void setAccYViewModel(@Nullable AccViewModel accYViewModel);

  @Nullable
  public AccViewModel getAccYViewModel() {
    return mAccYViewModel;
  }

  @NonNull
  public static ScoreLayoutChartAccyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout parameters
    // and the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutChartAccyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartAccyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartAccyBinding>inflateInternal(inflater, R.layout.score_layout_chart_accy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartAccyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartAccyBinding>inflateInternal(inflater, R.layout.score_layout_chart_accy, null, false, component);
  }

  public static ScoreLayoutChartAccyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutChartAccyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a score_layout_chart_accy layout; the looked-up binding is cast to
    // this type.
    return (ScoreLayoutChartAccyBinding)bind(component, view, R.layout.score_layout_chart_accy);
  }
}
