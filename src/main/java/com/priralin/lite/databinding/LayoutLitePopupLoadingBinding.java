/*
 * Binds layout_lite_popup_loading, which has a ConstraintLayout root containing a ProgressBar, a
 * LinearLayout container and a title text. inflate creates the tree and passes the root to bind.
 * bind resolves loadChrysan, loadContainer and tv_title in that order and builds the binding only
 * when all three are found; otherwise the first missing id is reported by its resource name.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutLitePopupLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadChrysan;

  @NonNull
  public final LinearLayout loadContainer;

  @NonNull
  public final TextView tvTitle;

  private LayoutLitePopupLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadChrysan, @NonNull LinearLayout loadContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loadChrysan = loadChrysan;
    this.loadContainer = loadContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLitePopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLitePopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always sees the new root. Attaching, when requested, uses addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_lite_popup_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLitePopupLoadingBinding bind(@NonNull View rootView) {
    int id;
    // If loadChrysan exists but loadContainer does not, the break leaves id at R.id.loadContainer
    // and tv_title is never looked up.
    missingId: {
      id = R.id.loadChrysan;
      ProgressBar loadChrysan = ViewBindings.findChildViewById(rootView, id);
      if (loadChrysan == null) {
        break missingId;
      }

      id = R.id.loadContainer;
      LinearLayout loadContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast requires a ConstraintLayout root.
      return new LayoutLitePopupLoadingBinding((ConstraintLayout) rootView, loadChrysan,
          loadContainer, tvTitle);
    }
    // The resource name, not the raw integer, goes into the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
