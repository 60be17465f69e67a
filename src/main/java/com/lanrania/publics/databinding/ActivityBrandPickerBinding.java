/*
 * Declares the typed binding for the brand picker layout, exposing its IndexableLayout, root
 * LinearLayout and TitleBar as final fields. It holds an optional CarBrandPresenter and leaves
 * setViewModel to ActivityBrandPickerBindingImpl. Every inflate overload ends in inflateInternal
 * with R.layout.activity_brand_picker. bind passes the same layout id to ViewDataBinding.bind,
 * which reaches DataBinderMapperImpl.getDataBinder to build the implementation.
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

import unnamed.CarBrandPresenter;

public abstract class ActivityBrandPickerBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written only by setViewModel in the subclass, so getViewModel returns null until a presenter
   * is set.
   */
  @Bindable
  protected CarBrandPresenter mViewModel;

  public ActivityBrandPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexableLayout, LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexableLayout = indexableLayout;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable CarBrandPresenter viewModel);

  @Nullable
  public CarBrandPresenter getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root may be null, and attachToRoot decides whether the
   * inflated view is added to it.
   */
  @NonNull
  public static ActivityBrandPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters that a parent would supply
   * are not applied.
   */
  @NonNull
  public static ActivityBrandPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandPickerBinding>inflateInternal(inflater, R.layout.activity_brand_picker, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBrandPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandPickerBinding>inflateInternal(inflater, R.layout.activity_brand_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root carrying the tag layout/activity_brand_picker_0, which getDataBinder
   * checks before building the implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityBrandPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrandPickerBinding)bind(component, view, R.layout.activity_brand_picker);
  }
}
