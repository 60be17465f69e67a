/*
 * Declares the binding for the feed_item_feed_square layout. It holds seventeen final view
 * references and the current ItemSquareViewModel. The views include the share card parts, the user
 * and track fields, the lap, speed and time texts and the weather row. The constructor only stores
 * the views it is given, and setViewModel is left abstract for a subclass. The static inflate and
 * bind overloads all route to the data-binding library with R.layout.feed_item_feed_square, and
 * the shorter ones supply DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

@SuppressWarnings("unchecked")
public abstract class FeedItemFeedSquareBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout circleItemLl;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout shareBody;
    @NonNull
    public final androidx.cardview.widget.CardView shareContentBody;
    @NonNull
    public final android.widget.ImageView shareSelectImage;
    @NonNull
    public final android.widget.ImageView shareTrackIcon;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView shareTrackNameTv;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView shareUserIconImg;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView shareUserNameTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView timeTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userGarageTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userLapTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userSpeedTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userSpeedUnitTv;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userTimeTv;
    @NonNull
    public final android.widget.LinearLayout weatherBody;
    @NonNull
    public final android.widget.ImageView weatherImg;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView weatherTv;
    @Bindable
    protected unnamed.ItemSquareViewModel mViewModel;

    /**
     * The view arguments follow the field order. _localFieldCount goes straight to ViewDataBinding
     * as the number of observable fields a subclass will register.
     */
    public FeedItemFeedSquareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout circleItemLl
        , androidx.constraintlayout.widget.ConstraintLayout shareBody
        , androidx.cardview.widget.CardView shareContentBody
        , android.widget.ImageView shareSelectImage
        , android.widget.ImageView shareTrackIcon
        , com.lanrania.base.widgets.FontTextView shareTrackNameTv
        , com.lanrania.base.widgets.CircleImageView shareUserIconImg
        , com.lanrania.base.widgets.FontTextView shareUserNameTv
        , com.lanrania.base.widgets.FontTextView timeTv
        , com.lanrania.base.widgets.FontTextView userGarageTv
        , com.lanrania.base.widgets.FontTextView userLapTv
        , com.lanrania.base.widgets.FontTextView userSpeedTv
        , com.lanrania.base.widgets.FontTextView userSpeedUnitTv
        , com.lanrania.base.widgets.FontTextView userTimeTv
        , android.widget.LinearLayout weatherBody
        , android.widget.ImageView weatherImg
        , com.lanrania.base.widgets.FontTextView weatherTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleItemLl = circleItemLl;
        this.shareBody = shareBody;
        this.shareContentBody = shareContentBody;
        this.shareSelectImage = shareSelectImage;
        this.shareTrackIcon = shareTrackIcon;
        this.shareTrackNameTv = shareTrackNameTv;
        this.shareUserIconImg = shareUserIconImg;
        this.shareUserNameTv = shareUserNameTv;
        this.timeTv = timeTv;
        this.userGarageTv = userGarageTv;
        this.userLapTv = userLapTv;
        this.userSpeedTv = userSpeedTv;
        this.userSpeedUnitTv = userSpeedUnitTv;
        this.userTimeTv = userTimeTv;
        this.weatherBody = weatherBody;
        this.weatherImg = weatherImg;
        this.weatherTv = weatherTv;
    }
    public abstract void setViewModel(@Nullable unnamed.ItemSquareViewModel ViewModel);
    /**
     * Returns the stored model, which may be null.
     */
    @Nullable
    public unnamed.ItemSquareViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FeedItemFeedSquareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, the new layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedSquareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates feed_item_feed_square and returns its binding, which is cast to
        // this type.
        return (FeedItemFeedSquareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanrania.feed.R.layout.feed_item_feed_square, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedItemFeedSquareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedSquareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout params from a parent are not applied, and the view is
        // left unattached.
        return (FeedItemFeedSquareBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lanrania.feed.R.layout.feed_item_feed_square, null, false, bindingComponent);
    }
    @NonNull
    public static FeedItemFeedSquareBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedItemFeedSquareBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of a feed_item_feed_square layout.
        return (FeedItemFeedSquareBinding)bind(bindingComponent, view, com.lanrania.feed.R.layout.feed_item_feed_square);
    }
}
