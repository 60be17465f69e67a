/*
 * Holds typed references to the views of the activity_test_share_image layout, plus a slot for a
 * ShareImageViewModel that the concrete subclass reads when it writes values into those views.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in the base bind lookup with the same id. The overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent(). Callers obtain an
 * instance through inflate or bind, then call setViewModel, which the subclass implements, to
 * start writing values into the views.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.lanrania.score.widgets.SmallMapView;
import com.hjq.bar.TitleBar;

import unnamed.ShareImageViewModel;

public abstract class ActivityTestShareImageBinding extends ViewDataBinding {

    public final RelativeLayout mainBody;
    public final ConstraintLayout shareBody;
    public final SquareLayout shareContentBody;
    public final MapContentView shareMap;
    public final ImageView shareSelectImage;
    public final SmallMapView shareTrackIcon;
    public final FontTextView shareTrackNameTv;
    public final CircleImageView shareUserIconImg;
    public final FontTextView shareUserNameTv;
    public final FontTextView timeTv;
    public final TitleBar titleBar;
    public final FontTextView userGarageTv;
    public final FontTextView userLapTv;
    public final FontTextView userSpeedTv;
    public final FontTextView userSpeedUnitTv;
    public final FontTextView userTimeTv;
    public final LinearLayout weatherBody;
    public final ImageView weatherImg;
    public final TextView weatherTv;
    /**
     * Holds the current view model; the subclass's setViewModel assigns it and executeBindings
     * reads it. It may be null, and in that case every bound view gets null or default values.
     */
    @Bindable
    protected ShareImageViewModel mViewModel;

    /**
     * _localFieldCount is handed to the base class to size its table of observable registrations;
     * the subclass passes 13, one slot per observable view-model field it listens to. Each view
     * argument is stored in the final field of the same name.
     */
    public ActivityTestShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout mainBody, ConstraintLayout shareBody, SquareLayout shareContentBody,
        MapContentView shareMap, ImageView shareSelectImage, SmallMapView shareTrackIcon,
        FontTextView shareTrackNameTv, CircleImageView shareUserIconImg,
        FontTextView shareUserNameTv, FontTextView timeTv, TitleBar titleBar,
        FontTextView userGarageTv, FontTextView userLapTv, FontTextView userSpeedTv,
        FontTextView userSpeedUnitTv, FontTextView userTimeTv, LinearLayout weatherBody,
        ImageView weatherImg, TextView weatherTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBody = mainBody;
        this.shareBody = shareBody;
        this.shareContentBody = shareContentBody;
        this.shareMap = shareMap;
        this.shareSelectImage = shareSelectImage;
        this.shareTrackIcon = shareTrackIcon;
        this.shareTrackNameTv = shareTrackNameTv;
        this.shareUserIconImg = shareUserIconImg;
        this.shareUserNameTv = shareUserNameTv;
        this.timeTv = timeTv;
        this.titleBar = titleBar;
        this.userGarageTv = userGarageTv;
        this.userLapTv = userLapTv;
        this.userSpeedTv = userSpeedTv;
        this.userSpeedUnitTv = userSpeedUnitTv;
        this.userTimeTv = userTimeTv;
        this.weatherBody = weatherBody;
        this.weatherImg = weatherImg;
        this.weatherTv = weatherTv;
    }

    /**
     * Implementations must store the model, mark it dirty and schedule a rebind, so views update
     * on the next binding pass rather than during this call.
     */
    public abstract void setViewModel(@Nullable ShareImageViewModel viewModel);

    @Nullable
    public ShareImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityTestShareImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestShareImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the inflated view is added to root, as in
     * LayoutInflater.inflate; with false, root only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityTestShareImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTestShareImageBinding>inflateInternal(inflater, R.layout.activity_test_share_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTestShareImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached.
        return ViewDataBinding.<ActivityTestShareImageBinding>inflateInternal(inflater, R.layout.activity_test_share_image, null, false, component);
    }

    public static ActivityTestShareImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestShareImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_test_share_image; the result is
        // cast to this type.
        return (ActivityTestShareImageBinding)bind(component, view, R.layout.activity_test_share_image);
    }
}
