/*
 * Declares the typed view handles and the view-model slot for the obd_activity_custom_pid layout.
 * Its static factories either inflate that layout or attach to a view already inflated from it.
 * Every factory goes through the ViewDataBinding base class with R.layout.obd_activity_custom_pid,
 * and the concrete subclass supplies setViewModel and the binding logic.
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
import com.lanrania.base.widgets.FontTextView;
import com.hjq.bar.TitleBar;

import unnamed.CarSelectViewModel;

/**
 * The public view fields are final and set once in the constructor, so a caller may keep
 * references to them for as long as the binding lives.
 */
public abstract class ObdActivityCustomPidBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody1;

  @NonNull
  public final RelativeLayout itemBody2;

  @NonNull
  public final RelativeLayout itemBody3;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FontTextView vToyotaGr86;

  /**
   * Backing field for the viewModel variable. The subclass's setViewModel writes it, and
   * getViewModel returns null until that has run.
   */
  @Bindable
  protected CarSelectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may listen to at
   * once. The view arguments arrive already looked up by the caller.
   */
  public ObdActivityCustomPidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody1, RelativeLayout itemBody2, RelativeLayout itemBody3,
      LinearLayout mainBody, LinearLayout recyclerView, TitleBar titleBar,
      FontTextView vToyotaGr86) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody1 = itemBody1;
    this.itemBody2 = itemBody2;
    this.itemBody3 = itemBody3;
    this.mainBody = mainBody;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.vToyotaGr86 = vToyotaGr86;
  }

  public abstract void setViewModel(@Nullable CarSelectViewModel viewModel);

  @Nullable
  public CarSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdActivityCustomPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so they behave
    // like the deprecated ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivityCustomPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityCustomPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and builds the binding. When attachToRoot is true,
    // the inflated tree is added to root.
    return ViewDataBinding.<ObdActivityCustomPidBinding>inflateInternal(inflater, R.layout.obd_activity_custom_pid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivityCustomPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ObdActivityCustomPidBinding>inflateInternal(inflater, R.layout.obd_activity_custom_pid, null, false, component);
  }

  public static ObdActivityCustomPidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityCustomPidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // obd_activity_custom_pid.
    return (ObdActivityCustomPidBinding)bind(component, view, R.layout.obd_activity_custom_pid);
  }
}
