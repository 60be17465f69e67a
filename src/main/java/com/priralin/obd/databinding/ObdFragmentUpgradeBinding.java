/*
 * Declares the binding type for the obd_fragment_upgrade layout, which exposes no views by id and
 * carries only a bindable DeviceUpgrade view model. Subclasses implement setViewModel. The inflate
 * and bind overloads all use R.layout.obd_fragment_upgrade and default the component to
 * DataBindingUtil's when none is given.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;

import unnamed.DeviceUpgrade;

public abstract class ObdFragmentUpgradeBinding extends ViewDataBinding {
  @Bindable
  protected DeviceUpgrade mViewModel;

  /**
   * No view fields are passed up, only the root and the number of observable slots.
   */
  public ObdFragmentUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeviceUpgrade viewModel);

  @Nullable
  public DeviceUpgrade getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdFragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdFragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdFragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdFragmentUpgradeBinding>inflateInternal(inflater, R.layout.obd_fragment_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdFragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ObdFragmentUpgradeBinding>inflateInternal(inflater, R.layout.obd_fragment_upgrade, null, false, component);
  }

  public static ObdFragmentUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdFragmentUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, as ViewDataBinding's bind expects, and narrows the result to
    // this type.
    return (ObdFragmentUpgradeBinding)bind(component, view, R.layout.obd_fragment_upgrade);
  }
}
