/*
 * View binding for the layout_gopro_fps layout. It exposes a close icon and a RecyclerView list.
 * inflate builds the layout without attaching it, attaches it by hand if asked, and then passes
 * the root to bind. bind resolves the close icon first and then the list. It fails on the first
 * one missing, naming it by resource name through BindingErrors.fail.
 */
package com.lanrania.gopro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.gopro.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutGoproFpsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView goproFpsClose;

  public final RecyclerView goproFpsList;

  private LayoutGoproFpsBinding(ConstraintLayout rootView,
      ImageView goproFpsClose, RecyclerView goproFpsList) {
    this.rootView = rootView;
    this.goproFpsClose = goproFpsClose;
    this.goproFpsList = goproFpsList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutGoproFpsBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  public static LayoutGoproFpsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, if wanted, gets the view through addView below, so
    // bind sees the inflated root.
    View root = inflater.inflate(R.layout.layout_gopro_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGoproFpsBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out with id left at the missing view. For example, if the list is
    // missing after the close icon was found, gopro_fps_list is reported.
    missingId: {
      id = R.id.gopro_fps_close;
      ImageView goproFpsClose = ViewBindings.findChildViewById(rootView, id);
      if (goproFpsClose == null) {
        break missingId;
      }

      id = R.id.gopro_fps_list;
      RecyclerView goproFpsList = ViewBindings.findChildViewById(rootView, id);
      if (goproFpsList == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new LayoutGoproFpsBinding((ConstraintLayout) rootView, goproFpsClose, goproFpsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
