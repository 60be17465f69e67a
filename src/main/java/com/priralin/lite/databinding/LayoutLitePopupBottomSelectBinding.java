/*
 * Exposes the views of layout_lite_popup_bottom_select: a LinearLayout root holding a
 * VerticalRecyclerView from the XPopup library and a cancel text view. inflate builds the tree and
 * calls bind, which finds recyclerView and then tv_cancel. The binding is returned only if both
 * exist; otherwise the first missing id is reported.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralin.lite.R;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import unnamed.BindingErrors;

public final class LayoutLitePopupBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's VerticalRecyclerView type, so bind fails with a cast error if the
   * view under that id is of a different class.
   */
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  private LayoutLitePopupBottomSelectBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLitePopupBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLitePopupBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; the parent only supplies layout params. A true attachToParent adds
    // the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lite_popup_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLitePopupBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked first, so if both views are absent only recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new LayoutLitePopupBottomSelectBinding((LinearLayout) rootView, recyclerView, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
