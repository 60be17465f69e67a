/*
 * Declares the abstract binding for the item_viewpager_data layout, which holds only the bound
 * ItemViewpagerDataViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that create the binding for
 * R.layout.item_viewpager_data. The concrete class supplies setViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

import unnamed.ItemViewpagerDataViewModel;

public abstract class ItemViewpagerDataBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel in the implementation assigns it; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemViewpagerDataViewModel mViewModel;

  /**
   * Unlike the user item binding, this layout exposes no named views; the implementation keeps its
   * single RecyclerView privately.
   */
  public ItemViewpagerDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemViewpagerDataViewModel viewModel);

  @Nullable
  public ItemViewpagerDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewpagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and not attached, so the caller must place the
    // returned root itself.
    return ViewDataBinding.<ItemViewpagerDataBinding>inflateInternal(inflater, R.layout.item_viewpager_data, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or root serves only as the
    // parent for inflation.
    return ViewDataBinding.<ItemViewpagerDataBinding>inflateInternal(inflater, R.layout.item_viewpager_data, root, attachToRoot, component);
  }

  public static ItemViewpagerDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_viewpager_data layout.
    return (ItemViewpagerDataBinding)bind(component, view, R.layout.item_viewpager_data);
  }
}
