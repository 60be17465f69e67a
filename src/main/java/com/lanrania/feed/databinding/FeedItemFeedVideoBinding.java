/*
 * Declares the typed view references and the view model slot for the video feed item layout, plus
 * static helpers that inflate or bind that layout and return this type. A subclass fills the
 * fields through the constructor and implements setViewModel.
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

import com.lanrania.feed.R;
import com.lanrania.feed.ui.detail.VideoItemViewModel;

public abstract class FeedItemFeedVideoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout circleItemLl;
    @NonNull
    public final com.lanrania.base.video.SampleCoverVideo feedItemVideo;
    @NonNull
    public final com.lanrania.feed.databinding.FeedItemFeedHeadBinding headerBody;
    @NonNull
    public final android.widget.FrameLayout videoBody;
    /**
     * Holds the last view model given to setViewModel; getViewModel returns it and may return
     * null.
     */
    @Bindable
    protected VideoItemViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass can listen to; the four views
     * are stored once and are final.
     */
    public FeedItemFeedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout circleItemLl
        , com.lanrania.base.video.SampleCoverVideo feedItemVideo
        , com.lanrania.feed.databinding.FeedItemFeedHeadBinding headerBody
        , android.widget.FrameLayout videoBody
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleItemLl = circleItemLl;
        this.feedItemVideo = feedItemVideo;
        // headerBody is a nested binding for the included head layout, not a plain view.
        this.headerBody = headerBody;
        this.videoBody = videoBody;
    }
    public abstract void setViewModel(@Nullable VideoItemViewModel viewModel);

    @Nullable
    public VideoItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FeedItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FeedItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return (FeedItemFeedVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_feed_video, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FeedItemFeedVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.feed_item_feed_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedItemFeedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view of the video layout that is already inflated; the layout id tells the
        // binder which binding to build.
        return (FeedItemFeedVideoBinding)bind(bindingComponent, view, R.layout.feed_item_feed_video);
    }
}
