/*
 * Declares the typed view fields and the view-model holder for the track list layout, together
 * with static inflate and bind helpers; a concrete subclass supplies setViewModel and the actual
 * view updates.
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
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;

import unnamed.TrackListViewModel;

public abstract class TracksActivityTrackListBinding extends ViewDataBinding {


    public final LinearLayout mainBody;


    public final ViewPager profileVP;


    public final HomeTabLayout tabs;


    public final TitleBar titleBar;

    /**
     * Written by the subclass's setViewModel; getViewModel returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected TrackListViewModel mViewModel;

    public TracksActivityTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mainBody
        , ViewPager profileVP
        , HomeTabLayout tabs
        , TitleBar titleBar
        ) {
        // _localFieldCount is the number of observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBody = mainBody;
        this.profileVP = profileVP;
        this.tabs = tabs;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable TrackListViewModel viewModel);

    public TrackListViewModel getViewModel() {
        return mViewModel;
    }

    public static TracksActivityTrackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fill in DataBindingUtil's default component and delegate to the
        // deprecated overloads, which do the actual work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TracksActivityTrackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TracksActivityTrackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<TracksActivityTrackListBinding>inflateInternal(inflater, R.layout.tracks_activity_track_list, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static TracksActivityTrackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TracksActivityTrackListBinding>inflateInternal(inflater, R.layout.tracks_activity_track_list, root, attachToRoot, bindingComponent);
    }
    public static TracksActivityTrackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TracksActivityTrackListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind looks up the binding for the tracks_activity_track_list layout id, and the cast
        // relies on the view having been inflated from that layout.
        return (TracksActivityTrackListBinding)bind(bindingComponent, view, R.layout.tracks_activity_track_list);
    }

}
