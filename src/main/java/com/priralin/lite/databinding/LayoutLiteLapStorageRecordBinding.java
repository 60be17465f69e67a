/*
 * Binds layout_lite_lap_storage_record. It carries a record control made of a LinearLayout with
 * its own image and text, a download image, a suspend image, a storage ProgressBar with a separate
 * ImageView, a FrameLayout and three text views. inflate creates the tree and defers to bind,
 * which resolves the eleven ids one after another. The binding is built only when none is missing;
 * otherwise the first absent id is reported by resource name. All fields are final, so one
 * instance stays tied to one inflated tree.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralin.lite.R;

import unnamed.BindingErrors;

public final class LayoutLiteLapStorageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout rather than a Button. btnRecordImg and btnRecordText are separate fields, and
   * they are looked up from the root rather than from this layout.
   */
  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final ImageView btnRecordImg;

  @NonNull
  public final TextView btnRecordText;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivRecordSuspend;

  @NonNull
  public final ProgressBar pbStorage;

  @NonNull
  public final ImageView pbStorageMask;

  @NonNull
  public final FrameLayout shadowLayout;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvStorageTitle;

  private LayoutLiteLapStorageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnRecord, @NonNull ImageView btnRecordImg,
      @NonNull TextView btnRecordText, @NonNull ImageView ivDownload,
      @NonNull ImageView ivRecordSuspend, @NonNull ProgressBar pbStorage,
      @NonNull ImageView pbStorageMask, @NonNull FrameLayout shadowLayout,
      @NonNull TextView tvRecord, @NonNull TextView tvStorage, @NonNull TextView tvStorageTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnRecordImg = btnRecordImg;
    this.btnRecordText = btnRecordText;
    this.ivDownload = ivDownload;
    this.ivRecordSuspend = ivRecordSuspend;
    this.pbStorage = pbStorage;
    this.pbStorageMask = pbStorageMask;
    this.shadowLayout = shadowLayout;
    this.tvRecord = tvRecord;
    this.tvStorage = tvStorage;
    this.tvStorageTitle = tvStorageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteLapStorageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteLapStorageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the fresh root. The parent, if any, only supplies
    // layout params, and a true attachToParent adds the root through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_lite_lap_storage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteLapStorageRecordBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order, and id is updated before each null check, so a break
    // leaves the first missing one. For example, if btnRecord through pbStorage resolve but
    // pbStorageMask does not, the failure names pbStorageMask and the last four ids are never
    // searched.
    missingId: {
      id = R.id.btnRecord;
      LinearLayout btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnRecordImg;
      ImageView btnRecordImg = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordImg == null) {
        break missingId;
      }

      id = R.id.btnRecordText;
      TextView btnRecordText = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordText == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivRecordSuspend;
      ImageView ivRecordSuspend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordSuspend == null) {
        break missingId;
      }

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

      id = R.id.shadowLayout;
      FrameLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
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

      // Argument order must match the parameter list. There are four ImageViews and four TextViews
      // among them, so swapping two of the same type would still compile but would bind the wrong
      // view. The root must be a ConstraintLayout.
      return new LayoutLiteLapStorageRecordBinding((ConstraintLayout) rootView, btnRecord,
          btnRecordImg, btnRecordText, ivDownload, ivRecordSuspend, pbStorage, pbStorageMask,
          shadowLayout, tvRecord, tvStorage, tvStorageTitle);
    }
    // The message uses the resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
