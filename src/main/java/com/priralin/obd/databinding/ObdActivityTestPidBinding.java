/*
 * Declares the typed binding for the PID test layout. It holds the root LinearLayout, a
 * RecyclerView and the title bar, plus the bindable CustomPidViewModel. Its inflate and bind
 * factories all pass the obd_activity_test_pid layout id to ViewDataBinding, which builds the
 * concrete binding and hands the located views to the constructor.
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

import unnamed.CustomPidViewModel;

public abstract class ObdActivityTestPidBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final RecyclerView pidRecyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Returned by getViewModel. It is assigned in the subclass's implementation of the abstract
   * setViewModel.
   */
  @Bindable
  protected CustomPidViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable fields the base class can track for this layout.
   */
  public ObdActivityTestPidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, RecyclerView pidRecyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.pidRecyclerView = pidRecyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CustomPidViewModel viewModel);

  @Nullable
  public CustomPidViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view
   * later.
   */
  @NonNull
  public static ObdActivityTestPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdActivityTestPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the variant below. The explicit component replaces the
   * default one when binding adapters are looked up.
   */
  @NonNull
  @Deprecated
  public static ObdActivityTestPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdActivityTestPidBinding>inflateInternal(inflater, R.layout.obd_activity_test_pid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ObdActivityTestPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdActivityTestPidBinding>inflateInternal(inflater, R.layout.obd_activity_test_pid, null, false, component);
  }

  /**
   * The view must have been inflated from obd_activity_test_pid for the result to match this type.
   */
  public static ObdActivityTestPidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObdActivityTestPidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObdActivityTestPidBinding)bind(component, view, R.layout.obd_activity_test_pid);
  }
}
