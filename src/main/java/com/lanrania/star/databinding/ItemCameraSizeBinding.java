/*
 * Binds the item_camera_size layout to a SelectableItemViewModel. It exposes no view fields, only
 * the model and the usual inflate and bind factories keyed to R.layout.item_camera_size.
 * ItemCameraSizeBindingImpl implements setViewModel and keeps its views privately.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.R;

import unnamed.SelectableItemViewModel;

@SuppressWarnings("all") public abstract class ItemCameraSizeBinding extends ViewDataBinding {
  @Bindable
  protected SelectableItemViewModel mViewModel;

  /**
   * Takes no view arguments, because the subclass holds the views in private fields.
   */
  public ItemCameraSizeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelectableItemViewModel viewModel);

  @Nullable
  public SelectableItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCameraSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCameraSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSizeBinding>inflateInternal(inflater, R.layout.item_camera_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCameraSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraSizeBinding>inflateInternal(inflater, R.layout.item_camera_size, null, false, component);
  }

  public static ItemCameraSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraSizeBinding)bind(component, view, R.layout.item_camera_size);
  }
}
