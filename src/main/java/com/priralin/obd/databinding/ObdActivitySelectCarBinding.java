/*
 * Declares the typed binding for the select-car layout. It holds final references to the title
 * bar, the root LinearLayout and four RelativeLayouts, plus the bindable SelectCarViewModel. Every
 * static inflate and bind factory passes the obd_activity_select_car layout id to ViewDataBinding,
 * which creates the concrete binding and hands the located views to the constructor. The view
 * model setter is abstract so the subclass can set its own dirty bit and schedule a rebind.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.hjq.bar.TitleBar;

import unnamed.SelectCarViewModel;

public abstract class ObdActivitySelectCarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody1;

  @NonNull
  public final RelativeLayout itemBody2;

  @NonNull
  public final RelativeLayout itemBody3;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final RelativeLayout recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Read back by getViewModel. Only the subclass's setViewModel assigns it, and that setter also
   * schedules the rebind that pushes it into the views.
   */
  @Bindable
  protected SelectCarViewModel mViewModel;

  /**
   * Stores views found in the inflated hierarchy. _localFieldCount tells the base class how many
   * observable fields it must keep listener slots for.
   */
  public ObdActivitySelectCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody1, RelativeLayout itemBody2, RelativeLayout itemBody3,
      LinearLayout mainBody, RelativeLayout recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody1 = itemBody1;
    this.itemBody2 = itemBody2;
    this.itemBody3 = itemBody3;
    this.mainBody = mainBody;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SelectCarViewModel viewModel);

  @Nullable
  public SelectCarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set through DataBindingUtil. When attachToRoot is true, the
   * new root view is added to root.
   */
  @NonNull
  public static ObdActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdActivitySelectCarBinding>inflateInternal(inflater, R.layout.obd_activity_select_car, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivitySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdActivitySelectCarBinding>inflateInternal(inflater, R.layout.obd_activity_select_car, null, false, component);
  }

  /**
   * Binds a view that was already inflated. The view must come from obd_activity_select_car,
   * because the result is cast to this type.
   */
  public static ObdActivitySelectCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivitySelectCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdActivitySelectCarBinding)bind(component, view, R.layout.obd_activity_select_car);
  }
}
