/*
 * Declares the typed binding for the city picker layout, exposing its IndexableLayout, root
 * LinearLayout and TitleBar as final fields. It keeps an optional SettingsViewModel2 whose setter
 * ActivityCityPickerBindingImpl supplies. Every inflate overload ends in inflateInternal with
 * R.layout.activity_city_picker. bind goes through ViewDataBinding.bind with that id, which
 * reaches DataBinderMapperImpl.getDataBinder to construct the implementation.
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
import com.hjq.bar.TitleBar;

import unnamed.SettingsViewModel2;

public abstract class ActivityCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only by setViewModel in the subclass, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected SettingsViewModel2 mViewModel;

  public ActivityCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexableLayout, LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel2 viewModel);

  @Nullable
  public SettingsViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root, which may be null.
   */
  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so layout parameters a parent would give are not
   * applied.
   */
  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root tagged layout/activity_city_picker_0, since getDataBinder matches
   * that tag before it creates the implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityPickerBinding)bind(component, view, R.layout.activity_city_picker);
  }
}
