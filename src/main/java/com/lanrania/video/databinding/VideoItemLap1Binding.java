/*
 * Gives typed access to the four text views of one lap row, video_item_lap1, and holds a nullable
 * VideoLapItemViewModel. The inflate overloads build the row through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a row that is already inflated. A
 * concrete subclass implements setViewModel to store the model in mViewModel and schedule the
 * row's refresh.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.R;

import unnamed.VideoLapItemViewModel;

public abstract class VideoItemLap1Binding extends ViewDataBinding {

    @NonNull
    public final FontTextView lapBestMarker;

    @NonNull
    public final FontTextView lapNum;

    @NonNull
    public final FontTextView lapSelect;

    @NonNull
    public final FontTextView lapTime;

    @Bindable
    protected VideoLapItemViewModel mViewModel;

    /**
     * The four views are stored as given into their final fields, so a subclass must pass them in
     * exactly this parameter order.
     */
    public VideoItemLap1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView lapBestMarker, FontTextView lapNum, FontTextView lapSelect,
        FontTextView lapTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lapBestMarker = lapBestMarker;
        this.lapNum = lapNum;
        this.lapSelect = lapSelect;
        this.lapTime = lapTime;
    }

    /**
     * Implementations store the row model and schedule a rebind rather than writing to the views
     * at once.
     */
    public abstract void setViewModel(@Nullable VideoLapItemViewModel viewModel);

    @Nullable
    public VideoLapItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideoItemLap1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoItemLap1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemLap1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to video_item_lap1, so every factory here can only produce a lap
        // row binding.
        return ViewDataBinding.<VideoItemLap1Binding>inflateInternal(inflater, R.layout.video_item_lap1,
        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoItemLap1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<VideoItemLap1Binding>inflateInternal(inflater, R.layout.video_item_lap1, null, false, component);
    }

    @NonNull
    public static VideoItemLap1Binding bind(@NonNull View view) {
        // Expects view to be the root of a video_item_lap1 row that has already been inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoItemLap1Binding bind(@NonNull View view, @Nullable Object component) {
        return (VideoItemLap1Binding)bind(component, view, R.layout.video_item_lap1);
    }
}
