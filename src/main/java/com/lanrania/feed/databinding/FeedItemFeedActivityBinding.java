/*
 * Binds the feed_item_feed_activity layout to a FeedActivityViewModel and exposes twelve of its
 * views as public final fields. These are a ConstraintLayout, six FontTextViews, a
 * ShapeableImageView, a FlexboxLayout, two LinearLayouts and an ImageView. The constructor only
 * stores views that a subclass has already located, so the fields are set once. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When the caller omits a binding component, the default one is filled in.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.feed.R;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.FeedActivityViewModel;

public abstract class FeedItemFeedActivityBinding extends ViewDataBinding {
  /**
   * Each widget field is final and assigned once from the constructor arguments, so callers can
   * keep these references for the whole life of the binding.
   */
  @NonNull
  public final ConstraintLayout activityBottom;

  @NonNull
  public final FontTextView activityDate;

  @NonNull
  public final FontTextView activityDec;

  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final FontTextView activityName;

  @NonNull
  public final FontTextView activityStatus;

  @NonNull
  public final FlexboxLayout activityUsersIcon;

  @NonNull
  public final FontTextView activityUsersNum;

  @NonNull
  public final LinearLayout circleItemLl;

  @NonNull
  public final LinearLayout llTrackName;

  @NonNull
  public final ImageView shareTrackIcon;

  @NonNull
  public final FontTextView shareTrackNameTv;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected FeedActivityViewModel mViewModel;

  /**
   * The twelve view parameters come in the alphabetical order of the fields, from activityBottom
   * to shareTrackNameTv. A subclass must pass its located views in exactly this order. Swapping
   * two views of the same type, such as activityDate and activityDec, would still compile but
   * would wire the wrong view to the field.
   */
  public FeedItemFeedActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activityBottom, FontTextView activityDate,
      FontTextView activityDec, ShapeableImageView activityImage, FontTextView activityName,
      FontTextView activityStatus, FlexboxLayout activityUsersIcon, FontTextView activityUsersNum,
      LinearLayout circleItemLl, LinearLayout llTrackName, ImageView shareTrackIcon,
      FontTextView shareTrackNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBottom = activityBottom;
    this.activityDate = activityDate;
    this.activityDec = activityDec;
    this.activityImage = activityImage;
    this.activityName = activityName;
    this.activityStatus = activityStatus;
    this.activityUsersIcon = activityUsersIcon;
    this.activityUsersNum = activityUsersNum;
    this.circleItemLl = circleItemLl;
    this.llTrackName = llTrackName;
    this.shareTrackIcon = shareTrackIcon;
    this.shareTrackNameTv = shareTrackNameTv;
  }

  public abstract void setViewModel(@Nullable FeedActivityViewModel viewModel);

  @Nullable
  public FeedActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemFeedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which also uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<FeedItemFeedActivityBinding>inflateInternal(inflater, R.layout.feed_item_feed_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FeedItemFeedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root,
    // following LayoutInflater's rules.
    return ViewDataBinding.<FeedItemFeedActivityBinding>inflateInternal(inflater, R.layout.feed_item_feed_activity, root, attachToRoot, component);
  }

  public static FeedItemFeedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFeedActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works only on a view from feed_item_feed_activity, since otherwise the cast to this type
    // does not hold.
    return (FeedItemFeedActivityBinding)bind(bindingComponent, view, R.layout.feed_item_feed_activity);
  }
}
