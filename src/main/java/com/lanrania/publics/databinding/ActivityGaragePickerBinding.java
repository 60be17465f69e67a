/*
 * Declares the typed binding for the garage picker layout, exposing only its root LinearLayout and
 * TitleBar as final fields. It keeps an optional GarageSelectViewModel whose setter a subclass
 * must provide. Every inflate overload ends in inflateInternal with
 * R.layout.activity_garage_picker. bind hands that id to ViewDataBinding.bind, which reaches
 * DataBinderMapperImpl.getDataBinder; that method checks the root tag and creates
 * ActivityGaragePickerBindingImpl.
 */
package com.lanrania.publics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.publics.R;
import com.hjq.bar.TitleBar;

import unnamed.GarageSelectViewModel;

public abstract class ActivityGaragePickerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only through setViewModel in a subclass, so getViewModel returns null until one is
   * set.
   */
  @Bindable
  protected GarageSelectViewModel mViewModel;

  public ActivityGaragePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable GarageSelectViewModel viewModel);

  @Nullable
  public GarageSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static ActivityGaragePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent or attaching, so parent-supplied layout parameters are not
   * applied.
   */
  @NonNull
  public static ActivityGaragePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGaragePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGaragePickerBinding>inflateInternal(inflater, R.layout.activity_garage_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGaragePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGaragePickerBinding>inflateInternal(inflater, R.layout.activity_garage_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGaragePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root tagged layout/activity_garage_picker_0, the tag getDataBinder checks
   * before building the implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityGaragePickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGaragePickerBinding)bind(component, view, R.layout.activity_garage_picker);
  }
}
