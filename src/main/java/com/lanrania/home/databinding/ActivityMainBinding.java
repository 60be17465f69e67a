/*
 * Exposes the mainBody, pagerBottomTab and relNew views of activity_main and holds a
 * MainViewModel. Every inflate and bind overload ends in ViewDataBinding, which builds the
 * concrete binding through the module's mapper by layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.home.R;
import com.lanrania.home.ui.viewmodel.MainViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Typed holder for the views of activity_main, as the data-binding compiler writes it.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View mainBody;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  @NonNull
  public final RelativeLayout relNew;

  /**
   * Read through getViewModel. Subclasses store it in setViewModel.
   */
  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mainBody, PageNavigationView pagerBottomTab, RelativeLayout relNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.pagerBottomTab = pagerBottomTab;
    this.relNew = relNew;
  }

  /**
   * The concrete binding decides what happens on assignment; ActivityMainBindingImpl only stores
   * the value.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and binds its root. The layout id lets the
    // mapper choose ActivityMainBindingImpl, provided the root carries the tag
    // layout/activity_main_0.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // There is no NonNull here: the mapper returns null for a view whose tag is missing or is not
    // layout/activity_main_0, and the cast then yields null.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
