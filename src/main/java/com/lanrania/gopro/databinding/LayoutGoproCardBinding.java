/*
 * View binding for the layout_gopro_card layout. The root view is itself exposed as goproCard, and
 * six children are resolved by id: the fps text, the logo, a padding view, the record dot, the
 * record layout and the record time. inflate builds the tree unattached, attaches it to the parent
 * if asked, and then calls bind. bind casts the root first, then looks the ids up in order. The
 * first one missing is reported by resource name through BindingErrors.fail.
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

public final class LayoutGoproCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Set in bind to the root view itself, so it is the same object that getRoot() returns.
   */
  public final ConstraintLayout goproCard;

  public final TextView goproFps;

  public final ImageView goproLogo;

  /**
   * A plain View, so no widget-specific methods are exposed for it.
   */
  public final View goproPadding;

  public final ImageView goproRecordDot;

  public final ConstraintLayout goproRecordLayout;

  public final TextView goproRecordTime;

  private LayoutGoproCardBinding(ConstraintLayout rootView,
      ConstraintLayout goproCard, TextView goproFps, ImageView goproLogo,
      View goproPadding, ImageView goproRecordDot,
      ConstraintLayout goproRecordLayout, TextView goproRecordTime) {
    this.rootView = rootView;
    this.goproCard = goproCard;
    this.goproFps = goproFps;
    this.goproLogo = goproLogo;
    this.goproPadding = goproPadding;
    this.goproRecordDot = goproRecordDot;
    this.goproRecordLayout = goproRecordLayout;
    this.goproRecordTime = goproRecordTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutGoproCardBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  public static LayoutGoproCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card root. inflate with attach set to true
    // would return the parent.
    View root = inflater.inflate(R.layout.layout_gopro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutGoproCardBinding bind(View rootView) {
    // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
    // ClassCastException instead of reaching the missing-id report.
    ConstraintLayout goproCard = (ConstraintLayout) rootView;

    int id;
    // The first failed lookup breaks out with id set to that child. For example, a missing
    // gopro_record_dot after fps, logo and padding were found is the one reported.
    missingId: {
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

      id = R.id.gopro_padding;
      View goproPadding = ViewBindings.findChildViewById(rootView, id);
      if (goproPadding == null) {
        break missingId;
      }

      id = R.id.gopro_record_dot;
      ImageView goproRecordDot = ViewBindings.findChildViewById(rootView, id);
      if (goproRecordDot == null) {
        break missingId;
      }

      id = R.id.gopro_record_layout;
      ConstraintLayout goproRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (goproRecordLayout == null) {
        break missingId;
      }

      id = R.id.gopro_record_time;
      TextView goproRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (goproRecordTime == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as goproCard.
      return new LayoutGoproCardBinding((ConstraintLayout) rootView, goproCard, goproFps, goproLogo,
          goproPadding, goproRecordDot, goproRecordLayout, goproRecordTime);
    }
    // Reached only through a break, so id is the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
