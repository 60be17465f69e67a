/*
 * Exposes the views of the tracks_activity_nearby_track_list_event layout and a
 * NearbyTracksViewModel slot for TracksActivityNearbyTrackListEventBindingImpl to fill and bind.
 * All inflate overloads reach ViewDataBinding.inflateInternal with this layout id. Both bind
 * overloads reach ViewDataBinding.bind. Each uses the default DataBindingComponent unless one is
 * given.
 */
package com.lanrania.tracks.databinding;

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

import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lanrania.tracks.R;

import unnamed.NearbyTracksViewModel;

/**
 * Binding for tracks_activity_nearby_track_list_event: a back button and two tab pages (nearby
 * tracks, events) to attach an imported session to. The pager is bound to the view model's pages.
 */
public abstract class TracksActivityNearbyTrackListEventBinding extends ViewDataBinding {
  /**
   * The subclass locates ivBack and tabs by id, in slots 1 and 2. No expression binds either of
   * them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TabLayout tabs;

  /**
   * Fills slot 3. It is the only view whose content the subclass binds.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected NearbyTracksViewModel mViewModel;

  /**
   * The view arguments arrive from the subclass's slots: ivBack 1, mainBody 0, tabs 2 and
   * viewPager 3.
   */
  public TracksActivityNearbyTrackListEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout mainBody, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mainBody = mainBody;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable NearbyTracksViewModel viewModel);

  @Nullable
  public NearbyTracksViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout params for the inflated view.
   */
  @NonNull
  public static TracksActivityNearbyTrackListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityNearbyTrackListEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads hand component unchanged to inflateInternal, in place of the default
   * component.
   */
  @NonNull
  @Deprecated
  public static TracksActivityNearbyTrackListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityNearbyTrackListEventBinding>inflateInternal(inflater, R.layout.tracks_activity_nearby_track_list_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityNearbyTrackListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksActivityNearbyTrackListEventBinding>inflateInternal(inflater, R.layout.tracks_activity_nearby_track_list_event, null, false, component);
  }

  /**
   * Works only on the root view of this layout. A view of another layout cannot be bound to this
   * type.
   */
  public static TracksActivityNearbyTrackListEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityNearbyTrackListEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (TracksActivityNearbyTrackListEventBinding)bind(component, view, R.layout.tracks_activity_nearby_track_list_event);
  }
}
