/*
 * Declares the view handles and a bindable NearbyListViewModel for the
 * tracks_item_viewpager_list_event layout, and leaves setViewModel to a concrete subclass. Callers
 * get an instance through the inflate or bind factories. Each factory passes this layout's id to
 * ViewDataBinding, together with a binding component, which is the default one when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.tracks.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.NearbyListViewModel;

public abstract class TracksItemViewpagerListEventBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewModel. It is written by the subclass's setViewModel, which also schedules
   * the rebind.
   */
  @Bindable
  protected NearbyListViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding may listen to at
   * once.
   */
  public TracksItemViewpagerListEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NearbyListViewModel viewModel);

  @Nullable
  public NearbyListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemViewpagerListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root and attachToRoot have the same meaning as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemViewpagerListEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads end here with this layout's resource id.
    return ViewDataBinding.<TracksItemViewpagerListEventBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_list_event, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerListEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<TracksItemViewpagerListEventBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_list_event, null, false, component);
  }

  public static TracksItemViewpagerListEventBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemViewpagerListEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TracksItemViewpagerListEventBinding)bind(component, view, R.layout.tracks_item_viewpager_list_event);
  }
}
