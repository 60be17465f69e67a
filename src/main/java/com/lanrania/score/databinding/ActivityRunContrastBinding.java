/*
 * Declares the typed view references and the view model slot for the activity_run_contrast layout,
 * with static factories that inflate or bind that layout. The overloads without a component
 * delegate to those that take one, passing DataBindingUtil's default component. Those overloads
 * call ViewDataBinding to do the work and return the result as this type. The fields are set once
 * in the constructor and never change; the abstract setViewModel is left to a subclass.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.video.MultiSampleVideo;
import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareImageview2;
import com.lanrania.base.widgets.SquareTextview;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.MultipleLineChart;
import com.hjq.bar.TitleBar;

import unnamed.ScoreMapViewModel;

/**
 * Abstract, so setViewModel and the binding work come from a subclass; this class carries only the
 * views and the view model reference.
 */
public abstract class ActivityRunContrastBinding extends ViewDataBinding {
  public final TitleBar backBtn;

  public final FrameLayout chartContent;

  public final RelativeLayout difTimeLayout;

  public final ConstraintLayout mainBody;

  public final FrameLayout mapLayout;

  public final FontTextView markerSpeedTv;

  public final FontTextView markerSpeedTv2;

  public final MultipleLineChart multipleline;

  public final ImageButton pause;

  public final SeekBar progress;

  public final RecyclerView recyclerView2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  public final View runContrastLocation;

  public final View runContrastLocation2;

  public final MapContentView runContrastMap;

  public final MultiSampleVideo runContrastVideo;

  public final MultiSampleVideo runContrastVideo2;

  public final LinearLayout runContrastVideoBody;

  public final ConstraintLayout runcicleMapContant;

  public final FrameLayout segmentLayout;

  public final MultipleLineChart segmentMultipleline;

  public final TextView selectChart1;

  public final TextView selectChart1Max;

  public final TextView selectChart1Min;

  public final TextView selectChart2;

  public final TextView selectChart2Max;

  public final TextView selectChart2Min;

  public final TextView selectChart3;

  public final TextView selectChart3Max;

  public final TextView selectChart3Min;

  public final TextView selectChart4;

  public final TextView selectChart4Max;

  public final TextView selectChart4Min;

  public final FrameLayout selectChartBody1;

  public final FrameLayout selectChartBody2;

  public final FrameLayout selectChartBody3;

  public final FrameLayout selectChartBody4;

  public final LinearLayout selectChartLayout;

  public final SquareImageview2 settingMapBtn;

  public final CardView speedCard;

  public final CardView speedCard2;

  public final RelativeLayout speedContent1;

  public final RelativeLayout speedContent2;

  public final SquareImageview2 switchMapBtn;

  public final FontTextView time;

  public final RelativeLayout timeLayout;

  public final LinearLayout titleBarContent;

  public final SquareTextview trackDetailMaskShow;

  /**
   * Binding of an included layout rather than a view; the views inside that layout are reached
   * through it.
   */
  public final ScoreLayoutTrackLineBinding trackLine;

  public final CircleImageView userIconImg;

  public final FontTextView userLapTimeField;

  public final ConstraintLayout videoAndMapLayout;

  public final SquareTextview videoShowBtn;

  public final LinearLayout videoShowBtnLayout;

  @Bindable
  protected ScoreMapViewModel mViewModel;

