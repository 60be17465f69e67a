/*
 * Declares the view references and the view-model slot for the R.layout.tracks_item_activity row
 * layout, along with the static methods that inflate or bind it. A concrete subclass locates the
 * nine views, passes them to the constructor and implements setViewModel. getViewModel returns
 * whatever that subclass stored in mViewModel. Inflation goes through
 * ViewDataBinding.inflateInternal, and bind wraps views that already exist.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;

import unnamed.ActivityItemViewModel;

public abstract class TracksItemActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemActivityName;

  /**
   * A RecyclerView nested inside the row, so each row carries its own list view.
   */
  @NonNull
  public final RecyclerView itemActivityUserBody;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final RadiusImageView itemTrackIcon;

  @NonNull
  public final FontTextView itemTrackIsStart;

  @NonNull
  public final FontTextView trackDetailMarker;

  @NonNull
  public final FontTextView trackDetailSF;

  @NonNull
  public final ImageView trackKart;

  /**
   * Null until the subclass's setViewModel stores a value, and getViewModel reads it without
   * checks.
   */
  @Bindable
  protected ActivityItemViewModel mViewModel;

  /**
   * The views are positional and five of them are FontTextView, so two of those passed in swapped
   * order would still compile but fill the wrong fields. Keep this order in step with the subclass
   * call.
   */
  public TracksItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemActivityName, RecyclerView itemActivityUserBody, RelativeLayout itemBody,
      FontTextView itemTrackDistance, RadiusImageView itemTrackIcon, FontTextView itemTrackIsStart,
      FontTextView trackDetailMarker, FontTextView trackDetailSF, ImageView trackKart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActivityName = itemActivityName;
    this.itemActivityUserBody = itemActivityUserBody;
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackIsStart = itemTrackIsStart;
    this.trackDetailMarker = trackDetailMarker;
    this.trackDetailSF = trackDetailSF;
    this.trackKart = trackKart;
  }

  /**
   * Declared abstract, so the subclass decides how a new view model is stored and when the row's
   * views are refreshed.
   */
  public abstract void setViewModel(@Nullable ActivityItemViewModel viewModel);

  @Nullable
  public ActivityItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the row is not added to it.
   */
  @NonNull
  public static TracksItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksItemActivityBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_item_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row gets no layout parameters from a container.
    return ViewDataBinding.<TracksItemActivityBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_item_activity, null, false, component);
  }

  public static TracksItemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tracks_item_activity layout, and the base bind result is cast
    // to this type.
    return (TracksItemActivityBinding)bind(component, view, com.lanrania.tracks.R.layout.tracks_item_activity);
  }
}
