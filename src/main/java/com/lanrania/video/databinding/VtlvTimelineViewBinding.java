/*
 * Binds a layout whose root is a ConstraintLayout to typed fields: two LinearLayouts, several
 * ConstraintLayouts, a FrameLayout and two ImageViews. The inflate overloads create the layout and
 * pass it to bind. bind looks up ten descendants one after another and returns the holder only
 * when every one is present. The first lookup that fails stops the search and its resource name is
 * reported instead, so the views after it are not checked.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.video.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VtlvTimelineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout vtlvFrames;

  @NonNull
  public final LinearLayout vtlvFramesAcc;

  @NonNull
  public final ConstraintLayout vtlvMask;

  @NonNull
  public final ConstraintLayout vtlvMaskWhite;

  @NonNull
  public final ConstraintLayout vtlvRange;

  @NonNull
  public final FrameLayout vtlvRangeCenter;

  @NonNull
  public final ConstraintLayout vtlvRangeLeft;

  @NonNull
  public final ImageView vtlvRangeLeftBar;

  @NonNull
  public final ConstraintLayout vtlvRangeRight;

  @NonNull
  public final ImageView vtlvRangeRightBar;

  /**
   * vtlvTimelineBody is never looked up; bind sets it to the root, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final ConstraintLayout vtlvTimelineBody;

  private VtlvTimelineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout vtlvFrames, @NonNull LinearLayout vtlvFramesAcc,
      @NonNull ConstraintLayout vtlvMask, @NonNull ConstraintLayout vtlvMaskWhite,
      @NonNull ConstraintLayout vtlvRange, @NonNull FrameLayout vtlvRangeCenter,
      @NonNull ConstraintLayout vtlvRangeLeft, @NonNull ImageView vtlvRangeLeftBar,
      @NonNull ConstraintLayout vtlvRangeRight, @NonNull ImageView vtlvRangeRightBar,
      @NonNull ConstraintLayout vtlvTimelineBody) {
    this.rootView = rootView;
    this.vtlvFrames = vtlvFrames;
    this.vtlvFramesAcc = vtlvFramesAcc;
    this.vtlvMask = vtlvMask;
    this.vtlvMaskWhite = vtlvMaskWhite;
    this.vtlvRange = vtlvRange;
    this.vtlvRangeCenter = vtlvRangeCenter;
    this.vtlvRangeLeft = vtlvRangeLeft;
    this.vtlvRangeLeftBar = vtlvRangeLeftBar;
    this.vtlvRangeRight = vtlvRangeRight;
    this.vtlvRangeRightBar = vtlvRangeRightBar;
    this.vtlvTimelineBody = vtlvTimelineBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtlvTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtlvTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.vtlv_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtlvTimelineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves the failing view's ID for the
      // report. This order decides which view is named when several are absent.
      id = R.id.vtlv_frames;
      LinearLayout vtlvFrames = ViewBindings.findChildViewById(rootView, id);
      if (vtlvFrames == null) {
        break missingId;
      }

      id = R.id.vtlv_frames_acc;
      LinearLayout vtlvFramesAcc = ViewBindings.findChildViewById(rootView, id);
      if (vtlvFramesAcc == null) {
        break missingId;
      }

      id = R.id.vtlv_mask;
      ConstraintLayout vtlvMask = ViewBindings.findChildViewById(rootView, id);
      if (vtlvMask == null) {
        break missingId;
      }

      id = R.id.vtlv_mask_white;
      ConstraintLayout vtlvMaskWhite = ViewBindings.findChildViewById(rootView, id);
      if (vtlvMaskWhite == null) {
        break missingId;
      }

      id = R.id.vtlv_range;
      ConstraintLayout vtlvRange = ViewBindings.findChildViewById(rootView, id);
      if (vtlvRange == null) {
        break missingId;
      }

      id = R.id.vtlv_range_center;
      FrameLayout vtlvRangeCenter = ViewBindings.findChildViewById(rootView, id);
      if (vtlvRangeCenter == null) {
        break missingId;
      }

      // Each side is bound as a container plus a separate bar ImageView, so the layout must
      // provide all four IDs.
      id = R.id.vtlv_range_left;
      ConstraintLayout vtlvRangeLeft = ViewBindings.findChildViewById(rootView, id);
      if (vtlvRangeLeft == null) {
        break missingId;
      }

      id = R.id.vtlv_range_left_bar;
      ImageView vtlvRangeLeftBar = ViewBindings.findChildViewById(rootView, id);
      if (vtlvRangeLeftBar == null) {
        break missingId;
      }

      id = R.id.vtlv_range_right;
      ConstraintLayout vtlvRangeRight = ViewBindings.findChildViewById(rootView, id);
      if (vtlvRangeRight == null) {
        break missingId;
      }

      id = R.id.vtlv_range_right_bar;
      ImageView vtlvRangeRightBar = ViewBindings.findChildViewById(rootView, id);
      if (vtlvRangeRightBar == null) {
        break missingId;
      }

      // The root is cast twice, once for the body field and once for rootView. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      ConstraintLayout vtlvTimelineBody = (ConstraintLayout) rootView;

      return new VtlvTimelineViewBinding((ConstraintLayout) rootView, vtlvFrames, vtlvFramesAcc,
          vtlvMask, vtlvMaskWhite, vtlvRange, vtlvRangeCenter, vtlvRangeLeft, vtlvRangeLeftBar,
          vtlvRangeRight, vtlvRangeRightBar, vtlvTimelineBody);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. This point
    // is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
