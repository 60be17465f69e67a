/*
 * Declares typed handles for the score_layout_chart_opt layout: the max and min G-plot text rows
 * with their units, the OptMapView and the outer runCirPointBody. It also holds the
 * RunDetailViewModel variable that fills them. Static inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to the overload that takes one, and
 * only those overloads name the layout id. The subclass supplies setOptViewModel and the refresh
 * logic.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;
import com.lanrania.score.widgets.OptMapView;

public abstract class ScoreLayoutChartOptBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout maxGPlotBody;

  @NonNull
  public final FontTextView maxGPlotTv;

  @NonNull
  public final FontTextView maxGPlotUnit;

  @NonNull
  public final LinearLayout minGPlotBody;

  @NonNull
  public final FontTextView minGPlotTv;

  @NonNull
  public final FontTextView minGPlotUnit;

  @NonNull
  public final RelativeLayout operationContentBody;

  @NonNull
  public final OptMapView optMapView;

  @NonNull
  public final RelativeLayout runCirPointBody;

  /**
   * getOptViewModel reads this field; it is assigned only through the subclass setter, so a change
   * also schedules a refresh.
   */
  @Bindable
  protected RunDetailViewModel mOptViewModel;

  /**
   * Nine view handles arrive in this fixed parameter order and are stored unchanged; the subclass
   * picks each one from its mapped bindings array by index.
   */
  public ScoreLayoutChartOptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout maxGPlotBody, FontTextView maxGPlotTv, FontTextView maxGPlotUnit,
      LinearLayout minGPlotBody, FontTextView minGPlotTv, FontTextView minGPlotUnit,
      RelativeLayout operationContentBody, OptMapView optMapView, RelativeLayout runCirPointBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxGPlotBody = maxGPlotBody;
    this.maxGPlotTv = maxGPlotTv;
    this.maxGPlotUnit = maxGPlotUnit;
    this.minGPlotBody = minGPlotBody;
    this.minGPlotTv = minGPlotTv;
    this.minGPlotUnit = minGPlotUnit;
    this.operationContentBody = operationContentBody;
    this.optMapView = optMapView;
    this.runCirPointBody = runCirPointBody;
  }

  public abstract void setOptViewModel(@Nullable RunDetailViewModel optViewModel);

  @Nullable
  public RunDetailViewModel getOptViewModel() {
    return mOptViewModel;
  }

  @NonNull
  public static ScoreLayoutChartOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutChartOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the overloads taking a component choose the layout; a null root with attachToRoot false
    // yields a detached view tree.
    return ViewDataBinding.<ScoreLayoutChartOptBinding>inflateInternal(inflater, R.layout.score_layout_chart_opt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutChartOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutChartOptBinding>inflateInternal(inflater, R.layout.score_layout_chart_opt, null, false, component);
  }

  public static ScoreLayoutChartOptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutChartOptBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id after casting it from the generic type.
    return (ScoreLayoutChartOptBinding)bind(component, view, R.layout.score_layout_chart_opt);
  }
}
