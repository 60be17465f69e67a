/*
 * Holds typed references to a layout whose root is a LinearLayout containing a TextView, a
 * ProgressBar and a plain View. The inflate overloads create the layout and hand it to bind. bind
 * looks up each child in turn and builds the holder only if all of them are found; otherwise it
 * reports the first missing ID.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.video.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VtlvLapBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vtlvLapBtn;

  @NonNull
  public final LinearLayout vtlvLapBtnBody;

  @NonNull
  public final ProgressBar vtlvLapBtnLine;

  @NonNull
  public final View vtlvLapBtnMask;

  private VtlvLapBtnBinding(@NonNull LinearLayout rootView, @NonNull TextView vtlvLapBtn,
      @NonNull LinearLayout vtlvLapBtnBody, @NonNull ProgressBar vtlvLapBtnLine,
      @NonNull View vtlvLapBtnMask) {
    this.rootView = rootView;
    this.vtlvLapBtn = vtlvLapBtn;
    this.vtlvLapBtnBody = vtlvLapBtnBody;
    this.vtlvLapBtnLine = vtlvLapBtnLine;
    this.vtlvLapBtnMask = vtlvLapBtnMask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtlvLapBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtlvLapBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the parent's layout params while leaving attachment to the
    // flag below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.vtlv_lap_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtlvLapBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break reports exactly the view that was missing,
      // checked in the order text, line, mask.
      id = R.id.vtlvLapBtn;
      TextView vtlvLapBtn = ViewBindings.findChildViewById(rootView, id);
      if (vtlvLapBtn == null) {
        break missingId;
      }

      // The body is the root itself rather than a looked-up child, so it needs no lookup and can
      // never be reported as missing.
      LinearLayout vtlvLapBtnBody = (LinearLayout) rootView;

      id = R.id.vtlvLapBtnLine;
      ProgressBar vtlvLapBtnLine = ViewBindings.findChildViewById(rootView, id);
      if (vtlvLapBtnLine == null) {
        break missingId;
      }

      id = R.id.vtlvLapBtnMask;
      View vtlvLapBtnMask = ViewBindings.findChildViewById(rootView, id);
      if (vtlvLapBtnMask == null) {
        break missingId;
      }

      return new VtlvLapBtnBinding((LinearLayout) rootView, vtlvLapBtn, vtlvLapBtnBody,
          vtlvLapBtnLine, vtlvLapBtnMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
