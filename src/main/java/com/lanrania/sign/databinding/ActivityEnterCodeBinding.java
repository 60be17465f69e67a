/*
 * Abstract binding for the enter-code layout, exposing its container, login, password and username
 * views and a bindable SignInViewModel. The inflate and bind overloads all route to
 * ViewDataBinding with R.layout.activity_enter_code, substituting DataBindingUtil's default
 * component when none is passed. Subclasses decide how setViewModel affects the views.
 */
package com.lanrania.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.sign.R;

import unnamed.SignInViewModel;

public abstract class ActivityEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText username;

  /**
   * Read by getViewModel; it stays null until a subclass stores a model in setViewModel.
   */
  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * The four views must come in this order after the local field count; the Impl passes 0 because
   * it observes no fields.
   */
  public ActivityEnterCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView login, EditText password, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.login = login;
    this.password = password;
    this.username = username;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterCodeBinding>inflateInternal(inflater, R.layout.activity_enter_code, null, false, component);
  }

  public static ActivityEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view relies on its root tag matching layout/activity_enter_code_0;
    // otherwise the mapper logs an error and null is cast.
    return (ActivityEnterCodeBinding)bind(component, view, R.layout.activity_enter_code);
  }
}
