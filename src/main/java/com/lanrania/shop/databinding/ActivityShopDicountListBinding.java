/*
 * Binds the discount list layout: a RelativeLayout root that is also exposed as mainBody, an apply
 * button, an empty-state text and a RecyclerView. inflate inflates the layout and passes the root
 * to bind. bind resolves the children in field order and builds the binding only when every lookup
 * succeeds. The first missing id goes to BindingErrors.fail.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityShopDicountListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView discountApplyBtn;

  public final TextView emptyBody;

  public final RelativeLayout mainBody;

  public final RecyclerView mainRecyclerview;

  private ActivityShopDicountListBinding(RelativeLayout rootView, TextView discountApplyBtn,
      TextView emptyBody, RelativeLayout mainBody, RecyclerView mainRecyclerview) {
    this.rootView = rootView;
    this.discountApplyBtn = discountApplyBtn;
    this.emptyBody = emptyBody;
    this.mainBody = mainBody;
    this.mainRecyclerview = mainRecyclerview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityShopDicountListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopDicountListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_shop_dicount_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each lookup so the error path after the block can name the one that
   * failed.
   */
  public static ActivityShopDicountListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.discountApplyBtn;
      TextView discountApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountApplyBtn == null) {
        break missingId;
      }

      id = R.id.emptyBody;
      TextView emptyBody = ViewBindings.findChildViewById(rootView, id);
      if (emptyBody == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, after emptyBody. A root that is not a
      // RelativeLayout therefore throws ClassCastException before mainRecyclerview is searched.
      // findChildViewById never returns the root itself, which is why mainBody is cast rather than
      // looked up.
      RelativeLayout mainBody = (RelativeLayout) rootView;

      id = R.id.mainRecyclerview;
      RecyclerView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      return new ActivityShopDicountListBinding((RelativeLayout) rootView, discountApplyBtn,
          emptyBody, mainBody, mainRecyclerview);
    }
    // For example, if mainRecyclerview is absent, id equals R.id.mainRecyclerview at the break and
    // the message ends with id/mainRecyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
