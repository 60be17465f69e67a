/*
 * Declares the typed handle for the feed_item_feed layout: two public views, a protected
 * FeedDetailItemViewModel read through getViewModel, and static inflate and bind factories.
 * Subclasses supply setViewModel and the binding work. Every factory ends in ViewDataBinding's
 * inflateInternal or bind with layout id R.layout.feed_item_feed.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanrania.feed.R;

import unnamed.FeedDetailItemViewModel;

public abstract class FeedItemFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout circleItemLl;

  @NonNull
  public final ViewStubProxy viewStub;

  @Bindable
  protected FeedDetailItemViewModel mViewModel;

  public FeedItemFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout circleItemLl, ViewStubProxy viewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleItemLl = circleItemLl;
    this.viewStub = viewStub;
  }

  public abstract void setViewModel(@Nullable FeedDetailItemViewModel viewModel);

  @Nullable
  public FeedDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<FeedItemFeedBinding>inflateInternal(inflater, R.layout.feed_item_feed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemFeedBinding>inflateInternal(inflater, R.layout.feed_item_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from feed_item_feed and casts the generic result
    // to this type.
    return (FeedItemFeedBinding)bind(component, view, R.layout.feed_item_feed);
  }
}
