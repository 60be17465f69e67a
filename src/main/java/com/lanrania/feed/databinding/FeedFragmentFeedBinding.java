/*
 * Every inflate overload ends in one of the two that take a component and pass the
 * feed_fragment_feed layout id to ViewDataBinding. The shorter overloads fill in DataBindingUtil's
 * default component. The view fields are set once in the constructor and never replaced. Storing
 * the view model is left to a subclass's setViewModel, and getViewModel only returns what that
 * subclass stored, or null before then.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrania.feed.R;
import com.lanrania.base.widgets.HomeTabLayout;
import com.hjq.bar.TitleBar;

import unnamed.FeedFragmentViewModel;

/**
 * Binding for the feed_fragment_feed layout: the Feed tab's title bar, its tab strip and the pager
 * of its four lists, with one bindable FeedFragmentViewModel.
 */
public abstract class FeedFragmentFeedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final ViewPager2 profileVP;

  @NonNull
  public final HomeTabLayout tabs;

  @NonNull
  public final RelativeLayout tabsBody;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected FeedFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass registers and
   * tracks; the views are only stored here.
   */
  public FeedFragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, ViewPager2 profileVP, HomeTabLayout tabs, RelativeLayout tabsBody,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.profileVP = profileVP;
    this.tabs = tabs;
    this.tabsBody = tabsBody;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable FeedFragmentViewModel viewModel);

  @Nullable
  public FeedFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedFragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached, so the caller must add the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout params the inflated root view would take from a parent are not
    // applied.
    return ViewDataBinding.<FeedFragmentFeedBinding>inflateInternal(inflater, R.layout.feed_fragment_feed, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedFragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FeedFragmentFeedBinding>inflateInternal(inflater, R.layout.feed_fragment_feed, root, attachToRoot, component);
  }

  /**
   * The view must come from feed_fragment_feed, because the layout id is used to pick this
   * binding type.
   */
  public static FeedFragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedFragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // A null component is passed on as it is; only the one-argument bind falls back to the default
    // component.
    return (FeedFragmentFeedBinding)bind(component, view, R.layout.feed_fragment_feed);
  }
}
