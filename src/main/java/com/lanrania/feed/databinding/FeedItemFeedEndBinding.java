/*
 * Holds typed references to the views of the feed_item_feed_end layout and a nullable
 * FeedDetailItemViewModel for them to display. The inflate and bind overloads that take no
 * component pass DataBindingUtil's default component to the overloads that do. Those overloads
 * call inflateInternal or bind with R.layout.feed_item_feed_end and cast the result to this type.
 * setViewModel is abstract, so the concrete subclass decides how a new model is recorded and
 * pushed to the views, while getViewModel only reads the protected field.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.feed.R;

import unnamed.FeedDetailItemViewModel;

public abstract class FeedItemFeedEndBinding extends ViewDataBinding {
  public final ImageView commentBtn;

  public final FontTextView commentNumTv;

  public final FontTextView contentTv;

  public final ImageView favoriteBtn;

  public final FontTextView favoriteTv;

  public final ImageView ivPlayCount;

  public final ImageView praiseBtn;

  public final FontTextView praiseNumTv;

  public final FontTextView timeTv;

  public final TextView tvFeedPlayCount;

  @Bindable
  protected FeedDetailItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on. Each view argument is stored unchanged, so the caller must pass them in this
   * exact order.
   */
  public FeedItemFeedEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentBtn, FontTextView commentNumTv, FontTextView contentTv,
      ImageView favoriteBtn, FontTextView favoriteTv, ImageView ivPlayCount, ImageView praiseBtn,
      FontTextView praiseNumTv, FontTextView timeTv, TextView tvFeedPlayCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBtn = commentBtn;
    this.commentNumTv = commentNumTv;
    this.contentTv = contentTv;
    this.favoriteBtn = favoriteBtn;
    this.favoriteTv = favoriteTv;
    this.ivPlayCount = ivPlayCount;
    this.praiseBtn = praiseBtn;
    this.praiseNumTv = praiseNumTv;
    this.timeTv = timeTv;
    this.tvFeedPlayCount = tvFeedPlayCount;
  }

  public abstract void setViewModel(@Nullable FeedDetailItemViewModel viewModel);

  @Nullable
  public FeedDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemFeedEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root with attachToRoot false gives the new view its parent's layout params without
    // adding it to the parent, which is how list item views are usually inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemFeedEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemFeedEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemFeedEndBinding>inflateInternal(inflater, R.layout.feed_item_feed_end, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemFeedEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedItemFeedEndBinding>inflateInternal(inflater, R.layout.feed_item_feed_end, null, false, component);
  }

  public static FeedItemFeedEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFeedEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a feed_item_feed_end layout.
    return (FeedItemFeedEndBinding)bind(component, view, R.layout.feed_item_feed_end);
  }
}
