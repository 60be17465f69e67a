/*
 * Gives typed access to the item_viewpager_rank layout and holds the PageItemViewModel it shows.
 * It declares no view fields, so views are reached through the subclass or the binding's root. The
 * static inflate and bind methods pass the layout id to ViewDataBinding and cast the result, and a
 * subclass supplies setViewModel and the binding logic.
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

public abstract class ItemViewpagerRankBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged, so
   * it may be null.
   */
  @Bindable
  protected PageItemViewModel mViewModel;

  public ItemViewpagerRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PageItemViewModel viewModel);

  @Nullable
  public PageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is not attached
    // to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemViewpagerRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager_rank, null, false, bindingComponent);
  }

  @NonNull
  public static ItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // A non-null root lends its layout params, and attachToRoot decides whether the view is also
    // added to that root.
    return (ItemViewpagerRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_viewpager_rank, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemViewpagerRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerRankBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing item_viewpager_rank root view instead of inflating a new one; the cast
    // relies on that layout id resolving to this type.
    return (ItemViewpagerRankBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_viewpager_rank);
  }
}
