/*
 * Gives typed access to the commodity order list layout: an empty-state text, a loading image, a
 * pullable list and its pull-to-refresh container. inflate inflates the layout and hands the root
 * to bind. bind looks up the four children in turn and builds the binding only when all are
 * present; otherwise it reports the first missing id through BindingErrors.fail.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.shop.R;
import com.lanrania.shop.widgets.pullableview.PullToRefreshLayout;
import com.lanrania.shop.widgets.pullableview.PullableRecycleView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCommodityOrderListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FontTextView forumEmpty;

  public final ImageView loadingImg;

  public final PullableRecycleView mainRecyclerview;

  public final PullToRefreshLayout mainSwipeContainer;

  private ActivityCommodityOrderListBinding(RelativeLayout rootView, FontTextView forumEmpty,
      ImageView loadingImg, PullableRecycleView mainRecyclerview,
      PullToRefreshLayout mainSwipeContainer) {
    this.rootView = rootView;
    this.forumEmpty = forumEmpty;
    this.loadingImg = loadingImg;
    this.mainRecyclerview = mainRecyclerview;
    this.mainSwipeContainer = mainSwipeContainer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityCommodityOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so bind receives the layout's own root. Adding it to parent is
   * done separately and needs a non-null parent whenever attachToParent is true.
   */
  public static ActivityCommodityOrderListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches every descendant, so children nested inside mainSwipeContainer are
   * still found. On a null result the break leaves id at that view's id. For example, if
   * mainRecyclerview is absent, the error names mainRecyclerview and mainSwipeContainer is never
   * searched.
   */
  public static ActivityCommodityOrderListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.forumEmpty;
      FontTextView forumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (forumEmpty == null) {
        break missingId;
      }

      id = R.id.loadingImg;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.mainRecyclerview;
      PullableRecycleView mainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerview == null) {
        break missingId;
      }

      id = R.id.mainSwipeContainer;
      PullToRefreshLayout mainSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSwipeContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups. A root of another
      // type throws ClassCastException rather than reaching the missing-id report.
      return new ActivityCommodityOrderListBinding((RelativeLayout) rootView, forumEmpty, loadingImg,
          mainRecyclerview, mainSwipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
