/*
 * Declares the typed binding base for the activity_garage_detail layout, exposing its mainBody and
 * titleBar views and holding the GarageEditViewModel that feeds it. The inflate and bind factories
 * all end in ViewDataBinding with this layout id, using the DataBindingUtil default component
 * unless one is passed. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

import unnamed.GarageEditViewModel;

public abstract class ActivityGarageDetailBinding extends ViewDataBinding {
  /**
   * Views from the subclass's mapped array, assigned once in the constructor.
   */
  public final LinearLayout mainBody;

  public final TitleBar titleBar;

  /**
   * Null until setViewModel runs; getViewModel returns the field with no default.
   */
  @Bindable
  protected GarageEditViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the subclass can watch.
   */
  public ActivityGarageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(GarageEditViewModel viewModel);

  public GarageEditViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityGarageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the caller adds the root view.
   */
  public static ActivityGarageDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGarageDetailBinding>inflateInternal(inflater, R.layout.activity_garage_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGarageDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGarageDetailBinding>inflateInternal(inflater, R.layout.activity_garage_detail, null, false, component);
  }

  public static ActivityGarageDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageDetailBinding bind(View view, Object component) {
    return (ActivityGarageDetailBinding)bind(component, view, R.layout.activity_garage_detail);
  }
}
