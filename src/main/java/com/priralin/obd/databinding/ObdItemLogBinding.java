/*
 * Exposes the views of layout obd_item_log and a bindable LogViewModel slot for a row showing one
 * log line, with static factories that inflate that layout or wrap an existing view of it. Every
 * factory ends in the data binding runtime with R.layout.obd_item_log. The runtime-built subclass
 * copies model values into the views once setViewModel has been called.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;

import unnamed.LogViewModel;

public abstract class ObdItemLogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout logBody;

  @NonNull
  public final TextView title;

  @Bindable
  protected LogViewModel mViewModel;

  public ObdItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout logBody, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logBody = logBody;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass and not inside this call.
   */
  public abstract void setViewModel(@Nullable LogViewModel viewModel);

  @Nullable
  public LogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdItemLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdItemLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<ObdItemLogBinding>inflateInternal(inflater, R.layout.obd_item_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObdItemLogBinding>inflateInternal(inflater, R.layout.obd_item_log, null, false, component);
  }

  public static ObdItemLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdItemLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from obd_item_log and casts the result to this type.
    return (ObdItemLogBinding)bind(component, view, R.layout.obd_item_log);
  }
}
