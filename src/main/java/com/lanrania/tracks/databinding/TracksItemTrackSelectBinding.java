/*
 * Declares the views and view model slot of the track selection row, together with static
 * factories that either inflate R.layout.tracks_item_track_select or attach to an already inflated
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. Storing the view model and refreshing the views are left to a subclass through
 * setViewModel.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;

import unnamed.TrackItemViewModel3;

/**
 * Each public view field is assigned once in the constructor and stays fixed for the life of the
 * binding.
 */
public abstract class TracksItemTrackSelectBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final TextView itemChooseImg;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final ImageView itemTrackIcon;

  @NonNull
  public final FontTextView itemTrackLength;

  @NonNull
  public final FontTextView itemTrackName;

  @NonNull
  public final FontTextView itemTrackTimes;

  @NonNull
  public final FontTextView trackDetailCustom;

  @NonNull
  public final FontTextView trackDetailSF;

  @NonNull
  public final ImageView trackKart;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected TrackItemViewModel3 mViewModel;

  /**
   * Receives views already located in the inflated layout, and _localFieldCount is passed up
   * unchanged as the number of observable slots the subclass will use.
   */
  public TracksItemTrackSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody, TextView itemChooseImg, FontTextView itemTrackDistance,
      ImageView itemTrackIcon, FontTextView itemTrackLength, FontTextView itemTrackName,
      FontTextView itemTrackTimes, FontTextView trackDetailCustom, FontTextView trackDetailSF,
      ImageView trackKart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemChooseImg = itemChooseImg;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackTimes = itemTrackTimes;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailSF = trackDetailSF;
    this.trackKart = trackKart;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind of the views.
   */
  public abstract void setViewModel(@Nullable TrackItemViewModel3 viewModel);

  @Nullable
  public TrackItemViewModel3 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemTrackSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemTrackSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root, and otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<TracksItemTrackSelectBinding>inflateInternal(inflater, R.layout.tracks_item_track_select, root, attachToRoot, component);
  }

  @NonNull
  public static TracksItemTrackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemTrackSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<TracksItemTrackSelectBinding>inflateInternal(inflater, R.layout.tracks_item_track_select, null, false, component);
  }

  public static TracksItemTrackSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemTrackSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout matching R.layout.tracks_item_track_select, and the
    // result is cast to this type.
    return (TracksItemTrackSelectBinding)bind(component, view, R.layout.tracks_item_track_select);
  }
}
