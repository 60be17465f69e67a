/*
 * Holds direct references to the views of the video_overlay layout, including two nested bindings,
 * plus the bindable VideoViewModel that a concrete subclass applies to them. The static inflate
 * and bind methods hand the layout id to ViewDataBinding, which builds the subclass for that
 * layout. That subclass passes every view into the constructor in parameter order, and this order
 * must stay in step with the field list. The subclass implements setViewModel, and getViewModel
 * only reads back mViewModel, so the model is null until it is set.
 */
package com.lanrania.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.R;

/**
 * Abstract because the layout-specific binding logic, setViewModel included, lives in the subclass
 * that ViewDataBinding returns for R.layout.video_overlay.
 */
public abstract class VideoOverlayBinding extends ViewDataBinding {


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBody;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBodyInner;
    /**
     * Typed as a binding class, not a view. The included layout's views are reached through this
     * object rather than as fields of this class.
     */
    @NonNull
    public final com.lanrania.video.databinding.VideoOverlayObdInfoBinding obdInfoInclude;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout obdMeterBody;
    /**
     * Another nested binding like obdInfoInclude, so the OBD meter's own views are reached through
     * it.
     */
    @NonNull
    public final com.lanrania.video.databinding.VideoOverlayObdBinding obdMeterInclude;
    @NonNull
    public final com.lanrania.base.widgets.SquareLayout2 overlay3dBody;
    @NonNull
    public final android.widget.ImageView overlay3dLocation;
    /**
     * Typed with its custom widget class, so callers can use that widget's own methods on the
     * field without casting.
     */
    @NonNull
    public final com.lanrania.video.widgets.SmallMap3DView overlay3dMap;
    @NonNull
    public final com.lanrania.video.widgets.AccelerometerView overlayAccelerometer;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayAddress;
    @NonNull
    public final com.lanrania.video.widgets.StartCountDownView overlayCountDownLight;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayCurTime;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayDifTime;
    @NonNull
    public final com.lanrania.video.widgets.DipAngleView overlayDipAngle;
    @NonNull
    public final android.widget.FrameLayout overlayDipAngleBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayLanraNia;
    /**
     * This class only holds the reference; no adapter or layout manager is set on the list here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView overlayLapList;
    /**
     * The partner views come in four parallel sets with the suffixes none, 2, 3 and 3V2. Each set
     * has a ConstraintLayout, an icon, a title and left, middle and right views, and two
     * LinearLayout bodies sit beside them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayPartner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayPartner2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayPartner3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayPartner3V2;
    @NonNull
    public final android.widget.LinearLayout overlayPartnerBody;
    @NonNull
    public final android.widget.LinearLayout overlayPartnerBodyV2;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView overlayPartnerIcon;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView overlayPartnerIcon2;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView overlayPartnerIcon3;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView overlayPartnerIcon3V2;
    /**
     * The left, middle and right entries are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final android.view.View overlayPartnerLeft;
    @NonNull
    public final android.view.View overlayPartnerLeft2;
    @NonNull
    public final android.view.View overlayPartnerLeft3;
    @NonNull
    public final android.view.View overlayPartnerLeft3V2;
    @NonNull
    public final android.view.View overlayPartnerMiddle;
    @NonNull
    public final android.view.View overlayPartnerMiddle2;
    @NonNull
    public final android.view.View overlayPartnerMiddle3;
    @NonNull
    public final android.view.View overlayPartnerMiddle3V2;
    @NonNull
    public final android.view.View overlayPartnerRight;
    @NonNull
    public final android.view.View overlayPartnerRight2;
    @NonNull
    public final android.view.View overlayPartnerRight3;
    @NonNull
    public final android.view.View overlayPartnerRight3V2;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayPartnerTitle;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayPartnerTitle2;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayPartnerTitle3;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayPartnerTitle3V2;
    /**
     * overlayRpmMeter and overlaySpeedObd share the MeterView type, while overlaySpeed is a
     * MeterSpeedView. All three are separate view instances.
     */
    @NonNull
    public final com.lanrania.video.widgets.MeterView overlayRpmMeter;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayRpmUnit;
    @NonNull
    public final com.lanrania.base.widgets.SmallMapView overlaySmallMap;
    @NonNull
    public final android.widget.FrameLayout overlaySmallMapBody;
    @NonNull
    public final com.lanrania.video.widgets.SmallMapViewPoint overlaySmallMapPoint;
    @NonNull
    public final com.lanrania.video.widgets.MeterSpeedView overlaySpeed;
    @NonNull
    public final com.lanrania.video.widgets.MeterView overlaySpeedObd;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlaySpeedUnit;
    @NonNull
    public final android.widget.LinearLayout overlayTimeBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayTimer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout overlayUserBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayUserGarage;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView overlayUserIcon;
    @NonNull
    public final android.widget.LinearLayout overlayUserInfo;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayUserName;
    @NonNull
    public final android.widget.ImageView overlayWaterIcon;
    @NonNull
    public final android.widget.ImageView overlayWaterIcon2;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayWeather;
    @NonNull
    public final android.widget.LinearLayout overlayWeatherBody;
    @NonNull
    public final android.widget.ImageView overlayWeatherIcon;
    @NonNull
    public final android.widget.ImageView overlayWheel;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView overlayWheelSim;

