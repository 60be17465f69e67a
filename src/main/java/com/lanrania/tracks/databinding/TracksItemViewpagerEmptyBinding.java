/*
 * Inflates tracks_item_viewpager_empty and keeps a PageItemViewModel beside it. The subclass
 * stores that model through setViewModel, and getViewModel reads it back. Every inflate and bind
 * overload ends in the data binding runtime with this layout id. No view of the layout is exposed
 * as a field.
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

import unnamed.PageItemViewModel;

/**
 * Binding for tracks_item_viewpager_empty: an empty tab page of the track detail screen, bound to
 * its page view model.
 */
public abstract class TracksItemViewpagerEmptyBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; the subclass writes it.
   */
  @Bindable
  protected PageItemViewModel mViewModel;

  public TracksItemViewpagerEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * setVariable with BR.viewModel also ends here.
   */
  public abstract void setViewModel(@Nullable PageItemViewModel viewModel);

  @Nullable
  public PageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TracksItemViewpagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksItemViewpagerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<TracksItemViewpagerEmptyBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksItemViewpagerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params from the layout's root element are not applied.
    return ViewDataBinding.<TracksItemViewpagerEmptyBinding>inflateInternal(inflater, R.layout.tracks_item_viewpager_empty, null, false, component);
  }

  public static TracksItemViewpagerEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a tracks_item_viewpager_empty layout for the cast and the binding
   * to succeed.
   */
  @Deprecated
  public static TracksItemViewpagerEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (TracksItemViewpagerEmptyBinding)bind(component, view, R.layout.tracks_item_viewpager_empty);
  }
}
