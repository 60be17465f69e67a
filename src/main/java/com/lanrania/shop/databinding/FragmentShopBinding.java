/*
 * Binds the fragment_shop layout, whose ConstraintLayout root holds a ShadowLayout, a Banner, an
 * ImageView, a PullToRefreshLayout, a FrameLayout and a PullableRecycleView. inflate builds the
 * tree and calls bind, which resolves the six children by id in field order and returns a holder
 * only when every lookup succeeds. Unlike the layouts whose root doubles as a field, here every
 * public field is a descendant found by id, and the root is reached only through getRoot.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrania.shop.R;
import com.lanrania.shop.widgets.pullableview.PullToRefreshLayout;
import com.lanrania.shop.widgets.pullableview.PullableRecycleView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout bannerBody;

  @NonNull
  public final Banner bannerPhotos;

  @NonNull
  public final ImageView forumEmpty;

  @NonNull
  public final PullToRefreshLayout forumSwipeContainer;

  @NonNull
  public final FrameLayout included;

  @NonNull
  public final PullableRecycleView recyclerviewHome;

  private FragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout bannerBody, @NonNull Banner bannerPhotos,
      @NonNull ImageView forumEmpty, @NonNull PullToRefreshLayout forumSwipeContainer,
      @NonNull FrameLayout included, @NonNull PullableRecycleView recyclerviewHome) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerPhotos = bannerPhotos;
    this.forumEmpty = forumEmpty;
    this.forumSwipeContainer = forumSwipeContainer;
    this.included = included;
    this.recyclerviewHome = recyclerviewHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. The root is attached by the addView
    // call below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Each lookup searches every descendant of the root, not only its direct children, so these
    // views may sit at any depth inside the ConstraintLayout.
    missingId: {
      // The order is bannerBody, banner_photos, forumEmpty, forum_swipeContainer, included,
      // recyclerview_home. With both forumEmpty and included absent, the block is left at
      // forumEmpty and included is never looked up.
      id = R.id.bannerBody;
      ShadowLayout bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_photos;
      Banner bannerPhotos = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhotos == null) {
        break missingId;
      }

      id = R.id.forumEmpty;
      ImageView forumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (forumEmpty == null) {
        break missingId;
      }

      id = R.id.forum_swipeContainer;
      PullToRefreshLayout forumSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (forumSwipeContainer == null) {
        break missingId;
      }

      id = R.id.included;
      FrameLayout included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }

      id = R.id.recyclerview_home;
      PullableRecycleView recyclerviewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHome == null) {
        break missingId;
      }

      // The root cast runs only once all six lookups succeed, so a root of the wrong type throws
      // ClassCastException only when no child is missing. Otherwise the missing id is reported
      // first.
      return new FragmentShopBinding((ConstraintLayout) rootView, bannerBody, bannerPhotos,
          forumEmpty, forumSwipeContainer, included, recyclerviewHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
