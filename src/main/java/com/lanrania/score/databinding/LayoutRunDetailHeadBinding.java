/*
 * Holds a typed reference to each view of the run-detail head layout, so callers reach those views
 * without looking them up, and carries a RunDetailViewModel for the layout's binding expressions.
 * Instances come from inflate, which builds a new layout_run_detail_head view tree, or from bind,
 * which attaches to a tree that already exists. Both paths end in a ViewDataBinding helper called
 * with the same layout id. The constructor stores each located view in a final field, so these
 * references never change afterward. The view model is written through setViewModel, which
 * subclasses implement, and is read back through getViewModel.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;

public abstract class LayoutRunDetailHeadBinding extends ViewDataBinding {
  /**
   * This field is not a plain view but the binding of an included layout, so the views inside that
   * include are reached through its own fields.
   */
  @NonNull
  public final LayoutRunDetailActivityBinding activityBody;

  @NonNull
  public final LinearLayout chartBody;

  @NonNull
  public final ConstraintLayout clNoteBody;

  @NonNull
  public final ImageView downloadShare;

  @NonNull
  public final ImageView goProVideoImg;

  @NonNull
  public final RelativeLayout infomationLL;

  @NonNull
  public final View ivNoteBgCenter;

  @NonNull
  public final ImageView ivNoteBgLeft;

  @NonNull
  public final ImageView ivNoteBgRight;

  @NonNull
  public final ImageView ivNoteEdit;

  @NonNull
  public final RecyclerView lapListView;

  /**
   * A nested binding like activityBody; the chart option views live inside it.
   */
  @NonNull
  public final ScoreLayoutChartOptBinding optBody;

  @NonNull
  public final RelativeLayout runCirBody;

  @NonNull
  public final ImageView runCirDevice;

  @NonNull
  public final FontTextView runCirFrequency;

  @NonNull
  public final ImageView runCirMarkerObd;

  @NonNull
  public final FontTextView runCirQualify;

  @NonNull
  public final FontTextView runCirTime;

  @NonNull
  public final FontTextView runCirUserGarage;

  @NonNull
  public final CircleImageView runCirUserImage;

  @NonNull
  public final FontTextView runCirUserLap;

  @NonNull
  public final FontTextView runCirUserName;

  @NonNull
  public final FontTextView runCirUserSpeed;

  @NonNull
  public final FontTextView runCirUserSpeedUnit;

  @NonNull
  public final FontTextView runCirUserTime;

  @NonNull
  public final FontTextView runCirUserTimeUnit;

  @NonNull
  public final FontTextView runCirVboMarker;

  @NonNull
  public final ImageView scoreAdjust;

  @NonNull
  public final LinearLayout scoreBody;

  @NonNull
  public final FontTextView sectorsBtn;

  @NonNull
  public final FontTextView slow;

  /**
   * A nested binding for the speed chart include, not a view.
   */
  @NonNull
  public final ScoreLayoutChartSpeedBinding speedChartBody;

  @NonNull
  public final ImageView switchMap;

  @NonNull
  public final TextView trackDetailMaskShow;

  @NonNull
  public final RelativeLayout userInfoBody;

  @NonNull
  public final CardView videoBody;

  @NonNull
  public final RadiusImageView videoImg;

  /**
   * A nested binding whose fields hold the weather info views.
   */
  @NonNull
  public final ScoreLayoutWeatherInfoBinding weatherInfoBody;

  @Bindable
  protected RunDetailViewModel mViewModel;

  public LayoutRunDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRunDetailActivityBinding activityBody, LinearLayout chartBody,
      ConstraintLayout clNoteBody, ImageView downloadShare, ImageView goProVideoImg,
      RelativeLayout infomationLL, View ivNoteBgCenter, ImageView ivNoteBgLeft,
      ImageView ivNoteBgRight, ImageView ivNoteEdit, RecyclerView lapListView,
      ScoreLayoutChartOptBinding optBody, RelativeLayout runCirBody, ImageView runCirDevice,
      FontTextView runCirFrequency, ImageView runCirMarkerObd, FontTextView runCirQualify,
      FontTextView runCirTime, FontTextView runCirUserGarage, CircleImageView runCirUserImage,
      FontTextView runCirUserLap, FontTextView runCirUserName, FontTextView runCirUserSpeed,
      FontTextView runCirUserSpeedUnit, FontTextView runCirUserTime,
      FontTextView runCirUserTimeUnit, FontTextView runCirVboMarker, ImageView scoreAdjust,
      LinearLayout scoreBody, FontTextView sectorsBtn, FontTextView slow,
      ScoreLayoutChartSpeedBinding speedChartBody, ImageView switchMap,
      TextView trackDetailMaskShow, RelativeLayout userInfoBody, CardView videoBody,
      RadiusImageView videoImg, ScoreLayoutWeatherInfoBinding weatherInfoBody) {
    // Must run before the field assignments. The base class keeps the root view here and uses
    // _localFieldCount to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBody = activityBody;
    this.chartBody = chartBody;
    this.clNoteBody = clNoteBody;
    this.downloadShare = downloadShare;
    this.goProVideoImg = goProVideoImg;
    this.infomationLL = infomationLL;
    this.ivNoteBgCenter = ivNoteBgCenter;
    this.ivNoteBgLeft = ivNoteBgLeft;
    this.ivNoteBgRight = ivNoteBgRight;
    this.ivNoteEdit = ivNoteEdit;
    this.lapListView = lapListView;
    this.optBody = optBody;
    this.runCirBody = runCirBody;
    this.runCirDevice = runCirDevice;
    this.runCirFrequency = runCirFrequency;
    this.runCirMarkerObd = runCirMarkerObd;
    this.runCirQualify = runCirQualify;
    this.runCirTime = runCirTime;
    this.runCirUserGarage = runCirUserGarage;
    this.runCirUserImage = runCirUserImage;
    this.runCirUserLap = runCirUserLap;
    this.runCirUserName = runCirUserName;
    this.runCirUserSpeed = runCirUserSpeed;
    this.runCirUserSpeedUnit = runCirUserSpeedUnit;
    this.runCirUserTime = runCirUserTime;
    this.runCirUserTimeUnit = runCirUserTimeUnit;
    this.runCirVboMarker = runCirVboMarker;
    this.scoreAdjust = scoreAdjust;
    this.scoreBody = scoreBody;
    this.sectorsBtn = sectorsBtn;
    this.slow = slow;
    this.speedChartBody = speedChartBody;
    this.switchMap = switchMap;
    this.trackDetailMaskShow = trackDetailMaskShow;
    this.userInfoBody = userInfoBody;
    this.videoBody = videoBody;
    this.videoImg = videoImg;
    this.weatherInfoBody = weatherInfoBody;
  }

  /**
   * Accepts null. Binding expressions then see a null view model instead of stale data.
   */
  public abstract void setViewModel(@Nullable RunDetailViewModel viewModel);

  @Nullable
  public RunDetailViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  public static LayoutRunDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, root must be non-null,
    // because the inflater cannot attach the view to a missing parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutRunDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so no parent layout params are applied and the caller
    // must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRunDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_run_detail_head and creates the concrete binding over the new tree. The id
    // must match the layout these fields describe.
    return ViewDataBinding.<LayoutRunDetailHeadBinding>inflateInternal(inflater, R.layout.layout_run_detail_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutRunDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRunDetailHeadBinding>inflateInternal(inflater, R.layout.layout_run_detail_head, null, false, component);
  }

  public static LayoutRunDetailHeadBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRunDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast back to this type.
    return (LayoutRunDetailHeadBinding)bind(component, view, R.layout.layout_run_detail_head);
  }
}
