/*
 * Abstract binding for the public_item_garage row layout. It exposes the row's views as public
 * final fields and holds the bindable GarageItemViewModel2, leaving setViewModel to
 * PublicItemGarageBindingImpl. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.public_item_garage, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lanrania.publics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.publics.R;

import unnamed.GarageItemViewModel2;

public abstract class PublicItemGarageBinding extends ViewDataBinding {

  //variables
  @Bindable
  protected GarageItemViewModel2 mViewModel;
  //views
  public final View clickAreaLeft;
  /**
   * clickAreaRight, like clickAreaLeft, is a plain View that the Impl uses only as a click target:
   * selectCommand goes here and toggleCommand goes on clickAreaLeft.
   */
  public final View clickAreaRight;
  public final ImageView itemArrow;
  public final ConstraintLayout itemBody;
  public final LinearLayout itemContent;
  public final TextView itemGarageCheck;
  public final ImageView itemGarageIcon;
  public final FontTextView itemGarageModel;
  public final FontTextView itemGarageName;
  public final FontTextView itemGarageVin;

  public PublicItemGarageBinding(Object bindingComponent, View root, int localFieldCount,
      final View clickAreaLeft, final View clickAreaRight, final ImageView itemArrow,
      final ConstraintLayout itemBody, final LinearLayout itemContent,
      final TextView itemGarageCheck, final ImageView itemGarageIcon,
      final FontTextView itemGarageModel, final FontTextView itemGarageName,
      final FontTextView itemGarageVin) {
    // The subclass hands in the views from its mapBindings array; localFieldCount sets how many
    // observables it can register, which is 5 for PublicItemGarageBindingImpl.
    super(bindingComponent, root, localFieldCount);
    this.clickAreaLeft = clickAreaLeft;
    this.clickAreaRight = clickAreaRight;
    this.itemArrow = itemArrow;
    this.itemBody = itemBody;
    this.itemContent = itemContent;
    this.itemGarageCheck = itemGarageCheck;
    this.itemGarageIcon = itemGarageIcon;
    this.itemGarageModel = itemGarageModel;
    this.itemGarageName = itemGarageName;
    this.itemGarageVin = itemGarageVin;
  }


  /**
   * The implementation stores the view model in mViewModel, marks its dirty bit and requests a
   * rebind; views are updated later in executeBindings, not here.
   */
  public abstract void setViewModel(GarageItemViewModel2 viewModel);

  //variables getter & setter
  public GarageItemViewModel2 getViewModel() {
    // Returns the last value given to setViewModel, or null before the first call.
    return this.mViewModel;
  }


  //init
  public static PublicItemGarageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PublicItemGarageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicItemGarageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PublicItemGarageBinding>inflateInternal(inflater, R.layout.public_item_garage, root,
        attachToRoot, bindingComponent);
  }

  @Deprecated
  public static PublicItemGarageBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the row comes back detached and its root
    // layout params are not resolved against a parent.
    return ViewDataBinding.<PublicItemGarageBinding>inflateInternal(inflater, R.layout.public_item_garage, null, false, bindingComponent);
  }

  @Deprecated
  public static PublicItemGarageBinding bind(View view, Object bindingComponent) {
    return (PublicItemGarageBinding)bind(bindingComponent, view, R.layout.public_item_garage);
  }

  public static PublicItemGarageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
