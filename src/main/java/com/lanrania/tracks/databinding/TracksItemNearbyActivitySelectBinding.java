/*
 * Defines the abstract binding for the selectable nearby-activity item layout. Its constructor
 * stores the nine views as final public fields, and it keeps the bound
 * NearbyActivitySelectItemViewModel in a protected bindable field that subclasses must fill
 * through setViewModel. The static inflate and bind overloads all load or attach the
 * tracks_item_nearby_activity_select layout. Overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.tracks.R;

import unnamed.NearbyActivitySelectItemViewModel;

public abstract class TracksItemNearbyActivitySelectBinding extends ViewDataBinding {

    @NonNull
    public final FontTextView itemActivityName;
    @NonNull
    public final RecyclerView itemActivityUserBody;
    @NonNull
    public final RelativeLayout itemBody;
    @NonNull
    public final FontTextView itemTrackDistance;
    @NonNull
    public final RadiusImageView itemTrackIcon;
    @NonNull
    public final FontTextView itemTrackIsStart;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final FontTextView trackDetailMarker;
    @NonNull
    public final FontTextView trackDetailSF;
    /**
     * Holds the view model most recently set by the concrete subclass, and getViewModel returns
     * it. It stays null until setViewModel has been called.
     */
    @Bindable
    protected NearbyActivitySelectItemViewModel mViewModel;

    /**
     * The subclass passes in the views it found in the layout, along with the number of observable
     * slots it will register.
     */
    public TracksItemNearbyActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount, FontTextView itemActivityName, RecyclerView itemActivityUserBody, RelativeLayout itemBody, FontTextView itemTrackDistance, RadiusImageView itemTrackIcon, FontTextView itemTrackIsStart, ImageView ivSelect, FontTextView trackDetailMarker, FontTextView trackDetailSF) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemActivityName = itemActivityName;
        this.itemActivityUserBody = itemActivityUserBody;
        this.itemBody = itemBody;
        this.itemTrackDistance = itemTrackDistance;
        this.itemTrackIcon = itemTrackIcon;
        this.itemTrackIsStart = itemTrackIsStart;
        this.ivSelect = ivSelect;
        this.trackDetailMarker = trackDetailMarker;
        this.trackDetailSF = trackDetailSF;
    }

    /**
     * Each implementation stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable NearbyActivitySelectItemViewModel viewModel);

    @Nullable
    public NearbyActivitySelectItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TracksItemNearbyActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksItemNearbyActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksItemNearbyActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false for attachToRoot returns a detached view tree built from
        // the select layout.
        return ViewDataBinding.<TracksItemNearbyActivitySelectBinding>inflateInternal(inflater, R.layout.tracks_item_nearby_activity_select, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TracksItemNearbyActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to the root that is passed in.
        return ViewDataBinding.<TracksItemNearbyActivitySelectBinding>inflateInternal(inflater, R.layout.tracks_item_nearby_activity_select, root, attachToRoot, component);
    }

    @NonNull
    public static TracksItemNearbyActivitySelectBinding bind(@NonNull View view) {
        // Attaches a binding to a view that was already inflated from this layout, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksItemNearbyActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from tracks_item_nearby_activity_select, which is the
        // layout id passed along with it.
        return (TracksItemNearbyActivitySelectBinding)bind(component, view, R.layout.tracks_item_nearby_activity_select);
    }
}
