/*
 * Gives typed references to every view of the video overlay layout, holds a nullable
 * VideoViewModel, and offers static ways to create the binding. The inflate overloads build
 * R.layout.layout_video_overlay through ViewDataBinding.inflateInternal. The bind overloads attach
 * a binding to a view already inflated from that layout. Variants without a component argument
 * pass DataBindingUtil's default component. A concrete subclass supplies the views through the
 * constructor and implements setViewModel, which stores mViewModel and schedules the views to
 * refresh from it.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SmallMapView;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.MeterView;
import com.lanrania.video.widgets.SmallMapViewPoint;
import com.lanrania.video.widgets.StartCountDownView;

/**
 * Callers work only with the view fields and the viewModel accessors. The concrete subclass,
 * reached through the static factories, holds the refresh logic.
 */
public abstract class LayoutVideoOverlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fullBackBtn;

    @NonNull
    public final FontTextView overlayAddress;

    @NonNull
    public final StartCountDownView overlayCountDownLight;

    @NonNull
    public final FontTextView overlayCurTime;

    @NonNull
    public final FontTextView overlayDifTime;

    @NonNull
    public final FontTextView overlayLanraNia;

    @NonNull
    public final RecyclerView overlayLapList;

    @NonNull
    public final SmallMapView overlaySmallMap;

    @NonNull
    public final SmallMapViewPoint overlaySmallMapPoint;

    @NonNull
    public final MeterView overlaySpeed;

    @NonNull
    public final FontTextView overlaySpeedUnit;

    @NonNull
    public final RelativeLayout overlayTimeBody;

    @NonNull
    public final FontTextView overlayTimer;

    @NonNull
    public final FontTextView overlayUserGarage;

    @NonNull
    public final CircleImageView overlayUserIcon;

    @NonNull
    public final LinearLayout overlayUserInfo;

    @NonNull
    public final FontTextView overlayUserName;

    @NonNull
    public final FontTextView overlayWeather;

    @NonNull
    public final ImageView overlayWeatherIcon;

    @Bindable
    protected VideoViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass can register for change
     * tracking. Each view argument is stored as given into the field of the same name, so a
     * subclass must pass the views in exactly this parameter order.
     */
    public LayoutVideoOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView fullBackBtn, FontTextView overlayAddress, StartCountDownView overlayCountDownLight,
        FontTextView overlayCurTime, FontTextView overlayDifTime, FontTextView overlayLanraNia,
        RecyclerView overlayLapList, SmallMapView overlaySmallMap, SmallMapViewPoint overlaySmallMapPoint,
        MeterView overlaySpeed, FontTextView overlaySpeedUnit, RelativeLayout overlayTimeBody,
        FontTextView overlayTimer, FontTextView overlayUserGarage, CircleImageView overlayUserIcon,
        LinearLayout overlayUserInfo, FontTextView overlayUserName, FontTextView overlayWeather,
        ImageView overlayWeatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullBackBtn = fullBackBtn;
        this.overlayAddress = overlayAddress;
        this.overlayCountDownLight = overlayCountDownLight;
        this.overlayCurTime = overlayCurTime;
        this.overlayDifTime = overlayDifTime;
        this.overlayLanraNia = overlayLanraNia;
        this.overlayLapList = overlayLapList;
        this.overlaySmallMap = overlaySmallMap;
        this.overlaySmallMapPoint = overlaySmallMapPoint;
        this.overlaySpeed = overlaySpeed;
        this.overlaySpeedUnit = overlaySpeedUnit;
        this.overlayTimeBody = overlayTimeBody;
        this.overlayTimer = overlayTimer;
        this.overlayUserGarage = overlayUserGarage;
        this.overlayUserIcon = overlayUserIcon;
        this.overlayUserInfo = overlayUserInfo;
        this.overlayUserName = overlayUserName;
        this.overlayWeather = overlayWeather;
        this.overlayWeatherIcon = overlayWeatherIcon;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind instead of writing to
     * the views at once.
     */
    public abstract void setViewModel(@Nullable VideoViewModel viewModel);

    @Nullable
    public VideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is true, the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the new root view gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed to layout_video_overlay, so this overload, like every factory
        // here, can only produce this layout's binding.
        return ViewDataBinding.<LayoutVideoOverlayBinding>inflateInternal(inflater, R.layout.layout_video_overlay,
        root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutVideoOverlayBinding>inflateInternal(inflater, R.layout.layout_video_overlay, null, false, component);
    }

    @NonNull
    public static LayoutVideoOverlayBinding bind(@NonNull View view) {
        // Expects view to be the root of a layout_video_overlay tree that has already been
        // inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutVideoOverlayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding returned by the base bind for this layout id.
        return (LayoutVideoOverlayBinding)bind(component, view, R.layout.layout_video_overlay);
    }
}
