/*
 * Declares the binding for the tracks_item_my_best layout: six view references, the
 * MyBestTrackItemViewModel variable and static factories. Every inflate overload ends in
 * inflateInternal with that layout id, and every bind overload ends in bind(component, view, id).
 * The overloads without a component supply DataBindingUtil's default component, and the result is
 * cast to this abstract type, whose setViewModel a subclass implements.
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

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.tracks.R;

import unnamed.MyBestTrackItemViewModel;

public abstract class TracksItemMyBestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout itemBody;
    @NonNull
    public final FontTextView itemLapTimes;
    @NonNull
    public final FontTextView itemTrackFastSpeed;
    @NonNull
    public final ImageView itemTrackIcon;
    @NonNull
    public final FontTextView itemTrackName;
    @NonNull
    public final FontTextView itemTrackTimes;
    @Bindable
    protected MyBestTrackItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots will be registered; the
     * views arrive already looked up, so the constructor only stores them.
     */
    public TracksItemMyBestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout itemBody
        , FontTextView itemLapTimes
        , FontTextView itemTrackFastSpeed
        , ImageView itemTrackIcon
        , FontTextView itemTrackName
        , FontTextView itemTrackTimes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBody = itemBody;
        this.itemLapTimes = itemLapTimes;
        this.itemTrackFastSpeed = itemTrackFastSpeed;
        this.itemTrackIcon = itemTrackIcon;
        this.itemTrackName = itemTrackName;
        this.itemTrackTimes = itemTrackTimes;
    }

    public abstract void setViewModel(@Nullable MyBestTrackItemViewModel viewModel);

    public MyBestTrackItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated row is added to root; a null root with false returns a
     * detached row.
     */
    public static TracksItemMyBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksItemMyBestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as Object; the public ones forward to them with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static TracksItemMyBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TracksItemMyBestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tracks_item_my_best, null, false, component);
    }
    @Deprecated
    public static TracksItemMyBestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TracksItemMyBestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tracks_item_my_best, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view, which must come from the tracks_item_my_best layout for the
     * cast to hold.
     */
    public static TracksItemMyBestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TracksItemMyBestBinding bind(@NonNull View view, @Nullable Object component) {
        return (TracksItemMyBestBinding)bind(component, view, R.layout.tracks_item_my_best);
    }
}
