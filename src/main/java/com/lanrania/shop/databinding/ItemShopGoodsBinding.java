/*
 * Exposes the eleven views of the item_shop_goods layout as public final fields, which the
 * constructor sets once and nothing reassigns. Instances come from the static inflate and bind
 * methods. Each overload without a component passes DataBindingUtil's default component to the
 * deprecated overload of the same shape, and that overload hands R.layout.item_shop_goods to
 * ViewDataBinding to inflate or bind. ItemShopGoodsBindingImpl passes the views in through the
 * constructor.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

public abstract class ItemShopGoodsBinding extends ViewDataBinding {

  public final RelativeLayout itemGoodsBody;

  public final FontTextView itemGoodsDec;

  public final ImageView itemGoodsHot;

  public final ImageView itemGoodsImage;

  public final FontTextView itemGoodsPriceNew;

  public final FontTextView itemGoodsPriceOld;

  public final FontTextView itemGoodsPriceUnit;

  public final FontTextView itemGoodsTagHot;

  public final FontTextView itemGoodsTagNew;

  public final FontTextView itemGoodsTitle;

  public final LinearLayout tagBody;

  /**
   * _localFieldCount goes straight to the base class, and ItemShopGoodsBindingImpl passes 0. Each
   * view is stored exactly as passed, so a null argument leaves that field null for the life of
   * the binding.
   */
  public ItemShopGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemGoodsBody, FontTextView itemGoodsDec, ImageView itemGoodsHot,
      ImageView itemGoodsImage, FontTextView itemGoodsPriceNew, FontTextView itemGoodsPriceOld,
      FontTextView itemGoodsPriceUnit, FontTextView itemGoodsTagHot, FontTextView itemGoodsTagNew,
      FontTextView itemGoodsTitle, LinearLayout tagBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGoodsBody = itemGoodsBody;
    this.itemGoodsDec = itemGoodsDec;
    this.itemGoodsHot = itemGoodsHot;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsPriceNew = itemGoodsPriceNew;
    this.itemGoodsPriceOld = itemGoodsPriceOld;
    this.itemGoodsPriceUnit = itemGoodsPriceUnit;
    this.itemGoodsTagHot = itemGoodsTagHot;
    this.itemGoodsTagNew = itemGoodsTagNew;
    this.itemGoodsTitle = itemGoodsTitle;
    this.tagBody = tagBody;
  }

  /**
   * Forwards to the four-argument overload with the default component. root supplies layout
   * parameters, and when attachToRoot is true it also becomes the parent of the inflated view.
   */
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root gets no parent-derived layout parameters until the
   * caller adds it to a ViewGroup.
   */
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return an ItemShopGoodsBinding directly, so
    // this method needs no cast, unlike bind below.
    return ViewDataBinding.<ItemShopGoodsBinding>inflateInternal(inflater, R.layout.item_shop_goods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches what the one-argument inflate promises its
    // callers.
    return ViewDataBinding.<ItemShopGoodsBinding>inflateInternal(inflater, R.layout.item_shop_goods, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShopGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (ItemShopGoodsBinding)bind(component, view, R.layout.item_shop_goods);
  }
}
