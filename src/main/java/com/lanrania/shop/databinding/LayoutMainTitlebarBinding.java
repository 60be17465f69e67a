/*
 * Wraps the layout_main_titlebar layout, whose root view is itself the title bar. inflate builds
 * the view detached, adds it to parent if asked, and calls bind. bind needs no child lookup: it
 * casts the root once and stores it as both rootView and mainTitleBar.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.base.widgets.TitleBar;
import com.lanrania.shop.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;

public final class LayoutMainTitlebarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  @NonNull
  public final TitleBar mainTitleBar;

  /**
   * Both arguments are the same TitleBar instance.
   */
  private LayoutMainTitlebarBinding(@NonNull TitleBar rootView,
      @NonNull TitleBar mainTitleBar) {
    this.rootView = rootView;
    this.mainTitleBar = mainTitleBar;
  }

  @Override
  @NonNull
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainTitlebarBinding bind(@NonNull View rootView) {
    // A null rootView is reported under the name "rootView", and null is returned instead of a
    // binding.
    if (rootView == null) {
      BindingErrors.report("rootView");
      return null;
    }

    // The root is the title bar itself, so no search is needed. A root that is not a TitleBar
    // throws ClassCastException.
    TitleBar mainTitleBar = (TitleBar) rootView;

    return new LayoutMainTitlebarBinding((TitleBar) rootView, mainTitleBar);
  }
}
