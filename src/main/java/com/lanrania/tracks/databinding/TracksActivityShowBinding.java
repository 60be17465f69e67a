/*
 * Holds the typed handle for the tracks_activity_show layout: the root LinearLayout and the
 * TrackShowViewModel variable, with setViewModel left abstract for the subclass that stores the
 * model and schedules a rebind. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * hand the layout id to ViewDataBinding, which inflates the layout and returns the binding.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.R;

import unnamed.TrackShowViewModel;

public abstract class TracksActivityShowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainBody;

    @Bindable
    protected TrackShowViewModel mViewModel;

    public TracksActivityShowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mainBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBody = mainBody;
    }

    public abstract void setViewModel(@Nullable TrackShowViewModel viewModel);

    @Nullable
    public TrackShowViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TracksActivityShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksActivityShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksActivityShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksActivityShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to tracks_activity_show; root and attachToRoot keep
        // their usual LayoutInflater meaning.
        return ViewDataBinding.<TracksActivityShowBinding>inflateInternal(inflater, R.layout.tracks_activity_show, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TracksActivityShowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must add the returned root to
        // a view tree.
        return ViewDataBinding.<TracksActivityShowBinding>inflateInternal(inflater, R.layout.tracks_activity_show, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TracksActivityShowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the view is the root of a tracks_activity_show layout.
        return (TracksActivityShowBinding)bind(component, view, R.layout.tracks_activity_show);
    }
}
