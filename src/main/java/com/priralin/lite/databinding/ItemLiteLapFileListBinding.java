/*
 * Holds typed references to the views of the item_lite_lap_file_list layout so callers can reach
 * them without their own id lookups. Either inflate overload creates the layout and hands the root
 * to bind, or a caller passes an already-inflated root straight to bind. bind resolves the eight
 * child ids in a fixed order and builds an instance only when all of them are found. Every field
 * is final and set once in the private constructor, so an instance stays tied to one view tree.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralin.lite.R;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import unnamed.BindingErrors;

public final class ItemLiteLapFileListBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot returns it so callers can place the
   * whole item in a parent or list.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemBody;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final SwipeToActionLayout swipeToActionLayout;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileId;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemLiteLapFileListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemBody, @NonNull ImageView ivDownload,
      @NonNull ProgressBar pbDownload, @NonNull SwipeToActionLayout swipeToActionLayout,
      @NonNull TextView tvDownload, @NonNull TextView tvFileId, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.itemBody = itemBody;
    this.ivDownload = ivDownload;
    this.pbDownload = pbDownload;
    this.swipeToActionLayout = swipeToActionLayout;
    this.tvDownload = tvDownload;
    this.tvFileId = tvFileId;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteLapFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteLapFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The layout is
    // always inflated detached, and attaching is done by hand below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.item_lite_lap_file_list, parent, false);
    // If attachToParent is true and parent is null, parent.addView fails, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteLapFileListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before checking the result, so a break leaves id naming the first
    // view not found. For example, with itemBody present and ivDownload absent, id ends as
    // R.id.ivDownload and the later six ids are never searched.
    missingId: {
      id = R.id.itemBody;
      ConstraintLayout itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.swipeToActionLayout;
      SwipeToActionLayout swipeToActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToActionLayout == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFileId;
      TextView tvFileId = ViewBindings.findChildViewById(rootView, id);
      if (tvFileId == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, which keeps the @NonNull fields true; the
      // cast requires the root to be a ConstraintLayout.
      return new ItemLiteLapFileListBinding((ConstraintLayout) rootView, itemBody, ivDownload,
          pbDownload, swipeToActionLayout, tvDownload, tvFileId, tvFileName, tvFileSize);
    }
    // Turns the numeric id into its resource name, so the failure message names the view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
