/*
 * The two inflate overloads that take a component pass the feed_fragment_list layout id to
 * ViewDataBinding. Every other factory reaches them with DataBindingUtil's default component. The
 * constructor stores the views once. A subclass implements setViewModel and writes mViewModel;
 * getViewModel returns that field, which is null until it is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.feed.R;
import com.lanrania.feed.ui.detail.FeedListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the feed_fragment_list layout. It keeps fixed references to its three views and
 * holds one bindable FeedListViewModel, which is the only variable this binding accepts.
 */
public abstract class FeedFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FeedListViewModel mViewModel;

  /**
   * The caller casts the three views and puts them in order. _localFieldCount goes to
   * ViewDataBinding as the number of observed slots a subclass may register.
   */
  public FeedFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, RecyclerView mainRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.mainRecyclerView = mainRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FeedListViewModel viewModel);

  @Nullable
  public FeedListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated root view gets no layout params from a parent.
    return ViewDataBinding.<FeedFragmentListBinding>inflateInternal(inflater, R.layout.feed_fragment_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedFragmentListBinding>inflateInternal(inflater, R.layout.feed_fragment_list, root, attachToRoot, component);
  }

  /**
   * The view must come from feed_fragment_list, because the layout id is used to pick this
   * binding type.
   */
  public static FeedFragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is not replaced here; only the one-argument bind supplies the default.
    return (FeedFragmentListBinding)bind(component, view, R.layout.feed_fragment_list);
  }
}
