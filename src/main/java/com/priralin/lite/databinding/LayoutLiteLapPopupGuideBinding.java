/*
 * Gives typed access to the views of layout_lite_lap_popup_guide: a body container, a text view, a
 * plain border view, and the custom XfermodeMaskView and TriangleView. The inflate overloads build
 * the tree and pass its root to bind. bind resolves the five ids in a fixed order and builds the
 * binding only once every one is found; otherwise it reports the first missing id by resource
 * name.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralin.lite.R;
import com.priralin.lite.view.TriangleView;
import com.priralin.lite.view.XfermodeMaskView;

import unnamed.BindingErrors;

public final class LayoutLiteLapPopupGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final View vBorder;

  /**
   * Declared with the custom mask type, so bind fails with a cast error if the view under vMask is
   * not an XfermodeMaskView; the same holds for vTriangle and TriangleView.
   */
  @NonNull
  public final XfermodeMaskView vMask;

  @NonNull
  public final TriangleView vTriangle;

  private LayoutLiteLapPopupGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBody, @NonNull TextView tvGot, @NonNull View vBorder,
      @NonNull XfermodeMaskView vMask, @NonNull TriangleView vTriangle) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.tvGot = tvGot;
    this.vBorder = vBorder;
    this.vMask = vMask;
    this.vTriangle = vTriangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteLapPopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteLapPopupGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the parent only shapes layout params. A true attachToParent then
    // adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lite_lap_popup_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteLapPopupGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is clBody, tvGot, vBorder, vMask, vTriangle. Because id is set before each
    // check, a break leaves it on the first missing view: with clBody and tvGot present but
    // vBorder absent, the report names vBorder.
    missingId: {
      id = R.id.clBody;
      ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.tvGot;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vMask;
      XfermodeMaskView vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      id = R.id.vTriangle;
      TriangleView vTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vTriangle == null) {
        break missingId;
      }

      // Only reached with all five views non-null, and only valid when the root is a
      // ConstraintLayout.
      return new LayoutLiteLapPopupGuideBinding((ConstraintLayout) rootView, clBody, tvGot, vBorder,
          vMask, vTriangle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
