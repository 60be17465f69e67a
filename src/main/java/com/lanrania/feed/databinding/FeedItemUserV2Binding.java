/*
 * Abstract binding for the feed_item_user_v2 layout: it exposes the CircleImageView userImg and
 * the UserItemV2ViewModel bound to it, and offers static inflate and bind factories. Overloads
 * without a component fill in DataBindingUtil's default component and forward to the
 * component-taking ones. Those hand R.layout.feed_item_user_v2 to ViewDataBinding, so the binding
 * for that layout is created. Storing a model and scheduling its rebind is left to the subclass's
 * setViewModel.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.feed.R;

import unnamed.UserItemV2ViewModel;

/**
 * DataBinding-ViewModel 层的中间纽带类
 * 在xml中声明，然后会自动生成对应Java类
 */
public abstract class FeedItemUserV2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  @Bindable
  protected UserItemV2ViewModel mViewModel;

  public FeedItemUserV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    // _localFieldCount is the number of observable slots the subclass can register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    // Always a view inside the bound layout, so it is never null after construction.
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable UserItemV2ViewModel viewModel);

  @Nullable
  public UserItemV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemUserV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemUserV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemUserV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemUserV2Binding>inflateInternal(inflater, R.layout.feed_item_user_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedItemUserV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FeedItemUserV2Binding>inflateInternal(inflater, R.layout.feed_item_user_v2, null, false, component);
  }

  @NonNull
  public static FeedItemUserV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemUserV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that is already inflated; the view must be the root of a
    // feed_item_user_v2 layout.
    return (FeedItemUserV2Binding)bind(component, view, R.layout.feed_item_user_v2);
  }
}
