/*
 * Gives typed access to the views of the popup_print_log layout: a LinearLayout body and a
 * TextView for content. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.popup_print_log, and every bind overload ends in ViewDataBinding.bind with that layout
 * id. Callers that omit a component get DataBindingUtil's default one. The concrete instance sets
 * both final fields through the constructor.
 */
package com.lanrania.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.R;

public abstract class PopupPrintLogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupMainBody;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives views already found in the inflated hierarchy. Since the fields are final, the views
   * cannot be replaced later.
   */
  public PopupPrintLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupMainBody, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupMainBody = popupMainBody;
    this.tvContent = tvContent;
  }

  @NonNull
  public static PopupPrintLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupPrintLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPrintLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the hierarchy is returned
    // without being added to it.
    return ViewDataBinding.<PopupPrintLogBinding>inflateInternal(inflater, R.layout.popup_print_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupPrintLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the views are inflated unattached and get no parent layout
    // parameters.
    return ViewDataBinding.<PopupPrintLogBinding>inflateInternal(inflater, R.layout.popup_print_log, null, false, component);
  }

  public static PopupPrintLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPrintLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so the cast holds only for
    // a hierarchy inflated from popup_print_log.
    return (PopupPrintLogBinding)bind(component, view, R.layout.popup_print_log);
  }
}
