/*
 * Binds the feed_item_feed_3dmap layout to a FeedDetailItemViewModel and exposes its tvFeed3DMap
 * TextView. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. When the caller gives no binding component, the
 * default one is filled in. FeedItemFeed3dmapBindingImpl supplies setViewModel.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.R;

import unnamed.FeedDetailItemViewModel;

public abstract class FeedItemFeed3dmapBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFeed3DMap;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected FeedDetailItemViewModel mViewModel;

  /**
   * FeedItemFeed3dmapBindingImpl passes 0 as _localFieldCount because it observes nothing inside
   * the view model.
   */
  public FeedItemFeed3dmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFeed3DMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeed3DMap = tvFeed3DMap;
  }

  public abstract void setViewModel(@Nullable FeedDetailItemViewModel viewModel);

  @Nullable
  public FeedDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemFeed3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemFeed3dmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemFeed3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<FeedItemFeed3dmapBinding>inflateInternal(inflater, R.layout.feed_item_feed_3dmap, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FeedItemFeed3dmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemFeed3dmapBinding>inflateInternal(inflater, R.layout.feed_item_feed_3dmap, root, attachToRoot, component);
  }

  public static FeedItemFeed3dmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemFeed3dmapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from feed_item_feed_3dmap for the cast to this type to
    // hold.
    return (FeedItemFeed3dmapBinding)bind(bindingComponent, view, R.layout.feed_item_feed_3dmap);
  }
}
