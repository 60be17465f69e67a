/*
 * Binds the order confirmation layout. Its ConstraintLayout root holds plain EditText inputs for
 * first and last name, phone, two address lines and zip, plus a SwitchCompat, a LinearLayout row,
 * a confirm button and two cards. inflate inflates the layout and passes its root to bind. bind
 * resolves the twelve children one after another and builds the binding only once all are found.
 * The first absent id is reported through BindingErrors.fail, and the children after it are not
 * searched. No field here aliases the root.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopConfirmOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView infoBody;

  /**
   * A plain EditText rather than the FontEditView used in the commodity order layout, so the
   * layout must declare this view with a class assignable to EditText.
   */
  public final EditText orderAddress1;

  public final EditText orderAddress2;

  public final FontTextView orderAddressAdd;

  public final TextView orderBtnConfirm;

  public final EditText orderFirstName;

  public final EditText orderLastName;

  public final EditText orderPhone;

  public final LinearLayout orderSelectAdd;

  /**
   * A view with this id must be a SwitchCompat; the lookup's generic cast fails at the assignment
   * in bind otherwise.
   */
  public final SwitchCompat orderSwitchDefault;

  public final EditText orderZip;

  public final CardView priceBody;

  /**
   * Five parameters share the EditText type and are passed positionally by bind. Swapping, say,
   * orderAddress1 and orderAddress2 or the two name fields would compile and silently bind the
   * wrong inputs.
   */
  private ActivityShopConfirmOrderBinding(ConstraintLayout rootView, CardView infoBody,
      EditText orderAddress1, EditText orderAddress2, FontTextView orderAddressAdd,
      TextView orderBtnConfirm, EditText orderFirstName, EditText orderLastName,
      EditText orderPhone, LinearLayout orderSelectAdd, SwitchCompat orderSwitchDefault,
      EditText orderZip, CardView priceBody) {
    this.rootView = rootView;
    this.infoBody = infoBody;
    this.orderAddress1 = orderAddress1;
    this.orderAddress2 = orderAddress2;
    this.orderAddressAdd = orderAddressAdd;
    this.orderBtnConfirm = orderBtnConfirm;
    this.orderFirstName = orderFirstName;
    this.orderLastName = orderLastName;
    this.orderPhone = orderPhone;
    this.orderSelectAdd = orderSelectAdd;
    this.orderSwitchDefault = orderSwitchDefault;
    this.orderZip = orderZip;
    this.priceBody = priceBody;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityShopConfirmOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. parent is
    // used for layout params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_shop_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order; id is set before each one, so a break leaves it naming the child
   * that failed.
   */
  public static ActivityShopConfirmOrderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.infoBody;
      // findChildViewById returns null when rootView is not a ViewGroup, so a non-container root
      // fails at this first lookup and is reported as infoBody.
      CardView infoBody = ViewBindings.findChildViewById(rootView, id);
      if (infoBody == null) {
        break missingId;
      }

      id = R.id.order_address1;
      EditText orderAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress1 == null) {
        break missingId;
      }

      id = R.id.order_address2;
      EditText orderAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress2 == null) {
        break missingId;
      }

      id = R.id.order_address_add;
      FontTextView orderAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressAdd == null) {
        break missingId;
      }

      id = R.id.order_btn_confirm;
      TextView orderBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnConfirm == null) {
        break missingId;
      }

      id = R.id.order_first_name;
      EditText orderFirstName = ViewBindings.findChildViewById(rootView, id);
      if (orderFirstName == null) {
        break missingId;
      }

      id = R.id.order_last_name;
      EditText orderLastName = ViewBindings.findChildViewById(rootView, id);
      if (orderLastName == null) {
        break missingId;
      }

      id = R.id.order_phone;
      EditText orderPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderPhone == null) {
        break missingId;
      }

      id = R.id.order_select_add;
      LinearLayout orderSelectAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderSelectAdd == null) {
        break missingId;
      }

      id = R.id.order_switch_default;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // SwitchCompat throws ClassCastException rather than taking the missing-id path.
      SwitchCompat orderSwitchDefault = ViewBindings.findChildViewById(rootView, id);
      if (orderSwitchDefault == null) {
        break missingId;
      }

      id = R.id.order_zip;
      EditText orderZip = ViewBindings.findChildViewById(rootView, id);
      if (orderZip == null) {
        break missingId;
      }

      id = R.id.priceBody;
      CardView priceBody = ViewBindings.findChildViewById(rootView, id);
      if (priceBody == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all twelve lookups succeed. A root
      // of another type throws ClassCastException.
      return new ActivityShopConfirmOrderBinding((ConstraintLayout) rootView, infoBody,
          orderAddress1, orderAddress2, orderAddressAdd, orderBtnConfirm, orderFirstName,
          orderLastName, orderPhone, orderSelectAdd, orderSwitchDefault, orderZip, priceBody);
    }
    // For example, if order_zip is absent, id equals R.id.order_zip at the break, the message ends
    // with id/order_zip, and priceBody is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
