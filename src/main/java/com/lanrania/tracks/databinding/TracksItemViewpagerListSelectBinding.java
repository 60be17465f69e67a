/*
 * Exposes the refresh layout of the tracks_item_viewpager_list_select layout together with a
 * bindable TrackItem. The list view is not a public field here, unlike in the sibling list
 * bindings. Instances come from the inflate and bind factories, which pass this layout's id to
 * ViewDataBinding with the given component or the default one. setViewModel is left to the
 * concrete subclass.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.TrackItem;

public abstract class TracksItemViewpagerListSelectBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel and set through the subclass's setViewModel, which also schedules the
   * rebind.
   */
  @Bindable
  protected TrackItem mViewModel;

  /**
   * _localFieldCount sets how many observable values the base class tracks for this binding.
   */
  public TracksItemViewpagerListSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TrackItem viewModel);

  @Nullable
  public TrackItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemViewpagerListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemViewpagerListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload arrives here with this layout's resource id.
    return ViewDataBinding.<TracksItemViewpagerListSelectBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_list_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksItemViewpagerListSelectBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_list_select, null, false, component);
  }

  public static TracksItemViewpagerListSelectBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemViewpagerListSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TracksItemViewpagerListSelectBinding)bind(component, view, R.layout.tracks_item_viewpager_list_select);
  }
}
