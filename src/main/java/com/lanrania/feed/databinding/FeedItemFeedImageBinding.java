/*
 * Declares the binding for the feed_item_feed_image layout. It holds that layout's LinearLayout
 * and MultiImageView and the current FeedImageViewModel, and leaves setViewModel abstract. Every
 * inflate overload passes R.layout.feed_item_feed_image to inflateInternal, and both bind
 * overloads resolve the same layout. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FeedItemFeedImageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout circleItemLl;
    @NonNull
    public final com.lanrania.base.widgets.MultiImageView feedItemIv;
    @Bindable
    protected unnamed.FeedImageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields a subclass watches; the two views come
     * from that subclass's mapped bindings array.
     */
    public FeedItemFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout circleItemLl
        , com.lanrania.base.widgets.MultiImageView feedItemIv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleItemLl = circleItemLl;
        this.feedItemIv = feedItemIv;
    }
    public abstract void setViewModel(@Nullable unnamed.FeedImageViewModel ViewModel);
    @Nullable
    public unnamed.FeedImageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FeedItemFeedImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FeedItemFeedImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanrania.feed.R.layout.feed_item_feed_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedItemFeedImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and leaves the view unattached.
        return (FeedItemFeedImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanrania.feed.R.layout.feed_item_feed_image, null, false, bindingComponent);
    }
    @NonNull
    public static FeedItemFeedImageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedImageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of a feed_item_feed_image layout.
        return (FeedItemFeedImageBinding)bind(bindingComponent, view, com.lanrania.feed.R.layout.feed_item_feed_image);
    }
}
