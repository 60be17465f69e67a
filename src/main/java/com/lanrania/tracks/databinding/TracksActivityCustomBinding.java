/*
 * Holds typed references to the views of the tracks_activity_custom layout and a
 * TrackRouteViewModel slot, with inflate and bind factories routed through ViewDataBinding and
 * that layout id. TracksActivityCustomBindingImpl fills the fields through this constructor and
 * implements setViewModel.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.tracks.R;
import com.lanrania.tracks.widgets.DragScaleView;

import unnamed.TrackRouteViewModel;

public abstract class TracksActivityCustomBinding extends ViewDataBinding {
  /**
   * All fifteen view fields are final and set once in the constructor.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout backBody;

  @NonNull
  public final DragScaleView dragScaleView;

  @NonNull
  public final FrameLayout finishImageBody;

  @NonNull
  public final ImageView lineImage;

  @NonNull
  public final FontTextView lineNameTv;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final MapContentView map;

  @NonNull
  public final FrameLayout mapBody;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final FontTextView rotationTv;

  @NonNull
  public final FrameLayout startFinishBody;

  @NonNull
  public final FrameLayout startImageBody;

  @NonNull
  public final FrameLayout startLineBody;

  /**
   * Returned by getViewModel; TracksActivityCustomBindingImpl.setViewModel writes it and schedules
   * a rebind.
   */
  @Bindable
  protected TrackRouteViewModel mViewModel;

  /**
   * TracksActivityCustomBindingImpl passes its mapped views positionally in this order. With six
   * FrameLayout, two ImageView and two FontTextView parameters, a reordering still compiles but
   * puts views in the wrong fields.
   */
  public TracksActivityCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout backBody, DragScaleView dragScaleView,
      FrameLayout finishImageBody, ImageView lineImage, FontTextView lineNameTv,
      RelativeLayout mainBody, MapContentView map, FrameLayout mapBody, SeekBar progress,
      TextView progressTv, FontTextView rotationTv, FrameLayout startFinishBody,
      FrameLayout startImageBody, FrameLayout startLineBody) {
    // TracksActivityCustomBindingImpl passes 3 here, one per observable it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backBody = backBody;
    this.dragScaleView = dragScaleView;
    this.finishImageBody = finishImageBody;
    this.lineImage = lineImage;
    this.lineNameTv = lineNameTv;
    this.mainBody = mainBody;
    this.map = map;
    this.mapBody = mapBody;
    this.progress = progress;
    this.progressTv = progressTv;
    this.rotationTv = rotationTv;
    this.startFinishBody = startFinishBody;
    this.startImageBody = startImageBody;
    this.startLineBody = startLineBody;
  }

  /**
   * Implemented in TracksActivityCustomBindingImpl, which stores the model, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable TrackRouteViewModel viewModel);

  @Nullable
  public TrackRouteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksActivityCustomBinding>inflateInternal(inflater, R.layout.tracks_activity_custom, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with tracks_activity_custom; root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<TracksActivityCustomBinding>inflateInternal(inflater, R.layout.tracks_activity_custom, root, attachToRoot, component);
  }

  public static TracksActivityCustomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from tracks_activity_custom instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the existing binding for view, or creates one for the layout id, cast to this type.
    return (TracksActivityCustomBinding)bind(component, view, R.layout.tracks_activity_custom);
  }
}
