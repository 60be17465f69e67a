/*
 * Abstract binding for the feed_item_user_num layout: it holds the FontTextView that shows a user
 * count and the FeedActivityViewModel it is bound to, and offers static inflate and bind
 * factories. Overloads without a component fill in DataBindingUtil's default component and forward
 * to the component-taking ones. Those pass R.layout.feed_item_user_num to ViewDataBinding, so the
 * binding for that layout is created. Storing a model and scheduling its rebind is left to the
 * subclass's setViewModel.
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

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.feed.R;

import unnamed.FeedActivityViewModel;

/**
 * DataBinding-ViewModel 层的中间纽带类
 * 在xml中声明，然后会自动生成对应Java类
 */
public abstract class FeedItemUserNumBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView activityUsersNum;

  @Bindable
  protected FeedActivityViewModel mViewModel;

  public FeedItemUserNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView activityUsersNum) {
    // _localFieldCount is the number of observable slots the subclass can register listeners on.
    super(_bindingComponent, _root, _localFieldCount);
    // Always a view inside the bound layout, so it is never null after construction.
    this.activityUsersNum = activityUsersNum;
  }

  public abstract void setViewModel(@Nullable FeedActivityViewModel viewModel);

  @Nullable
  public FeedActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemUserNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedItemUserNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemUserNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedItemUserNumBinding>inflateInternal(inflater, R.layout.feed_item_user_num, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedItemUserNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FeedItemUserNumBinding>inflateInternal(inflater, R.layout.feed_item_user_num, null, false, component);
  }

  @NonNull
  public static FeedItemUserNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedItemUserNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view tree that is already inflated instead of inflating a new one; the view must be
    // the root of a feed_item_user_num layout.
    return (FeedItemUserNumBinding)bind(component, view, R.layout.feed_item_user_num);
  }
}
