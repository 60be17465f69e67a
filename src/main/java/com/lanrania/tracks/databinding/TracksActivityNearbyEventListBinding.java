/*
 * Abstract binding for the nearby event list screen. It holds the root, the refresh layout and the
 * title bar found by the concrete subclass, plus the @Bindable view model that the subclass's
 * setViewModel stores. The plain inflate overloads and the one-argument bind add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the tracks
 * module's layout id to ViewDataBinding.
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

import unnamed.NearbyActivitySelectViewModel;
/**
 * Binding for tracks_activity_nearby_event_list: the events of a session's track to attach it to,
 * under a title bar, in a refresh layout.
 */
public abstract class TracksActivityNearbyEventListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  /**
   * Receives the refresh and load-more commands in the subclass's executeBindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;
  /**
   * Written only by setViewModel in the subclass; getViewModel returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected NearbyActivitySelectViewModel mViewModel;

  /**
   * The order must match the subclass's casts of slots 0, 1 and 3. The list in slot 2 stays
   * private to the subclass, which passes a local field count of 1.
   */
  public TracksActivityNearbyEventListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainBody, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NearbyActivitySelectViewModel viewModel);

  @Nullable
  public NearbyActivitySelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksActivityNearbyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityNearbyEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksActivityNearbyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityNearbyEventListBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_activity_nearby_event_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityNearbyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<TracksActivityNearbyEventListBinding>inflateInternal(inflater, com.lanrania.tracks.R.layout.tracks_activity_nearby_event_list, null, false, component);
  }

  public static TracksActivityNearbyEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityNearbyEventListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (TracksActivityNearbyEventListBinding)bind(component, view, com.lanrania.tracks.R.layout.tracks_activity_nearby_event_list);
  }
}
