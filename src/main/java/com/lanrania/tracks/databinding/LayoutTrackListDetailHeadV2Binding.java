/*
 * Gives typed access to the views of the layout_track_list_detail_head_v2 layout and holds two
 * data-binding variables: a track record and a track-detail view model. The static inflate and
 * bind factories create or attach an instance through ViewDataBinding's own machinery. When no
 * component is given, they use DataBindingUtil's default component. Callers obtain an instance
 * from one of these factories first and only then assign the variables through the abstract
 * setters, which a concrete subclass implements.
 */
package com.lanrania.tracks.databinding;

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

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

/**
 * Abstract because setTrack and setViewModel have no body here, so every usable instance is a
 * subclass that pushes those variables into the views.
 */
public abstract class LayoutTrackListDetailHeadV2Binding extends ViewDataBinding {

    /**
     * Each view field is final and non-null, assigned exactly once by the constructor, so callers
     * can touch them directly without null checks.
     */
    @NonNull
    public final RelativeLayout trackBody;

    @NonNull
    public final FontTextView trackDetailAdd;

    @NonNull
    public final FontTextView trackDetailBestScore;

    @NonNull
    public final FontTextView trackDetailCustom;

    @NonNull
    public final TextView trackDetailDelete;

    @NonNull
    public final FontTextView trackDetailDistance;

    @NonNull
    public final LinearLayout trackDetailDistanceBody;

    @NonNull
    public final View trackDetailDiv;

    @NonNull
    public final TextView trackDetailEdit;

    @NonNull
    public final TextView trackDetailExport;

    @NonNull
    public final TextView trackDetailFavorite;

    @NonNull
    public final FontTextView trackDetailLength;

    @NonNull
    public final TextView trackDetailMaskShow;

    @NonNull
    public final FontTextView trackDetailName;

    @NonNull
    public final FontTextView trackDetailSF;

    @NonNull
    public final ImageView trackDetailSwitch;

    @NonNull
    public final FontTextView trackDetailTime;

    @NonNull
    public final FontTextView trackDetailTimes;

    @NonNull
    public final FontTextView trackDetailWeather;

    @NonNull
    public final ImageView trackDetailWeatherIcon;

    @NonNull
    public final LinearLayout trackEvent;

    @NonNull
    public final ConstraintLayout trackParentBody;

    @NonNull
    public final RelativeLayout trackTimesBody;

    @Bindable
    protected TrackDetailsDb mTrack;

    /**
     * Backing value for getViewModel, null until one is stored.
     */
    @Bindable
    protected TrackDetailViewModel mViewModel;

    /**
     * Views are stored in the exact order passed. Several share a type, such as the edit, export
     * and favorite TextViews, so the compiler cannot catch a swapped argument. _localFieldCount
     * goes to ViewDataBinding to size its tracking of observable fields.
     */
    public LayoutTrackListDetailHeadV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout trackBody, FontTextView trackDetailAdd, FontTextView trackDetailBestScore,
            FontTextView trackDetailCustom, TextView trackDetailDelete, FontTextView trackDetailDistance,
            LinearLayout trackDetailDistanceBody, View trackDetailDiv, TextView trackDetailEdit,
            TextView trackDetailExport, TextView trackDetailFavorite, FontTextView trackDetailLength,
            TextView trackDetailMaskShow, FontTextView trackDetailName, FontTextView trackDetailSF,
            ImageView trackDetailSwitch, FontTextView trackDetailTime, FontTextView trackDetailTimes,
            FontTextView trackDetailWeather, ImageView trackDetailWeatherIcon, LinearLayout trackEvent,
            ConstraintLayout trackParentBody, RelativeLayout trackTimesBody) {
        // Java requires the superclass constructor to run before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.trackBody = trackBody;
        this.trackDetailAdd = trackDetailAdd;
        this.trackDetailBestScore = trackDetailBestScore;
        this.trackDetailCustom = trackDetailCustom;
        this.trackDetailDelete = trackDetailDelete;
        this.trackDetailDistance = trackDetailDistance;
        this.trackDetailDistanceBody = trackDetailDistanceBody;
        this.trackDetailDiv = trackDetailDiv;
        this.trackDetailEdit = trackDetailEdit;
        this.trackDetailExport = trackDetailExport;
        this.trackDetailFavorite = trackDetailFavorite;
        this.trackDetailLength = trackDetailLength;
        this.trackDetailMaskShow = trackDetailMaskShow;
        this.trackDetailName = trackDetailName;
        this.trackDetailSF = trackDetailSF;
        this.trackDetailSwitch = trackDetailSwitch;
        this.trackDetailTime = trackDetailTime;
        this.trackDetailTimes = trackDetailTimes;
        this.trackDetailWeather = trackDetailWeather;
        this.trackDetailWeatherIcon = trackDetailWeatherIcon;
        this.trackEvent = trackEvent;
        this.trackParentBody = trackParentBody;
        this.trackTimesBody = trackTimesBody;
    }

    /**
     * Accepts null, which clears the track shown by the header.
     */
    public abstract void setTrack(@Nullable TrackDetailsDb track);

    @Nullable
    public TrackDetailsDb getTrack() {
        return mTrack;
    }

    /**
     * Accepts null, just as setTrack does.
     */
    public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);

    @Nullable
    public TrackDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default component. When attachToRoot is
     * true, the inflated layout is added to root.
     */
    @NonNull
    public static LayoutTrackListDetailHeadV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout params from a container are not applied and the view is
     * not attached anywhere.
     */
    @NonNull
    public static LayoutTrackListDetailHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTrackListDetailHeadV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves the layout by its resource id and lets ViewDataBinding inflate it and build the
        // matching binding.
        return ViewDataBinding.<LayoutTrackListDetailHeadV2Binding>inflateInternal(inflater, R.layout.layout_track_list_detail_head_v2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutTrackListDetailHeadV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the result stands alone until the caller
        // adds it to a hierarchy.
        return ViewDataBinding.<LayoutTrackListDetailHeadV2Binding>inflateInternal(inflater, R.layout.layout_track_list_detail_head_v2, null, false, component);
    }

    /**
     * Used when the view was already inflated from this layout, for example by a list adapter,
     * instead of inflating again.
     */
    public static LayoutTrackListDetailHeadV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTrackListDetailHeadV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the inherited bind method returns the general ViewDataBinding
        // type.
        return (LayoutTrackListDetailHeadV2Binding)bind(component, view, R.layout.layout_track_list_detail_head_v2);
    }
}
