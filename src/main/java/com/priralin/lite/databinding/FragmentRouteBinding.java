/*
 * Wraps the fragment_route layout, whose root is a ConstraintLayout and which exposes no child
 * views, in a ViewBinding. inflate builds the tree and optionally attaches it, then bind checks
 * the root and casts it.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentRouteBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRouteBinding bind(View rootView) {
    // A null root is reported through BindingErrors.fail with the message rootView, and null is
    // returned if that call comes back.
    if (rootView == null) {
      BindingErrors.fail("rootView");
      return null;
    }

    // No child lookups happen here, so the only checks are the null test and this cast, which
    // throws ClassCastException for a root of another type.
    return new FragmentRouteBinding((ConstraintLayout) rootView);
  }
}
