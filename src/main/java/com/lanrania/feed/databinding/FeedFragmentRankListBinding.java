/*
 * Binds the feed_fragment_rank_list layout to a RankListViewModel and exposes its empty-state
 * TextView and its RecyclerView as fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id. When the caller
 * gives no binding component, the default component is filled in. FeedFragmentRankListBindingImpl
 * supplies setViewModel and the rebinding logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.feed.R;

import unnamed.RankListViewModel;

public abstract class FeedFragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it as is.
   */
  @Bindable
  protected RankListViewModel mViewModel;

  /**
   * The subclass passes views it has already located. _localFieldCount is how many observables it
   * watches, and FeedFragmentRankListBindingImpl passes 1 for the items list.
   */
  public FeedFragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable RankListViewModel viewModel);

  @Nullable
  public RankListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedFragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the caller need not supply one, and the four-argument
    // overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedFragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedFragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FeedFragmentRankListBinding>inflateInternal(inflater, R.layout.feed_fragment_rank_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FeedFragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedFragmentRankListBinding>inflateInternal(inflater, R.layout.feed_fragment_rank_list, root, attachToRoot, component);
  }

  public static FeedFragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFragmentRankListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from the feed_fragment_rank_list layout for the cast to this type to
    // hold.
    return (FeedFragmentRankListBinding)bind(bindingComponent, view, R.layout.feed_fragment_rank_list);
  }
}
