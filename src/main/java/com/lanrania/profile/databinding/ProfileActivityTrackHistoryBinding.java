/*
 * Connects the views of the profile_activity_track_history layout to a TrackDetailViewModel. Views
 * that carry an id or a binding expression are held as public final fields, and the two nested
 * layouts are held as their own binding objects. Every static inflate or bind overload ends in
 * inflateInternal or the base bind for that layout resource. The ones without a component fill in
 * DataBindingUtil's default component. Pushing view-model values into the views is left to the
 * concrete subclass through setViewModel.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

import unnamed.TrackDetailViewModel;

public abstract class ProfileActivityTrackHistoryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView backdrop;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * Holds a nested binding rather than a view; the subclass passes it the view model and
     * forwards invalidation and lifecycle to it.
     */
    @NonNull
    public final ProfileLayoutTrackListDetailHeadBinding include;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    /**
     * Also a nested binding. The subclass forwards invalidation and lifecycle to it and runs its
     * pending bindings at the end of each pass, but gives it no variables.
     */
    @NonNull
    public final ProfileLayoutTrackLineBinding trackLine;
    @NonNull
    public final android.widget.LinearLayout weatherBody;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns the last value set, or
     * null if none has been set.
     */
    @Bindable
    protected TrackDetailViewModel mViewModel;

    public ProfileActivityTrackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.ImageView backdrop, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , ProfileLayoutTrackListDetailHeadBinding include, android.widget.RelativeLayout titleBar, ProfileLayoutTrackLineBinding trackLine
        , android.widget.LinearLayout weatherBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backdrop = backdrop;
        this.collapsingToolbar = collapsingToolbar;
        this.include = include;
        this.titleBar = titleBar;
        this.trackLine = trackLine;
        this.weatherBody = weatherBody;
    }
    public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);
    @Nullable
    public TrackDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ProfileActivityTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this overload acts like the
        // four-argument one called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileActivityTrackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileActivityTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and maps it into a binding; with attachToRoot false a non-null root
        // only supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ProfileActivityTrackHistoryBinding>inflateInternal(inflater, R.layout.profile_activity_track_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ProfileActivityTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view tree is detached and the caller must
        // add it to a parent.
        return ViewDataBinding.<ProfileActivityTrackHistoryBinding>inflateInternal(inflater, R.layout.profile_activity_track_history, null, false, component);
    }
    public static ProfileActivityTrackHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActivityTrackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast holds only if the view was inflated from
        // this same layout resource.
        return (ProfileActivityTrackHistoryBinding)bind(component, view, R.layout.profile_activity_track_history);
    }
}
