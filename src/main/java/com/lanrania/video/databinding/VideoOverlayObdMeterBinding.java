/*
 * Gives typed access to the views of the video_obd_meter overlay layout
 * (R.layout.video_overlay_obd_meter) and holds one bindable VideoViewModel. Every static inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, each with this layout resource. When the caller passes no binding
 * component, DataBindingUtil's default component is filled in. The data binding runtime then
 * builds the concrete subclass, which finds the views and passes them to the constructor. Callers
 * read the public view fields once inflate or bind returns, and set the view model through the
 * abstract setter.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MileageProgress;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.MeterView;
import com.lanrania.video.widgets.RPMProgressBar;

public abstract class VideoOverlayObdMeterBinding extends ViewDataBinding {

    @NonNull
    public final MileageProgress overlayAccProgress;

    @NonNull
    public final MileageProgress overlayBrakeProgress;

    @NonNull
    public final ConstraintLayout overlayObdBody;

    @NonNull
    public final FontTextView overlayObdGear;

    @NonNull
    public final RPMProgressBar overlayObdRpmBar;

    @NonNull
    public final MeterView overlayRpmMeter;

    @NonNull
    public final FontTextView overlayRpmUnit;

    /**
     * Written by the subclass's setObdViewModel and returned unchanged by getObdViewModel. It
     * stays null until a caller sets it.
     */
    @Bindable
    protected VideoViewModel mObdViewModel;

    /**
     * Takes the seven views already located by the subclass, in alphabetical field order rather
     * than layout order. The local field count goes straight to ViewDataBinding.
     */
    public VideoOverlayObdMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MileageProgress overlayAccProgress, MileageProgress overlayBrakeProgress,
            ConstraintLayout overlayObdBody, FontTextView overlayObdGear,
            RPMProgressBar overlayObdRpmBar, MeterView overlayRpmMeter,
            FontTextView overlayRpmUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayAccProgress = overlayAccProgress;
        this.overlayBrakeProgress = overlayBrakeProgress;
        this.overlayObdBody = overlayObdBody;
        this.overlayObdGear = overlayObdGear;
        this.overlayObdRpmBar = overlayObdRpmBar;
        this.overlayRpmMeter = overlayRpmMeter;
        this.overlayRpmUnit = overlayRpmUnit;
    }

    /**
     * Implemented by the concrete binding. getObdViewModel only returns whatever that
     * implementation stored in mObdViewModel.
     */
    public abstract void setObdViewModel(@Nullable VideoViewModel obdViewModel);

    @Nullable
    public VideoViewModel getObdViewModel() {
        return mObdViewModel;
    }

    @NonNull
    public static VideoOverlayObdMeterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both public forms
        // share one inflateInternal path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoOverlayObdMeterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoOverlayObdMeterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it supplies layout params for the inflated view even if attachToRoot
        // is false. This is standard LayoutInflater behaviour.
        return ViewDataBinding.<VideoOverlayObdMeterBinding>inflateInternal(inflater, com.lanrania.video.R.layout.video_overlay_obd_meter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoOverlayObdMeterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and false, so the new view gets no parent layout params and stays
        // detached until the caller adds it.
        return ViewDataBinding.<VideoOverlayObdMeterBinding>inflateInternal(inflater, com.lanrania.video.R.layout.video_overlay_obd_meter, null, false, component);
    }

    public static VideoOverlayObdMeterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoOverlayObdMeterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only when the runtime returns a
        // binding made for this layout resource.
        return (VideoOverlayObdMeterBinding)bind(component, view, com.lanrania.video.R.layout.video_overlay_obd_meter);
    }
}
