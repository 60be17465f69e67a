/*
 * Declares the typed binding for the country picker layout, with its IndexableLayout, root
 * LinearLayout and TitleBar as final fields. It also holds an optional CountryPickerViewModel
 * whose setter ActivityCountryPickerBindingImpl provides. Every inflate overload ends in
 * inflateInternal with R.layout.activity_country_picker. bind sends the same layout id to
 * ViewDataBinding.bind, and from there DataBinderMapperImpl.getDataBinder checks the root tag and
 * builds the implementation.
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

import com.lanrania.base.widgets.indexablerv.IndexableLayout;
import com.lanrania.publics.R;
import com.lanrania.publics.ui.viewmodel.CountryPickerViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityCountryPickerBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only by setViewModel in the subclass; getViewModel returns null until then.
   */
  @Bindable
  protected CountryPickerViewModel mViewModel;

  public ActivityCountryPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndexableLayout indexableLayout, LinearLayout mainBody,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CountryPickerViewModel viewModel);

  @Nullable
  public CountryPickerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and attachToRoot chooses whether the
   * inflated view joins it.
   */
  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached, so layout parameters from a parent are not applied
   * to the inflated root.
   */
  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryPickerBinding>inflateInternal(inflater, R.layout.activity_country_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryPickerBinding>inflateInternal(inflater, R.layout.activity_country_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view tagged layout/activity_country_picker_0, which getDataBinder compares
   * before building the implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityCountryPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountryPickerBinding)bind(component, view, R.layout.activity_country_picker);
  }
}
