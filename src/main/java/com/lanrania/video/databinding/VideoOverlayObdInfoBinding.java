/*
 * Gives typed access to the views of the video_overlay_obd_info layout and holds a VideoViewModel
 * slot for it. The constructor stores each view once in a public final field. The abstract
 * setObdViewModel lets the subclass decide what binding the model does, and getObdViewModel
 * returns whatever that setter stored. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.video_overlay_obd_info.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MileageProgress;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.SegmentedProgressBar;

/**
 * The four temperature labels and four progress views are numbered fields, and the subclass maps
 * them in matching pairs.
 */
public abstract class VideoOverlayObdInfoBinding extends ViewDataBinding {
  @NonNull
  public final MileageProgress mileageProgress1;

  @NonNull
  public final MileageProgress mileageProgress2;

  @NonNull
  public final MileageProgress mileageProgress3;

  @NonNull
  public final MileageProgress mileageProgress4;

  @NonNull
  public final FontTextView obdInfoTitle;

  /**
   * Boost readout: the bar plus labels for the value, minimum, maximum and description.
   */
  @NonNull
  public final SegmentedProgressBar overlayBoostBar;

  @NonNull
  public final FontTextView overlayBoostDes;

  @NonNull
  public final FontTextView overlayBoostMax;

  @NonNull
  public final FontTextView overlayBoostMin;

  @NonNull
  public final FontTextView overlayBoostValue;

  @NonNull
  public final FontTextView overlayTemp1;

  @NonNull
  public final FontTextView overlayTemp2;

  @NonNull
  public final FontTextView overlayTemp3;

  @NonNull
  public final FontTextView overlayTemp4;

  /**
   * Set only through the subclass setter. The getter returns null until a model is set.
   */
  @Bindable
  protected VideoViewModel mObdViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout watches no observable fields.
   */
  public VideoOverlayObdInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MileageProgress mileageProgress1, MileageProgress mileageProgress2,
      MileageProgress mileageProgress3, MileageProgress mileageProgress4,
      FontTextView obdInfoTitle, SegmentedProgressBar overlayBoostBar, FontTextView overlayBoostDes,
      FontTextView overlayBoostMax, FontTextView overlayBoostMin,
      FontTextView overlayBoostValue, FontTextView overlayTemp1, FontTextView overlayTemp2,
      FontTextView overlayTemp3, FontTextView overlayTemp4) {
    // The base class must be initialised before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mileageProgress1 = mileageProgress1;
    this.mileageProgress2 = mileageProgress2;
    this.mileageProgress3 = mileageProgress3;
    this.mileageProgress4 = mileageProgress4;
    this.obdInfoTitle = obdInfoTitle;
    this.overlayBoostBar = overlayBoostBar;
    this.overlayBoostDes = overlayBoostDes;
    this.overlayBoostMax = overlayBoostMax;
    this.overlayBoostMin = overlayBoostMin;
    this.overlayBoostValue = overlayBoostValue;
    this.overlayTemp1 = overlayTemp1;
    this.overlayTemp2 = overlayTemp2;
    this.overlayTemp3 = overlayTemp3;
    this.overlayTemp4 = overlayTemp4;
  }

  /**
   * The subclass implementation only stores the model and does not schedule a rebind.
   */
  public abstract void setObdViewModel(@Nullable VideoViewModel obdViewModel);

  @Nullable
  public VideoViewModel getObdViewModel() {
    return mObdViewModel;
  }

  @NonNull
  public static VideoOverlayObdInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoOverlayObdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoOverlayObdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<VideoOverlayObdInfoBinding>inflateInternal(inflater, R.layout.video_overlay_obd_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoOverlayObdInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<VideoOverlayObdInfoBinding>inflateInternal(inflater, R.layout.video_overlay_obd_info, null, false, component);
  }

  public static VideoOverlayObdInfoBinding bind(@NonNull View view) {
    // Binds views that already exist, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoOverlayObdInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this binding's own layout.
    return (VideoOverlayObdInfoBinding)bind(component, view, R.layout.video_overlay_obd_info);
  }
}
