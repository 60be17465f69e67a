/*
 * Binds the item_shop_coupon layout: a CardView whose content includes a ConstraintLayout body and
 * seven TextViews for amount, amount unit, availability, check, lifespan, status and title.
 * inflate builds the view tree and calls bind. bind resolves all eight children by id in the order
 * the fields are declared and builds the holder only when every lookup succeeds. None of the
 * public fields is the root, which is reached only through getRoot.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShopCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponAmountUnit;

  @NonNull
  public final TextView couponAvailable;

  @NonNull
  public final ConstraintLayout couponBody;

  @NonNull
  public final TextView couponCheck;

  @NonNull
  public final TextView couponLifespan;

  /**
   * Declared as a TextView, so only TextView operations are available on it. The layout must put a
   * TextView or a subclass under this id.
   */
  @NonNull
  public final TextView couponStatusImg;

  @NonNull
  public final TextView couponTitleTv;

  private ItemShopCouponBinding(@NonNull CardView rootView, @NonNull TextView couponAmount,
      @NonNull TextView couponAmountUnit, @NonNull TextView couponAvailable,
      @NonNull ConstraintLayout couponBody, @NonNull TextView couponCheck,
      @NonNull TextView couponLifespan, @NonNull TextView couponStatusImg,
      @NonNull TextView couponTitleTv) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponAmountUnit = couponAmountUnit;
    this.couponAvailable = couponAvailable;
    this.couponBody = couponBody;
    this.couponCheck = couponCheck;
    this.couponLifespan = couponLifespan;
    this.couponStatusImg = couponStatusImg;
    this.couponTitleTv = couponTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. The root is attached by addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Eight lookups run in the order couponAmount, couponAmountUnit, couponAvailable,
      // couponBody, couponCheck, couponLifespan, couponStatusImg, couponTitleTv. With couponCheck
      // and couponTitleTv both absent, the block is left after four successes and couponCheck is
      // reported.
      id = R.id.couponAmount;
      TextView couponAmount = ViewBindings.findChildViewById(rootView, id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.couponAmountUnit;
      TextView couponAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountUnit == null) {
        break missingId;
      }

      id = R.id.couponAvailable;
      TextView couponAvailable = ViewBindings.findChildViewById(rootView, id);
      if (couponAvailable == null) {
        break missingId;
      }

      id = R.id.couponBody;
      // couponBody is found like any other child, below the CardView root. Each lookup searches
      // the root's whole subtree, so the other views may be nested inside this body.
      ConstraintLayout couponBody = ViewBindings.findChildViewById(rootView, id);
      if (couponBody == null) {
        break missingId;
      }

      id = R.id.couponCheck;
      TextView couponCheck = ViewBindings.findChildViewById(rootView, id);
      if (couponCheck == null) {
        break missingId;
      }

      id = R.id.couponLifespan;
      TextView couponLifespan = ViewBindings.findChildViewById(rootView, id);
      if (couponLifespan == null) {
        break missingId;
      }

      id = R.id.couponStatusImg;
      // findChildViewById returns its result typed to the declared variable. If the view under
      // this id is not a TextView, this assignment throws ClassCastException rather than reporting
      // a missing id.
      TextView couponStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusImg == null) {
        break missingId;
      }

      id = R.id.couponTitleTv;
      TextView couponTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleTv == null) {
        break missingId;
      }

      // The CardView cast runs last, so a root of another type surfaces only as
      // ClassCastException, and only after all eight children were found.
      return new ItemShopCouponBinding((CardView) rootView, couponAmount, couponAmountUnit,
          couponAvailable, couponBody, couponCheck, couponLifespan, couponStatusImg, couponTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
