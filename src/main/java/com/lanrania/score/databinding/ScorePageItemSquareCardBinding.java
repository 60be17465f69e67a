/*
 * Declares the binding for the square share-card layout: one final field per exposed view,
 * including the nested QR-code binding, plus a bindable ShareCardViewModel reference. Every static
 * inflate and bind helper resolves to the score_page_item_square_card layout, and the overloads
 * without a component use DataBindingUtil's default component. setViewModel is abstract, so a
 * concrete subclass decides how a new view model is stored and bound.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareLayout;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.widgets.SmallMapView;

import unnamed.ShareCardViewModel;

public abstract class ScorePageItemSquareCardBinding extends ViewDataBinding {
    @NonNull
    public final ScoreLayoutShareQrcodeBinding layoutShareQrcode;
    @NonNull
    public final ConstraintLayout shareBody;
    @NonNull
    public final SquareLayout shareContentBody;
    @NonNull
    public final MapContentView shareMap;
    @NonNull
    public final ImageView shareSelectImage;
    @NonNull
    public final ImageView shareSelectImgBtn;
    @NonNull
    public final SmallMapView shareTrackIcon;
    @NonNull
    public final FontTextView shareTrackNameTv;
    @NonNull
    public final CircleImageView shareUserIconImg;
    @NonNull
    public final FontTextView shareUserNameTv;
    @NonNull
    public final FontTextView timeTv;
    @NonNull
    public final FontTextView userGarageTv;
    @NonNull
    public final FontTextView userLapTv;
    @NonNull
    public final FontTextView userSpeedTv;
    @NonNull
    public final FontTextView userSpeedUnitTv;
    @NonNull
    public final FontTextView userTimeTv;
    @NonNull
    public final LinearLayout weatherBody;
    @NonNull
    public final ImageView weatherImg;
    @NonNull
    public final TextView weatherTv;
    @Bindable
    protected ShareCardViewModel mViewModel;

    /**
     * Every view is supplied already resolved, so each public field is final and set once;
     * _localFieldCount tells the superclass how many observable fields this binding may track.
     */
    public ScorePageItemSquareCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScoreLayoutShareQrcodeBinding layoutShareQrcode, ConstraintLayout shareBody
        , SquareLayout shareContentBody, MapContentView shareMap, ImageView shareSelectImage
        , ImageView shareSelectImgBtn, SmallMapView shareTrackIcon, FontTextView shareTrackNameTv
        , CircleImageView shareUserIconImg, FontTextView shareUserNameTv, FontTextView timeTv
        , FontTextView userGarageTv, FontTextView userLapTv, FontTextView userSpeedTv
        , FontTextView userSpeedUnitTv, FontTextView userTimeTv, LinearLayout weatherBody
        , ImageView weatherImg, TextView weatherTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShareQrcode = layoutShareQrcode;
        this.shareBody = shareBody;
        this.shareContentBody = shareContentBody;
        this.shareMap = shareMap;
        this.shareSelectImage = shareSelectImage;
        this.shareSelectImgBtn = shareSelectImgBtn;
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

    /**
     * Abstract here; each concrete subclass supplies the assignment and any rebind it triggers.
     */
    public abstract void setViewModel(@Nullable ShareCardViewModel viewModel);

    @Nullable
    public ShareCardViewModel getViewModel() {
        return mViewModel;
    }

    public static ScorePageItemSquareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated card to root, while
        // false only uses root for layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScorePageItemSquareCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the card is inflated detached and without a parent's layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScorePageItemSquareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, the same as the one-argument overload but with an
        // explicit component.
        return ViewDataBinding.<ScorePageItemSquareCardBinding>inflateInternal(inflater, com.lanrania.score.R.layout.score_page_item_square_card, null, false, component);
    }

    public static ScorePageItemSquareCardBinding bind(@NonNull View view) {
        // Binds a view already inflated from the square-card layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScorePageItemSquareCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The superclass lookup is keyed by this layout's id and the result is cast, so the view
        // must come from that layout.
        return (ScorePageItemSquareCardBinding)bind(component, view, com.lanrania.score.R.layout.score_page_item_square_card);
    }

    @Deprecated
    public static ScorePageItemSquareCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here; inflateInternal inflates the square-card layout and
        // returns its binding typed by the explicit type argument.
        return ViewDataBinding.<ScorePageItemSquareCardBinding>inflateInternal(inflater, com.lanrania.score.R.layout.score_page_item_square_card, root, attachToRoot, component);
    }
}
