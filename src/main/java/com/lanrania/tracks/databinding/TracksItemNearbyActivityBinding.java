/*
 * Declares the binding for a nearby-activity list row: it holds final references to the row's
 * eight views, a bindable ActivityEntryViewModel slot, and static factories that either inflate
 * tracks_item_nearby_activity or attach to an already inflated view and return the typed binding.
 * Setting the view model goes through the abstract setViewModel, so each subclass decides how the
 * views are refreshed.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.tracks.R;

import unnamed.ActivityEntryViewModel;

public abstract class TracksItemNearbyActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.lanrania.base.widgets.FontTextView itemActivityName;
    @NonNull
    public final RecyclerView itemActivityUserBody;
    @NonNull
    public final RelativeLayout itemBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView itemTrackDistance;
    @NonNull
    public final com.lanrania.base.widgets.RadiusImageView itemTrackIcon;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView itemTrackIsStart;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView trackDetailMarker;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView trackDetailSF;
    @Bindable
    protected ActivityEntryViewModel mViewModel;

    /**
     * The views arrive already located and are stored once; _localFieldCount goes to
     * ViewDataBinding to size its slots for observed fields.
     */
    public TracksItemNearbyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontTextView itemActivityName
        , RecyclerView itemActivityUserBody
        , RelativeLayout itemBody
        , com.lanrania.base.widgets.FontTextView itemTrackDistance
        , com.lanrania.base.widgets.RadiusImageView itemTrackIcon
        , com.lanrania.base.widgets.FontTextView itemTrackIsStart
        , com.lanrania.base.widgets.FontTextView trackDetailMarker
        , com.lanrania.base.widgets.FontTextView trackDetailSF
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActivityName = itemActivityName;
        this.itemActivityUserBody = itemActivityUserBody;
        this.itemBody = itemBody;
        this.itemTrackDistance = itemTrackDistance;
        this.itemTrackIcon = itemTrackIcon;
        this.itemTrackIsStart = itemTrackIsStart;
        this.trackDetailMarker = trackDetailMarker;
        this.trackDetailSF = trackDetailSF;
    }

    public abstract void setViewModel(@Nullable ActivityEntryViewModel ViewModel);

    @Nullable
    public ActivityEntryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot false, root supplies layout
     * parameters but the new row is not added to it.
     */
    @NonNull
    public static TracksItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the row has no parent layout parameters
     * until it is added somewhere.
     */
    @NonNull
    public static TracksItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is passed through untyped instead of the default component used by
     * the overloads above.
     */
    @NonNull
    @Deprecated
    public static TracksItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TracksItemNearbyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tracks_item_nearby_activity, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TracksItemNearbyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TracksItemNearbyActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tracks_item_nearby_activity, root, attachToRoot, component);
    }
    /**
     * The view is handed to ViewDataBinding.bind with the tracks_item_nearby_activity layout id
     * and the result is cast, so the view must be the root of that layout.
     */
    @NonNull
    public static TracksItemNearbyActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TracksItemNearbyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TracksItemNearbyActivityBinding)ViewDataBinding.bind(component, view, R.layout.tracks_item_nearby_activity);
    }
}
