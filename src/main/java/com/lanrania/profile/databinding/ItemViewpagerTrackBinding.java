/*
 * Declares the abstract binding for the item_viewpager_track layout, which holds only the bound
 * ItemViewpagerTrackViewModel. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that create the binding for
 * R.layout.item_viewpager_track. The concrete class supplies setViewModel.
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

import unnamed.ItemViewpagerTrackViewModel;

public abstract class ItemViewpagerTrackBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel in the implementation assigns it; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ItemViewpagerTrackViewModel mViewModel;

  /**
   * No named views are exposed; the implementation keeps the RecyclerView root privately.
   */
  public ItemViewpagerTrackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemViewpagerTrackViewModel viewModel);

  @Nullable
  public ItemViewpagerTrackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewpagerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root.
    return ViewDataBinding.<ItemViewpagerTrackBinding>inflateInternal(inflater, R.layout.item_viewpager_track, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root.
    return ViewDataBinding.<ItemViewpagerTrackBinding>inflateInternal(inflater, R.layout.item_viewpager_track, root, attachToRoot, component);
  }

  public static ItemViewpagerTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an item_viewpager_track layout.
    return (ItemViewpagerTrackBinding)bind(component, view, R.layout.item_viewpager_track);
  }
}
