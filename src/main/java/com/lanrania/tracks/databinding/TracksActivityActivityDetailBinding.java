/*
 * Declares typed view handles and a view-model variable for the activity detail layout. It also
 * provides static factories that inflate that layout, or attach to an already inflated view,
 * through ViewDataBinding. Every factory ends in inflateInternal or bind with
 * R.layout.tracks_activity_activity_detail. The concrete subclass fills the fields in its
 * constructor and supplies setViewModel.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import unnamed.ActivityDetailViewModel;

public abstract class TracksActivityActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityImage;

  @NonNull
  public final FrameLayout activityPost;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * This is a nested binding for the included header layout, not a plain View, so the header's own
   * variables are set through this object.
   */
  @NonNull
  public final LayoutActivityListDetailHeadBinding include;

  @NonNull
  public final CoordinatorLayout mainBody;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView trackDetailGo;

  @NonNull
  public final TabLayout trackDetailTabs;

  @NonNull
  public final FrameLayout trackDetailVP;

  @Bindable
  protected ActivityDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass may register listeners in. The view
   * arguments arrive already located in the inflated hierarchy and are only stored here.
   */
  public TracksActivityActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityImage, FrameLayout activityPost,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      LayoutActivityListDetailHeadBinding include, CoordinatorLayout mainBody,
      RelativeLayout titleBar, ImageView trackDetailGo, TabLayout trackDetailTabs,
      FrameLayout trackDetailVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityImage = activityImage;
    this.activityPost = activityPost;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.include = include;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.trackDetailGo = trackDetailGo;
    this.trackDetailTabs = trackDetailTabs;
    this.trackDetailVP = trackDetailVP;
  }

  public abstract void setViewModel(@Nullable ActivityDetailViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a value.
   */
  @Nullable
  public ActivityDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component, so adapters registered
   * on that default component apply.
   */
  @NonNull
  public static TracksActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TracksActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With root null, no layout params
   * from a parent are applied.
   */
  @NonNull
  @Deprecated
  public static TracksActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityActivityDetailBinding>inflateInternal(inflater, R.layout.tracks_activity_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * view tree.
   */
  @NonNull
  @Deprecated
  public static TracksActivityActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksActivityActivityDetailBinding>inflateInternal(inflater, R.layout.tracks_activity_activity_detail, null, false, component);
  }

  public static TracksActivityActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated tracks_activity_activity_detail layout, and the
    // result is cast to this class.
    return (TracksActivityActivityDetailBinding)bind(component, view, R.layout.tracks_activity_activity_detail);
  }
}
