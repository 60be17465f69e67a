/*
 * Binds the country picker layout: a LinearLayout root and one IndexableLayout child, typed by the
 * class imported from the base widgets indexablerv package. bind finds that child by id and reuses
 * the root as mainBody. If the child is absent, its resource name is passed to BindingErrors.fail.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanrania.shop.R;
import com.lanrania.base.widgets.indexablerv.IndexableLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_shop_country_pick. IndexableLayout here is the
 * com.lanrania.shop.widgets.indexablerv class, not the base-widgets class used by
 * ActivityPickContactBinding, so the layout must name this one.
 */
public final class ActivityShopCountryPickBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IndexableLayout indexableLayout;

  public final LinearLayout mainBody;

  private ActivityShopCountryPickBinding(LinearLayout rootView, IndexableLayout indexableLayout,
      LinearLayout mainBody) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.mainBody = mainBody;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopCountryPickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopCountryPickBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root. Attaching is left to
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_country_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopCountryPickBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      // The root serves as mainBody because findChildViewById only searches below it. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout mainBody = (LinearLayout) rootView;

      return new ActivityShopCountryPickBinding((LinearLayout) rootView, indexableLayout, mainBody);
    }
    // Only reached when indexableLayout is missing, so the reported name always ends with
    // id/indexableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
