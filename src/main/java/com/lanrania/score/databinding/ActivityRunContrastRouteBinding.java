/*
 * Holds typed references to the views of the run contrast route layout and to the
 * MapReplayViewModel bound to it. Screen code can then reach the title bar, map, two videos, seek
 * bar, line chart and chart selectors without looking each up by id. Instances come only from the
 * static inflate and bind factories, which pass R.layout.activity_run_contrast_route to
 * ViewDataBinding and cast the result to this type. The non-deprecated factories add
 * DataBindingUtil's default component and forward to the deprecated overloads, which do the work.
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

import com.lanrania.base.video.MultiSampleVideo;
import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareImageview2;
import com.lanrania.base.widgets.SquareTextview;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.MultipleLineChart;
import com.hjq.bar.TitleBar;

import unnamed.MapReplayViewModel;

public abstract class ActivityRunContrastRouteBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar backBtn;

  @NonNull
  public final FrameLayout chartContent;

  @NonNull
  public final RelativeLayout difTimeLayout;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final FontTextView markerSpeedTv;

  @NonNull
  public final FontTextView markerSpeedTv2;

  @NonNull
  public final MultipleLineChart multipleline;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final View runContrastLocation;

  @NonNull
  public final View runContrastLocation2;

  @NonNull
  public final MapContentView runContrastMap;

  /**
   * Fields ending in 2 (runContrastVideo2, runContrastLocation2, speedCard2, speedContent2,
   * markerSpeedTv2) pair with their unsuffixed partners only by name. This class treats each as an
   * independent view, so updating one side never touches the other.
   */
  @NonNull
  public final MultiSampleVideo runContrastVideo;

  @NonNull
  public final MultiSampleVideo runContrastVideo2;

  @NonNull
  public final LinearLayout runContrastVideoBody;

  @NonNull
  public final ConstraintLayout runcicleMapContant;

  /**
   * The twelve TextViews selectChart1 to selectChart4Min share one type and sit next to each other
   * in the constructor. Passing them in the wrong order compiles without error and wires the wrong
   * view.
   */
  @NonNull
  public final TextView selectChart1;

  @NonNull
  public final TextView selectChart1Max;

  @NonNull
  public final TextView selectChart1Min;

  @NonNull
  public final TextView selectChart2;

  @NonNull
  public final TextView selectChart2Max;

  @NonNull
  public final TextView selectChart2Min;

  @NonNull
  public final TextView selectChart3;

  @NonNull
  public final TextView selectChart3Max;

  @NonNull
  public final TextView selectChart3Min;

  @NonNull
  public final TextView selectChart4;

  @NonNull
  public final TextView selectChart4Max;

  @NonNull
  public final TextView selectChart4Min;

  @NonNull
  public final FrameLayout selectChartBody1;

  @NonNull
  public final FrameLayout selectChartBody2;

  @NonNull
  public final FrameLayout selectChartBody3;

  @NonNull
  public final FrameLayout selectChartBody4;

  @NonNull
  public final LinearLayout selectChartLayout;

  @NonNull
  public final SquareImageview2 settingMapBtn;

  @NonNull
  public final CardView speedCard;

  @NonNull
  public final CardView speedCard2;

  @NonNull
  public final RelativeLayout speedContent1;

  @NonNull
  public final RelativeLayout speedContent2;

  @NonNull
  public final SquareImageview2 switchMapBtn;

  @NonNull
  public final FontTextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final LinearLayout titleBarContent;

  @NonNull
  public final SquareTextview trackDetailMaskShow;

  /**
   * Typed as another binding class rather than a View, so the views inside it are reached through
   * this field's own members.
   */
  @NonNull
  public final ScoreLayoutTrackLineBinding trackLine;

  @NonNull
  public final CircleImageView userIconImg;

  @NonNull
  public final FontTextView userLapTimeField;

  @NonNull
  public final ConstraintLayout videoAndMapLayout;

  @NonNull
  public final SquareTextview videoShowBtn;

  @NonNull
  public final LinearLayout videoShowBtnLayout;

  @Bindable
  protected MapReplayViewModel mViewModel;

  /**
   * Stores each view it is given, in parameter order. Callers must keep that order exactly,
   * because neighbouring parameters of the same type would be swapped silently.
   */
  public ActivityRunContrastRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar backBtn, FrameLayout chartContent, RelativeLayout difTimeLayout,
      ConstraintLayout mainBody, FrameLayout mapLayout, FontTextView markerSpeedTv,
      FontTextView markerSpeedTv2, MultipleLineChart multipleline, ImageButton pause,
      SeekBar progress, View runContrastLocation, View runContrastLocation2,
      MapContentView runContrastMap, MultiSampleVideo runContrastVideo,
      MultiSampleVideo runContrastVideo2, LinearLayout runContrastVideoBody,
      ConstraintLayout runcicleMapContant, TextView selectChart1, TextView selectChart1Max,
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
    // Must run first, as Java requires. _localFieldCount tells ViewDataBinding how many observable
    // fields this binding tracks.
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
    this.runContrastLocation = runContrastLocation;
    this.runContrastLocation2 = runContrastLocation2;
    this.runContrastMap = runContrastMap;
    this.runContrastVideo = runContrastVideo;
    this.runContrastVideo2 = runContrastVideo2;
    this.runContrastVideoBody = runContrastVideoBody;
    this.runcicleMapContant = runcicleMapContant;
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
   * Left abstract, so how a model is stored and pushed into the views depends on the concrete
   * subclass. Null is an accepted argument.
   */
  public abstract void setViewModel(@Nullable MapReplayViewModel viewModel);

  @Nullable
  public MapReplayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Fills in the default component and forwards. With attachToRoot true and a non-null root, the
   * inflated view is added to root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityRunContrastRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRunContrastRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for direct calls, yet the three-argument overload above depends on it. It cannot be
   * removed on its own.
   */
  @Deprecated
  @NonNull
  public static ActivityRunContrastRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunContrastRouteBinding>inflateInternal(inflater, R.layout.activity_run_contrast_route, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunContrastRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses root null and attachToRoot false, so the root view's layout_ attributes have no parent
    // to resolve against, and the caller must attach the returned root.
    return ViewDataBinding.<ActivityRunContrastRouteBinding>inflateInternal(inflater, R.layout.activity_run_contrast_route, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view should be the
   * root of activity_run_contrast_route, because the layout id passed on is fixed.
   */
  public static ActivityRunContrastRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunContrastRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the general ViewDataBinding type, so the cast narrows it to this
    // class.
    return (ActivityRunContrastRouteBinding)bind(component, view, R.layout.activity_run_contrast_route);
  }
}
