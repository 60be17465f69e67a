/*
 * Declares the views and the RankItemViewModel variable of the rank item layout, and offers static
 * inflate and bind entry points for it. Overloads without a component argument fall back to
 * DataBindingUtil's default component. They end in ViewDataBinding.inflateInternal or bind with
 * R.layout.feed_item_rank_item. A subclass implements setViewModel and fills mViewModel, which
 * getViewModel returns.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.feed.R;

import unnamed.RankItemViewModel;

public abstract class FeedItemRankItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout videoBody;

  @NonNull
  public final RadiusImageView videoImg;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel can return null.
   */
  @Bindable
  protected RankItemViewModel mViewModel;

  public FeedItemRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout videoBody, RadiusImageView videoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBody = videoBody;
    this.videoImg = videoImg;
  }

  public abstract void setViewModel(@Nullable RankItemViewModel viewModel);

  @Nullable
  public RankItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FeedItemRankItemBinding>inflateInternal(inflater, R.layout.feed_item_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return ViewDataBinding.<FeedItemRankItemBinding>inflateInternal(inflater, R.layout.feed_item_rank_item, null, false, component);
  }

  public static FeedItemRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemRankItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for a view that is already
    // inflated; the result is cast to this type.
    return (FeedItemRankItemBinding)bind(component, view, R.layout.feed_item_rank_item);
  }
}
