/*
 * Binds the activity_lite_lap_file_list layout to typed fields. Its root LinearLayout holds a
 * title bar with back and delete-all icons, and a storage panel with a progress bar, a mask image
 * and text labels. It also holds a RecyclerView inside a FrameLayout and two further text labels.
 * The inflate overloads create the tree and hand its root to bind. bind resolves all twelve child
 * IDs in sequence and gives up on the first absent one. The finished object exposes every view as
 * a final public field, plus the root through getRoot.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.lite.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiteLapFileListBinding implements ViewBinding {
  /**
   * The same LinearLayout instance is also stored in main.
   */
  private final LinearLayout rootView;

  public final ImageView back;

  public final ConstraintLayout clStorage;

  public final ImageView ivDeleteAll;

  public final LinearLayout main;

  public final ProgressBar pbStorage;

  public final ImageView pbStorageMask;

  public final RecyclerView recyclerView;

  public final FrameLayout shadowLayout;

  public final ConstraintLayout titleBar;

  public final TextView tvMiss;

  public final TextView tvMissTitle;

  public final TextView tvStorage;

  public final TextView tvStorageTitle;

  private ActivityLiteLapFileListBinding(LinearLayout rootView, ImageView back,
      ConstraintLayout clStorage, ImageView ivDeleteAll,
      LinearLayout main, ProgressBar pbStorage,
      ImageView pbStorageMask, RecyclerView recyclerView,
      FrameLayout shadowLayout, ConstraintLayout titleBar,
      TextView tvMiss, TextView tvMissTitle, TextView tvStorage,
      TextView tvStorageTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clStorage = clStorage;
    this.ivDeleteAll = ivDeleteAll;
    this.main = main;
    this.pbStorage = pbStorage;
    this.pbStorageMask = pbStorageMask;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.titleBar = titleBar;
    this.tvMiss = tvMiss;
    this.tvMissTitle = tvMissTitle;
    this.tvStorage = tvStorage;
    this.tvStorageTitle = tvStorageTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLiteLapFileListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLiteLapFileListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is attached by addView
    // below, and only when attachToParent is true, so inflate(inflater) yields a detached tree.
    View root = inflater.inflate(R.layout.activity_lite_lap_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiteLapFileListBinding bind(View rootView) {
    int id;
    // Lookups run in the order written. If several views are absent, only the first one reached is
    // reported, because id keeps the value it had when the break was taken.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself. It returns null if
      // rootView is not a ViewGroup or holds no view with this ID.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clStorage;
      ConstraintLayout clStorage = ViewBindings.findChildViewById(rootView, id);
      if (clStorage == null) {
        break missingId;
      }

      id = R.id.ivDeleteAll;
      ImageView ivDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAll == null) {
        break missingId;
      }

      // main is the root, which carries that ID itself. The cast throws ClassCastException if the
      // root is another type, but only after back, clStorage and ivDeleteAll were found.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pbStorage;
      ProgressBar pbStorage = ViewBindings.findChildViewById(rootView, id);
      if (pbStorage == null) {
        break missingId;
      }

      id = R.id.pbStorageMask;
      ImageView pbStorageMask = ViewBindings.findChildViewById(rootView, id);
      if (pbStorageMask == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      FrameLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvMiss;
      TextView tvMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvMiss == null) {
        break missingId;
      }

      id = R.id.tvMissTitle;
      TextView tvMissTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMissTitle == null) {
        break missingId;
      }

      id = R.id.tvStorage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tvStorageTitle;
      TextView tvStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTitle == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded, so no field of the binding is null.
      return new ActivityLiteLapFileListBinding((LinearLayout) rootView, back, clStorage,
          ivDeleteAll, main, pbStorage, pbStorageMask, recyclerView, shadowLayout, titleBar, tvMiss,
          tvMissTitle, tvStorage, tvStorageTitle);
    }
    // getResourceName gives the full package:id/name form, which makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // Returned only if report does not throw, so callers of bind or inflate must be ready for
    // null.
    return null;
  }
}
