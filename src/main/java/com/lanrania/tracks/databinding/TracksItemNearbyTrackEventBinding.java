/*
 * Declares the views of the tracks_item_nearby_track_event row layout as public final fields, plus
 * static factories that inflate or bind that layout as this type. A concrete subclass receives the
 * views already resolved and must implement setViewModel to store a NearbyTrackEventViewModel and
 * schedule its binding.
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

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;

import unnamed.NearbyTrackEventViewModel;

/**
 * setViewModel is the only abstract member. The view references and the bound view model live here
 * so callers can use them through this type.
 */
public abstract class TracksItemNearbyTrackEventBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final FontTextView itemTrackFrequency;

  @NonNull
  public final ImageView itemTrackIcon;

  @NonNull
  public final FontTextView itemTrackLength;

  @NonNull
  public final FontTextView itemTrackName;

  @NonNull
  public final FontTextView itemTrackNew;

  @NonNull
  public final FontTextView itemTrackTimes;

  @NonNull
  public final FontTextView trackDetailCustom;

  @NonNull
  public final FontTextView trackDetailSF;

  @NonNull
  public final ImageView trackKart;

  /**
   * This backs the bindable viewModel property. It is protected so the implementing class assigns
   * it, and getViewModel returns null until that happens.
   */
  @Bindable
  protected NearbyTrackEventViewModel mViewModel;

  /**
   * Each view arrives already cast and is stored once, so the final fields never change for the
   * life of the binding. _localFieldCount goes to ViewDataBinding, which uses it to size its
   * observable registrations.
   */
  public TracksItemNearbyTrackEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemBody, FontTextView itemTrackDistance,
      FontTextView itemTrackFrequency, ImageView itemTrackIcon, FontTextView itemTrackLength,
      FontTextView itemTrackName, FontTextView itemTrackNew, FontTextView itemTrackTimes,
      FontTextView trackDetailCustom, FontTextView trackDetailSF, ImageView trackKart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackFrequency = itemTrackFrequency;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackNew = itemTrackNew;
    this.itemTrackTimes = itemTrackTimes;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailSF = trackDetailSF;
    this.trackKart = trackKart;
  }

  public abstract void setViewModel(@Nullable NearbyTrackEventViewModel viewModel);

  @Nullable
  public NearbyTrackEventViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component argument fill in DataBindingUtil's default component and
   * delegate to the deprecated overloads below.
   */
  @NonNull
  public static TracksItemNearbyTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemNearbyTrackEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemNearbyTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<TracksItemNearbyTrackEventBinding>inflateInternal(inflater, R.layout.tracks_item_nearby_track_event, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemNearbyTrackEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root as part of inflation.
    return ViewDataBinding.<TracksItemNearbyTrackEventBinding>inflateInternal(inflater, R.layout.tracks_item_nearby_track_event, root, attachToRoot, component);
  }

  @NonNull
  public static TracksItemNearbyTrackEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemNearbyTrackEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves the binding for a view that was inflated from tracks_item_nearby_track_event
    // and casts it to this type.
    return (TracksItemNearbyTrackEventBinding)bind(component, view, R.layout.tracks_item_nearby_track_event);
  }
}
