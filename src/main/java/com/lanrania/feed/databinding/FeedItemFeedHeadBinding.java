/*
 * Holds typed references to the feed_item_feed_head views (user name, address, follow text and the
 * card around the user icon) and a nullable FeedDetailItemViewModel. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do, which inflate or bind R.layout.feed_item_feed_head. setViewModel is abstract, leaving the
 * concrete subclass to record the model and push it to the views.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.feed.R;

import unnamed.FeedDetailItemViewModel;

public abstract class FeedItemFeedHeadBinding extends ViewDataBinding {
  public final FontTextView userAddressTv;

  public final TextView userFollowTv;

  public final CardView userIconImg;

  public final FontTextView userNameTv;

  @Bindable
  protected FeedDetailItemViewModel mViewModel;

  /**
   * The four views are stored in the order given, so callers must match the parameter order.
   * _localFieldCount sets how many observable fields the subclass can listen to.
   */
  public FeedItemFeedHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView userAddressTv, TextView userFollowTv, CardView userIconImg,
      FontTextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAddressTv = userAddressTv;
    this.userFollowTv = userFollowTv;
    this.userIconImg = userIconImg;
    this.userNameTv = userNameTv;
  }

  public abstract void setViewModel(@Nullable FeedDetailItemViewModel viewModel);

  @Nullable
  public FeedDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view gets its parent's layout params but is not added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemFeedHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemFeedHeadBinding>inflateInternal(inflater, R.layout.feed_item_feed_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemFeedHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedItemFeedHeadBinding>inflateInternal(inflater, R.layout.feed_item_feed_head, null, false, component);
  }

  public static FeedItemFeedHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFeedHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a feed_item_feed_head layout.
    return (FeedItemFeedHeadBinding)bind(component, view, R.layout.feed_item_feed_head);
  }
}
