/*
 * Declares the views of activity_login as final fields together with a nullable SignInViewModel.
 * The static inflate and bind methods build the binding from the layout or from an existing view
 * tree. A concrete subclass supplies setViewModel and the binding logic.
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

import unnamed.SignInViewModel;

/**
 * Typed holder for the views of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText account;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView forget;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageView remember;

  @Bindable
  protected SignInViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of view name, not layout order. Swapping same-typed
   * arguments compiles but binds the wrong views: account and password are both EditText, and
   * forget, login and register are all TextView.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText account, ConstraintLayout container, TextView forget, TextView login,
      EditText password, TextView register, ImageView remember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.container = container;
    this.forget = forget;
    this.login = login;
    this.password = password;
    this.register = register;
    this.remember = remember;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  /**
   * Returns null until setViewModel is called, or after it is given null.
   */
  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The result is typed to the
    // binding for R.layout.activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so layout params for the layout's root are not applied.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_login layout, or binding fails.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
