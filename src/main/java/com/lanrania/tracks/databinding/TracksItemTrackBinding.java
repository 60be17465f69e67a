/*
 * Declares the views and the view model variable of the tracks_item_track layout, leaving the
 * rebinding logic to a subclass that implements setViewModel. Its static inflate and bind
 * overloads all go through ViewDataBinding with DataBindingUtil's default component unless one is
 * given.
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

import unnamed.TrackItemViewModel4;

public abstract class TracksItemTrackBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody;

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
   * Set only by the subclass's setViewModel; it is null until that is called.
   */
  @Bindable
  protected TrackItemViewModel4 mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass will register; the
   * views are stored exactly as they are passed in.
   */
  public TracksItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody, FontTextView itemTrackDistance, ImageView itemTrackIcon,
      FontTextView itemTrackLength, FontTextView itemTrackName, FontTextView itemTrackTimes,
      FontTextView trackDetailCustom, FontTextView trackDetailSF, ImageView trackKart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackTimes = itemTrackTimes;
    this.trackDetailCustom = trackDetailCustom;
    this.trackDetailSF = trackDetailSF;
    this.trackKart = trackKart;
  }

  public abstract void setViewModel(@Nullable TrackItemViewModel4 viewModel);

  @Nullable
  public TrackItemViewModel4 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.tracks_item_track and returns the binding created for its root. With
    // attachToRoot true, the view is also added to root.
    return ViewDataBinding.<TracksItemTrackBinding>inflateInternal(inflater, R.layout.tracks_item_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached, and any parent's
    // layout parameters are not applied to it.
    return ViewDataBinding.<TracksItemTrackBinding>inflateInternal(inflater, R.layout.tracks_item_track, null, false, component);
  }

  /**
   * For a view already inflated from tracks_item_track; the default component is used.
   */
  public static TracksItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds through the base class's static bind using the tracks_item_track layout id, then casts
    // the result to this type.
    return (TracksItemTrackBinding)bind(component, view, R.layout.tracks_item_track);
  }
}
