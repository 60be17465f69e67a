/*
 * Holds typed references to the views of the activity_run_play_v2 layout and to the
 * ScorePlayViewModel2 it shows, as a ViewDataBinding subclass. Callers get an instance from one of
 * the static inflate overloads, which build the view tree from the layout, or from bind, which
 * wraps a view tree that already exists. The short overloads pass DataBindingUtil's default
 * component to the deprecated overloads that take a component explicitly. The constructor stores
 * every reference once into final fields, and the view model sits in a bindable field whose setter
 * is left abstract.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.CustomFrameLayout;
import com.lanrania.score.widgets.MyProgressCharV2;
import com.lanrania.video.widgets.VideoDetailView;
import com.hjq.bar.TitleBar;

import unnamed.ScorePlayViewModel2;

/**
 * The class is abstract because setViewModel has no body here, so instances come from the static
 * inflate and bind methods rather than being built with new.
 */
public abstract class ActivityRunPlayV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appLogoTrack;

  @NonNull
  public final ImageView appQr;

  @NonNull
  public final RelativeLayout distanceBody;

  @NonNull
  public final ImageView distanceImg;

  @NonNull
  public final FontTextView distanceTv;

  @NonNull
  public final FontTextView distanceUnitTv;

  @NonNull
  public final RelativeLayout fastSpeedBody;

  @NonNull
  public final ImageView fastSpeedImg;

  @NonNull
  public final FontTextView fastSpeedTv;

  @NonNull
  public final FontTextView fastSpeedUnitTv;

  @NonNull
  public final LinearLayout leftBody;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final TitleBar mainTitleBar;

  @NonNull
  public final MapContentView map;

  @NonNull
  public final ImageView mapFlip;

  @NonNull
  public final ImageView mapMode;

  @NonNull
  public final ImageView mapPointNorthImage;

  /**
   * markerSpeedTV, markerSpeedTV2, markerSpeedTv and markerSpeedTv2 are four separate fields whose
   * names differ only in letter case or in the trailing 2, so any rename must keep all four
   * distinct.
   */
  @NonNull
  public final FontTextView markerSpeedTV;

  @NonNull
  public final FontTextView markerSpeedTV2;

  @NonNull
  public final FontTextView markerSpeedTv;

  @NonNull
  public final FontTextView markerSpeedTv2;

  @NonNull
  public final FontTextView markerTiltTV;

  @NonNull
  public final FontTextView markerTiltTV2;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final RelativeLayout playBody;

  @NonNull
  public final MyProgressCharV2 progressChart;

  @NonNull
  public final FrameLayout progressChartBody;

  @NonNull
  public final LinearLayout rightBody;

  @NonNull
  public final CustomFrameLayout show3dFl;

  @NonNull
  public final CustomFrameLayout show3dFl2;

  @NonNull
  public final FontTextView slow;

  @NonNull
  public final RelativeLayout speedBody;

  @NonNull
  public final CardView speedCard;

  @NonNull
  public final CardView speedCard2;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final RelativeLayout timeBody;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final FrameLayout topBgShape;

  /**
   * Unlike its neighbours this field holds a nested binding rather than a view, so the views
   * inside that part of the screen are reached through trackLine's own fields.
   */
  @NonNull
  public final ScoreLayoutTrackLineBinding trackLine;

  @NonNull
  public final RelativeLayout trackNameBody;

  @NonNull
  public final FontTextView trackNameTv;

  @NonNull
  public final LinearLayout userBody;

  @NonNull
  public final LinearLayout userHeadBody;

  @NonNull
  public final LinearLayout userHeadBody2;

  @NonNull
  public final FrameLayout userHeadIcon;

  @NonNull
  public final FrameLayout userHeadIcon2;

  @NonNull
  public final CircleImageView userHeadImage;

  @NonNull
  public final CircleImageView userHeadImage2;

  @NonNull
  public final ImageView userHeadLine;

  @NonNull
  public final ImageView userHeadLine2;

  @NonNull
  public final CircleImageView userIconImg;

  @NonNull
  public final CardView videoBody;

  @NonNull
  public final CardView videoBody2;

  @NonNull
  public final TextView videoOverlay;

  @NonNull
  public final TextView videoSetting;

  @NonNull
  public final TextView videoShow;

  @NonNull
  public final ConstraintLayout videoTitle1;

  @NonNull
  public final ConstraintLayout videoTitle2;

  @NonNull
  public final FontTextView videoTitleNum1;

  @NonNull
  public final FontTextView videoTitleNum2;

  @NonNull
  public final FontTextView videoTitleTime1;

  @NonNull
  public final FontTextView videoTitleTime2;

  @NonNull
  public final VideoDetailView videoView;

  @NonNull
  public final VideoDetailView videoView2;

  @NonNull
  public final TextView videoVs;

  @NonNull
  public final TextView weatherTv;

  @Bindable
  protected ScorePlayViewModel2 mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding, and the remaining
   * arguments are copied one by one into the same-named fields. Callers must pass them in exactly
   * this order, since many neighbouring parameters share a type and a swap would still compile.
   */
  public ActivityRunPlayV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ImageView appLogoTrack, ImageView appQr, RelativeLayout distanceBody,
      ImageView distanceImg, FontTextView distanceTv, FontTextView distanceUnitTv,
      RelativeLayout fastSpeedBody, ImageView fastSpeedImg, FontTextView fastSpeedTv,
      FontTextView fastSpeedUnitTv, LinearLayout leftBody, ConstraintLayout mainBody,
      TitleBar mainTitleBar, MapContentView map, ImageView mapFlip, ImageView mapMode,
      ImageView mapPointNorthImage, FontTextView markerSpeedTV, FontTextView markerSpeedTV2,
      FontTextView markerSpeedTv, FontTextView markerSpeedTv2, FontTextView markerTiltTV,
      FontTextView markerTiltTV2, ImageButton pause, RelativeLayout playBody,
      MyProgressCharV2 progressChart, FrameLayout progressChartBody, LinearLayout rightBody,
      CustomFrameLayout show3dFl, CustomFrameLayout show3dFl2, FontTextView slow,
      RelativeLayout speedBody, CardView speedCard, CardView speedCard2, TextView speedTv,
      RelativeLayout timeBody, ImageView timeImg, FontTextView timeTv, FrameLayout topBgShape,
      ScoreLayoutTrackLineBinding trackLine, RelativeLayout trackNameBody, FontTextView trackNameTv,
      LinearLayout userBody, LinearLayout userHeadBody, LinearLayout userHeadBody2,
      FrameLayout userHeadIcon, FrameLayout userHeadIcon2, CircleImageView userHeadImage,
      CircleImageView userHeadImage2, ImageView userHeadLine, ImageView userHeadLine2,
      CircleImageView userIconImg, CardView videoBody, CardView videoBody2, TextView videoOverlay,
      TextView videoSetting, TextView videoShow, ConstraintLayout videoTitle1,
      ConstraintLayout videoTitle2, FontTextView videoTitleNum1, FontTextView videoTitleNum2,
      FontTextView videoTitleTime1, FontTextView videoTitleTime2, VideoDetailView videoView,
      VideoDetailView videoView2, TextView videoVs, TextView weatherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks, so a null argument would break the @NonNull
    // promise that the field makes to every caller.
    this.appLogo = appLogo;
    this.appLogoTrack = appLogoTrack;
    this.appQr = appQr;
    this.distanceBody = distanceBody;
    this.distanceImg = distanceImg;
    this.distanceTv = distanceTv;
    this.distanceUnitTv = distanceUnitTv;
    this.fastSpeedBody = fastSpeedBody;
    this.fastSpeedImg = fastSpeedImg;
    this.fastSpeedTv = fastSpeedTv;
    this.fastSpeedUnitTv = fastSpeedUnitTv;
    this.leftBody = leftBody;
    this.mainBody = mainBody;
    this.mainTitleBar = mainTitleBar;
    this.map = map;
    this.mapFlip = mapFlip;
    this.mapMode = mapMode;
    this.mapPointNorthImage = mapPointNorthImage;
    this.markerSpeedTV = markerSpeedTV;
    this.markerSpeedTV2 = markerSpeedTV2;
    this.markerSpeedTv = markerSpeedTv;
    this.markerSpeedTv2 = markerSpeedTv2;
    this.markerTiltTV = markerTiltTV;
    this.markerTiltTV2 = markerTiltTV2;
    this.pause = pause;
    this.playBody = playBody;
    this.progressChart = progressChart;
    this.progressChartBody = progressChartBody;
    this.rightBody = rightBody;
    this.show3dFl = show3dFl;
    this.show3dFl2 = show3dFl2;
    this.slow = slow;
    this.speedBody = speedBody;
    this.speedCard = speedCard;
    this.speedCard2 = speedCard2;
    this.speedTv = speedTv;
    this.timeBody = timeBody;
    this.timeImg = timeImg;
    this.timeTv = timeTv;
    this.topBgShape = topBgShape;
    this.trackLine = trackLine;
    this.trackNameBody = trackNameBody;
    this.trackNameTv = trackNameTv;
    this.userBody = userBody;
    this.userHeadBody = userHeadBody;
    this.userHeadBody2 = userHeadBody2;
    this.userHeadIcon = userHeadIcon;
    this.userHeadIcon2 = userHeadIcon2;
    this.userHeadImage = userHeadImage;
    this.userHeadImage2 = userHeadImage2;
    this.userHeadLine = userHeadLine;
    this.userHeadLine2 = userHeadLine2;
    this.userIconImg = userIconImg;
    this.videoBody = videoBody;
    this.videoBody2 = videoBody2;
    this.videoOverlay = videoOverlay;
    this.videoSetting = videoSetting;
    this.videoShow = videoShow;
    this.videoTitle1 = videoTitle1;
    this.videoTitle2 = videoTitle2;
    this.videoTitleNum1 = videoTitleNum1;
    this.videoTitleNum2 = videoTitleNum2;
    this.videoTitleTime1 = videoTitleTime1;
    this.videoTitleTime2 = videoTitleTime2;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.videoVs = videoVs;
    this.weatherTv = weatherTv;
  }

  /**
   * The body lives in the concrete subclass, so what setting a model does to mViewModel and to the
   * bound views depends on that subclass; null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ScorePlayViewModel2 viewModel);

  /**
   * Returns whatever mViewModel holds at this moment, which is null before any model has been set.
   */
  @Nullable
  public ScorePlayViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.activity_run_play_v2 under root and attaches the result when attachToRoot is
   * true, using DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityRunPlayV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached tree: the call goes through the two-argument overload, which passes a null
   * root and false for attachToRoot.
   */
  @NonNull
  public static ActivityRunPlayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends either here or in the next overload. inflateInternal inflates the
   * layout id and returns the binding made for it, typed through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityRunPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunPlayV2Binding>inflateInternal(inflater, R.layout.activity_run_play_v2, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above, except that root is fixed to null and attachToRoot to false.
   */
  @NonNull
  @Deprecated
  public static ActivityRunPlayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRunPlayV2Binding>inflateInternal(inflater, R.layout.activity_run_play_v2, null, false, component);
  }

  /**
   * For a view that has already been inflated from activity_run_play_v2; the default component is
   * used.
   */
  public static ActivityRunPlayV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunPlayV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from R.layout.activity_run_play_v2, so the binding returned for
    // that layout id is of this type.
    return (ActivityRunPlayV2Binding)bind(component, view, R.layout.activity_run_play_v2);
  }
}
