/*
 * Binds the commodity order layout into one object whose public final fields give typed access to
 * its children, so callers don't repeat findViewById calls. Callers either use an inflate
 * overload, which inflates the layout and ends in bind, or pass an already inflated root straight
 * to bind. bind looks up each required child in a fixed order and runs the private constructor
 * only when every lookup succeeds. The first absent child stops the search, and its resource name
 * is passed to BindingErrors.fail. The root must be a LinearLayout, and the same object is also
 * exposed as mainBody.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;
import com.lanrania.base.widgets.FontEditView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommodityOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is stored in mainBody as
   * well.
   */
  private final LinearLayout rootView;

  public final CardView addressBody;

  public final CardView detailBody;

  public final CardView invoiceBody;

  /**
   * Not looked up by id: bind casts the root to LinearLayout and stores it here, so this is the
   * same view getRoot returns.
   */
  public final LinearLayout mainBody;

  public final TextView orderBtnBuy;

  public final FontEditView orderCoupon;

  public final FontTextView orderCouponTitle;

  public final ImageView orderGoodsIcon;

  public final FontTextView orderGoodsName;

  public final FontTextView orderGoodsNum;

  public final FontTextView orderGoodsPrice;

  public final FontTextView orderGoodsTag;

  public final FontEditView orderInvoice;

  public final FontTextView orderInvoiceTitle;

  public final FontEditView orderNotes;

  public final FontTextView orderNotesTitle;

  public final FontTextView orderPidPrice;

  public final FontEditView orderPriceCoupon;

  public final FontTextView orderPriceCouponPrice;

  public final FontTextView orderPriceCouponTitle;

  public final FontTextView orderTobePidPrice;

  public final FontTextView orderTobePidTitle;

  public final FontTextView orderTotalPrice;

  public final FontTextView orderTotalPriceTitle;

  public final CardView priceBody;

  public final CardView tobePidBody;

  /**
   * Only bind calls this private constructor, and only after every looked-up argument came back
   * non-null, so each public field holds a real view for the life of the binding.
   */
  private ActivityCommodityOrderBinding(LinearLayout rootView, CardView addressBody,
      CardView detailBody, CardView invoiceBody, LinearLayout mainBody, TextView orderBtnBuy,
      FontEditView orderCoupon, FontTextView orderCouponTitle, ImageView orderGoodsIcon,
      FontTextView orderGoodsName, FontTextView orderGoodsNum, FontTextView orderGoodsPrice,
      FontTextView orderGoodsTag, FontEditView orderInvoice, FontTextView orderInvoiceTitle,
      FontEditView orderNotes, FontTextView orderNotesTitle, FontTextView orderPidPrice,
      FontEditView orderPriceCoupon, FontTextView orderPriceCouponPrice,
      FontTextView orderPriceCouponTitle, FontTextView orderTobePidPrice,
      FontTextView orderTobePidTitle, FontTextView orderTotalPrice,
      FontTextView orderTotalPriceTitle, CardView priceBody, CardView tobePidBody) {
    this.rootView = rootView;
    this.addressBody = addressBody;
    this.detailBody = detailBody;
    this.invoiceBody = invoiceBody;
    this.mainBody = mainBody;
    this.orderBtnBuy = orderBtnBuy;
    this.orderCoupon = orderCoupon;
    this.orderCouponTitle = orderCouponTitle;
    this.orderGoodsIcon = orderGoodsIcon;
    this.orderGoodsName = orderGoodsName;
    this.orderGoodsNum = orderGoodsNum;
    this.orderGoodsPrice = orderGoodsPrice;
    this.orderGoodsTag = orderGoodsTag;
    this.orderInvoice = orderInvoice;
    this.orderInvoiceTitle = orderInvoiceTitle;
    this.orderNotes = orderNotes;
    this.orderNotesTitle = orderNotesTitle;
    this.orderPidPrice = orderPidPrice;
    this.orderPriceCoupon = orderPriceCoupon;
    this.orderPriceCouponPrice = orderPriceCouponPrice;
    this.orderPriceCouponTitle = orderPriceCouponTitle;
    this.orderTobePidPrice = orderTobePidPrice;
    this.orderTobePidTitle = orderTobePidTitle;
    this.orderTotalPrice = orderTotalPrice;
    this.orderTotalPriceTitle = orderTotalPriceTitle;
    this.priceBody = priceBody;
    this.tobePidBody = tobePidBody;
  }

  /**
   * Narrows the View declared by ViewBinding to LinearLayout, so callers can use the root's layout
   * methods without a cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater applies none of the
   * root's layout_ attributes, and the view is left unattached for the caller to place, for
   * example with setContentView(binding.getRoot()).
   */
  public static ActivityCommodityOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent but always passes attachToRoot false. The root still gets layout
   * params generated by parent, and the inflater returns the layout's own root rather than parent,
   * which is what bind expects. Attaching happens here by addView only when attachToParent is
   * true, and in that case parent must not be null or addView throws a NullPointerException.
   */
  public static ActivityCommodityOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children of rootView by id in field order. The labeled block missingId lets any
   * failed lookup jump past the constructor call to the error code. id is assigned before each
   * lookup, so after a jump it still holds the id that failed.
   */
  public static ActivityCommodityOrderBinding bind(View rootView) {
    // Declared outside the block so the error path after it can read the last id tried.
    int id;
    missingId: {
      id = R.id.addressBody;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when rootView is not a ViewGroup. A bare View passed as the root therefore fails at
      // this first lookup, with addressBody reported.
      CardView addressBody = ViewBindings.findChildViewById(rootView, id);
      if (addressBody == null) {
        break missingId;
      }

      id = R.id.detailBody;
      CardView detailBody = ViewBindings.findChildViewById(rootView, id);
      if (detailBody == null) {
        break missingId;
      }

      id = R.id.invoiceBody;
      CardView invoiceBody = ViewBindings.findChildViewById(rootView, id);
      if (invoiceBody == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never returns
      // rootView itself. A root that is not a LinearLayout throws ClassCastException here, before
      // orderBtnBuy or any later child is checked.
      LinearLayout mainBody = (LinearLayout) rootView;

      id = R.id.order_btn_buy;
      TextView orderBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnBuy == null) {
        break missingId;
      }

      id = R.id.order_coupon;
      // The lookup is generic, so the cast to FontEditView happens at this assignment. A view with
      // this id but of another class throws ClassCastException instead of taking the missing-id
      // path.
      FontEditView orderCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderCoupon == null) {
        break missingId;
      }

      id = R.id.order_coupon_title;
      FontTextView orderCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCouponTitle == null) {
        break missingId;
      }

      id = R.id.order_goods_icon;
      ImageView orderGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsIcon == null) {
        break missingId;
      }

      id = R.id.order_goods_name;
      FontTextView orderGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsName == null) {
        break missingId;
      }

      id = R.id.order_goods_num;
      FontTextView orderGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsNum == null) {
        break missingId;
      }

      id = R.id.order_goods_price;
      FontTextView orderGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsPrice == null) {
        break missingId;
      }

      id = R.id.order_goods_tag;
      FontTextView orderGoodsTag = ViewBindings.findChildViewById(rootView, id);
      if (orderGoodsTag == null) {
        break missingId;
      }

      id = R.id.order_invoice;
      FontEditView orderInvoice = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoice == null) {
        break missingId;
      }

      id = R.id.order_invoice_title;
      FontTextView orderInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.order_notes;
      FontEditView orderNotes = ViewBindings.findChildViewById(rootView, id);
      if (orderNotes == null) {
        break missingId;
      }

      id = R.id.order_notes_title;
      FontTextView orderNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNotesTitle == null) {
        break missingId;
      }

      id = R.id.order_pid_price;
      FontTextView orderPidPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPidPrice == null) {
        break missingId;
      }

      id = R.id.order_price_coupon;
      FontEditView orderPriceCoupon = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceCoupon == null) {
        break missingId;
      }

      id = R.id.order_price_coupon_price;
      FontTextView orderPriceCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceCouponPrice == null) {
        break missingId;
      }

      id = R.id.order_price_coupon_title;
      FontTextView orderPriceCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPriceCouponTitle == null) {
        break missingId;
      }

      id = R.id.order_tobe_pid_price;
      FontTextView orderTobePidPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTobePidPrice == null) {
        break missingId;
      }

      id = R.id.order_tobe_pid_title;
      FontTextView orderTobePidTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTobePidTitle == null) {
        break missingId;
      }

      id = R.id.order_total_price;
      FontTextView orderTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPrice == null) {
        break missingId;
      }

      id = R.id.order_total_price_title;
      FontTextView orderTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.priceBody;
      CardView priceBody = ViewBindings.findChildViewById(rootView, id);
      if (priceBody == null) {
        break missingId;
      }

      id = R.id.tobePidBody;
      CardView tobePidBody = ViewBindings.findChildViewById(rootView, id);
      if (tobePidBody == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. Arguments are positional and most
      // share the FontTextView type, so a swapped pair here would still compile but bind the wrong
      // views to those fields.
      return new ActivityCommodityOrderBinding((LinearLayout) rootView, addressBody, detailBody,
          invoiceBody, mainBody, orderBtnBuy, orderCoupon, orderCouponTitle, orderGoodsIcon,
          orderGoodsName, orderGoodsNum, orderGoodsPrice, orderGoodsTag, orderInvoice,
          orderInvoiceTitle, orderNotes, orderNotesTitle, orderPidPrice, orderPriceCoupon,
          orderPriceCouponPrice, orderPriceCouponTitle, orderTobePidPrice, orderTobePidTitle,
          orderTotalPrice, orderTotalPriceTitle, priceBody, tobePidBody);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    // getResourceName returns the full package:type/entry form, so a missing order_coupon yields a
    // message ending in id/order_coupon, and order_coupon_title and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // The method must yield a value after the fail call. A caller receives null only if
    // BindingErrors.fail returns normally.
    return null;
  }
}
