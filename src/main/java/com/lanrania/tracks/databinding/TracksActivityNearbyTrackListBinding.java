/*
 * Holds the views of the tracks_activity_nearby_track_list layout and a NearbyTracksViewModel2
 * slot, and offers the ways to create a binding for that layout.
 * TracksActivityNearbyTrackListBindingImpl fills these fields and does the actual binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in ViewDataBinding.bind. Each uses the default DataBindingComponent unless the
 * caller passes one.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.NearbyTracksViewModel2;
/**
 * Binding for tracks_activity_nearby_track_list: the tracks near a session to attach it to, under a
 * title bar, in a refresh layout.
 */
public abstract class TracksActivityNearbyTrackListBinding extends ViewDataBinding {
  /**
   * The root LinearLayout, which the subclass takes from slot 0 of its mapped views.
   */
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass finds this view by R.id.titleBar and puts it in slot 3, and no expression binds
   * it.
   */
  @NonNull
  public final TitleBar titleBar;
  @Bindable
  protected NearbyTracksViewModel2 mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can register by local id. The subclass
   * passes 1, for the item list.
   */
  public TracksActivityNearbyTrackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainBody, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable NearbyTracksViewModel2 viewModel);

  @Nullable
  public NearbyTracksViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated root view.
   */
  @NonNull
  public static TracksActivityNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads pass component unchanged to inflateInternal, so the caller's
   * component supplies the binding adapters instead of the default one.
   */
  @NonNull
  @Deprecated
  public static TracksActivityNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityNearbyTrackListBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_activity_nearby_track_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksActivityNearbyTrackListBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_activity_nearby_track_list, null, false, component);
  }

  /**
   * The view has to be the root of a tracks_activity_nearby_track_list view tree, or it cannot be
   * bound as this type.
   */
  public static TracksActivityNearbyTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityNearbyTrackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TracksActivityNearbyTrackListBinding)bind(component, view, com.lanrania.tracks.R.layout.tracks_activity_nearby_track_list);
  }
}
