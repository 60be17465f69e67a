/*
 * Gives typed access to the views of the layout_qrcode layout: a LinearLayout body and a
 * RadiusImageView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_qrcode, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id. Callers that pass no component get DataBindingUtil's default component. The data
 * binding library creates the concrete instance, which fills both final fields through the
 * constructor.
 */
package com.lanrania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.R;
import com.lanrania.base.widgets.RadiusImageView;

public abstract class LayoutQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout qrCodeBody;

  @NonNull
  public final RadiusImageView radiusImg;

  /**
   * Receives views already found in the inflated hierarchy. The fields are final, so the views
   * cannot be swapped once the binding exists.
   */
  public LayoutQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout qrCodeBody, RadiusImageView radiusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeBody = qrCodeBody;
    this.radiusImg = radiusImg;
  }

  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned hierarchy is
    // not added to it.
    return ViewDataBinding.<LayoutQrcodeBinding>inflateInternal(inflater, R.layout.layout_qrcode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated unattached and get no parent
    // layout parameters.
    return ViewDataBinding.<LayoutQrcodeBinding>inflateInternal(inflater, R.layout.layout_qrcode, null, false, component);
  }

  public static LayoutQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so the cast holds only for
    // a hierarchy inflated from layout_qrcode.
    return (LayoutQrcodeBinding)bind(component, view, R.layout.layout_qrcode);
  }
}
