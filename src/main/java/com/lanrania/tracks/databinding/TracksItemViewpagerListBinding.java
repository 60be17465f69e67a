/*
 * Declares the binding for the tracks pager page: a RecyclerView and a SmartRefreshLayout exposed
 * as final fields, plus a TracksViewModel that callers set and read back. Every inflate overload
 * funnels into inflateInternal with the tracks_item_viewpager_list layout id. When the caller
 * gives no component, it uses DataBindingUtil's default one.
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

import unnamed.TracksViewModel;

/**
 * Base binding for tracks_item_viewpager_list. The Impl subclass supplies the two views from
 * its mapped slots and does the rebinding.
 */
public abstract class TracksItemViewpagerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected TracksViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change tracking.
   */
  public TracksItemViewpagerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable TracksViewModel viewModel);

  @Nullable
  public TracksViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null here; with a null root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksItemViewpagerListBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller has to add the root view to a
    // container.
    return ViewDataBinding.<TracksItemViewpagerListBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_list, null, false, component);
  }

  public static TracksItemViewpagerListBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksItemViewpagerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tracks_item_viewpager_list layout, or binding fails.
    return (TracksItemViewpagerListBinding)bind(component, view, R.layout.tracks_item_viewpager_list);
  }
}
