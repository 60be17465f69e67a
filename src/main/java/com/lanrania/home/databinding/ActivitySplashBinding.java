/*
 * Exposes the shopNow, downloadNow and imageview views of activity_splash and holds a
 * SplashViewModel. Every inflate and bind overload passes R.layout.activity_splash to
 * ViewDataBinding, which builds the concrete binding through the module's mapper. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.home.R;

import unnamed.SplashViewModel;

/**
 * Typed holder for the views of activity_splash, as the data-binding compiler writes it.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final View shopNow;

  @NonNull
  public final View downloadNow;

  @NonNull
  public final ImageView imageview;

  /**
   * getViewModel returns whatever setViewModel last stored, or null before that.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shopNow, View downloadNow, ImageView imageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopNow = shopNow;
    this.downloadNow = downloadNow;
    this.imageview = imageview;
  }

  /**
   * ActivitySplashBindingImpl only stores the value and starts no rebind.
   */
  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root must carry the tag layout/activity_splash_0, or the mapper logs the tag and no
    // binding is built.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the inflated tree stays detached until the caller adds
    // getRoot() to a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the mapper rejects the view's tag; the cast itself does not fail on null.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
