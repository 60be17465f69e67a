/*
 * Holds the view references and the view-model slot for the nearby-tracks list screen, and creates
 * bindings for it. The static inflate methods turn R.layout.tracks_fragment_nearby_track_list into
 * views through ViewDataBinding.inflateInternal, while bind wraps views that are already inflated.
 * Both return this abstract type, realised by a subclass that provides mainBody and refreshLayout
 * and implements setViewModel.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.NearbyTracksViewModel2;

public abstract class TracksFragmentNearbyTrackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel, so it stays null
   * until a NearbyTracksViewModel2 is assigned.
   */
  @Bindable
  protected NearbyTracksViewModel2 mViewModel;

  /**
   * The subclass locates both views before calling this constructor. _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  public TracksFragmentNearbyTrackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainBody, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NearbyTracksViewModel2 viewModel);

  @Nullable
  public NearbyTracksViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksFragmentNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksFragmentNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added to root. With no root, the views receive no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static TracksFragmentNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksFragmentNearbyTrackListBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_fragment_nearby_track_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksFragmentNearbyTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the views come back detached and
    // without parent layout parameters.
    return ViewDataBinding.<TracksFragmentNearbyTrackListBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_fragment_nearby_track_list, null, false, component);
  }

  public static TracksFragmentNearbyTrackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksFragmentNearbyTrackListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TracksFragmentNearbyTrackListBinding)bind(component, view, com.lanrania.tracks.R.layout.tracks_fragment_nearby_track_list);
  }
}
