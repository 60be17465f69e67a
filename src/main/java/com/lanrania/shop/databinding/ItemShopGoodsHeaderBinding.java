/*
 * Holds the views of the item_shop_goods_header layout: a SquareCardView root and one Banner
 * inside it. inflate builds the view tree without attaching it, attaches it itself if asked, and
 * calls bind. bind looks up the banner by id and builds the holder, or reports the missing id and
 * returns null.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.shop.R;
import com.lanrania.shop.widgets.SquareCardView;
import com.youth.banner.Banner;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemShopGoodsHeaderBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type is narrowed to SquareCardView.
   */
  @NonNull
  private final SquareCardView rootView;

  @NonNull
  public final Banner bannerPhotos;

  private ItemShopGoodsHeaderBinding(@NonNull SquareCardView rootView,
      @NonNull Banner bannerPhotos) {
    this.rootView = rootView;
    this.bannerPhotos = bannerPhotos;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent, while parent still supplies layout parameters. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_goods_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopGoodsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the code breaks out with id still holding the missing view's ID. That ID
    // is named in the report, and the method throws.
    missingId: {
      id = R.id.banner_photos;
      // findChildViewById searches the descendants of rootView for id and gives null when no view
      // matches.
      Banner bannerPhotos = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerPhotos == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SquareCardView; any other view throws
      // ClassCastException here.
      return new ItemShopGoodsHeaderBinding((SquareCardView) rootView, bannerPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
