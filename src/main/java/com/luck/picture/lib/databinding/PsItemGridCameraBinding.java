/*
 * Binds the ps_item_grid_camera layout: inflate creates the SquareRelativeLayout tree, and bind
 * resolves its single required child, tvCamera. If that child is absent, bind reports its resource
 * name instead of returning an instance.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.BindingErrors;

public final class PsItemGridCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCamera;

  private PsItemGridCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull MediumBoldTextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves layout params against parent without attaching; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is needed, so a break here always leaves id equal to R.id.tvCamera.
      id = R.id.tvCamera;
      MediumBoldTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a SquareRelativeLayout.
      return new PsItemGridCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
