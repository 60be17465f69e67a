/*
 * Gives typed, final references to the ten views of the obd_popup_device_list layout, together
 * with static factories that inflate that layout or attach to a view already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.obd_popup_device_list. ObdPopupDeviceListBindingImpl fills the fields once through the
 * constructor.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnAgainScan;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView deviceRecycleView;

  /**
   * Unlike the field of the same name in ObdPopupDeviceDragyListBinding, which is a
   * ConstraintLayout, this one is a RelativeLayout. Code shared by both popups can only treat it
   * as a ViewGroup.
   */
  @NonNull
  public final RelativeLayout emptyBody;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout popupMainBody;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvLoading;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * View parameters are in alphabetical field order and are stored unchanged. Swapping two of the
   * same type, such as ivEmpty and ivLoading, would compile and misassign both fields.
   */
  public ObdPopupDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnAgainScan, ImageView btnClose, RecyclerView deviceRecycleView,
      RelativeLayout emptyBody, ImageView ivEmpty, ImageView ivLoading,
      RelativeLayout popupMainBody, FontTextView tvEmpty, FontTextView tvLoading,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgainScan = btnAgainScan;
    this.btnClose = btnClose;
    this.deviceRecycleView = deviceRecycleView;
    this.emptyBody = emptyBody;
    this.ivEmpty = ivEmpty;
    this.ivLoading = ivLoading;
    this.popupMainBody = popupMainBody;
    this.tvEmpty = tvEmpty;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  public static ObdPopupDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdPopupDeviceListBinding>inflateInternal(inflater, R.layout.obd_popup_device_list, root, attachToRoot, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  public static ObdPopupDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent to supply layout parameters, so the caller attaches
   * getRoot() itself.
   */
  public static ObdPopupDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdPopupDeviceListBinding>inflateInternal(inflater, R.layout.obd_popup_device_list, null, false, component);
  }

  /**
   * The view must come from obd_popup_device_list, because the result is cast to this binding
   * type.
   */
  public static ObdPopupDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdPopupDeviceListBinding)bind(component, view, R.layout.obd_popup_device_list);
  }
}
