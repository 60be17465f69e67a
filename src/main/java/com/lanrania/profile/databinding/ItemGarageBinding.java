/*
 * Declares the typed binding for the garage list row. It holds final references to the row's seven
 * views and the bound GarageItemViewModel, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_garage layout, and every
 * bind overload ends in ViewDataBinding.bind with that layout. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel,
 * while getViewModel only returns the stored field.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;

import unnamed.GarageItemViewModel;

public abstract class ItemGarageBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel and at each rebind; it
   * stays null until a model is set.
   */
  @Bindable
  protected GarageItemViewModel mViewModel;

  public final RelativeLayout itemBody;

  public final ImageView itemGarageIcon;

  public final FontTextView itemGarageModel;

  public final FontTextView itemGarageName;

  public final ImageView itemGarageSelect;

  public final FontTextView itemGarageVin;

  public final ImageView rightImageView;

  /**
   * Only stores the views the subclass has already located; _localFieldCount goes straight to
   * ViewDataBinding, and the implementation passes 6, one per observable field it can register.
   */
  public ItemGarageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemBody, ImageView itemGarageIcon, FontTextView itemGarageModel,
      FontTextView itemGarageName, ImageView itemGarageSelect, FontTextView itemGarageVin,
      ImageView rightImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemGarageIcon = itemGarageIcon;
    this.itemGarageModel = itemGarageModel;
    this.itemGarageName = itemGarageName;
    this.itemGarageSelect = itemGarageSelect;
    this.itemGarageVin = itemGarageVin;
    this.rightImageView = rightImageView;
  }

  @NonNull
  public static ItemGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as for LayoutInflater.inflate, and component is handed
    // to the binding created for the item_garage layout.
    return ViewDataBinding.<ItemGarageBinding>inflateInternal(inflater, R.layout.item_garage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGarageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemGarageBinding>inflateInternal(inflater, R.layout.item_garage, null, false, component);
  }

  public static ItemGarageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGarageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists instead of inflating one; the cast expects that view to
    // come from the item_garage layout.
    return (ItemGarageBinding)bind(component, view, R.layout.item_garage);
  }

  /**
   * The implementation stores the model, sets its view-model dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable GarageItemViewModel viewModel);

  @Nullable
  public GarageItemViewModel getViewModel() {
    return mViewModel;
  }
}
