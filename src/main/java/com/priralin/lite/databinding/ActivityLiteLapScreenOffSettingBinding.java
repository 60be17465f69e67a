/*
 * Binds the activity_lite_lap_screen_off_setting layout to typed fields. Its root ConstraintLayout
 * holds a title bar, a back icon and a RecyclerView. The inflate overloads create the tree and
 * pass its root to bind. bind resolves the three child IDs in turn and stops at the first that is
 * absent. A binding is built only when all three are present.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priralin.lite.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiteLapScreenOffSettingBinding implements ViewBinding {
  /**
   * Also exposed as main, because both are filled from the same root.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ConstraintLayout main;

  public final RecyclerView recyclerView;

  public final ConstraintLayout titleBar;

  private ActivityLiteLapScreenOffSettingBinding(ConstraintLayout rootView,
      ImageView ivBack, ConstraintLayout main,
      RecyclerView recyclerView, ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLiteLapScreenOffSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLiteLapScreenOffSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout params. addView then joins the
    // tree to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lite_lap_screen_off_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiteLapScreenOffSettingBinding bind(View rootView) {
    int id;
    // The label gives one exit for every failed lookup, with id naming the view that was absent.
    // If both recyclerView and titleBar are missing, id ends at R.id.recyclerView and only that
    // one is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // main needs no lookup because the root carries that ID. The cast throws if the root is not
      // a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityLiteLapScreenOffSettingBinding((ConstraintLayout) rootView, ivBack, main,
          recyclerView, titleBar);
    }
    // The resource name makes the message show which view the layout lacks. null is returned after
    // report only if report comes back normally.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
