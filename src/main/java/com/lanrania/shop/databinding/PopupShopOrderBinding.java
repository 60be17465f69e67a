/*
 * Binds the views of the popup_shop_order layout to typed final fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up seventeen required child views by
 * resource ID, one after another. A single missing view ends the lookup and reports that view's
 * resource name through BindingErrors.fail. Otherwise the private constructor stores the root,
 * cast to FrameLayout, together with every view that was found.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupShopOrderBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned by getRoot as the FrameLayout that bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView emptyBody;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final CardView orderAddressBody;

  @NonNull
  public final ImageView orderBackBtn;

  @NonNull
  public final LinearLayout orderBottomBar;

  @NonNull
  public final LinearLayout orderContentBody;

  @NonNull
  public final TextView orderCountry;

  @NonNull
  public final TextView orderCoupon;

  @NonNull
  public final LinearLayout orderDiscountBody;

  @NonNull
  public final FontTextView orderPopupConfirm;

  /**
   * Only the view reference is held here; this class sets no adapter or items on the list.
   */
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final NestedScrollView orderScrollView;

  @NonNull
  public final TextView orderShippingMarker;

  @NonNull
  public final TextView orderShippingMarker2;

  @NonNull
  public final RelativeLayout orderTitleBar;

  @NonNull
  public final TextView orderTotalGoods;

  @NonNull
  public final TextView orderTotalPrice;

  /**
   * Private, so every instance comes from bind with all seventeen views already checked for null.
   */
  private PopupShopOrderBinding(@NonNull FrameLayout rootView, @NonNull CardView emptyBody,
      @NonNull ImageView loadingImg, @NonNull CardView orderAddressBody,
      @NonNull ImageView orderBackBtn, @NonNull LinearLayout orderBottomBar,
      @NonNull LinearLayout orderContentBody, @NonNull TextView orderCountry,
      @NonNull TextView orderCoupon, @NonNull LinearLayout orderDiscountBody,
      @NonNull FontTextView orderPopupConfirm, @NonNull RecyclerView orderRecyclerView,
      @NonNull NestedScrollView orderScrollView, @NonNull TextView orderShippingMarker,
      @NonNull TextView orderShippingMarker2, @NonNull RelativeLayout orderTitleBar,
      @NonNull TextView orderTotalGoods, @NonNull TextView orderTotalPrice) {
    this.rootView = rootView;
    this.emptyBody = emptyBody;
    this.loadingImg = loadingImg;
    this.orderAddressBody = orderAddressBody;
    this.orderBackBtn = orderBackBtn;
    this.orderBottomBar = orderBottomBar;
    this.orderContentBody = orderContentBody;
    this.orderCountry = orderCountry;
    this.orderCoupon = orderCoupon;
    this.orderDiscountBody = orderDiscountBody;
    this.orderPopupConfirm = orderPopupConfirm;
    this.orderRecyclerView = orderRecyclerView;
    this.orderScrollView = orderScrollView;
    this.orderShippingMarker = orderShippingMarker;
    this.orderShippingMarker2 = orderShippingMarker2;
    this.orderTitleBar = orderTitleBar;
    this.orderTotalGoods = orderTotalGoods;
    this.orderTotalPrice = orderTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters from the XML are dropped and the caller
    // must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root. Attaching is always
    // done separately below, so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.popup_shop_order, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShopOrderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the ID of the first view that was not found.
    int id;
    missingId: {
      // IDs are checked in this order, and only the first one missing is reported. For example, if
      // both loadingImg and orderTotalPrice are absent, the message names loadingImg alone.
      id = R.id.emptyBody;
      // Each cast throws ClassCastException if the layout declares a different view class under
      // the ID, so the field types must match the layout.
      CardView emptyBody = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (emptyBody == null) {
        break missingId;
      }

      id = R.id.loadingImg;
      ImageView loadingImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.orderAddressBody;
      CardView orderAddressBody = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (orderAddressBody == null) {
        break missingId;
      }

      id = R.id.orderBackBtn;
      ImageView orderBackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderBackBtn == null) {
        break missingId;
      }

      id = R.id.orderBottomBar;
      LinearLayout orderBottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderBottomBar == null) {
        break missingId;
      }

      // This resource ID is order_content_body, spelled with underscores unlike its neighbours.
      // Renaming the field or the layout ID must keep this lookup in step with the XML.
      id = R.id.order_content_body;
      LinearLayout orderContentBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderContentBody == null) {
        break missingId;
      }

      id = R.id.orderCountry;
      TextView orderCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCountry == null) {
        break missingId;
      }

      id = R.id.orderCoupon;
      TextView orderCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCoupon == null) {
        break missingId;
      }

      id = R.id.orderDiscountBody;
      LinearLayout orderDiscountBody = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderDiscountBody == null) {
        break missingId;
      }

      id = R.id.orderPopupConfirm;
      FontTextView orderPopupConfirm = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPopupConfirm == null) {
        break missingId;
      }

      id = R.id.orderRecyclerView;
      RecyclerView orderRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderScrollView;
      NestedScrollView orderScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      id = R.id.orderShippingMarker;
      TextView orderShippingMarker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderShippingMarker == null) {
        break missingId;
      }

      id = R.id.orderShippingMarker2;
      TextView orderShippingMarker2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderShippingMarker2 == null) {
        break missingId;
      }

      id = R.id.orderTitleBar;
      RelativeLayout orderTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderTitleBar == null) {
        break missingId;
      }

      id = R.id.orderTotalGoods;
      TextView orderTotalGoods = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTotalGoods == null) {
        break missingId;
      }

      id = R.id.orderTotalPrice;
      TextView orderTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null views.
      return new PopupShopOrderBinding((FrameLayout) rootView, emptyBody, loadingImg,
          orderAddressBody, orderBackBtn, orderBottomBar, orderContentBody, orderCountry,
          orderCoupon, orderDiscountBody, orderPopupConfirm, orderRecyclerView, orderScrollView,
          orderShippingMarker, orderShippingMarker2, orderTitleBar, orderTotalGoods, orderTotalPrice);
    }
    // Runs only after a break, so id holds the ID of the view that could not be found. It is
    // converted to its full resource name so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
