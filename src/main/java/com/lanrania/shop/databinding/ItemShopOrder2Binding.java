/*
 * Exposes the eight views of the item_shop_order2 layout, among them a SwipeActionView and a
 * CardView, as public final fields that the constructor sets once. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those hand
 * R.layout.item_shop_order2 to ViewDataBinding, which inflates the layout or binds an existing
 * view. ItemShopOrder2BindingImpl supplies the views through the constructor.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

import me.thanel.swipeactionview.SwipeActionView;

public abstract class ItemShopOrder2Binding extends ViewDataBinding {

  public final SwipeActionView itemBody;

  public final CardView itemOrderDelete;

  public final TextView itemOrderGoodsNum;

  public final TextView itemOrderGoodsNum2;

  public final ImageView itemOrderImage;

  public final TextView itemOrderPrice;

  public final TextView itemOrderTitle;

  public final FontTextView orderCornerMarker;

  /**
   * ItemShopOrder2BindingImpl passes 0 for _localFieldCount. Every view argument is stored
   * unchanged, with no null check.
   */
  public ItemShopOrder2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeActionView itemBody, CardView itemOrderDelete, TextView itemOrderGoodsNum,
      TextView itemOrderGoodsNum2, ImageView itemOrderImage, TextView itemOrderPrice,
      TextView itemOrderTitle, FontTextView orderCornerMarker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemOrderDelete = itemOrderDelete;
    this.itemOrderGoodsNum = itemOrderGoodsNum;
    this.itemOrderGoodsNum2 = itemOrderGoodsNum2;
    this.itemOrderImage = itemOrderImage;
    this.itemOrderPrice = itemOrderPrice;
    this.itemOrderTitle = itemOrderTitle;
    this.orderCornerMarker = orderCornerMarker;
  }

  /**
   * Uses the default component. When attachToRoot is true, root becomes the parent of the inflated
   * view; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemShopOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemShopOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopOrder2Binding bind(@NonNull View view) {
    // view should be the root of an item_shop_order2 layout, because the deprecated overload binds
    // it against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument lets inflateInternal return this type with no cast.
    return ViewDataBinding.<ItemShopOrder2Binding>inflateInternal(inflater, R.layout.item_shop_order2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view.
    return ViewDataBinding.<ItemShopOrder2Binding>inflateInternal(inflater, R.layout.item_shop_order2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopOrder2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that the base bind returns.
    return (ItemShopOrder2Binding)bind(component, view, R.layout.item_shop_order2);
  }
}
