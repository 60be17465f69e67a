/*
 * Holds typed references to the views of the tracks_activity_track_detail2 layout, plus the one
 * TrackDetailViewModel variable it binds. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the inherited static bind, using this layout id; the library
 * then returns the concrete subclass, whose setViewModel stores the model and schedules a rebind.
 * The two included layouts are exposed as nested bindings, include and trackLine, rather than as
 * views, so callers reach their inner views through those bindings.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.map2.MapViewInScroll;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TracksActivityTrackDetail2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LayoutTrackListDetailHeadV2Binding include;

  @NonNull
  public final CoordinatorLayout mainBody;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final FrameLayout titleBar2;

  @NonNull
  public final ImageView trackDetailGo;

  @NonNull
  public final MapViewInScroll trackDetailMap;

  @NonNull
  public final FrameLayout trackDetailMapBody;

  @NonNull
  public final TabLayout trackDetailTabs;

  @NonNull
  public final FrameLayout trackDetailVP;

  @NonNull
  public final TracksLayoutTrackLineBinding trackLine;

  @NonNull
  public final LinearLayout weatherBody;

  @Bindable
  protected TrackDetailViewModel mViewModel;

  public TracksActivityTrackDetail2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      LayoutTrackListDetailHeadV2Binding include, CoordinatorLayout mainBody,
      FrameLayout mainContent, RelativeLayout titleBar, FrameLayout titleBar2, ImageView trackDetailGo,
      MapViewInScroll trackDetailMap, FrameLayout trackDetailMapBody, TabLayout trackDetailTabs,
      FrameLayout trackDetailVP, TracksLayoutTrackLineBinding trackLine, LinearLayout weatherBody) {
    // _localFieldCount sizes the table of observables the subclass can watch; every observable it
    // registers needs a distinct index below this count.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.include = include;
    this.mainBody = mainBody;
    this.mainContent = mainContent;
    this.titleBar = titleBar;
    this.titleBar2 = titleBar2;
    this.trackDetailGo = trackDetailGo;
    this.trackDetailMap = trackDetailMap;
    this.trackDetailMapBody = trackDetailMapBody;
    this.trackDetailTabs = trackDetailTabs;
    this.trackDetailVP = trackDetailVP;
    this.trackLine = trackLine;
    this.weatherBody = weatherBody;
  }

  public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);

  @Nullable
  public TrackDetailViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static TracksActivityTrackDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; when attachToRoot is false, a non-null root
    // only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityTrackDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksActivityTrackDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityTrackDetail2Binding>inflateInternal(
        inflater, R.layout.tracks_activity_track_detail2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityTrackDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksActivityTrackDetail2Binding>inflateInternal(
        inflater, R.layout.tracks_activity_track_detail2, null, false, component);
  }

  public static TracksActivityTrackDetail2Binding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from tracks_activity_track_detail2, because the
    // lookup is made by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityTrackDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited static bind returns the general ViewDataBinding
    // type.
    return (TracksActivityTrackDetail2Binding)bind(component, view, R.layout.tracks_activity_track_detail2);
  }
}
