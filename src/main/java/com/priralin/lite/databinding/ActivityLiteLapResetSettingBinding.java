/*
 * Binds the activity_lite_lap_reset_setting layout to typed fields. Its root LinearLayout holds a
 * title bar, a back icon and a reset button. The inflate overloads build the views and pass the
 * root to bind. bind finds each required child by ID, in the order written, and either returns a
 * full binding or reports the first ID it could not find.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiteLapResetSettingBinding implements ViewBinding {
  /**
   * Shared with main; getRoot returns this same LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatButton btnReset;

  public final ImageView ivBack;

  public final LinearLayout main;

  public final ConstraintLayout titleBar;

  private ActivityLiteLapResetSettingBinding(LinearLayout rootView,
      AppCompatButton btnReset, ImageView ivBack, LinearLayout main,
      ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.ivBack = ivBack;
    this.main = main;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLiteLapResetSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLiteLapResetSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching stays under the control of attachToParent. A true
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_lite_lap_reset_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiteLapResetSettingBinding bind(View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, e.g. R.id.ivBack when
    // the back icon is absent although btnReset was found.
    missingId: {
      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is the view with the main ID, so no search is done. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLiteLapResetSettingBinding((LinearLayout) rootView, btnReset, ivBack, main,
          titleBar);
    }
    // Turns the numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // Reached only when report returns, leaving the caller with null.
    return null;
  }
}
