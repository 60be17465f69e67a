/*
 * Exposes the views of layout obd_item_pid and a bindable PidItemViewModel slot for one PID row,
 * with static factories that inflate the layout or wrap an existing view of it. Every factory goes
 * through the data binding runtime with R.layout.obd_item_pid. The runtime-built subclass applies
 * the title, selection and validation state once setViewModel is called.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

import unnamed.PidItemViewModel;

/**
 * Holds the views of layout obd_item_pid and the bound PidItemViewModel. divline and itemContentBody
 * carry no bound values.
 */
public abstract class ObdItemPidBinding extends ViewDataBinding {
  @NonNull
  public final View divline;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final LinearLayout itemContentBody;

  /**
   * Both its selection state and its visibility are driven by the model in the implementation.
   */
  @NonNull
  public final TextView itemSelect;

  @NonNull
  public final FontTextView itemTitle;

  @Bindable
  protected PidItemViewModel mViewModel;

  public ObdItemPidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divline, RelativeLayout itemBody, LinearLayout itemContentBody, TextView itemSelect,
      FontTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divline = divline;
    this.itemBody = itemBody;
    this.itemContentBody = itemContentBody;
    this.itemSelect = itemSelect;
    this.itemTitle = itemTitle;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind, so the views change
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable PidItemViewModel viewModel);

  @Nullable
  public PidItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdItemPidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdItemPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdItemPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ObdItemPidBinding>inflateInternal(inflater, R.layout.obd_item_pid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdItemPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ObdItemPidBinding>inflateInternal(inflater, R.layout.obd_item_pid, null, false, component);
  }

  public static ObdItemPidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdItemPidBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from obd_item_pid and casts the result to this type.
    return (ObdItemPidBinding)bind(component, view, R.layout.obd_item_pid);
  }
}
