/*
 * Declares the binding type for the user item layout. It exposes the userImg avatar view and a
 * bindable UserItemViewModel2, leaves setViewModel abstract, and offers static inflate and bind
 * factories for layout id R.layout.score_item_user.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.score.R;

import unnamed.UserItemViewModel2;

public abstract class ScoreItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  /**
   * Only a subclass's setViewModel writes this, so getViewModel may return null.
   */
  @Bindable
  protected UserItemViewModel2 mViewModel;

  public ScoreItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable UserItemViewModel2 viewModel);

  @Nullable
  public UserItemViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones
    // that take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreItemUserBinding>inflateInternal(inflater, R.layout.score_item_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must place the root view itself.
    return ViewDataBinding.<ScoreItemUserBinding>inflateInternal(inflater, R.layout.score_item_user, null, false, component);
  }

  public static ScoreItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (ScoreItemUserBinding)bind(component, view, R.layout.score_item_user);
  }
}
