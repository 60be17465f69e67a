/*
 * Declares the user item layout's CircleImageView userImg and its UserItemViewModel variable,
 * together with static inflate and bind entry points. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones. Those inflate or bind R.layout.feed_item_user through
 * ViewDataBinding. Storing a model is left to a subclass's setViewModel.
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

import unnamed.UserItemViewModel;

public abstract class FeedItemUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userImg;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
   */
  @Bindable
  protected UserItemViewModel mViewModel;

  public FeedItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView userImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userImg = userImg;
  }

  public abstract void setViewModel(@Nullable UserItemViewModel viewModel);

  @Nullable
  public UserItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters; the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FeedItemUserBinding>inflateInternal(inflater, R.layout.feed_item_user, root, attachToRoot, component);
  }

  @NonNull
  public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FeedItemUserBinding>inflateInternal(inflater, R.layout.feed_item_user, null, false, component);
  }

  public static FeedItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedItemUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for an already inflated view, and
    // the result is cast to this type.
    return (FeedItemUserBinding)bind(component, view, R.layout.feed_item_user);
  }
}
