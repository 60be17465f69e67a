/*
 * Gives typed access to the three views of the log file list layout and to the list view model
 * bound to it. Every static inflate and bind overload ends at the one layout resource
 * obd_activity_log_file_list through ViewDataBinding, and the overloads without a component fill
 * in DataBindingUtil's default one. The concrete subclass supplies setViewModel and the work of
 * pushing view model data into the views.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.obd.R;
import com.hjq.bar.TitleBar;

import unnamed.LogFileListViewModel;

public abstract class ObdActivityLogFileListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final RecyclerView pidRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected so the subclass can assign it in setViewModel; it stays null until a view model is
   * set, and getViewModel simply returns it.
   */
  @Bindable
  protected LogFileListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; this constructor only stores them, and
   * _localFieldCount tells the base how many observable fields the subclass will register.
   */
  public ObdActivityLogFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, RecyclerView pidRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.pidRecyclerView = pidRecyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LogFileListViewModel viewModel);

  @Nullable
  public LogFileListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdActivityLogFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityLogFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.<ObdActivityLogFileListBinding>inflateInternal(inflater, R.layout.obd_activity_log_file_list, root, attachToRoot, component);
  }

  @NonNull
  public static ObdActivityLogFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObdActivityLogFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container and
    // is detached.
    return ViewDataBinding.<ObdActivityLogFileListBinding>inflateInternal(inflater, R.layout.obd_activity_log_file_list, null, false, component);
  }

  public static ObdActivityLogFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityLogFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from obd_activity_log_file_list.
    return (ObdActivityLogFileListBinding)bind(component, view, R.layout.obd_activity_log_file_list);
  }
}
