/*
 * Gives typed access to the views of the obd_popup_connect_fail layout: a FontTextView button and
 * a LinearLayout body. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.obd_popup_connect_fail, and every bind overload ends in ViewDataBinding.bind with that
 * layout id. Callers that omit a component get DataBindingUtil's default one. The concrete
 * instance fills both final fields through the constructor.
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
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdPopupConnectFailBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnOk;

  @NonNull
  public final LinearLayout popupMainBody;

  /**
   * The parameter order is button first, then body. The subclass must pass the views in that
   * order, or each cast view lands in the wrong field.
   */
  public ObdPopupConnectFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnOk, LinearLayout popupMainBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.popupMainBody = popupMainBody;
  }

  @NonNull
  public static ObdPopupConnectFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdPopupConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdPopupConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the hierarchy is returned
    // without being added to it.
    return ViewDataBinding.<ObdPopupConnectFailBinding>inflateInternal(inflater, R.layout.obd_popup_connect_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdPopupConnectFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the views are inflated unattached and get no parent layout
    // parameters.
    return ViewDataBinding.<ObdPopupConnectFailBinding>inflateInternal(inflater, R.layout.obd_popup_connect_fail, null, false, component);
  }

  public static ObdPopupConnectFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdPopupConnectFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so the cast holds only for
    // a hierarchy inflated from obd_popup_connect_fail.
    return (ObdPopupConnectFailBinding)bind(component, view, R.layout.obd_popup_connect_fail);
  }
}
