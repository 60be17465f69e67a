/*
 * Declares the typed binding for the garage detail header. It holds final references to the title
 * text, the drivetrain RadioGroup and the icon, plus the bound GarageDetailHeadViewModel. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_garage_detail_head layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). setViewModel is left to a subclass, and getViewModel
 * returns whatever that subclass stored in mViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;

import unnamed.GarageDetailHeadViewModel;

public abstract class ItemGarageDetailHeadBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected GarageDetailHeadViewModel mViewModel;

  public final FontTextView displaTitle;

  public final RadioGroup drivetrainRG;

  public final ImageView garageIcon;

  /**
   * Only stores the three views the caller has already found; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ItemGarageDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView displaTitle, RadioGroup drivetrainRG, ImageView garageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displaTitle = displaTitle;
    this.drivetrainRG = drivetrainRG;
    this.garageIcon = garageIcon;
  }

  @NonNull
  public static ItemGarageDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGarageDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGarageDetailHeadBinding>inflateInternal(inflater, R.layout.item_garage_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGarageDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGarageDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the header's root has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemGarageDetailHeadBinding>inflateInternal(inflater, R.layout.item_garage_detail_head, null, false, component);
  }

  public static ItemGarageDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGarageDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists instead of inflating one; the cast assumes the view was
    // inflated from item_garage_detail_head.
    return (ItemGarageDetailHeadBinding)bind(component, view, R.layout.item_garage_detail_head);
  }

  public abstract void setViewModel(@Nullable GarageDetailHeadViewModel viewModel);

  @Nullable
  public GarageDetailHeadViewModel getViewModel() {
    return mViewModel;
  }
}
