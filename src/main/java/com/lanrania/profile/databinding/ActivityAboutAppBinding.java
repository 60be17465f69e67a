/*
 * Gives typed access to the views of the activity_about_app layout and holds the AboutAppViewModel
 * bound to it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and both bind overloads look up the same id, so each path yields a binding for this one layout.
 * Callers read the public view fields directly, pass the view model in through the subclass's
 * setViewModel, and read it back with getViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

import unnamed.AboutAppViewModel;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView facebookIcon;

  @NonNull
  public final ImageView insIcon;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final ImageView messageExFace;

  @NonNull
  public final ImageView messageExIns;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView websiteTv;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns whatever
   * was last stored, including null.
   */
  @Bindable
  protected AboutAppViewModel mViewModel;

  /**
   * Stores views the caller has already located; because the fields are final, each binding keeps
   * the same view objects for its whole life.
   */
  public ActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, ImageView facebookIcon, ImageView insIcon, LinearLayout mainBody,
      ImageView messageExFace, ImageView messageExIns, TitleBar titleBar, TextView websiteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.facebookIcon = facebookIcon;
    this.insIcon = insIcon;
    this.mainBody = mainBody;
    this.messageExFace = messageExFace;
    this.messageExIns = messageExIns;
    this.titleBar = titleBar;
    this.websiteTv = websiteTv;
  }

  public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

  @Nullable
  public AboutAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the inflated root is not added to any container.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppBinding>inflateInternal(inflater, R.layout.activity_about_app, null, false, component);
  }

  public static ActivityAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind produces for the activity_about_app layout id, so
   * the view passed in should be that layout's root.
   */
  @Deprecated
  public static ActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppBinding)bind(component, view, R.layout.activity_about_app);
  }
}
