/*
 * Connects the views of the profile_fragment_track_history layout to a TrackGroupViewModel. The
 * only view exposed is the chart-save TextView. The static inflate and bind overloads all end in
 * inflateInternal or the base bind for that layout. The ones without a component supply
 * DataBindingUtil's default component. The concrete subclass applies the model through
 * setViewModel.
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

import unnamed.TrackGroupViewModel;

public abstract class ProfileFragmentTrackHistoryBinding extends ViewDataBinding {
    /**
     * The only view given a public field; the layout's root and list view stay private in the
     * subclass.
     */
    @NonNull
    public final android.widget.TextView chartSaveBtn;
    /**
     * Set only through the subclass's setViewModel; it stays null until a model is supplied.
     */
    @Bindable
    protected TrackGroupViewModel mViewModel;

    public ProfileFragmentTrackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chartSaveBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartSaveBtn = chartSaveBtn;
    }
    public abstract void setViewModel(@Nullable TrackGroupViewModel viewModel);
    @Nullable
    public TrackGroupViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ProfileFragmentTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so it acts like the four-argument overload with
        // DataBindingUtil's component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileFragmentTrackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileFragmentTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileFragmentTrackHistoryBinding>inflateInternal(inflater, R.layout.profile_fragment_track_history, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ProfileFragmentTrackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached until the caller attaches it.
        return ViewDataBinding.<ProfileFragmentTrackHistoryBinding>inflateInternal(inflater, R.layout.profile_fragment_track_history, null, false, component);
    }
    public static ProfileFragmentTrackHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileFragmentTrackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from profile_fragment_track_history.
        return (ProfileFragmentTrackHistoryBinding)bind(component, view, R.layout.profile_fragment_track_history);
    }
}
