/*
 * Declares the binding type for the obd_activity_upgrade layout: it holds the main body, title bar
 * and upgrade button views plus a bindable DeviceUpgrade view model, and leaves setViewModel to a
 * subclass. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.priralin.obd.widgets.UpgradeButtonView;
import com.hjq.bar.TitleBar;

import unnamed.DeviceUpgrade;

public abstract class ObdActivityUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final UpgradeButtonView vUpgradeBtn;

  /**
   * Written by the subclass's setViewModel, which also marks it dirty and schedules a rebind;
   * getViewModel returns it as is.
   */
  @Bindable
  protected DeviceUpgrade mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ObdActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, TitleBar titleBar, UpgradeButtonView vUpgradeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.vUpgradeBtn = vUpgradeBtn;
  }

  public abstract void setViewModel(@Nullable DeviceUpgrade viewModel);

  @Nullable
  public DeviceUpgrade getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdActivityUpgradeBinding>inflateInternal(inflater, R.layout.obd_activity_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ObdActivityUpgradeBinding>inflateInternal(inflater, R.layout.obd_activity_upgrade, null, false, component);
  }

  public static ObdActivityUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, as ViewDataBinding's bind expects, and narrows the result to
    // this type.
    return (ObdActivityUpgradeBinding)bind(component, view, R.layout.obd_activity_upgrade);
  }
}
