/*
 * Declares the typed binding for the device management layout. It exposes six of that layout's
 * views directly: btnConnect, emptyBody, itemBody2, mainBody, titleBar and vAddObd. It also holds
 * the DeviceListViewModel they bind to. Every inflate and bind overload passes
 * R.layout.obd_activity_device_dragy_management to ViewDataBinding, and the shorter forms fill in
 * DataBindingUtil's default component. A subclass implements setViewModel and performs the actual
 * binding.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import unnamed.DeviceListViewModel;

public abstract class ObdActivityDeviceDragyManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ConstraintLayout emptyBody;

  @NonNull
  public final LinearLayout itemBody2;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FontTextView vAddObd;

  @Bindable
  protected DeviceListViewModel mViewModel;

  public ObdActivityDeviceDragyManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConnect, ConstraintLayout emptyBody,
      LinearLayout itemBody2, LinearLayout mainBody, TitleBar titleBar, FontTextView vAddObd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.emptyBody = emptyBody;
    this.itemBody2 = itemBody2;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.vAddObd = vAddObd;
  }

  /**
   * Abstract because recording the view model must also flag it dirty and schedule a rebind, which
   * the subclass handles.
   */
  public abstract void setViewModel(@Nullable DeviceListViewModel viewModel);

  @Nullable
  public DeviceListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdActivityDeviceDragyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, by delegating to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivityDeviceDragyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityDeviceDragyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload is marked @Deprecated. The view is added to root only when attachToRoot is
    // true and root is non-null, and a null root means the layout parameters of the top view are
    // not resolved against any parent.
    return ViewDataBinding.<ObdActivityDeviceDragyManagementBinding>inflateInternal(inflater, R.layout.obd_activity_device_dragy_management, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivityDeviceDragyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdActivityDeviceDragyManagementBinding>inflateInternal(inflater, R.layout.obd_activity_device_dragy_management, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one, using the
   * default component.
   */
  public static ObdActivityDeviceDragyManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityDeviceDragyManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObdActivityDeviceDragyManagementBinding)bind(component, view, R.layout.obd_activity_device_dragy_management);
  }
}
