/*
 * Holds the typed handle for the tracks_activity_track_custom layout: the toolbar, the map and its
 * container, the favourite, go and switch controls, the weather area, two nested bindings for
 * included layouts, and the TrackDetailViewModel variable. The fields are final and set once by
 * the constructor, which the subclass calls with the views it has located. The inflate and bind
 * overloads without a component delegate to the deprecated ones with DataBindingUtil's default
 * component, and those hand the layout id to ViewDataBinding.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapViewInScroll;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;

public abstract class TracksActivityTrackCustomBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a view; the subclass pushes the track and the
     * model into it.
     */
    @NonNull
    public final LayoutTrackListDetailHeadBinding include;

    @NonNull
    public final FontTextView personUserName;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView trackDetailFavorite;

    @NonNull
    public final ImageView trackDetailGo;

    @NonNull
    public final MapViewInScroll trackDetailMap;

    @NonNull
    public final FrameLayout trackDetailMapBody;

    @NonNull
    public final ImageView trackDetailSwitch;

    /**
     * Nested binding for the second included layout; the subclass runs its pending work at the end
     * of its own executeBindings.
     */
    @NonNull
    public final TracksLayoutTrackLineBinding trackLine;

    @NonNull
    public final LinearLayout weatherBody;

    /**
     * Stored here so getViewModel works; the subclass's setViewModel writes it and schedules the
     * rebind.
     */
    @Bindable
    protected TrackDetailViewModel mViewModel;

    /**
     * _localFieldCount sizes the table of observed fields that the subclass registers; the other
     * arguments are stored exactly as given.
     */
    public TracksActivityTrackCustomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LayoutTrackListDetailHeadBinding include,
        FontTextView personUserName, Toolbar toolbar, TextView trackDetailFavorite,
        ImageView trackDetailGo, MapViewInScroll trackDetailMap, FrameLayout trackDetailMapBody,
        ImageView trackDetailSwitch, TracksLayoutTrackLineBinding trackLine,
        LinearLayout weatherBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.personUserName = personUserName;
        this.toolbar = toolbar;
        this.trackDetailFavorite = trackDetailFavorite;
        this.trackDetailGo = trackDetailGo;
        this.trackDetailMap = trackDetailMap;
        this.trackDetailMapBody = trackDetailMapBody;
        this.trackDetailSwitch = trackDetailSwitch;
        this.trackLine = trackLine;
        this.weatherBody = weatherBody;
    }

    public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);

    @Nullable
    public TrackDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TracksActivityTrackCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksActivityTrackCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TracksActivityTrackCustomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksActivityTrackCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TracksActivityTrackCustomBinding>inflateInternal(inflater, R.layout.tracks_activity_track_custom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TracksActivityTrackCustomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is passed, so the returned root is detached and the caller must attach it.
        return ViewDataBinding.<TracksActivityTrackCustomBinding>inflateInternal(inflater, R.layout.tracks_activity_track_custom, null, false, component);
    }

    @NonNull
    @Deprecated
    public static TracksActivityTrackCustomBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for a view that is the root of tracks_activity_track_custom.
        return (TracksActivityTrackCustomBinding)bind(component, view, R.layout.tracks_activity_track_custom);
    }
}
