/*
 * Binds the activity_lite_lap layout to typed fields. Its root ConstraintLayout holds a back icon,
 * a title bar, a TabLayout and a ViewPager2. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each required child by ID and stops at the first one absent.
 * getRoot later returns the same root that bind received.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.priralin.lite.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLiteLapBinding implements ViewBinding {
  /**
   * Holds the same object as main, because bind passes the cast root for both.
   */
  private final ConstraintLayout rootView;

  public final ImageView ivBack;

  public final ConstraintLayout main;

  public final TabLayout tabLayout;

  public final ConstraintLayout titleBar;

  public final ViewPager2 viewPager;

  private ActivityLiteLapBinding(ConstraintLayout rootView, ImageView ivBack,
      ConstraintLayout main, TabLayout tabLayout,
      ConstraintLayout titleBar, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLiteLapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLiteLapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The root is added
    // afterwards only when asked, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lite_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLiteLapBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the ID that was
    // not found. For example, a missing tabLayout leaves id at R.id.tabLayout for the message
    // below.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself carries the main ID, so it is cast rather than searched for. The cast
      // throws if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLiteLapBinding((ConstraintLayout) rootView, ivBack, main, tabLayout,
          titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // Reached only if report returns normally, in which case the caller gets null instead of a
    // binding.
    return null;
  }
}
