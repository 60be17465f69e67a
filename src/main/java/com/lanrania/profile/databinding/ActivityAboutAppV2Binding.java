/*
 * Gives typed access to the views of the activity_about_app_v2 layout, including the ivWeChat
 * images and the tvWeChatId text view, and holds the AboutAppViewModel bound to it. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * looks up the same id. Callers read the public view fields directly and set the view model
 * through the subclass's setViewModel.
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

public abstract class ActivityAboutAppV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatPhoto;

  @NonNull
  public final ImageView ivWeChatQr;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWeChatId;

  @NonNull
  public final TextView websiteTv;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns the last value
   * stored.
   */
  @Bindable
  protected AboutAppViewModel mViewModel;

  /**
   * The views arrive already located, and storing them in final fields fixes which view objects
   * this binding refers to.
   */
  public ActivityAboutAppV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView edit, ImageView ivWeChat, ImageView ivWeChatPhoto, ImageView ivWeChatQr,
      LinearLayout mainBody, TitleBar titleBar, TextView tvWeChatId, TextView websiteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.ivWeChat = ivWeChat;
    this.ivWeChatPhoto = ivWeChatPhoto;
    this.ivWeChatQr = ivWeChatQr;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.tvWeChatId = tvWeChatId;
    this.websiteTv = websiteTv;
  }

  public abstract void setViewModel(@Nullable AboutAppViewModel viewModel);

  @Nullable
  public AboutAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutAppV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root view is not attached to any
   * container.
   */
  @NonNull
  public static ActivityAboutAppV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppV2Binding>inflateInternal(inflater, R.layout.activity_about_app_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutAppV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutAppV2Binding>inflateInternal(inflater, R.layout.activity_about_app_v2, null, false, component);
  }

  public static ActivityAboutAppV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind produces for the activity_about_app_v2 id, so the view
   * should be the root of that layout.
   */
  @Deprecated
  public static ActivityAboutAppV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutAppV2Binding)bind(component, view, R.layout.activity_about_app_v2);
  }
}
