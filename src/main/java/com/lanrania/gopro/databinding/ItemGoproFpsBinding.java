/*
 * View binding for the item_gopro_fps layout. It inflates the layout and resolves the name text
 * and the select image by id into final fields. bind looks the ids up in order and stops at the
 * first one missing, reporting its resource name through BindingErrors.fail.
 */
package com.lanrania.gopro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.gopro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGoproFpsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView goproName;

  public final ImageView goproSelect;

  private ItemGoproFpsBinding(ConstraintLayout rootView, TextView goproName,
      ImageView goproSelect) {
    this.rootView = rootView;
    this.goproName = goproName;
    this.goproSelect = goproSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGoproFpsBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  public static ItemGoproFpsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by hand below. Passing true would make
    // inflate return the parent, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.item_gopro_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoproFpsBinding bind(View rootView) {
    int id;
    // The labelled block is left with break as soon as a lookup fails, and id then holds the id of
    // the missing view.
    missingId: {
      id = R.id.gopro_name;
      TextView goproName = ViewBindings.findChildViewById(rootView, id);
      if (goproName == null) {
        break missingId;
      }

      id = R.id.gopro_select;
      ImageView goproSelect = ViewBindings.findChildViewById(rootView, id);
      if (goproSelect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemGoproFpsBinding((ConstraintLayout) rootView, goproName, goproSelect);
    }
    // The resource name makes the failure message readable instead of showing a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
