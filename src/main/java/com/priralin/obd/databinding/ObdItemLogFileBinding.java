/*
 * Exposes the four views of layout obd_item_log_file and a bindable LogFileViewModel slot for a
 * log-file row with title, size and time text, plus static factories that inflate the layout or
 * wrap an existing view of it. Every factory goes through the data binding runtime with
 * R.layout.obd_item_log_file. The runtime-built subclass fills the views after setViewModel is
 * called.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

import unnamed.LogFileViewModel;

public abstract class ObdItemLogFileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final FontTextView itemSize;

  @NonNull
  public final FontTextView itemTime;

  @NonNull
  public final FontTextView itemTitle;

  @Bindable
  protected LogFileViewModel mViewModel;

  public ObdItemLogFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody, FontTextView itemSize, FontTextView itemTime,
      FontTextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemSize = itemSize;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind, so the views change
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LogFileViewModel viewModel);

  @Nullable
  public LogFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so globally configured binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdItemLogFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ObdItemLogFileBinding>inflateInternal(inflater, R.layout.obd_item_log_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdItemLogFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ObdItemLogFileBinding>inflateInternal(inflater, R.layout.obd_item_log_file, null, false, component);
  }

  public static ObdItemLogFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdItemLogFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from obd_item_log_file and casts the result to this type.
    return (ObdItemLogFileBinding)bind(component, view, R.layout.obd_item_log_file);
  }
}
