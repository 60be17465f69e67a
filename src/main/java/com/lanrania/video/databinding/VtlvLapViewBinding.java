/*
 * Gives typed access to a layout whose root is a LinearLayout with one TextView inside it. inflate
 * creates the layout and delegates to bind. bind finds the title among the root's descendants and
 * returns the holder, or reports the missing ID if the title is absent.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.video.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VtlvLapViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vtlLapTitle;

  @NonNull
  public final LinearLayout vtlLapView;

  private VtlvLapViewBinding(@NonNull LinearLayout rootView, @NonNull TextView vtlLapTitle,
      @NonNull LinearLayout vtlLapView) {
    this.rootView = rootView;
    this.vtlLapTitle = vtlLapTitle;
    this.vtlLapView = vtlLapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VtlvLapViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VtlvLapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vtlv_lap_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VtlvLapViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the title is searched for: ViewBindings.findChildViewById looks below the root, never
      // at the root itself.
      id = R.id.vtlLapTitle;
      TextView vtlLapTitle = ViewBindings.findChildViewById(rootView, id);
      if (vtlLapTitle == null) {
        break missingId;
      }

      // vtlLapView and rootView refer to the same object, so changes made through either affect
      // the same layout.
      LinearLayout vtlLapView = (LinearLayout) rootView;

      return new VtlvLapViewBinding((LinearLayout) rootView, vtlLapTitle, vtlLapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.missingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
