/*
 * Gives typed access to six container views and the title bar of the model description layout; it
 * declares no binding variables. Every static inflate and bind overload ends at the layout
 * resource obd_activity_model_desc, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.hjq.bar.TitleBar;

public abstract class ObdActivityModelDescBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentBody;

  @NonNull
  public final LinearLayout itemBody1;

  @NonNull
  public final LinearLayout itemBody2;

  @NonNull
  public final LinearLayout itemBody3;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views arrive already located by the subclass, which maps layout slots to these parameters;
   * this constructor only stores them.
   */
  public ObdActivityModelDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentBody, LinearLayout itemBody1, LinearLayout itemBody2,
      LinearLayout itemBody3, LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBody = contentBody;
    this.itemBody1 = itemBody1;
    this.itemBody2 = itemBody2;
    this.itemBody3 = itemBody3;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ObdActivityModelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityModelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ObdActivityModelDescBinding>inflateInternal(inflater, R.layout.obd_activity_model_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ObdActivityModelDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityModelDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<ObdActivityModelDescBinding>inflateInternal(inflater, R.layout.obd_activity_model_desc, null, false, component);
  }

  public static ObdActivityModelDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityModelDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from obd_activity_model_desc.
    return (ObdActivityModelDescBinding)bind(component, view, R.layout.obd_activity_model_desc);
  }
}
