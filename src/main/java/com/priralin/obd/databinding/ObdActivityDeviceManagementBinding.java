/*
 * Declares the view references and the view-model slot for the obd_activity_device_management
 * layout, and provides static factories that either inflate that layout or bind an existing view
 * to this type. A subclass fills these fields and does the binding work. The inflate and bind
 * overloads without a component use the default binding component and pass it to the overloads
 * that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import unnamed.ObdDeviceViewModel;

public abstract class ObdActivityDeviceManagementBinding extends androidx.databinding.ViewDataBinding {
  /**
   * setViewModel in the subclass writes this field and schedules the rebind; getViewModel just
   * returns it, so it is null until a view model is set.
   */
  @Bindable
  protected ObdDeviceViewModel mViewModel;

  @NonNull
  public final FontTextView btnConnect;

  @NonNull
  public final LinearLayout emptyBody;

  @NonNull
  public final LinearLayout itemBody2;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FontTextView vAddObd;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * shown subclass passes 6.
   */
  public ObdActivityDeviceManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btnConnect, LinearLayout emptyBody,
      LinearLayout itemBody2, LinearLayout mainBody, TitleBar titleBar, FontTextView vAddObd,
      RecyclerView vRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.emptyBody = emptyBody;
    this.itemBody2 = itemBody2;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.vAddObd = vAddObd;
    this.vRecyclerView = vRecyclerView;
  }

  public abstract void setViewModel(@Nullable ObdDeviceViewModel viewModel);

  @Nullable
  public ObdDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the caller supplies no component, the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ObdActivityDeviceManagementBinding>inflateInternal(inflater, R.layout.obd_activity_device_management, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivityDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdActivityDeviceManagementBinding>inflateInternal(inflater, R.layout.obd_activity_device_management, root, attachToRoot, component);
  }

  public static ObdActivityDeviceManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityDeviceManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this layout on the given view, cast to this type; the view must come
    // from obd_activity_device_management for the cast to fit.
    return (ObdActivityDeviceManagementBinding)bind(component, view, R.layout.obd_activity_device_management);
  }
}
