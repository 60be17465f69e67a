/*
 * Declares the typed binding base for the activity_garage_detail2 layout: it exposes five of the
 * layout's views as final fields and holds the GarageDetail2ViewModel that drives them. The
 * inflate and bind factories all end in ViewDataBinding with this layout id, using the
 * DataBindingUtil default component unless one is passed. A concrete subclass maps the views into
 * the constructor and implements setViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;
import com.hjq.bar.TitleBar;

import unnamed.GarageDetail2ViewModel;

public abstract class ActivityGarageDetail2Binding extends ViewDataBinding {
  /**
   * Layout views handed in by the subclass constructor from its mapped view array; each is
   * assigned once and never reassigned.
   */
  public final FontTextView displaTitle;

  public final CircleImageView garageIcon;

  public final LinearLayout mainContentBody;

  public final RecyclerView modifiedRecyclerview;

  public final TitleBar titleBar;

  /**
   * Written only by the subclass setViewModel, which also schedules a rebind; getViewModel returns
   * it as is, so it is null until a view model is set.
   */
  @Bindable
  protected GarageDetail2ViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass tracks and reports through
   * onFieldChange.
   */
  public ActivityGarageDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView displaTitle, CircleImageView garageIcon, LinearLayout mainContentBody,
      RecyclerView modifiedRecyclerview, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displaTitle = displaTitle;
    this.garageIcon = garageIcon;
    this.mainContentBody = mainContentBody;
    this.modifiedRecyclerview = modifiedRecyclerview;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(GarageDetail2ViewModel viewModel);

  public GarageDetail2ViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityGarageDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view itself.
   */
  public static ActivityGarageDetail2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageDetail2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGarageDetail2Binding>inflateInternal(inflater, R.layout.activity_garage_detail2, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityGarageDetail2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityGarageDetail2Binding>inflateInternal(inflater, R.layout.activity_garage_detail2, null, false, component);
  }

  public static ActivityGarageDetail2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGarageDetail2Binding bind(View view, Object component) {
    return (ActivityGarageDetail2Binding)bind(component, view, R.layout.activity_garage_detail2);
  }
}
