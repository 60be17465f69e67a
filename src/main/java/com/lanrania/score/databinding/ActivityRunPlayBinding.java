/*
 * Exposes the playback layout's views as typed final fields for one ScorePlayViewModel-driven
 * screen. These include the map and its controls, the video player, the progress chart, distance,
 * speed and time readouts, two user head panels and two video title rows. The static inflate and
 * bind factories are the only way to obtain an instance, and all of them use
 * R.layout.activity_run_play. The overloads without a component parameter fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call ViewDataBinding
 * and cast the result to this abstract type, whose subclass implements setViewModel.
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

import com.lanrania.base.video.MultiSampleVideo;
import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.CustomFrameLayout;
import com.lanrania.score.widgets.MyProgressCharV2;
import com.hjq.bar.TitleBar;

import unnamed.ScorePlayViewModel;

public abstract class ActivityRunPlayBinding extends ViewDataBinding {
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
   * markerSpeedTV and markerSpeedTv, and likewise markerSpeedTV2 and markerSpeedTv2, differ only
   * in letter case. Java treats them as four separate fields holding four separate views, so check
   * the exact spelling before editing either one.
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

  /**
   * show3dFl and show3dFl2 use the CustomFrameLayout type rather than a platform FrameLayout.
   * Their behaviour comes from that class, not from this binding.
   */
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
   * Holds a nested binding object, so the views under it are reached as trackLine's own fields.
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
  public final MultiSampleVideo videoView;

  @NonNull
  public final TextView weatherTv;

  @Bindable
  protected ScorePlayViewModel mViewModel;

  /**
   * Takes sixty-three views in a fixed order and copies each into its field. Many neighbouring
   * parameters share a type (ImageView, FontTextView, CardView), so a reordering would compile yet
   * attach the wrong views.
   */
  public ActivityRunPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, ImageView appLogoTrack, ImageView appQr, RelativeLayout distanceBody,
      ImageView distanceImg, FontTextView distanceTv, FontTextView distanceUnitTv,
      RelativeLayout fastSpeedBody, ImageView fastSpeedImg, FontTextView fastSpeedTv,
      FontTextView fastSpeedUnitTv, LinearLayout leftBody, ConstraintLayout mainBody,
      TitleBar mainTitleBar, MapContentView map, ImageView mapFlip, ImageView mapMode,
      ImageView mapPointNorthImage, FontTextView markerSpeedTV, FontTextView markerSpeedTV2,
      FontTextView markerSpeedTv, FontTextView markerSpeedTv2, FontTextView markerTiltTV,
      FontTextView markerTiltTV2, ImageButton pause, RelativeLayout playBody,
      MyProgressCharV2 progressChart, FrameLayout progressChartBody, CustomFrameLayout show3dFl,
      CustomFrameLayout show3dFl2, FontTextView slow, RelativeLayout speedBody, CardView speedCard,
      CardView speedCard2, TextView speedTv, RelativeLayout timeBody, ImageView timeImg,
      FontTextView timeTv, FrameLayout topBgShape, ScoreLayoutTrackLineBinding trackLine,
      RelativeLayout trackNameBody, FontTextView trackNameTv, LinearLayout userBody,
      LinearLayout userHeadBody, LinearLayout userHeadBody2, FrameLayout userHeadIcon,
      FrameLayout userHeadIcon2, CircleImageView userHeadImage, CircleImageView userHeadImage2,
      ImageView userHeadLine, ImageView userHeadLine2, CircleImageView userIconImg,
      CardView videoBody, CardView videoBody2, TextView videoShow, ConstraintLayout videoTitle1,
      ConstraintLayout videoTitle2, FontTextView videoTitleNum1, FontTextView videoTitleNum2,
      FontTextView videoTitleTime1, FontTextView videoTitleTime2, MultiSampleVideo videoView,
      TextView weatherTv) {
    // The superclass call must come first, and it passes the count of observable local fields the
    // binding will track.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.videoShow = videoShow;
    this.videoTitle1 = videoTitle1;
    this.videoTitle2 = videoTitle2;
    this.videoTitleNum1 = videoTitleNum1;
    this.videoTitleNum2 = videoTitleNum2;
    this.videoTitleTime1 = videoTitleTime1;
    this.videoTitleTime2 = videoTitleTime2;
    this.videoView = videoView;
    this.weatherTv = weatherTv;
  }

  /**
   * The concrete subclass defines how a new model is stored and applied. A null model is permitted
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable ScorePlayViewModel viewModel);

  @Nullable
  public ScorePlayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
   * root only shapes the layout parameters.
   */
  @NonNull
  public static ActivityRunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent by way of the two-argument overload, leaving attachment to the
   * caller.
   */
  @NonNull
  public static ActivityRunPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The working inflate for activity_run_play. Keep it while the non-deprecated three-argument
    // overload still forwards here.
    return ViewDataBinding.<ActivityRunPlayBinding>inflateInternal(inflater, R.layout.activity_run_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRunPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the returned root view is detached.
    return ViewDataBinding.<ActivityRunPlayBinding>inflateInternal(inflater, R.layout.activity_run_play, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component to wrap a view already inflated from
   * activity_run_play.
   */
  public static ActivityRunPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRunPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the binding for the activity_run_play layout id and returns it
    // as ViewDataBinding, so the cast narrows it to this class.
    return (ActivityRunPlayBinding)bind(component, view, R.layout.activity_run_play);
  }
}
