/*
 * Binds the views of the popup_shop_buy layout to typed final fields so callers can reach them
 * without looking up IDs again. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up twelve required child views by resource ID in a fixed order and builds the
 * binding only when every one is found. If any view is missing, it stops at the first gap and
 * reports that view's resource name through BindingErrors.fail.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupShopBuyBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and exposed through getRoot with the
   * ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView popupBtnAddCar;

  @NonNull
  public final FontTextView popupBtnBuy;

  @NonNull
  public final FontTextView popupConventional;

  @NonNull
  public final ImageView popupImage;

  @NonNull
  public final FontTextView popupNum;

  @NonNull
  public final ImageView popupNumAdd;

  @NonNull
  public final ImageView popupNumCut;

  @NonNull
  public final FontTextView popupPrice;

  @NonNull
  public final FontTextView popupPriceOld;

  @NonNull
  public final FontTextView popupPriceUnit;

  @NonNull
  public final FontTextView popupPro;

  @NonNull
  public final FontTextView popupSelectName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PopupShopBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView popupBtnAddCar, @NonNull FontTextView popupBtnBuy,
      @NonNull FontTextView popupConventional, @NonNull ImageView popupImage,
      @NonNull FontTextView popupNum, @NonNull ImageView popupNumAdd,
      @NonNull ImageView popupNumCut, @NonNull FontTextView popupPrice,
      @NonNull FontTextView popupPriceOld, @NonNull FontTextView popupPriceUnit,
      @NonNull FontTextView popupPro, @NonNull FontTextView popupSelectName) {
    this.rootView = rootView;
    this.popupBtnAddCar = popupBtnAddCar;
    this.popupBtnBuy = popupBtnBuy;
    this.popupConventional = popupConventional;
    this.popupImage = popupImage;
    this.popupNum = popupNum;
    this.popupNumAdd = popupNumAdd;
    this.popupNumCut = popupNumCut;
    this.popupPrice = popupPrice;
    this.popupPriceOld = popupPriceOld;
    this.popupPriceUnit = popupPriceUnit;
    this.popupPro = popupPro;
    this.popupSelectName = popupSelectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the root's layout parameters and the caller must
    // add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here and is done by addView below, so bind always gets the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.popup_shop_buy, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these IDs, not only one created by inflate. The root itself
   * must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static PopupShopBuyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first view that was not found.
    int id;
    missingId: {
      // The resource IDs for the first two views are popup_btn_add_car and popup_btn_buy, which
      // differ from their field names, so a layout change must keep these exact IDs. Lookup order
      // decides which ID is reported: if both popup_btn_buy and popupPrice are absent, only
      // popup_btn_buy is named.
      id = R.id.popup_btn_add_car;
      // The cast throws ClassCastException if the layout puts a view of another type under this
      // ID.
      CardView popupBtnAddCar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (popupBtnAddCar == null) {
        break missingId;
      }

      id = R.id.popup_btn_buy;
      FontTextView popupBtnBuy = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupBtnBuy == null) {
        break missingId;
      }

      id = R.id.popupConventional;
      FontTextView popupConventional = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupConventional == null) {
        break missingId;
      }

      id = R.id.popupImage;
      ImageView popupImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupImage == null) {
        break missingId;
      }

      id = R.id.popupNum;
      FontTextView popupNum = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupNum == null) {
        break missingId;
      }

      id = R.id.popupNumAdd;
      ImageView popupNumAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupNumAdd == null) {
        break missingId;
      }

      id = R.id.popupNumCut;
      ImageView popupNumCut = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupNumCut == null) {
        break missingId;
      }

      id = R.id.popupPrice;
      FontTextView popupPrice = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupPrice == null) {
        break missingId;
      }

      id = R.id.popupPriceOld;
      FontTextView popupPriceOld = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupPriceOld == null) {
        break missingId;
      }

      id = R.id.popupPriceUnit;
      FontTextView popupPriceUnit = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupPriceUnit == null) {
        break missingId;
      }

      id = R.id.popupPro;
      FontTextView popupPro = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupPro == null) {
        break missingId;
      }

      id = R.id.popupSelectName;
      FontTextView popupSelectName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupSelectName == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new PopupShopBuyBinding((ConstraintLayout) rootView, popupBtnAddCar, popupBtnBuy,
          popupConventional, popupImage, popupNum, popupNumAdd, popupNumCut, popupPrice,
          popupPriceOld, popupPriceUnit, popupPro, popupSelectName);
    }
    // Runs only after a break, so id still holds the last ID assigned, which is the view that was
    // missing. Its numeric value is turned into a full resource name to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
