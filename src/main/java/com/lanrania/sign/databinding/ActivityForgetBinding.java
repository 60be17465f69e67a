/*
 * Abstract binding for the forget layout, holding its seven views, including a LinearLayout named
 * confirmPassword and a title TextView, and a bindable ChangePasswordViewModel2. Each inflate and
 * bind overload passes R.layout.activity_forget to ViewDataBinding, using DataBindingUtil's
 * default component unless one is given. The concrete binding chosen by DataBinderMapperImpl for
 * the tag layout/activity_forget_0 supplies setViewModel.
 */
package com.lanrania.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.sign.R;

import unnamed.ChangePasswordViewModel2;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout confirmPassword;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView title;

  /**
   * Null until set; getViewModel returns the field directly, so callers must handle null.
   */
  @Bindable
  protected ChangePasswordViewModel2 mViewModel;

  /**
   * The view arguments follow alphabetical field order, and a subclass must pass them in exactly
   * this sequence.
   */
  public ActivityForgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout confirmPassword, ConstraintLayout container, EditText email,
      TextView login, EditText password, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.confirmPassword = confirmPassword;
    this.container = container;
    this.email = email;
    this.login = login;
    this.password = password;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel2 viewModel);

  @Nullable
  public ChangePasswordViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the result is the mapper's binding for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params from a container are not applied to the root, and the caller
    // adds the root view itself.
    return ViewDataBinding.<ActivityForgetBinding>inflateInternal(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException only if the mapper returns another binding type; a
    // tag mismatch yields null instead.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
