/*
 * Gives typed access to the views of the video_overlay_obd layout and holds the VideoViewModel
 * bound to it. The constructor fills one public final field per view, and the fields never change
 * afterwards. setObdViewModel is abstract, so the subclass decides how the model reaches the
 * views, while getObdViewModel reads back whatever that setter stored in mObdViewModel. Every
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.video_overlay_obd. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MileageProgress;
import com.lanrania.base.widgets.MileageProgressVertical;
import com.lanrania.base.widgets.SkewFontTextView;
import com.lanrania.base.widgets.SkewTextView;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.DipAngleView;
import com.lanrania.video.widgets.GearTextView;
import com.lanrania.video.widgets.SegmentedProgressBar;

/**
 * Callers reach the overlay's gauges, labels and containers through these fields instead of
 * looking views up by id.
 */
public abstract class VideoOverlayObdBinding extends ViewDataBinding {
  @NonNull
  public final MileageProgressVertical overlayAccProgress;

  @NonNull
  public final ImageView overlayBoostIcon;

  @NonNull
  public final SkewFontTextView overlayBoostPressure;

  @NonNull
  public final MileageProgressVertical overlayBrakeProgress;

  @NonNull
  public final DipAngleView overlayDipAngle;

  @NonNull
  public final SkewTextView overlayGValue;

  @NonNull
  public final ImageView overlayObdBar;

  /**
   * Root of the overlay: the subclass fills it from binding slot 0.
   */
  @NonNull
  public final FrameLayout overlayObdBg;

  @NonNull
  public final ConstraintLayout overlayObdBody;

  @NonNull
  public final GearTextView overlayObdGear;

  @NonNull
  public final FontTextView overlayObdTitle;

  @NonNull
  public final MileageProgress overlayOilProgress;

  @NonNull
  public final SegmentedProgressBar overlayRotateSpeed;

  @NonNull
  public final ConstraintLayout overlayRotateSpeedBody;

  @NonNull
  public final SkewFontTextView overlayTempOil;

  @NonNull
  public final ImageView overlayTempOilIcon;

  @NonNull
  public final MileageProgress overlayTempOilProgress;

  @NonNull
  public final SkewFontTextView overlayTempWater;

  @NonNull
  public final MileageProgress overlayTempWaterProgress;

  @NonNull
  public final SkewTextView overlayThrottle;

  @NonNull
  public final ImageView overlayWheel;

  /**
   * Container whose visibility the subclass drives from the view model's flags.
   */
  @NonNull
  public final ConstraintLayout overlayWheelBody;

  @NonNull
  public final FontTextView overlayWheelSim;

  /**
   * Written only by the subclass setter. The getter returns it as is, so it is null until a model
   * is set.
   */
  @Bindable
  protected VideoViewModel mObdViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * VideoOverlayObdBindingImpl passes 2. The view arguments arrive already cast from the slots
   * found while mapping the layout.
   */
  public VideoOverlayObdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MileageProgressVertical overlayAccProgress, ImageView overlayBoostIcon,
      SkewFontTextView overlayBoostPressure, MileageProgressVertical overlayBrakeProgress,
      DipAngleView overlayDipAngle, SkewTextView overlayGValue, ImageView overlayObdBar,
      FrameLayout overlayObdBg, ConstraintLayout overlayObdBody, GearTextView overlayObdGear,
      FontTextView overlayObdTitle, MileageProgress overlayOilProgress,
      SegmentedProgressBar overlayRotateSpeed, ConstraintLayout overlayRotateSpeedBody,
      SkewFontTextView overlayTempOil, ImageView overlayTempOilIcon,
      MileageProgress overlayTempOilProgress, SkewFontTextView overlayTempWater,
      MileageProgress overlayTempWaterProgress, SkewTextView overlayThrottle, ImageView overlayWheel,
      ConstraintLayout overlayWheelBody, FontTextView overlayWheelSim) {
    // The base class must be set up with the component, root and watched-field count before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayAccProgress = overlayAccProgress;
    this.overlayBoostIcon = overlayBoostIcon;
    this.overlayBoostPressure = overlayBoostPressure;
    this.overlayBrakeProgress = overlayBrakeProgress;
    this.overlayDipAngle = overlayDipAngle;
    this.overlayGValue = overlayGValue;
    this.overlayObdBar = overlayObdBar;
    this.overlayObdBg = overlayObdBg;
    this.overlayObdBody = overlayObdBody;
    this.overlayObdGear = overlayObdGear;
    this.overlayObdTitle = overlayObdTitle;
    this.overlayOilProgress = overlayOilProgress;
    this.overlayRotateSpeed = overlayRotateSpeed;
    this.overlayRotateSpeedBody = overlayRotateSpeedBody;
    this.overlayTempOil = overlayTempOil;
    this.overlayTempOilIcon = overlayTempOilIcon;
    this.overlayTempOilProgress = overlayTempOilProgress;
    this.overlayTempWater = overlayTempWater;
    this.overlayTempWaterProgress = overlayTempWaterProgress;
    this.overlayThrottle = overlayThrottle;
    this.overlayWheel = overlayWheel;
    this.overlayWheelBody = overlayWheelBody;
    this.overlayWheelSim = overlayWheelSim;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so views update on
   * the next binding pass rather than at once.
   */
  public abstract void setObdViewModel(@Nullable VideoViewModel obdViewModel);

  @Nullable
  public VideoViewModel getObdViewModel() {
    return mObdViewModel;
  }

  @NonNull
  public static VideoOverlayObdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned views are not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoOverlayObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoOverlayObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<VideoOverlayObdBinding>inflateInternal(inflater, R.layout.video_overlay_obd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoOverlayObdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<VideoOverlayObdBinding>inflateInternal(inflater, R.layout.video_overlay_obd, null, false, component);
  }

  public static VideoOverlayObdBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoOverlayObdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (VideoOverlayObdBinding)bind(component, view, R.layout.video_overlay_obd);
  }
}
