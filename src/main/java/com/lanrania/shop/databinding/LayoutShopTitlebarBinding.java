/*
 * Wraps the layout_shop_titlebar layout: a LinearLayout root that serves as mainTitleBar, plus six
 * child views. inflate builds the tree detached, attaches it to parent on request, and calls bind.
 * bind looks up the children one by one, keeping the current id in a local, and builds the binding
 * only if all six are found. Otherwise it reports the first missing id and returns null.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShopTitlebarBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the same object as mainTitleBar.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id: it is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout mainTitleBar;

  @NonNull
  public final ImageView shopCarImg;

  @NonNull
  public final FontTextView shopCarMarker;

  @NonNull
  public final ImageView shopChangeCountryImg;

  @NonNull
  public final TextView shopCountryTv;

  @NonNull
  public final FontTextView shopFt;

  @NonNull
  public final ImageView shopOrderImg;

  private LayoutShopTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainTitleBar, @NonNull ImageView shopCarImg,
      @NonNull FontTextView shopCarMarker, @NonNull ImageView shopChangeCountryImg,
      @NonNull TextView shopCountryTv, @NonNull FontTextView shopFt,
      @NonNull ImageView shopOrderImg) {
    this.rootView = rootView;
    this.mainTitleBar = mainTitleBar;
    this.shopCarImg = shopCarImg;
    this.shopCarMarker = shopCarMarker;
    this.shopChangeCountryImg = shopChangeCountryImg;
    this.shopCountryTv = shopCountryTv;
    this.shopFt = shopFt;
    this.shopOrderImg = shopOrderImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if shopCarImg and
    // shop_car_marker are found but shopChangeCountryImg is not, the block exits with id holding
    // R.id.shopChangeCountryImg, and the last three views are never searched.
    missingId: {
      // The cast needs a LinearLayout root; any other type throws ClassCastException before any
      // lookup runs.
      LinearLayout mainTitleBar = (LinearLayout) rootView;
      id = R.id.shopCarImg;
      // findChildViewById searches the descendants of rootView and gives null when none has this
      // id.
      ImageView shopCarImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopCarImg == null) {
        break missingId;
      }
      id = R.id.shop_car_marker;
      FontTextView shopCarMarker = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (shopCarMarker == null) {
        break missingId;
      }
      id = R.id.shopChangeCountryImg;
      ImageView shopChangeCountryImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopChangeCountryImg == null) {
        break missingId;
      }
      id = R.id.shopCountryTv;
      TextView shopCountryTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopCountryTv == null) {
        break missingId;
      }
      id = R.id.shopFt;
      FontTextView shopFt = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (shopFt == null) {
        break missingId;
      }
      id = R.id.shopOrderImg;
      ImageView shopOrderImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shopOrderImg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every argument is non-null.
      return new LayoutShopTitlebarBinding((LinearLayout) rootView, mainTitleBar, shopCarImg,
          shopCarMarker, shopChangeCountryImg, shopCountryTv, shopFt, shopOrderImg);
    }
    // getResourceName returns the full name, for example "com.lanrania.shop:id/shopFt", which
    // makes the report identify the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Null comes back to the caller when a view is missing.
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
