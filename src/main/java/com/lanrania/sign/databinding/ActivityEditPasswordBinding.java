/*
 * Abstract binding for the edit-password layout, holding final references to its six views and the
 * bindable ChangePasswordViewModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_edit_password, using
 * DataBindingUtil's default component when none is given. The concrete subclass supplies
 * setViewModel and the work of pushing view model values into the views.
 */
package com.lanrania.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.sign.R;

import unnamed.ChangePasswordViewModel;

public abstract class ActivityEditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  /**
   * Protected so the subclass can write it in setViewModel; getViewModel returns it as is, null
   * until one is set.
   */
  @Bindable
  protected ChangePasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 3.
   */
  public ActivityEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout container, EditText email, TextView login,
      EditText newPassword, EditText oldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.email = email;
    this.login = login;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is built by the module's mapper, so a root tag other than
    // layout/activity_edit_password_0 ends in a logged error rather than a binding.
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityEditPasswordBinding>inflateInternal(inflater, R.layout.activity_edit_password, null, false, component);
  }

  public static ActivityEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the mapper produced an
    // ActivityEditPasswordBinding for this layout id.
    return (ActivityEditPasswordBinding)bind(component, view, R.layout.activity_edit_password);
  }
}
