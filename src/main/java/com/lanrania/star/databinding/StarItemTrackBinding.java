/*
 * Declares the views and the view-model slot that a track list item layout exposes, plus static
 * factories that inflate R.layout.star_item_track or attach to an existing view of it.
 * StarItemTrackBindingImpl fills these fields and implements setViewModel. The non-deprecated
 * inflate and bind overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.star.R;

import unnamed.TrackItemViewModel2;

public abstract class StarItemTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemBody;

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
  public final FontTextView trackDetailSF;

  @Bindable
  protected TrackItemViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view reference
   * is stored once and never reassigned.
   */
  public StarItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemBody, FontTextView itemTrackDistance, ImageView itemTrackIcon,
      FontTextView itemTrackLength, FontTextView itemTrackName, FontTextView itemTrackTimes,
      FontTextView trackDetailSF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackLength = itemTrackLength;
    this.itemTrackName = itemTrackName;
    this.itemTrackTimes = itemTrackTimes;
    this.trackDetailSF = trackDetailSF;
  }

  public abstract void setViewModel(@Nullable TrackItemViewModel2 viewModel);

  @Nullable
  public TrackItemViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StarItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it; with attachToRoot
    // false, the parent only supplies layout parameters.
    return ViewDataBinding.<StarItemTrackBinding>inflateInternal(inflater, R.layout.star_item_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<StarItemTrackBinding>inflateInternal(inflater, R.layout.star_item_track, null, false, component);
  }

  public static StarItemTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a star_item_track inflation.
    return (StarItemTrackBinding)bind(component, view, R.layout.star_item_track);
  }
}