    @Bindable
    protected com.lanrania.video.ui.viewmodel.VideoViewModel mViewModel;

    /**
     * Called by the subclass with views taken from its bindings array. The parameter list is
     * positional, so adding or removing a view means changing that call in the same order.
     */
    public VideoOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainBody
        , androidx.constraintlayout.widget.ConstraintLayout mainBodyInner
        , com.lanrania.video.databinding.VideoOverlayObdInfoBinding obdInfoInclude
        , androidx.constraintlayout.widget.ConstraintLayout obdMeterBody
        , com.lanrania.video.databinding.VideoOverlayObdBinding obdMeterInclude
        , com.lanrania.base.widgets.SquareLayout2 overlay3dBody
        , android.widget.ImageView overlay3dLocation
        , com.lanrania.video.widgets.SmallMap3DView overlay3dMap
        , com.lanrania.video.widgets.AccelerometerView overlayAccelerometer
        , com.lanrania.base.widgets.FontTextView overlayAddress
        , com.lanrania.video.widgets.StartCountDownView overlayCountDownLight
        , com.lanrania.base.widgets.FontTextView overlayCurTime
        , com.lanrania.base.widgets.FontTextView overlayDifTime
        , com.lanrania.video.widgets.DipAngleView overlayDipAngle
        , android.widget.FrameLayout overlayDipAngleBody
        , com.lanrania.base.widgets.FontTextView overlayLanraNia
        , androidx.recyclerview.widget.RecyclerView overlayLapList
        , androidx.constraintlayout.widget.ConstraintLayout overlayPartner
        , androidx.constraintlayout.widget.ConstraintLayout overlayPartner2
        , androidx.constraintlayout.widget.ConstraintLayout overlayPartner3
        , androidx.constraintlayout.widget.ConstraintLayout overlayPartner3V2
        , android.widget.LinearLayout overlayPartnerBody
        , android.widget.LinearLayout overlayPartnerBodyV2
        , com.lanrania.base.widgets.CircleImageView overlayPartnerIcon
        , com.lanrania.base.widgets.CircleImageView overlayPartnerIcon2
        , com.lanrania.base.widgets.CircleImageView overlayPartnerIcon3
        , com.lanrania.base.widgets.CircleImageView overlayPartnerIcon3V2
        , android.view.View overlayPartnerLeft
        , android.view.View overlayPartnerLeft2
        , android.view.View overlayPartnerLeft3
        , android.view.View overlayPartnerLeft3V2
        , android.view.View overlayPartnerMiddle
        , android.view.View overlayPartnerMiddle2
        , android.view.View overlayPartnerMiddle3
        , android.view.View overlayPartnerMiddle3V2
        , android.view.View overlayPartnerRight
        , android.view.View overlayPartnerRight2
        , android.view.View overlayPartnerRight3
        , android.view.View overlayPartnerRight3V2
        , com.lanrania.base.widgets.FontTextView overlayPartnerTitle
        , com.lanrania.base.widgets.FontTextView overlayPartnerTitle2
        , com.lanrania.base.widgets.FontTextView overlayPartnerTitle3
        , com.lanrania.base.widgets.FontTextView overlayPartnerTitle3V2
        , com.lanrania.video.widgets.MeterView overlayRpmMeter
        , com.lanrania.base.widgets.FontTextView overlayRpmUnit
        , com.lanrania.base.widgets.SmallMapView overlaySmallMap
        , android.widget.FrameLayout overlaySmallMapBody
        , com.lanrania.video.widgets.SmallMapViewPoint overlaySmallMapPoint
        , com.lanrania.video.widgets.MeterSpeedView overlaySpeed
        , com.lanrania.video.widgets.MeterView overlaySpeedObd
        , com.lanrania.base.widgets.FontTextView overlaySpeedUnit
        , android.widget.LinearLayout overlayTimeBody
        , com.lanrania.base.widgets.FontTextView overlayTimer
        , androidx.constraintlayout.widget.ConstraintLayout overlayUserBody
        , com.lanrania.base.widgets.FontTextView overlayUserGarage
        , com.lanrania.base.widgets.CircleImageView overlayUserIcon
        , android.widget.LinearLayout overlayUserInfo
        , com.lanrania.base.widgets.FontTextView overlayUserName
        , android.widget.ImageView overlayWaterIcon
        , android.widget.ImageView overlayWaterIcon2
        , com.lanrania.base.widgets.FontTextView overlayWeather
        , android.widget.LinearLayout overlayWeatherBody
        , android.widget.ImageView overlayWeatherIcon
        , android.widget.ImageView overlayWheel
        , com.lanrania.base.widgets.FontTextView overlayWheelSim
    ) {
        // _localFieldCount is forwarded unchanged as the number of observable fields the base
        // class tracks. The view fields are assigned only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainBody = mainBody;
        this.mainBodyInner = mainBodyInner;
        this.obdInfoInclude = obdInfoInclude;
        this.obdMeterBody = obdMeterBody;
        this.obdMeterInclude = obdMeterInclude;
        this.overlay3dBody = overlay3dBody;
        this.overlay3dLocation = overlay3dLocation;
        this.overlay3dMap = overlay3dMap;
        this.overlayAccelerometer = overlayAccelerometer;
        this.overlayAddress = overlayAddress;
        this.overlayCountDownLight = overlayCountDownLight;
        this.overlayCurTime = overlayCurTime;
        this.overlayDifTime = overlayDifTime;
        this.overlayDipAngle = overlayDipAngle;
        this.overlayDipAngleBody = overlayDipAngleBody;
        this.overlayLanraNia = overlayLanraNia;
        this.overlayLapList = overlayLapList;
        this.overlayPartner = overlayPartner;
        this.overlayPartner2 = overlayPartner2;
        this.overlayPartner3 = overlayPartner3;
        this.overlayPartner3V2 = overlayPartner3V2;
        this.overlayPartnerBody = overlayPartnerBody;
        this.overlayPartnerBodyV2 = overlayPartnerBodyV2;
        this.overlayPartnerIcon = overlayPartnerIcon;
        this.overlayPartnerIcon2 = overlayPartnerIcon2;
        this.overlayPartnerIcon3 = overlayPartnerIcon3;
        this.overlayPartnerIcon3V2 = overlayPartnerIcon3V2;
        this.overlayPartnerLeft = overlayPartnerLeft;
        this.overlayPartnerLeft2 = overlayPartnerLeft2;
        this.overlayPartnerLeft3 = overlayPartnerLeft3;
        this.overlayPartnerLeft3V2 = overlayPartnerLeft3V2;
        this.overlayPartnerMiddle = overlayPartnerMiddle;
        this.overlayPartnerMiddle2 = overlayPartnerMiddle2;
        this.overlayPartnerMiddle3 = overlayPartnerMiddle3;
        this.overlayPartnerMiddle3V2 = overlayPartnerMiddle3V2;
        this.overlayPartnerRight = overlayPartnerRight;
        this.overlayPartnerRight2 = overlayPartnerRight2;
        this.overlayPartnerRight3 = overlayPartnerRight3;
        this.overlayPartnerRight3V2 = overlayPartnerRight3V2;
        this.overlayPartnerTitle = overlayPartnerTitle;
        this.overlayPartnerTitle2 = overlayPartnerTitle2;
        this.overlayPartnerTitle3 = overlayPartnerTitle3;
        this.overlayPartnerTitle3V2 = overlayPartnerTitle3V2;
        this.overlayRpmMeter = overlayRpmMeter;
        this.overlayRpmUnit = overlayRpmUnit;
        this.overlaySmallMap = overlaySmallMap;
        this.overlaySmallMapBody = overlaySmallMapBody;
        this.overlaySmallMapPoint = overlaySmallMapPoint;
        this.overlaySpeed = overlaySpeed;
        this.overlaySpeedObd = overlaySpeedObd;
        this.overlaySpeedUnit = overlaySpeedUnit;
        this.overlayTimeBody = overlayTimeBody;
        this.overlayTimer = overlayTimer;
        this.overlayUserBody = overlayUserBody;
        this.overlayUserGarage = overlayUserGarage;
        this.overlayUserIcon = overlayUserIcon;
        this.overlayUserInfo = overlayUserInfo;
        this.overlayUserName = overlayUserName;
        this.overlayWaterIcon = overlayWaterIcon;
        this.overlayWaterIcon2 = overlayWaterIcon2;
        this.overlayWeather = overlayWeather;
        this.overlayWeatherBody = overlayWeatherBody;
        this.overlayWeatherIcon = overlayWeatherIcon;
        this.overlayWheel = overlayWheel;
        this.overlayWheelSim = overlayWheelSim;
    }

    /**
     * Abstract here, so the subclass decides how a new model reaches the views. getViewModel
     * returns only what that implementation stored.
     */
    public abstract void setViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ViewModel);
    @Nullable
    public com.lanrania.video.ui.viewmodel.VideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VideoOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VideoOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the layout is inflated with a null root and attachToRoot false.
        // The caller must add getRoot() to a container itself, and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideoOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal inflates R.layout.video_overlay and returns the binding ViewDataBinding
        // maps to that layout. The cast holds because that binding is a subclass of this class.
        return (VideoOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_overlay, null, false, component);
    }
    @NonNull
    @Deprecated
    public static VideoOverlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout params.
        return (VideoOverlayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_overlay, root, attachToRoot, component);
    }
    public static VideoOverlayBinding bind(@NonNull android.view.View view) {
        // Expects a view already inflated from video_overlay and builds the binding around those
        // existing views instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideoOverlayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to construct for the given view.
        return (VideoOverlayBinding) ViewDataBinding.bind(component, view, R.layout.video_overlay);
    }
}