  /**
   * Receives every view already located by the caller; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve. References are stored as given, with no null checks.
   */
  public ActivityRunContrastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar backBtn, FrameLayout chartContent, RelativeLayout difTimeLayout,
      ConstraintLayout mainBody, FrameLayout mapLayout, FontTextView markerSpeedTv,
      FontTextView markerSpeedTv2, MultipleLineChart multipleline, ImageButton pause,
      SeekBar progress, RecyclerView recyclerView2, View runContrastLocation,
      View runContrastLocation2, MapContentView runContrastMap, MultiSampleVideo runContrastVideo,
      MultiSampleVideo runContrastVideo2, LinearLayout runContrastVideoBody,
      ConstraintLayout runcicleMapContant, FrameLayout segmentLayout,
      MultipleLineChart segmentMultipleline, TextView selectChart1, TextView selectChart1Max,
      TextView selectChart1Min, TextView selectChart2, TextView selectChart2Max,
      TextView selectChart2Min, TextView selectChart3, TextView selectChart3Max,
      TextView selectChart3Min, TextView selectChart4, TextView selectChart4Max,
      TextView selectChart4Min, FrameLayout selectChartBody1, FrameLayout selectChartBody2,
      FrameLayout selectChartBody3, FrameLayout selectChartBody4, LinearLayout selectChartLayout,
      SquareImageview2 settingMapBtn, CardView speedCard, CardView speedCard2,
      RelativeLayout speedContent1, RelativeLayout speedContent2, SquareImageview2 switchMapBtn,
      FontTextView time, RelativeLayout timeLayout, LinearLayout titleBarContent,
      SquareTextview trackDetailMaskShow, ScoreLayoutTrackLineBinding trackLine,
      CircleImageView userIconImg, FontTextView userLapTimeField,
      ConstraintLayout videoAndMapLayout, SquareTextview videoShowBtn,
      LinearLayout videoShowBtnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chartContent = chartContent;
    this.difTimeLayout = difTimeLayout;
    this.mainBody = mainBody;
    this.mapLayout = mapLayout;
    this.markerSpeedTv = markerSpeedTv;
    this.markerSpeedTv2 = markerSpeedTv2;
    this.multipleline = multipleline;
    this.pause = pause;
    this.progress = progress;
    this.recyclerView2 = recyclerView2;
    this.runContrastLocation = runContrastLocation;
    this.runContrastLocation2 = runContrastLocation2;
    this.runContrastMap = runContrastMap;
    this.runContrastVideo = runContrastVideo;
    this.runContrastVideo2 = runContrastVideo2;
    this.runContrastVideoBody = runContrastVideoBody;
    this.runcicleMapContant = runcicleMapContant;
    this.segmentLayout = segmentLayout;
    this.segmentMultipleline = segmentMultipleline;
    this.selectChart1 = selectChart1;
    this.selectChart1Max = selectChart1Max;
    this.selectChart1Min = selectChart1Min;
    this.selectChart2 = selectChart2;
    this.selectChart2Max = selectChart2Max;
    this.selectChart2Min = selectChart2Min;
    this.selectChart3 = selectChart3;
    this.selectChart3Max = selectChart3Max;
    this.selectChart3Min = selectChart3Min;
    this.selectChart4 = selectChart4;
    this.selectChart4Max = selectChart4Max;
    this.selectChart4Min = selectChart4Min;
    this.selectChartBody1 = selectChartBody1;
    this.selectChartBody2 = selectChartBody2;
    this.selectChartBody3 = selectChartBody3;
    this.selectChartBody4 = selectChartBody4;
    this.selectChartLayout = selectChartLayout;
    this.settingMapBtn = settingMapBtn;
    this.speedCard = speedCard;
    this.speedCard2 = speedCard2;
    this.speedContent1 = speedContent1;
    this.speedContent2 = speedContent2;
    this.switchMapBtn = switchMapBtn;
    this.time = time;
    this.timeLayout = timeLayout;
    this.titleBarContent = titleBarContent;
    this.trackDetailMaskShow = trackDetailMaskShow;
    this.trackLine = trackLine;
    this.userIconImg = userIconImg;
    this.userLapTimeField = userLapTimeField;
    this.videoAndMapLayout = videoAndMapLayout;
    this.videoShowBtn = videoShowBtn;
    this.videoShowBtnLayout = videoShowBtnLayout;
  }

  /**
   * Left to the subclass; getViewModel returns whatever is in mViewModel, or null if nothing was
   * set.
   */
  public abstract void setViewModel(@Nullable ScoreMapViewModel viewModel);

  public ScoreMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null, and then there is
   * nothing to attach to.
   */
  @NonNull
  public static ActivityRunContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityRunContrastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated forms pass
   * the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityRunContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the explicit type argument sets the return
    // type.
    return ViewDataBinding.<ActivityRunContrastBinding>inflateInternal(inflater, R.layout.activity_run_contrast, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunContrastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityRunContrastBinding>inflateInternal(inflater, R.layout.activity_run_contrast, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of this layout.
   */
  public static ActivityRunContrastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunContrastBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with the layout id and casts the returned binding to this
    // type.
    return (ActivityRunContrastBinding)bind(component, view, R.layout.activity_run_contrast);
  }
}
