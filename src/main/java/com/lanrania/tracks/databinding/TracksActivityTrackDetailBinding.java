/*
 * Holds typed references to the views of the tracks_activity_track_detail layout and its one
 * TrackDetailViewModel variable. It offers the same inflate and bind entry points as the detail2
 * binding, but against this layout id. Compared with that layout, it exposes a ViewPager, a
 * MapContentView, a favorite TextView and a switch ImageView. Its header include is a
 * LayoutTrackListDetailHeadBinding rather than the V2 one. setViewModel is left abstract here, so
 * storing the model and scheduling a rebind belong to the subclass.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

public abstract class TracksActivityTrackDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTrackListDetailHeadBinding include;

  @NonNull
  public final TextView trackDetailFavorite;

  @NonNull
  public final ImageView trackDetailGo;

  @NonNull
  public final MapContentView trackDetailMap;

  @NonNull
  public final FrameLayout trackDetailMapBody;

  @NonNull
  public final ImageView trackDetailSwitch;

  @NonNull
  public final ViewPager trackDetailVP;

  @NonNull
  public final TracksLayoutTrackLineBinding trackLine;

  @NonNull
  public final LinearLayout weatherBody;

  @Bindable
  protected TrackDetailViewModel mViewModel;

  public TracksActivityTrackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTrackListDetailHeadBinding include, TextView trackDetailFavorite,
      ImageView trackDetailGo, MapContentView trackDetailMap, FrameLayout trackDetailMapBody,
      ImageView trackDetailSwitch, ViewPager trackDetailVP, TracksLayoutTrackLineBinding trackLine,
      LinearLayout weatherBody) {
    // _localFieldCount sizes the table of observables the subclass registers; each needs an index
    // below this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.trackDetailFavorite = trackDetailFavorite;
    this.trackDetailGo = trackDetailGo;
    this.trackDetailMap = trackDetailMap;
    this.trackDetailMapBody = trackDetailMapBody;
    this.trackDetailSwitch = trackDetailSwitch;
    this.trackDetailVP = trackDetailVP;
    this.trackLine = trackLine;
    this.weatherBody = weatherBody;
  }

  public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);

  @Nullable
  public TrackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityTrackDetailBinding>inflateInternal(
        inflater, R.layout.tracks_activity_track_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and its XML
    // layout parameters are not resolved.
    return ViewDataBinding.<TracksActivityTrackDetailBinding>inflateInternal(
        inflater, R.layout.tracks_activity_track_detail, null, false, component);
  }

  public static TracksActivityTrackDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from tracks_activity_track_detail, since the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general ViewDataBinding
    // type.
    return (TracksActivityTrackDetailBinding)bind(component, view, R.layout.tracks_activity_track_detail);
  }
}
