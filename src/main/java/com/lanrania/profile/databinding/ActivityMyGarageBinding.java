/*
 * Declares the typed binding base for the activity_my_garage layout, exposing mainBody and
 * titleBar and holding a GarageViewModel. All inflate and bind factories end in ViewDataBinding
 * with this layout id, using the DataBindingUtil default component unless one is passed.
 * setViewModel is left abstract for a concrete binding to implement.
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

import unnamed.GarageViewModel;

public abstract class ActivityMyGarageBinding extends ViewDataBinding {
  public final LinearLayout mainBody;

  public final TitleBar titleBar;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected GarageViewModel mViewModel;

  /**
   * Takes the already-mapped views; _localFieldCount sizes the observable slots the concrete
   * binding may watch.
   */
  public ActivityMyGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(GarageViewModel viewModel);

  public GarageViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityMyGarageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view.
   */
  public static ActivityMyGarageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGarageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMyGarageBinding>inflateInternal(inflater, R.layout.activity_my_garage, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityMyGarageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMyGarageBinding>inflateInternal(inflater, R.layout.activity_my_garage, null, false, component);
  }

  public static ActivityMyGarageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGarageBinding bind(View view, Object component) {
    // Binds a view already inflated from activity_my_garage; the cast narrows the base-class
    // result.
    return (ActivityMyGarageBinding)bind(component, view, R.layout.activity_my_garage);
  }
}
