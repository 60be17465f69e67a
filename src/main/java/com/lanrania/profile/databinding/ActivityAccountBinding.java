/*
 * Gives typed access to the activity_account layout, with two FontTextView tabs, the
 * RelativeLayout body and a TitleBar, plus a slot for an AccountViewModel. The inflate and bind
 * overloads all resolve to the activity_account layout id, and the view model is set through the
 * subclass's setViewModel and read with getViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

import unnamed.AccountViewModel;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView changePasswordTab;

  @NonNull
  public final FontTextView feedbackTab;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Receives views that are already located and fixes them in final fields for the binding's life.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView changePasswordTab, FontTextView feedbackTab, RelativeLayout mainBody,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordTab = changePasswordTab;
    this.feedbackTab = feedbackTab;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component and, through the two-argument overload, a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflated root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind produces for activity_account, so the view should be
   * that layout's root.
   */
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
