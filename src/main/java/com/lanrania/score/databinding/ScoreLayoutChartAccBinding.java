/*
 * Declares the binding type for the score_layout_chart_acc layout, holding eight views (the max
 * and min bodies, value texts and unit texts, the runCirAccBody container and its MyLineChart)
 * plus a bindable AccViewModel. Its static inflate and bind overloads resolve to ViewDataBinding
 * with that layout id, defaulting the component to DataBindingUtil.getDefaultComponent().
 * ScoreLayoutChartAccBindingImpl implements setAccViewModel and the binding logic.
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

public abstract class ScoreLayoutChartAccBinding extends ViewDataBinding {
  /**
   * This body, minAccBody and the two unit texts are located by id only; the subclass binds no
   * expression to them.
   */
  @NonNull
  public final LinearLayout maxAccBody;

  @NonNull
  public final FontTextView maxAccTv;

  @NonNull
  public final FontTextView maxAccUnit;

  @NonNull
  public final LinearLayout minAccBody;

  @NonNull
  public final FontTextView minAccTv;

  @NonNull
  public final FontTextView minAccUnit;

  @NonNull
  public final LinearLayout runCirAccBody;

  @NonNull
  public final MyLineChart runCirAccChart;

  @Bindable
  protected AccViewModel mAccViewModel;

  /**
   * Views arrive in a fixed order that the subclass fills from its bindings array by index.
   */
  public ScoreLayoutChartAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout maxAccBody, FontTextView maxAccTv, FontTextView maxAccUnit,
      LinearLayout minAccBody, FontTextView minAccTv, FontTextView minAccUnit,
      LinearLayout runCirAccBody, MyLineChart runCirAccChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxAccBody = maxAccBody;
    this.maxAccTv = maxAccTv;
    this.maxAccUnit = maxAccUnit;
    this.minAccBody = minAccBody;
    this.minAccTv = minAccTv;
    this.minAccUnit = minAccUnit;
    this.runCirAccBody = runCirAccBody;
    this.runCirAccChart = runCirAccChart;
  }

  public abstract void setAccViewModel(@Nullable AccViewModel accViewModel);

  @Nullable
  public AccViewModel getAccViewModel() {
    return mAccViewModel;
  }

  @NonNull
  public static ScoreLayoutChartAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutChartAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in one of these two deprecated methods.
    return ViewDataBinding.<ScoreLayoutChartAccBinding>inflateInternal(inflater, R.layout.score_layout_chart_acc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartAccBinding>inflateInternal(inflater, R.layout.score_layout_chart_acc, null, false, component);
  }

  public static ScoreLayoutChartAccBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutChartAccBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoreLayoutChartAccBinding)bind(component, view, R.layout.score_layout_chart_acc);
  }
}
