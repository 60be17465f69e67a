/*
 * Declares the typed binding for the device detail layout: it holds the four views that other code
 * reaches directly, plus the DeviceDetailViewModel they are bound to. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.obd_activity_device_detail. The concrete subclass supplies setViewModel and the code
 * that pushes view model values into the views. Callers inflate or bind first and then set the
 * view model.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.ios.IosSwitchButton;
import com.hjq.bar.TitleBar;

import unnamed.DeviceDetailViewModel;

public abstract class ObdActivityDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final IosSwitchButton sbModelSwitch;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected DeviceDetailViewModel mViewModel;

  public ObdActivityDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mainBody, TextView saveBtn, IosSwitchButton sbModelSwitch,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.saveBtn = saveBtn;
    this.sbModelSwitch = sbModelSwitch;
    this.titleBar = titleBar;
  }

  /**
   * Left abstract because storing the view model must also mark it dirty and schedule a rebind,
   * and only the subclass holds those flags.
   */
  public abstract void setViewModel(@Nullable DeviceDetailViewModel viewModel);

  @Nullable
  public DeviceDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default component, so the
    // inflated view gets no parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.obd_activity_device_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdActivityDeviceDetailBinding>inflateInternal(inflater, R.layout.obd_activity_device_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from obd_activity_device_detail instead of inflating a new one,
   * using the default component.
   */
  public static ObdActivityDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdActivityDeviceDetailBinding)bind(component, view, R.layout.obd_activity_device_detail);
  }
}
