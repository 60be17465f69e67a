/*
 * View binding for the item_gopro_search layout. It holds the connected and connecting icons, the
 * fps text, the logo and the name text. inflate always builds the view tree without attaching it,
 * then calls bind. bind resolves the five children by id in a fixed order and stops at the first
 * one missing. Only when all five are found does it construct the binding, with the root cast to
 * ConstraintLayout.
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

public final class ItemGoproSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView goproConnected;

  public final ImageView goproConnecting;

  public final TextView goproFps;

  public final ImageView goproLogo;

  public final TextView goproName;

  private ItemGoproSearchBinding(ConstraintLayout rootView,
      ImageView goproConnected, ImageView goproConnecting,
      TextView goproFps, ImageView goproLogo, TextView goproName) {
    this.rootView = rootView;
    this.goproConnected = goproConnected;
    this.goproConnecting = goproConnecting;
    this.goproFps = goproFps;
    this.goproLogo = goproLogo;
    this.goproName = goproName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGoproSearchBinding inflate(LayoutInflater inflater) {
    // Parent-less inflation, so the root's layout attributes do not become layout params.
    return inflate(inflater, null, false);
  }

  public static ItemGoproSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching
    // separately keeps bind working on that root, not on the parent.
    View root = inflater.inflate(R.layout.item_gopro_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoproSearchBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id left at that child. For example, if gopro_fps is
    // missing, the connected and connecting lookups have already succeeded and the error names
    // gopro_fps.
    missingId: {
      id = R.id.gopro_connected;
      ImageView goproConnected = ViewBindings.findChildViewById(rootView, id);
      if (goproConnected == null) {
        break missingId;
      }

      id = R.id.gopro_connecting;
      ImageView goproConnecting = ViewBindings.findChildViewById(rootView, id);
      if (goproConnecting == null) {
        break missingId;
      }

      id = R.id.gopro_fps;
      TextView goproFps = ViewBindings.findChildViewById(rootView, id);
      if (goproFps == null) {
        break missingId;
      }

      id = R.id.gopro_logo;
      ImageView goproLogo = ViewBindings.findChildViewById(rootView, id);
      if (goproLogo == null) {
        break missingId;
      }

      id = R.id.gopro_name;
      TextView goproName = ViewBindings.findChildViewById(rootView, id);
      if (goproName == null) {
        break missingId;
      }

      // All five children were found, so the binding is built. The root is cast to
      // ConstraintLayout, which the layout must use.
      return new ItemGoproSearchBinding((ConstraintLayout) rootView, goproConnected, goproConnecting,
          goproFps, goproLogo, goproName);
    }
    // Reached only through a break, so id is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
