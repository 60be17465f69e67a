/*
 * Holds typed references to the root ConstraintLayout and the seventeen child views of
 * layout_gopro_main. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all of them are found. The first id that
 * is not found ends the lookup and is reported through BindingErrors.fail, and no binding is
 * built. Every field is final and set once in the private constructor.
 */
package com.lanrania.gopro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrania.gopro.R;
import unnamed.BindingErrors;

/**
 * View binding for layout_gopro_main: the connected camera page of the GoPro popup (settings, storage, automatic start speed, record button).
 */
public final class LayoutGoproMainBinding implements ViewBinding {
  /**
   * The field is private and is exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goproMainClose;

  @NonNull
  public final TextView goproTitle;

  @NonNull
  public final TextView goproSubtitle;

  @NonNull
  public final TextView goproResolutionBtn;

  @NonNull
  public final TextView goproFpsBtn;

  @NonNull
  public final ProgressBar goproStoragePb;

  @NonNull
  public final TextView goproStorageTv;

  @NonNull
  public final TextView goproRemainingTitle;

  @NonNull
  public final TextView goproRemainingValue;

  @NonNull
  public final ImageView goproAutoBtn;

  @NonNull
  public final TextView goproAutoSpeed;

  @NonNull
  public final TextView goproSpeedTxt;

  @NonNull
  public final SeekBar goproSeekbar;

  @NonNull
  public final TextView goproSeekbarMin;

  @NonNull
  public final TextView goproSeekbarMax;

  @NonNull
  public final ImageView goproRecordBtn;

  @NonNull
  public final TextView goproRecordTxt;

  /**
   * Only bind calls this constructor, after all seventeen lookups have succeeded. Because of that,
   * every field here is non-null.
   */
  private LayoutGoproMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goproMainClose, @NonNull TextView goproTitle, @NonNull TextView goproSubtitle, @NonNull TextView goproResolutionBtn, @NonNull TextView goproFpsBtn, @NonNull ProgressBar goproStoragePb, @NonNull TextView goproStorageTv, @NonNull TextView goproRemainingTitle, @NonNull TextView goproRemainingValue, @NonNull ImageView goproAutoBtn, @NonNull TextView goproAutoSpeed, @NonNull TextView goproSpeedTxt, @NonNull SeekBar goproSeekbar, @NonNull TextView goproSeekbarMin, @NonNull TextView goproSeekbarMax, @NonNull ImageView goproRecordBtn, @NonNull TextView goproRecordTxt) {
    this.rootView = rootView;
    this.goproMainClose = goproMainClose;
    this.goproTitle = goproTitle;
    this.goproSubtitle = goproSubtitle;
    this.goproResolutionBtn = goproResolutionBtn;
    this.goproFpsBtn = goproFpsBtn;
    this.goproStoragePb = goproStoragePb;
    this.goproStorageTv = goproStorageTv;
    this.goproRemainingTitle = goproRemainingTitle;
    this.goproRemainingValue = goproRemainingValue;
    this.goproAutoBtn = goproAutoBtn;
    this.goproAutoSpeed = goproAutoSpeed;
    this.goproSpeedTxt = goproSpeedTxt;
    this.goproSeekbar = goproSeekbar;
    this.goproSeekbarMin = goproSeekbarMin;
    this.goproSeekbarMax = goproSeekbarMax;
    this.goproRecordBtn = goproRecordBtn;
    this.goproRecordTxt = goproRecordTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoproMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoproMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when the parent is given. The parent then only
    // supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.layout_gopro_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoproMainBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path can read the id of the lookup that
    // failed.
    int id;
    // A break from this block skips the constructor call and lands on the error path below.
    missingId: {
      id = R.id.gopro_main_close;
      // Searches the children of rootView for each id in turn. For example, if gopro_fps_btn is
      // absent, id still holds R.id.gopro_fps_btn at the break. The message then names that view,
      // and the remaining lookups never run.
      ImageView goproMainClose = ViewBindings.findChildViewById(rootView, id);
      if (goproMainClose == null) {
        break missingId;
      }

      id = R.id.gopro_title;
      TextView goproTitle = ViewBindings.findChildViewById(rootView, id);
      if (goproTitle == null) {
        break missingId;
      }

      id = R.id.gopro_subtitle;
      TextView goproSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (goproSubtitle == null) {
        break missingId;
      }

      id = R.id.gopro_resolution_btn;
      TextView goproResolutionBtn = ViewBindings.findChildViewById(rootView, id);
      if (goproResolutionBtn == null) {
        break missingId;
      }

      id = R.id.gopro_fps_btn;
      TextView goproFpsBtn = ViewBindings.findChildViewById(rootView, id);
      if (goproFpsBtn == null) {
        break missingId;
      }

      id = R.id.gopro_storage_pb;
      ProgressBar goproStoragePb = ViewBindings.findChildViewById(rootView, id);
      if (goproStoragePb == null) {
        break missingId;
      }

      id = R.id.gopro_storage_tv;
      TextView goproStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (goproStorageTv == null) {
        break missingId;
      }

      id = R.id.gopro_remaining_title;
      TextView goproRemainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (goproRemainingTitle == null) {
        break missingId;
      }

      id = R.id.gopro_remaining_value;
      TextView goproRemainingValue = ViewBindings.findChildViewById(rootView, id);
      if (goproRemainingValue == null) {
        break missingId;
      }

      id = R.id.gopro_auto_btn;
      ImageView goproAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (goproAutoBtn == null) {
        break missingId;
      }

      id = R.id.gopro_auto_speed;
      TextView goproAutoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (goproAutoSpeed == null) {
        break missingId;
      }

      id = R.id.gopro_speed_txt;
      TextView goproSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (goproSpeedTxt == null) {
        break missingId;
      }

      id = R.id.gopro_seekbar;
      SeekBar goproSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (goproSeekbar == null) {
        break missingId;
      }

      id = R.id.gopro_seekbar_min;
      TextView goproSeekbarMin = ViewBindings.findChildViewById(rootView, id);
      if (goproSeekbarMin == null) {
        break missingId;
      }

      id = R.id.gopro_seekbar_max;
      TextView goproSeekbarMax = ViewBindings.findChildViewById(rootView, id);
      if (goproSeekbarMax == null) {
        break missingId;
      }

      id = R.id.gopro_record_btn;
      ImageView goproRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (goproRecordBtn == null) {
        break missingId;
      }

      id = R.id.gopro_record_txt;
      TextView goproRecordTxt = ViewBindings.findChildViewById(rootView, id);
      if (goproRecordTxt == null) {
        break missingId;
      }

      // Casting rootView requires the root of the layout to be a ConstraintLayout.
      return new LayoutGoproMainBinding((ConstraintLayout) rootView, goproMainClose, goproTitle, goproSubtitle, goproResolutionBtn, goproFpsBtn, goproStoragePb, goproStorageTv, goproRemainingTitle, goproRemainingValue, goproAutoBtn, goproAutoSpeed, goproSpeedTxt, goproSeekbar, goproSeekbarMin, goproSeekbarMax, goproRecordBtn, goproRecordTxt);
    }
    // Turns the numeric id into its full resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if BindingErrors.fail returns normally. The caller then gets null in place of a
    // binding.
    return null;
  }
}
