/*
 * Declares typed view handles for the score_layout_chart_brake layout and the brake view-model
 * variable that feeds them. It also offers static factories that either inflate that layout or
 * bind a view already inflated from it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to the overload that takes one. Only those
 * component-taking overloads name the layout id. The subclass decides how setting the view model
 * refreshes the views.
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

public abstract class ScoreLayoutChartBrakeBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView brakeDic;

  @NonNull
  public final FontTextView maxBrakeTv;

  @NonNull
  public final LinearLayout runCirBrakeBody;

  @NonNull
  public final MyLineChart runCirBrakeChart;

  /**
   * getBrakeViewModel reads this field; only the subclass setter assigns it, so that assignment
   * can also schedule a refresh of the views.
   */
  @Bindable
  protected AccViewModel mBrakeViewModel;

  /**
   * The view arguments are stored unchanged into the final fields; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  public ScoreLayoutChartBrakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView brakeDic, FontTextView maxBrakeTv, LinearLayout runCirBrakeBody,
      MyLineChart runCirBrakeChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brakeDic = brakeDic;
    this.maxBrakeTv = maxBrakeTv;
    this.runCirBrakeBody = runCirBrakeBody;
    this.runCirBrakeChart = runCirBrakeChart;
  }

  public abstract void setBrakeViewModel(@Nullable AccViewModel brakeViewModel);

  @Nullable
  public AccViewModel getBrakeViewModel() {
    return mBrakeViewModel;
  }

  @NonNull
  public static ScoreLayoutChartBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutChartBrakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent; with attachToRoot false, the parent only supplies layout
    // params and the new tree stays detached.
    return ViewDataBinding.<ScoreLayoutChartBrakeBinding>inflateInternal(inflater, R.layout.score_layout_chart_brake, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartBrakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartBrakeBinding>inflateInternal(inflater, R.layout.score_layout_chart_brake, null, false, component);
  }

  public static ScoreLayoutChartBrakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutChartBrakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call returns a generic ViewDataBinding for the
    // given layout id.
    return (ScoreLayoutChartBrakeBinding)bind(component, view, R.layout.score_layout_chart_brake);
  }
}
