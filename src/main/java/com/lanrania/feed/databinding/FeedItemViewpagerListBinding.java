/*
 * Abstract binding for the feed_item_viewpager_list layout: it exposes the SmartRefreshLayout that
 * wraps the list and the FeedViewpagerListViewModel bound to it, plus static inflate and bind
 * factories. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the component-taking ones. Those pass R.layout.feed_item_viewpager_list to ViewDataBinding,
 * so the binding for that layout is built. Storing a model and wiring the list and refresh
 * handlers is left to the subclass's setViewModel and its rebind.
 */
package com.lanrania.feed.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.FeedViewpagerListViewModel;

/**
 * DataBinding-ViewModel 层的中间纽带类
 * 在xml中声明，然后会自动生成对应Java类
 */
@SuppressWarnings("all")
@SuppressLint("InvalidType")
public abstract class FeedItemViewpagerListBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected FeedViewpagerListViewModel mViewModel;

  public FeedItemViewpagerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable slots the subclass may register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    // The refresh layout is the layout's root view, so it is present whenever the binding exists.
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FeedViewpagerListViewModel viewModel);

  @Nullable
  public FeedViewpagerListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemViewpagerListBinding>inflateInternal(inflater, R.layout.feed_item_viewpager_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedItemViewpagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FeedItemViewpagerListBinding>inflateInternal(inflater, R.layout.feed_item_viewpager_list, null, false, component);
  }

  @NonNull
  public static FeedItemViewpagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemViewpagerListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated; the view must be the root of a
    // feed_item_viewpager_list layout.
    return (FeedItemViewpagerListBinding)bind(component, view, R.layout.feed_item_viewpager_list);
  }
}
