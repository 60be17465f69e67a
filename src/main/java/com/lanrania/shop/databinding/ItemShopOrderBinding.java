/*
 * Exposes the six views of the item_shop_order layout, an ImageView and five FontTextViews, as
 * public final fields that the constructor assigns once. The inflate and bind overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.item_shop_order to ViewDataBinding. ItemShopOrderBindingImpl is the subclass
 * that supplies the views.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

public abstract class ItemShopOrderBinding extends ViewDataBinding {

  public final FontTextView itemOrderGoodsNum;

  public final ImageView itemOrderImage;

  public final FontTextView itemOrderNum;

  public final FontTextView itemOrderPrice;

  public final FontTextView itemOrderTime;

  public final FontTextView itemOrderTitle;

  /**
   * ItemShopOrderBindingImpl passes 0 for _localFieldCount. Fields keep exactly the views passed,
   * including null.
   */
  public ItemShopOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemOrderGoodsNum, ImageView itemOrderImage, FontTextView itemOrderNum,
      FontTextView itemOrderPrice, FontTextView itemOrderTime, FontTextView itemOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOrderGoodsNum = itemOrderGoodsNum;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderNum = itemOrderNum;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderTime = itemOrderTime;
    this.itemOrderTitle = itemOrderTitle;
  }

  /**
   * Adds the default component. root supplies layout parameters, and it is also the parent when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View view) {
    // The view is bound against R.layout.item_shop_order by the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument removes the need for a cast on the result.
    return ViewDataBinding.<ItemShopOrderBinding>inflateInternal(inflater, R.layout.item_shop_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemShopOrderBinding>inflateInternal(inflater, R.layout.item_shop_order, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type.
    return (ItemShopOrderBinding)bind(component, view, R.layout.item_shop_order);
  }
}
