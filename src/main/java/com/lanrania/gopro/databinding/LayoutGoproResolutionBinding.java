/*
 * Wraps an inflated layout_gopro_resolution tree, whose root must be a ConstraintLayout, with its
 * close icon and its RecyclerView. inflate creates the tree without attaching it, adds it to the
 * parent only when asked, and passes the root to bind. bind finds both views by id.
 */
package com.lanrania.gopro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrania.gopro.R;
import unnamed.BindingErrors;

/**
 * View binding for layout_gopro_resolution: a close icon and the list of resolutions.
 */
public final class LayoutGoproResolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goproResolutionClose;

  @NonNull
  public final RecyclerView goproResolutionList;

  private LayoutGoproResolutionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goproResolutionClose, @NonNull RecyclerView goproResolutionList) {
    this.rootView = rootView;
    this.goproResolutionClose = goproResolutionClose;
    this.goproResolutionList = goproResolutionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoproResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoproResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens separately so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_gopro_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoproResolutionBinding bind(@NonNull View rootView) {
    int id;
    // The close icon is looked up first, so if both views are absent its id is the one reported.
    missingId: {
      id = R.id.gopro_resolution_close;
      ImageView goproResolutionClose = ViewBindings.findChildViewById(rootView, id);
      if (goproResolutionClose == null) {
        break missingId;
      }

      id = R.id.gopro_resolution_list;
      RecyclerView goproResolutionList = ViewBindings.findChildViewById(rootView, id);
      if (goproResolutionList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast even when both children were found.
      return new LayoutGoproResolutionBinding((ConstraintLayout) rootView, goproResolutionClose, goproResolutionList);
    }
    // id still holds the lookup that failed, which turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
