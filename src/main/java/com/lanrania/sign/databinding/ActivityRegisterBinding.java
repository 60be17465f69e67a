/*
 * Declares the views of activity_register as final fields together with a nullable SignViewModel.
 * The static inflate and bind methods build the binding from the layout or from an existing view
 * tree, and setViewModel is left abstract for a concrete subclass.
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

import unnamed.SignViewModel;

/**
 * Typed holder for the views of activity_register.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText confirmEmail;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final EditText userName;

  @Bindable
  protected SignViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of view name. Five of them are EditText (confirmEmail,
   * confirmPassword, email, password, userName), so swapping any two compiles but binds the wrong
   * fields.
   */
  public ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, EditText confirmEmail, EditText confirmPassword, ConstraintLayout container,
      EditText email, EditText password, TextView signUp, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirmEmail = confirmEmail;
    this.confirmPassword = confirmPassword;
    this.container = container;
    this.email = email;
    this.password = password;
    this.signUp = signUp;
    this.userName = userName;
  }

  public abstract void setViewModel(@Nullable SignViewModel viewModel);

  /**
   * Returns null until a view model is set, or after null is set.
   */
  @Nullable
  public SignViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params for the layout's root are not applied.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_register layout, or binding fails.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
