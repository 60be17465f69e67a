/*
 * Abstract binding for the profile_item_user layout. It exposes the layout's CircleImageView as
 * userImg and holds a bindable ProfileUserViewModel that the subclass's setViewModel stores.
 * Instances come from the static inflate and bind factories. Each factory passes the
 * profile_item_user layout id and a binding component, either the one given or the default, to
 * ViewDataBinding.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.profile.R;

import unnamed.ProfileUserViewModel;

public abstract class ProfileItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  /**
   * Returned by getViewModel; null until setViewModel is called with a model.
   */
  @Bindable
  protected ProfileUserViewModel mViewModel;

  /**
   * Stores the already-resolved image view; _localFieldCount is forwarded to the base unchanged.
   */
  public ProfileItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable ProfileUserViewModel viewModel);

  @Nullable
  public ProfileUserViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overload; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ProfileItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that never attaches: root is null and attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static ProfileItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileItemUserBinding>inflateInternal(inflater, R.layout.profile_item_user, null, false, component);
  }

  @NonNull
  public static ProfileItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileItemUserBinding>inflateInternal(inflater, R.layout.profile_item_user, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from profile_item_user instead of inflating a new one.
   */
  @NonNull
  public static ProfileItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned for this layout id to the concrete type.
    return (ProfileItemUserBinding)bind(component, view, R.layout.profile_item_user);
  }
}
