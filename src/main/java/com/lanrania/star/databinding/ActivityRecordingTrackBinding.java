/*
 * Base binding for the activity_recording_track layout: it holds one final field per view it
 * exposes plus the RunViewModel variable, while the implementing class supplies setViewModel. The
 * static inflate and bind methods are the entry points; all of them use layout id
 * R.layout.activity_recording_track, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.TrackThumbnail;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.star.R;

import unnamed.RunViewModel;

public abstract class ActivityRecordingTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final FontTextView connect2Dragy;

  @NonNull
  public final ImageView connect2DragySuc;

  @NonNull
  public final FontTextView connectDes;

  @NonNull
  public final ImageView connectDesLoading;

  @NonNull
  public final LinearLayout deviceBody;

  @NonNull
  public final TextView deviceStaNumTv;

  @NonNull
  public final FontTextView frequency20;

  @NonNull
  public final FontTextView frequency25;

  @NonNull
  public final RelativeLayout frequencyBody;

  @NonNull
  public final FrameLayout goBtn;

  @NonNull
  public final MapContentView map;

  @NonNull
  public final CardView mapBody;

  @NonNull
  public final LinearLayout meterBody;

  @NonNull
  public final FrameLayout recordingBody;

  @NonNull
  public final RelativeLayout starConnectBody;

  @NonNull
  public final ImageView starDeviceBat;

  @NonNull
  public final LinearLayout starSpeed;

  @NonNull
  public final MultipleLightView startDeviceBatMV;

  @NonNull
  public final ImageView startDeviceBlueImg;

  @NonNull
  public final MultipleLightView startDeviceBlueMV;

  @NonNull
  public final ImageView startDeviceStaImg;

  @NonNull
  public final MultipleLightView startDeviceStaMV;

  @NonNull
  public final TrackThumbnail trackThumbnail;

  /**
   * getViewModel returns this field, which stays null until the implementing class assigns it.
   */
  @Bindable
  protected RunViewModel mViewModel;

  /**
   * Called by the implementing class with views it has already located; _localFieldCount is handed
   * to ViewDataBinding unchanged and each view is stored in the matching field.
   */
  public ActivityRecordingTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, TextView btnConnect, FontTextView connect2Dragy,
      ImageView connect2DragySuc, FontTextView connectDes, ImageView connectDesLoading,
      LinearLayout deviceBody, TextView deviceStaNumTv, FontTextView frequency20,
      FontTextView frequency25, RelativeLayout frequencyBody, FrameLayout goBtn, MapContentView map,
      CardView mapBody, LinearLayout meterBody, FrameLayout recordingBody,
      RelativeLayout starConnectBody, ImageView starDeviceBat, LinearLayout starSpeed,
      MultipleLightView startDeviceBatMV, ImageView startDeviceBlueImg,
      MultipleLightView startDeviceBlueMV, ImageView startDeviceStaImg,
      MultipleLightView startDeviceStaMV, TrackThumbnail trackThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.btnConnect = btnConnect;
    this.connect2Dragy = connect2Dragy;
    this.connect2DragySuc = connect2DragySuc;
    this.connectDes = connectDes;
    this.connectDesLoading = connectDesLoading;
    this.deviceBody = deviceBody;
    this.deviceStaNumTv = deviceStaNumTv;
    this.frequency20 = frequency20;
    this.frequency25 = frequency25;
    this.frequencyBody = frequencyBody;
    this.goBtn = goBtn;
    this.map = map;
    this.mapBody = mapBody;
    this.meterBody = meterBody;
    this.recordingBody = recordingBody;
    this.starConnectBody = starConnectBody;
    this.starDeviceBat = starDeviceBat;
    this.starSpeed = starSpeed;
    this.startDeviceBatMV = startDeviceBatMV;
    this.startDeviceBlueImg = startDeviceBlueImg;
    this.startDeviceBlueMV = startDeviceBlueMV;
    this.startDeviceStaImg = startDeviceStaImg;
    this.startDeviceStaMV = startDeviceStaMV;
    this.trackThumbnail = trackThumbnail;
  }

  /**
   * Abstract here; the implementing class decides how a new view model, including null, is stored
   * and applied.
   */
  public abstract void setViewModel(@Nullable RunViewModel viewModel);

  @Nullable
  public RunViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ActivityRecordingTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against root for layout parameters, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ActivityRecordingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends in inflateInternal with R.layout.activity_recording_track; this
   * one passes the caller's root, attach flag and component straight through.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordingTrackBinding>inflateInternal(inflater, R.layout.activity_recording_track, root, attachToRoot, component);
  }

  /**
   * Same as the previous overload with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordingTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordingTrackBinding>inflateInternal(inflater, R.layout.activity_recording_track, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ActivityRecordingTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordingTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // In this module the layout id is handled by DataBinderMapperImpl.getDataBinder, which returns
    // null unless the view's tag is layout/activity_recording_track_0, so this method can return
    // null even for a non-null view.
    return (ActivityRecordingTrackBinding)bind(component, view, R.layout.activity_recording_track);
  }
}
