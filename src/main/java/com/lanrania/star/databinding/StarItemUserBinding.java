/*
 * Gives typed access to the circular user image in R.layout.star_item_user and to the
 * TrackItemViewModel6 shown in it. Instances come from inflating that layout or from attaching to
 * a view already inflated from it. The concrete subclass supplies setViewModel and makes the view
 * updates; this class only holds the view reference and the model field those updates read. Each
 * inflate and bind overload without a component forwards to DataBindingUtil's default component.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.star.R;

import unnamed.TrackItemViewModel6;

public abstract class StarItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  /**
   * Written by the subclass's setViewModel and read on each rebind; null until a model is set.
   */
  @Bindable
  protected TrackItemViewModel6 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * StarItemUserBindingImpl passes 2.
   */
  public StarItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable TrackItemViewModel6 viewModel);

  @Nullable
  public TrackItemViewModel6 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StarItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StarItemUserBinding>inflateInternal(inflater, R.layout.star_item_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root stays detached and the layout's own layout params are not
    // applied.
    return ViewDataBinding.<StarItemUserBinding>inflateInternal(inflater, R.layout.star_item_user, null, false, component);
  }

  public static StarItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (StarItemUserBinding)bind(component, view, R.layout.star_item_user);
  }
}
