/*
 * Defines the binding for the rank-detail header layout. It holds one final reference for each
 * view of the header and for each nested binding of the included sections, along with the bindable
 * ScoreDetailViewModel. The static inflate and bind helpers all resolve the same layout resource,
 * R.layout.layout_rank_detail_head, through ViewDataBinding, so a concrete subclass chosen by the
 * data binding component does the view lookup. A caller inflates or binds first and then calls
 * setViewModel, which subclasses implement.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.ScoreDetailViewModel;

/**
 * Only the view model is bindable here; all other members are view handles fixed at construction.
 */
public abstract class LayoutRankDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final ScoreLayoutChartAccBinding accChartBody;

  @NonNull
  public final ScoreLayoutChartAccyBinding accYChartBody;

  @NonNull
  public final ScoreLayoutChartAltBinding altChartBody;

  @NonNull
  public final ScoreLayoutChartBrakeBinding brakeChartBody;

  @NonNull
  public final ScoreLayoutDescBinding descInfoBody;

  @NonNull
  public final LinearLayout infomationLL;

  @NonNull
  public final RecyclerView lapListView;

  @NonNull
  public final ScoreLayoutChartPointBinding pointChartBody;

  @NonNull
  public final FontTextView sectorsBtn;

  @NonNull
  public final ScoreLayoutChartSpeedBinding speedChartBody;

  @NonNull
  public final ImageView switchMap;

  @NonNull
  public final TextView trackDetailMaskShow;

  @NonNull
  public final ScoreLayoutUserInfoBinding userInfoBody;

  @NonNull
  public final ScoreLayoutWeatherInfoBinding weatherInfoBody;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is supplied.
   */
  @Bindable
  protected ScoreDetailViewModel mViewModel;

  /**
   * The subclass passes in views it has already looked up, so this constructor only stores them.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public LayoutRankDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScoreLayoutChartAccBinding accChartBody, ScoreLayoutChartAccyBinding accYChartBody,
      ScoreLayoutChartAltBinding altChartBody, ScoreLayoutChartBrakeBinding brakeChartBody,
      ScoreLayoutDescBinding descInfoBody, LinearLayout infomationLL, RecyclerView lapListView,
      ScoreLayoutChartPointBinding pointChartBody, FontTextView sectorsBtn,
      ScoreLayoutChartSpeedBinding speedChartBody, ImageView switchMap,
      TextView trackDetailMaskShow, ScoreLayoutUserInfoBinding userInfoBody,
      ScoreLayoutWeatherInfoBinding weatherInfoBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accChartBody = accChartBody;
    this.accYChartBody = accYChartBody;
    this.altChartBody = altChartBody;
    this.brakeChartBody = brakeChartBody;
    this.descInfoBody = descInfoBody;
    this.infomationLL = infomationLL;
    this.lapListView = lapListView;
    this.pointChartBody = pointChartBody;
    this.sectorsBtn = sectorsBtn;
    this.speedChartBody = speedChartBody;
    this.switchMap = switchMap;
    this.trackDetailMaskShow = trackDetailMaskShow;
    this.userInfoBody = userInfoBody;
    this.weatherInfoBody = weatherInfoBody;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind, because
   * executeBindings reads the view model only from that field.
   */
  public abstract void setViewModel(@Nullable ScoreDetailViewModel viewModel);

  @Nullable
  public ScoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static LayoutRankDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root view has no parent-based layout
   * params.
   */
  @NonNull
  public static LayoutRankDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutRankDetailHeadBinding>inflateInternal(inflater, R.layout.layout_rank_detail_head, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRankDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankDetailHeadBinding>inflateInternal(inflater, R.layout.layout_rank_detail_head, root, attachToRoot, component);
  }

  /**
   * Binds an existing view hierarchy that was inflated from layout_rank_detail_head.
   */
  public static LayoutRankDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the base class creates for this layout id is of this type.
    return (LayoutRankDetailHeadBinding)bind(component, view, R.layout.layout_rank_detail_head);
  }
}
