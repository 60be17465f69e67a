/*
 * Binds the vtlv_align_bar layout, holding its ConstraintLayout root and four ImageView and three
 * TextView children as final fields. inflate creates the tree and delegates to bind, which looks
 * up each child by id in the order barBackward, barCurrent, barDuration, barForward,
 * barFullScreen, barStart, line, and builds the binding only when all seven are found. The first
 * lookup that fails stops the search, and its id is turned into a resource name for
 * BindingErrors.missingView, so no field of a constructed binding is null.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.video.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VtlvAlignBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barBackward;

  @NonNull
  public final TextView barCurrent;

  @NonNull
  public final TextView barDuration;

  @NonNull
  public final ImageView barForward;

  @NonNull
  public final ImageView barFullScreen;

  @NonNull
  public final ImageView barStart;

  @NonNull
  public final TextView line;

  /**
   * Private, so bind is the only way to construct an instance; the root is stored apart from the
   * children and is returned by getRoot.
   */
  private VtlvAlignBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView barBackward,
      @NonNull TextView barCurrent, @NonNull TextView barDuration, @NonNull ImageView barForward,
      @NonNull ImageView barFullScreen, @NonNull ImageView barStart, @NonNull TextView line) {
    this.rootView = rootView;
    this.barBackward = barBackward;
    this.barCurrent = barCurrent;
    this.barDuration = barDuration;
    this.barForward = barForward;
    this.barFullScreen = barFullScreen;
    this.barStart = barStart;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtlvAlignBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtlvAlignBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens on the next lines, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.vtlv_align_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtlvAlignBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so on failure it names the missing view.
    int id;
    // On a failed lookup, control leaves this block with id naming that view; for example, if
    // barForward is absent, barFullScreen, barStart and line are never searched.
    missingId: {
      id = R.id.barBackward;
      ImageView barBackward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barBackward == null) {
        break missingId;
      }

      id = R.id.barCurrent;
      TextView barCurrent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barCurrent == null) {
        break missingId;
      }

      id = R.id.barDuration;
      TextView barDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (barDuration == null) {
        break missingId;
      }

      id = R.id.barForward;
      ImageView barForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barForward == null) {
        break missingId;
      }

      id = R.id.barFullScreen;
      ImageView barFullScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barFullScreen == null) {
        break missingId;
      }

      id = R.id.barStart;
      ImageView barStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barStart == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so this bind only accepts a tree whose root is one.
      return new VtlvAlignBarBinding((ConstraintLayout) rootView, barBackward, barCurrent,
          barDuration, barForward, barFullScreen, barStart, line);
    }
    // Reached only through a break, when id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
