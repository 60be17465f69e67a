/*
 * Gives typed access to the activity_disclaimer layout, made up of an XQJustifyTextView for
 * content, the LinearLayout body and a TitleBar. It declares no view-model variable, so callers
 * only inflate or bind it and then work with the views directly. All inflate and bind overloads
 * resolve to the activity_disclaimer layout id.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.XQJustifyTextView;
import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

public abstract class ActivityDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final XQJustifyTextView contentTv;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the three views the caller has already located in final fields.
   */
  public ActivityDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XQJustifyTextView contentTv, LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the two-argument overload, so the root is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, root, attachToRoot, component);
  }

  /**
   * The component-taking overloads are where the layout id and the parent handling are fixed.
   */
  @NonNull
  @Deprecated
  public static ActivityDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisclaimerBinding>inflateInternal(inflater, R.layout.activity_disclaimer, null, false, component);
  }

  public static ActivityDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding ViewDataBinding.bind produces for activity_disclaimer, so the view should be
   * that layout's root.
   */
  @Deprecated
  public static ActivityDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDisclaimerBinding)bind(component, view, R.layout.activity_disclaimer);
  }
}
