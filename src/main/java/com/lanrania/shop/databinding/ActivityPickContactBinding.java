/*
 * Binds the contact picker layout, whose LinearLayout root holds one IndexableLayout imported from
 * the base widgets indexablerv package. bind finds that single child by id and reuses the root
 * itself as mainBody. If the child is absent, its resource name goes to BindingErrors.fail and no
 * binding is built.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanrania.base.widgets.indexablerv.IndexableLayout;
import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.activity_pick_contact. IndexableLayout here is the
 * com.lanrania.base.widgets.indexablerv class, not the shop-package class used by
 * ActivityShopCountryPickBinding, so the layout must name this one.
 */
public final class ActivityPickContactBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final IndexableLayout indexableLayout;

  public final LinearLayout mainBody;

  private ActivityPickContactBinding(LinearLayout rootView, IndexableLayout indexableLayout,
      LinearLayout mainBody) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.mainBody = mainBody;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPickContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPickContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pick_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPickContactBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      // mainBody and rootView are the same object. findChildViewById never returns the root, so
      // the root is cast instead, which throws ClassCastException if it is not a LinearLayout.
      LinearLayout mainBody = (LinearLayout) rootView;

      return new ActivityPickContactBinding((LinearLayout) rootView, indexableLayout, mainBody);
    }
    // Only reached when indexableLayout was not found; id still holds R.id.indexableLayout, so the
    // message ends with id/indexableLayout.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
