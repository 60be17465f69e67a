/*
 * Declares the typed binding for the nearby track list item layout. It holds the layout's eleven
 * named views and a TrackItemViewModel reference. Its static inflate and bind methods create a
 * binding for that layout through ViewDataBinding and DataBindingUtil, and setViewModel is left to
 * a subclass.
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

import unnamed.TrackItemViewModel;

public abstract class TracksItemNearbyTrackBinding extends ViewDataBinding {

  public final RelativeLayout itemBody;
  public final com.lanrania.base.widgets.FontTextView itemTrackDistance;
  public final com.lanrania.base.widgets.FontTextView itemTrackFrequency;
  public final ImageView itemTrackIcon;
  public final com.lanrania.base.widgets.FontTextView itemTrackLength;
  public final com.lanrania.base.widgets.FontTextView itemTrackName;
  public final com.lanrania.base.widgets.FontTextView itemTrackNew;
  public final com.lanrania.base.widgets.FontTextView itemTrackTimes;
  public final com.lanrania.base.widgets.FontTextView trackDetailCustom;
  public final com.lanrania.base.widgets.FontTextView trackDetailSF;
  public final ImageView trackKart;
  @Bindable
  protected TrackItemViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   * Each view is assigned once here and never replaced.
   */
  public TracksItemNearbyTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody, FontTextView itemTrackDistance, FontTextView itemTrackFrequency,
      ImageView itemTrackIcon, FontTextView itemTrackLength, FontTextView itemTrackName,
      FontTextView itemTrackNew, FontTextView itemTrackTimes, FontTextView trackDetailCustom,
      FontTextView trackDetailSF, ImageView trackKart) {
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

  public abstract void setViewModel(@Nullable TrackItemViewModel viewModel);

  @Nullable
  public TrackItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated overloads, which inflate tracks_item_nearby_track through inflateInternal.
   */
  @NonNull
  public static TracksItemNearbyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent and does not attach, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static TracksItemNearbyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemNearbyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksItemNearbyTrackBinding>inflateInternal(inflater, R.layout.tracks_item_nearby_track, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemNearbyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksItemNearbyTrackBinding>inflateInternal(inflater, R.layout.tracks_item_nearby_track, root, attachToRoot, component);
  }

  /**
   * bind wraps a view that was already inflated from tracks_item_nearby_track. The cast assumes
   * the binding created for that layout is of this type.
   */
  public static TracksItemNearbyTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemNearbyTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (TracksItemNearbyTrackBinding)bind(component, view, R.layout.tracks_item_nearby_track);
  }
}
