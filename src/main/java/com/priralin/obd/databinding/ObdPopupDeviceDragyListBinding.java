/*
 * Gives typed, final references to the views of the obd_popup_device_dragy_list layout. Static
 * factories either inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.obd_popup_device_dragy_list, and DataBindingUtil's default component is filled in when
 * the caller passes none. ObdPopupDeviceDragyListBindingImpl supplies the views once through the
 * constructor, and code reads them straight from the fields.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupDeviceDragyListBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnAgainScan;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView deviceRecycleView;

  @NonNull
  public final ConstraintLayout emptyBody;

  @NonNull
  public final ImageView ivBlueLight;

  @NonNull
  public final ImageView ivDragyLight;

  /**
   * Despite the iv prefix, this field and ivPhoneLoading hold ConstraintLayouts, so ImageView
   * calls such as setImageResource do not exist on them.
   */
  @NonNull
  public final ConstraintLayout ivDragyLoading;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout ivPhoneLoading;

  @NonNull
  public final RelativeLayout popupMainBody;

  @NonNull
  public final FontTextView tvEmpty;

  @NonNull
  public final FontTextView tvLoading;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ConstraintLayout vLoadingBody;

  /**
   * View parameters come in alphabetical field order, not layout order, and each is stored as
   * passed. A subclass that swaps two of the same type, such as two ImageViews, would still
   * compile and point both fields at the wrong views. _localFieldCount is the number of observable
   * fields the binding watches.
   */
  public ObdPopupDeviceDragyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView btnAgainScan, ImageView btnClose,
      RecyclerView deviceRecycleView, ConstraintLayout emptyBody, ImageView ivBlueLight,
      ImageView ivDragyLight, ConstraintLayout ivDragyLoading, ImageView ivEmpty,
      ConstraintLayout ivPhoneLoading, RelativeLayout popupMainBody, FontTextView tvEmpty,
      FontTextView tvLoading, FontTextView tvTitle, ConstraintLayout vLoadingBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgainScan = btnAgainScan;
    this.btnClose = btnClose;
    this.deviceRecycleView = deviceRecycleView;
    this.emptyBody = emptyBody;
    this.ivBlueLight = ivBlueLight;
    this.ivDragyLight = ivDragyLight;
    this.ivDragyLoading = ivDragyLoading;
    this.ivEmpty = ivEmpty;
    this.ivPhoneLoading = ivPhoneLoading;
    this.popupMainBody = popupMainBody;
    this.tvEmpty = tvEmpty;
    this.tvLoading = tvLoading;
    this.tvTitle = tvTitle;
    this.vLoadingBody = vLoadingBody;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it. Both root and component may be null.
   */
  @Deprecated
  public static ObdPopupDeviceDragyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdPopupDeviceDragyListBinding>inflateInternal(inflater, R.layout.obd_popup_device_dragy_list, root, attachToRoot, component);
  }

  public static ObdPopupDeviceDragyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, so the caller must add getRoot() to a container itself.
   */
  public static ObdPopupDeviceDragyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupDeviceDragyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdPopupDeviceDragyListBinding>inflateInternal(inflater, R.layout.obd_popup_device_dragy_list, null, false, component);
  }

  /**
   * The view must have been inflated from obd_popup_device_dragy_list, since the result is cast to
   * this layout's binding type.
   */
  public static ObdPopupDeviceDragyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupDeviceDragyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ObdPopupDeviceDragyListBinding)bind(component, view, R.layout.obd_popup_device_dragy_list);
  }
}
