/*
 * Binds a video overlay layout to a VideoViewModel and keeps the overlay's texts, images, lap list
 * and view visibility in step with the model's observable fields. Each change is reported through
 * onFieldChange, which sets one bit per source in mDirtyFlags; setViewModel and invalidateAll set
 * the bits that stand for every source. All updates to that word happen under this object's
 * monitor. executeBindings takes the word and clears it, then reads only the fields whose bits are
 * set and re-subscribes to them with updateRegistration. From those values it works out combined
 * visibility rules, writes them to the views, and ends by running the two included OBD bindings.
 * The constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.model.UserInfo;
import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SmallMapView;
import com.lanrania.base.widgets.SquareLayout2;
import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.AccelerometerView;
import com.lanrania.video.widgets.DipAngleView;
import com.lanrania.video.widgets.MeterSpeedView;
import com.lanrania.video.widgets.MeterView;
import com.lanrania.video.widgets.SmallMap3DView;
import com.lanrania.video.widgets.SmallMapViewPoint;
import com.lanrania.video.widgets.StartCountDownView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ItemLapViewModel;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RecyclerViewBinder;
import unnamed.ImageUriBindingAdapter;
import unnamed.VisibilityBindingAdapter;

/**
 * State here is the inherited view fields, mViewModel and mDirtyFlags. Bits 0 to 28 of mDirtyFlags
 * match the flag list at the end. Bits 29 to 42 are only set on the local copy inside
 * executeBindings, where they choose which derived values get computed.
 */
public class VideoOverlayBindingImpl extends VideoOverlayBinding  {

    /**
     * For each parent view index, records which layouts are included there and which slot of the
     * bindings array receives each included binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from resource id to their slot in
     * the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 65 slots, 0 to 64. Slots 0 to 32 are views with expressions, 33 and 34 are
        // the included bindings, and 35 to 64 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // The layout included under slot 1, the view later cast to mainBodyInner, has its binding
        // placed in slot 33. The constructor casts slot 33 to VideoOverlayObdInfoBinding, so the
        // slot number and the layout must stay paired.
        sIncludes.setIncludes(1, 
            new String[] {"video_overlay_obd_info"},
            new int[] {33},
            new int[] {R.layout.video_overlay_obd_info});
        // The layout included under slot 12, obdMeterBody, has its binding placed in slot 34. The
        // constructor casts that slot to VideoOverlayObdBinding.
        sIncludes.setIncludes(12, 
            new String[] {"video_overlay_obd"},
            new int[] {34},
            new int[] {R.layout.video_overlay_obd});
        // These slot numbers are what the constructor indexes for fields such as overlaySmallMap
        // (42) and the partner columns (52 to 64). Changing a number here without changing the
        // matching cast would hand a field the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayUserBody, 35);
        sViewsWithIds.put(R.id.overlayUserInfo, 36);
        sViewsWithIds.put(R.id.overlayTimeBody, 37);
        sViewsWithIds.put(R.id.overlayLanraNia, 38);
        sViewsWithIds.put(R.id.overlayCurTime, 39);
        sViewsWithIds.put(R.id.overlayDifTime, 40);
        sViewsWithIds.put(R.id.overlaySmallMapBody, 41);
        sViewsWithIds.put(R.id.overlaySmallMap, 42);
        sViewsWithIds.put(R.id.overlaySmallMapPoint, 43);
        sViewsWithIds.put(R.id.overlayWeatherBody, 44);
        sViewsWithIds.put(R.id.overlaySpeedObd, 45);
        sViewsWithIds.put(R.id.overlaySpeed, 46);
        sViewsWithIds.put(R.id.overlayDipAngle, 47);
        sViewsWithIds.put(R.id.overlay3dBody, 48);
        sViewsWithIds.put(R.id.overlay3dMap, 49);
        sViewsWithIds.put(R.id.overlay3dLocation, 50);
        sViewsWithIds.put(R.id.overlayPartnerBody, 51);
        sViewsWithIds.put(R.id.overlayPartnerLeft, 52);
        sViewsWithIds.put(R.id.overlayPartnerMiddle, 53);
        sViewsWithIds.put(R.id.overlayPartnerRight, 54);
        sViewsWithIds.put(R.id.overlayPartnerLeft2, 55);
        sViewsWithIds.put(R.id.overlayPartnerMiddle2, 56);
        sViewsWithIds.put(R.id.overlayPartnerRight2, 57);
        sViewsWithIds.put(R.id.overlayPartnerLeft3, 58);
        sViewsWithIds.put(R.id.overlayPartnerMiddle3, 59);
        sViewsWithIds.put(R.id.overlayPartnerRight3, 60);
        sViewsWithIds.put(R.id.overlayPartnerBodyV2, 61);
        sViewsWithIds.put(R.id.overlayPartnerLeft3V2, 62);
        sViewsWithIds.put(R.id.overlayPartnerMiddle3V2, 63);
        sViewsWithIds.put(R.id.overlayPartnerRight3V2, 64);
    }

    /**
     * Receives the array filled by mapBindings and hands each slot, cast to its view type, to the
     * parent binding class in the exact order of that class's constructor parameters.
     */
    private VideoOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 27 is the count of local observable ids, 0 through 26, used by updateRegistration and
        // onFieldChange. The base class sizes its listener table from it, so a new observed field
        // needs this count raised as well.
        super(bindingComponent, root, 27
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (VideoOverlayObdInfoBinding) bindings[33]
            , (ConstraintLayout) bindings[12]
            , (VideoOverlayObdBinding) bindings[34]
            , (SquareLayout2) bindings[48]
            , (ImageView) bindings[50]
            , (SmallMap3DView) bindings[49]
            , (AccelerometerView) bindings[16]
            , (FontTextView) bindings[6]
            , (StartCountDownView) bindings[17]
            , (FontTextView) bindings[39]
            , (FontTextView) bindings[40]
            , (DipAngleView) bindings[47]
            , (FrameLayout) bindings[15]
            , (FontTextView) bindings[38]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[30]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[61]
            , (CircleImageView) bindings[22]
            , (CircleImageView) bindings[25]
            , (CircleImageView) bindings[28]
            , (CircleImageView) bindings[31]
            , (View) bindings[52]
            , (View) bindings[55]
            , (View) bindings[58]
            , (View) bindings[62]
            , (View) bindings[53]
            , (View) bindings[56]
            , (View) bindings[59]
            , (View) bindings[63]
            , (View) bindings[54]
            , (View) bindings[57]
            , (View) bindings[60]
            , (View) bindings[64]
            , (FontTextView) bindings[23]
            , (FontTextView) bindings[26]
            , (FontTextView) bindings[29]
            , (FontTextView) bindings[32]
            , (MeterView) bindings[10]
            , (FontTextView) bindings[11]
            , (SmallMapView) bindings[42]
            , (FrameLayout) bindings[41]
            , (SmallMapViewPoint) bindings[43]
            , (MeterSpeedView) bindings[46]
            , (MeterView) bindings[45]
            , (FontTextView) bindings[9]
            , (LinearLayout) bindings[37]
            , (FontTextView) bindings[18]
            , (ConstraintLayout) bindings[35]
            , (FontTextView) bindings[3]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[36]
            , (FontTextView) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (FontTextView) bindings[8]
            , (LinearLayout) bindings[44]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (FontTextView) bindings[14]
            );
        // mapBindings finds bound views through the tags the layout gives them. Clearing each tag
        // afterwards leaves the view's tag free for other code.
        this.mainBody.setTag(null);
        this.mainBodyInner.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding's scheduling.
        setContainedBinding(this.obdInfoInclude);
        this.obdMeterBody.setTag(null);
        // Same containment for the OBD meter include that sits inside obdMeterBody.
        setContainedBinding(this.obdMeterInclude);
        this.overlayAccelerometer.setTag(null);
        this.overlayAddress.setTag(null);
        this.overlayCountDownLight.setTag(null);
        this.overlayDipAngleBody.setTag(null);
        this.overlayLapList.setTag(null);
        this.overlayPartner.setTag(null);
        this.overlayPartner2.setTag(null);
        this.overlayPartner3.setTag(null);
        this.overlayPartner3V2.setTag(null);
        this.overlayPartnerIcon.setTag(null);
        this.overlayPartnerIcon2.setTag(null);
        this.overlayPartnerIcon3.setTag(null);
        this.overlayPartnerIcon3V2.setTag(null);
        this.overlayPartnerTitle.setTag(null);
        this.overlayPartnerTitle2.setTag(null);
        this.overlayPartnerTitle3.setTag(null);
        this.overlayPartnerTitle3V2.setTag(null);
        this.overlayRpmMeter.setTag(null);
        this.overlayRpmUnit.setTag(null);
        this.overlaySpeedUnit.setTag(null);
        this.overlayTimer.setTag(null);
        this.overlayUserGarage.setTag(null);
        this.overlayUserIcon.setTag(null);
        this.overlayUserName.setTag(null);
        this.overlayWaterIcon.setTag(null);
        this.overlayWaterIcon2.setTag(null);
        this.overlayWeather.setTag(null);
        this.overlayWeatherIcon.setTag(null);
        this.overlayWheel.setTag(null);
        this.overlayWheelSim.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass, so every view gets its value
        // even before any observable fires.
        invalidateAll();
    }

    /**
     * Walks the view tree under root using sIncludes and sViewsWithIds to fill the 65-slot array,
     * then delegates to the private constructor.
     */
    public VideoOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    /**
     * Forces a full rebind of this layout and of both included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 28 (0x10000000) is part of every mask
                // executeBindings tests, so any bits overwritten here are covered anyway.
                mDirtyFlags = 0x10000000L;
        }
        // The includes keep their own dirty state, so they are invalidated separately. Their bits
        // 8 and 22 in this word do not make them rebind.
        obdInfoInclude.invalidateAll();
        obdMeterInclude.invalidateAll();
        // Schedules executeBindings. Several invalidations before the pass runs collapse into one
        // pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has a pass queued. The own
     * flags are checked under the lock because observers may set bits from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (obdInfoInclude.hasPendingBindings()) {
            return true;
        }
        if (obdMeterInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted. Any other id returns false so the caller can
     * tell that this layout has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the model sets bit 27 (0x8000000). Every block in executeBindings tests a mask
     * that includes bit 27, so a new model re-reads every field and moves every registration onto
     * the new model's observables. A null model leads to null or default values everywhere.
     */
    @Override
    public void setViewModel(@Nullable VideoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        // Lets anything observing this binding know the viewModel variable changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Lifecycle-aware observables inside the included layouts need the same owner, so it is passed
     * down to both includes after being set here.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        obdInfoInclude.setLifecycleOwner(lifecycleOwner);
        obdMeterInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called with the local id given to updateRegistration, from 0 to 26. The return value tells
     * the base class whether to schedule a rebind. Ids with no case return false and cause no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimer((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelShowGoProVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPartnerIcon((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPartnerName2((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPartnerName((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeViewModelGarageField((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeViewModelHasPartner((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeObdInfoInclude((com.lanrania.video.databinding.VideoOverlayObdInfoBinding) object, fieldId);
            case 9 :
                return onChangeViewModelShowDipAngle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPartnerName3((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeViewModelHaveObd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelShowOverlay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelAddressField((androidx.databinding.ObservableField) object, fieldId);
            case 14 :
                return onChangeViewModelSpeedUnitField((androidx.databinding.ObservableField) object, fieldId);
            case 15 :
                return onChangeViewModelHasPartner2((androidx.databinding.ObservableField) object, fieldId);
            case 16 :
                return onChangeViewModelWeatherIcon((androidx.databinding.ObservableField) object, fieldId);
            case 17 :
                return onChangeViewModelShowStatus((androidx.databinding.ObservableField) object, fieldId);
            case 18 :
                return onChangeViewModelWaterIcon((androidx.databinding.ObservableField) object, fieldId);
            case 19 :
                return onChangeViewModelShowWheel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelPartnerIcon2((androidx.databinding.ObservableField) object, fieldId);
            case 21 :
                return onChangeViewModelHasPartner3((androidx.databinding.ObservableField) object, fieldId);
            case 22 :
                return onChangeObdMeterInclude((com.lanrania.video.databinding.VideoOverlayObdBinding) object, fieldId);
            case 23 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 24 :
                return onChangeViewModelWeatherField((androidx.databinding.ObservableField) object, fieldId);
            case 25 :
                return onChangeViewModelPartnerIcon3((androidx.databinding.ObservableField) object, fieldId);
            case 26 :
                return onChangeViewModelIsPartner3V2((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern: only a whole-object change (BR._all) marks the
     * source's bit and returns true, and any other property id is ignored. Here bit 0 stands for
     * the durationText field shown in overlayTimer.
     */
    private boolean onChangeViewModelTimer(androidx.databinding.ObservableField<java.lang.String> ViewModelTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 stands for useGoProVideo. It is part of the 0x18040002 mask, so a change re-evaluates
     * both water icon views.
     */
    private boolean onChangeViewModelShowGoProVideo(androidx.databinding.ObservableBoolean ViewModelShowGoProVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 stands for partner1Icon, which is loaded into overlayPartnerIcon.
     */
    private boolean onChangeViewModelPartnerIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerName2(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerName2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 stands for the userInfo holder. Only a change of the whole holder is seen, not a
     * change made inside the same UserInfo object.
     */
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.lanrania.base.model.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerName(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGarageField(androidx.databinding.ObservableField<java.lang.String> ViewModelGarageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 stands for partner1Visible, which shows or hides the first partner column.
     */
    private boolean onChangeViewModelHasPartner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPartner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 belongs to the included OBD info binding. The outer mask 0x1fbffeff in executeBindings
     * leaves this bit out, so a change here skips all model reads, and only the includes' own pass
     * at the end runs.
     */
    private boolean onChangeObdInfoInclude(com.lanrania.video.databinding.VideoOverlayObdInfoBinding ObdInfoInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 stands for showDipAngle. It is part of three masks, so a change re-evaluates the
     * accelerometer, the dip angle body and both wheel views.
     */
    private boolean onChangeViewModelShowDipAngle(androidx.databinding.ObservableBoolean ViewModelShowDipAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerName3(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerName3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 stands for hasObd. It drives the OBD meter views directly and also decides whether
     * the dip angle and wheel views may appear at all.
     */
    private boolean onChangeViewModelHaveObd(androidx.databinding.ObservableBoolean ViewModelHaveObd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 stands for loadingVisible, which controls visibility of the whole mainBody.
     */
    private boolean onChangeViewModelShowOverlay(androidx.databinding.ObservableBoolean ViewModelShowOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressField(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPartner2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPartner2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 stands for weatherIconRes, an Integer field passed as an int to overlayWeatherIcon.
     */
    private boolean onChangeViewModelWeatherIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 stands for selectedTab, which decides whether the count-down light shows.
     */
    private boolean onChangeViewModelShowStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 stands for videoTypeValue. That value is only read when useGoProVideo is true, but
     * its bit still sits in the GoPro mask so the water icons refresh.
     */
    private boolean onChangeViewModelWaterIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWaterIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 stands for lapListVisible. It is part of the 0x18080a00 wheel mask, and its value
     * only matters while hasObd is false.
     */
    private boolean onChangeViewModelShowWheel(androidx.databinding.ObservableBoolean ViewModelShowWheel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerIcon2(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 stands for partner3Visible, which gates both variants of the third partner column.
     */
    private boolean onChangeViewModelHasPartner3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPartner3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 belongs to the included OBD meter binding. Like bit 8, it is excluded from the outer
     * value-reading mask.
     */
    private boolean onChangeObdMeterInclude(com.lanrania.video.databinding.VideoOverlayObdBinding ObdMeterInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 stands for the lapItems list. Any list change notification re-applies the adapter to
     * overlayLapList.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ItemLapViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherField(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerIcon3(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 stands for bestLapVisible. It shares the 0x1c200000 mask with partner3Visible, so
     * either change re-evaluates both third-partner views.
     */
    private boolean onChangeViewModelIsPartner3V2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPartner3V2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the dirty sources into locals, derive combined values while
     * adding branch bits (29 to 42) to the local copy, then write only the views whose masks are
     * hit. A mask is a source bit ORed with 0x18000000 (model replaced or invalidate all).
     */
    @Override
    public void executeBindings() {
        // Taking the flags and clearing them under one lock means a change that arrives while
        // views are being written sets a fresh bit and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works against one model, even if
        // setViewModel runs meanwhile.
        VideoViewModel viewModel = mViewModel;
        String viewModelPartnerIcon3GetValue = null;
        String viewModelPartnerIconGetValue = null;
        String viewModelPartnerNameGetValue = null;
        Boolean viewModelHasPartnerGetValue = null;
        ObservableList<ItemLapViewModel> viewModelObservableList = null;
        Boolean viewModelHasPartner2GetValue = null;
        boolean viewModelShowDipAngleGet = false;
        boolean viewModelShowGoProVideoGet = false;
        String viewModelSpeedUnitFieldGetValue = null;
        boolean viewModelHaveObdNotGet = false;
        String viewModelPartnerName2GetValue = null;
        String viewModelTimerGetValue = null;
        String viewModelPartnerIcon2GetValue = null;
        boolean viewModelShowOverlayGet = false;
        int viewModelWeatherIconGetValue = 0;
        boolean viewModelShowDipAngleNotGet = false;
        String viewModelAddressFieldGetValue = null;
        String viewModelWeatherFieldGetValue = null;
        boolean viewModelHasPartner3Get = false;
        ItemBinding viewModelItemBinding = null;
        String viewModelPartnerName3GetValue = null;
        boolean viewModelShowStatusIsTwo = false;
        boolean viewModelHaveObdGet = false;
        String viewModelUserInfoName = null;
        String viewModelUserInfoIcon = null;
        ObservableBoolean viewModelShowDipAngle = null;
        String viewModelGarageFieldGetValue = null;

        // The mask 0x1fbffeff has every source bit except 8 and 22, the two include bits. When
        // only an include changed, all reads are skipped and the locals keep their null or false
        // defaults; the view writes below are also skipped because their masks do not match.
        if ((dirtyFlags & 0x1fbffeffL) != 0) {

            // Each block reads one observable off the model when its bit, bit 27 or bit 28 is set.
            // When the model is null the block registers null and leaves the local at its default.
            if ((dirtyFlags & 0x18000001L) != 0) {
                ObservableField<String> viewModelTimer = null;
                if (viewModel != null) {
                    viewModelTimer = viewModel.durationText;
                }
                // Binds local id 0 to this observable and drops any earlier one under that id.
                // Passing null unsubscribes, so a null model leaves no stale listeners.
                updateRegistration(0, viewModelTimer);
                if (viewModelTimer != null) {
                    viewModelTimerGetValue = viewModelTimer.get();
                }
            }
            // The mask covers both useGoProVideo (bit 1) and videoTypeValue (bit 18), because the
            // water icons depend on both.
            if ((dirtyFlags & 0x18040002L) != 0) {
                ObservableBoolean viewModelShowGoProVideo = null;
                if (viewModel != null) {
                    viewModelShowGoProVideo = viewModel.useGoProVideo;
                }
                updateRegistration(1, viewModelShowGoProVideo);
                if (viewModelShowGoProVideo != null) {
                    viewModelShowGoProVideoGet = viewModelShowGoProVideo.get();
                }
                // True sets bits 32 and 38, which make the block at 859 read videoTypeValue and
                // allow each icon's comparison. False sets bits 31 and 37, which nothing below
                // reads, so videoTypeValue is not fetched or registered.
                if (viewModelShowGoProVideoGet) {
                    dirtyFlags |= 0x4100000000L;
                }
                else {
                    dirtyFlags |= 0x2080000000L;
                }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                ObservableField<String> viewModelPartnerIcon = null;
                if (viewModel != null) {
                    viewModelPartnerIcon = viewModel.partner1Icon;
                }
                updateRegistration(2, viewModelPartnerIcon);
                if (viewModelPartnerIcon != null) {
                    viewModelPartnerIconGetValue = viewModelPartnerIcon.get();
                }
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                ObservableField<String> viewModelPartnerName2 = null;
                if (viewModel != null) {
                    viewModelPartnerName2 = viewModel.partner2Name;
                }
                updateRegistration(3, viewModelPartnerName2);
                if (viewModelPartnerName2 != null) {
                    viewModelPartnerName2GetValue = viewModelPartnerName2.get();
                }
            }
            // The name and icon stay null when the model, the holder or the UserInfo is null. The
            // user views then receive nulls rather than old values.
            if ((dirtyFlags & 0x18000010L) != 0) {
                ObservableField<UserInfo> viewModelUserInfo1 = null;
                UserInfo viewModelUserInfo = null;
                if (viewModel != null) {
                    viewModelUserInfo1 = viewModel.userInfo;
                }
                updateRegistration(4, viewModelUserInfo1);
                if (viewModelUserInfo1 != null) {
                    viewModelUserInfo = viewModelUserInfo1.get();
                }
                if (viewModelUserInfo != null) {
                    viewModelUserInfoName = viewModelUserInfo.getName();
                    viewModelUserInfoIcon = viewModelUserInfo.getIcon();
                }
            }
            if ((dirtyFlags & 0x18000020L) != 0) {
                ObservableField<String> viewModelPartnerName = null;
                if (viewModel != null) {
                    viewModelPartnerName = viewModel.partner1Name;
                }
                updateRegistration(5, viewModelPartnerName);
                if (viewModelPartnerName != null) {
                    viewModelPartnerNameGetValue = viewModelPartnerName.get();
                }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                ObservableField<String> viewModelGarageField = null;
                if (viewModel != null) {
                    viewModelGarageField = viewModel.garageText;
                }
                updateRegistration(6, viewModelGarageField);
                if (viewModelGarageField != null) {
                    viewModelGarageFieldGetValue = viewModelGarageField.get();
                }
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                ObservableField<Boolean> viewModelHasPartner = null;
                if (viewModel != null) {
                    viewModelHasPartner = viewModel.partner1Visible;
                }
                updateRegistration(7, viewModelHasPartner);
                if (viewModelHasPartner != null) {
                    viewModelHasPartnerGetValue = viewModelHasPartner.get();
                }
            }
            // Only the list is registered for changes. lapItemBinding is re-read only when one of
            // this block's bits is set: the list's bit 23, bit 27 or bit 28.
            if ((dirtyFlags & 0x18800000L) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.lapItemBinding;
                    viewModelObservableList = viewModel.lapItems;
                }
                updateRegistration(23, viewModelObservableList);
            }
            // Computes both showDipAngle and its negation here. The negation feeds the
            // accelerometer, and the wheel rule may read the field again below.
            if ((dirtyFlags & 0x18000200L) != 0) {
                if (viewModel != null) {
                    viewModelShowDipAngle = viewModel.showDipAngle;
                }
                updateRegistration(9, viewModelShowDipAngle);
                if (viewModelShowDipAngle != null) {
                    viewModelShowDipAngleGet = viewModelShowDipAngle.get();
                }
                viewModelShowDipAngleNotGet = !viewModelShowDipAngleGet;
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                ObservableField<String> viewModelPartnerName3 = null;
                if (viewModel != null) {
                    viewModelPartnerName3 = viewModel.partner3Name;
                }
                updateRegistration(10, viewModelPartnerName3);
                if (viewModelPartnerName3 != null) {
                    viewModelPartnerName3GetValue = viewModelPartnerName3.get();
                }
            }
            // The mask holds the bits for showDipAngle, hasObd and lapListVisible, since the dip
            // angle body and the wheels depend on all three.
            if ((dirtyFlags & 0x18080a00L) != 0) {
                ObservableBoolean viewModelHaveObd = null;
                if (viewModel != null) {
                    viewModelHaveObd = viewModel.hasObd;
                }
                updateRegistration(11, viewModelHaveObd);
                if (viewModelHaveObd != null) {
                    viewModelHaveObdGet = viewModelHaveObd.get();
                }
                viewModelHaveObdNotGet = !viewModelHaveObdGet;
                // No OBD sets bit 34 so the lapListVisible block at 875 runs. With OBD it sets bit
                // 33, and lapListVisible is neither read nor registered.
                if (!viewModelHaveObdGet) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                // When the dip angle or OBD bits are dirty and there is no OBD, bit 40 asks for a
                // fresh read of showDipAngle at 847. This is needed because the block at 699 does
                // not run when only bit 11 changed.
                if ((dirtyFlags & 0x18000a00L) != 0) {
                    if (!viewModelHaveObdGet) {
                        dirtyFlags |= 0x10000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                ObservableBoolean viewModelShowOverlay = null;
                if (viewModel != null) {
                    viewModelShowOverlay = viewModel.loadingVisible;
                }
                updateRegistration(12, viewModelShowOverlay);
                if (viewModelShowOverlay != null) {
                    viewModelShowOverlayGet = viewModelShowOverlay.get();
                }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                ObservableField<String> viewModelAddressField = null;
                if (viewModel != null) {
                    viewModelAddressField = viewModel.trackTitle;
                }
                updateRegistration(13, viewModelAddressField);
                if (viewModelAddressField != null) {
                    viewModelAddressFieldGetValue = viewModelAddressField.get();
                }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                ObservableField<String> viewModelSpeedUnitField = null;
                if (viewModel != null) {
                    viewModelSpeedUnitField = viewModel.speedUnit;
                }
                updateRegistration(14, viewModelSpeedUnitField);
                if (viewModelSpeedUnitField != null) {
                    viewModelSpeedUnitFieldGetValue = viewModelSpeedUnitField.get();
                }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                ObservableField<Boolean> viewModelHasPartner2 = null;
                if (viewModel != null) {
                    viewModelHasPartner2 = viewModel.partner2Visible;
                }
                updateRegistration(15, viewModelHasPartner2);
                if (viewModelHasPartner2 != null) {
                    viewModelHasPartner2GetValue = viewModelHasPartner2.get();
                }
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                ObservableField<Integer> viewModelWeatherIcon = null;
                if (viewModel != null) {
                    viewModelWeatherIcon = viewModel.weatherIconRes;
                }
                updateRegistration(16, viewModelWeatherIcon);
                // safeUnbox turns a null Integer, or a missing model, into 0, so the int overload
                // of setImageUri always gets a number.
                viewModelWeatherIconGetValue = ViewDataBinding.safeUnbox(viewModelWeatherIcon != null ? viewModelWeatherIcon.get() : null);
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                ObservableField<Integer> viewModelShowStatus = null;
                if (viewModel != null) {
                    viewModelShowStatus = viewModel.selectedTab;
                }
                // With selectedTab null or absent, the unboxed value is 0, so the light is hidden.
                // For example, a value of 2 shows it and 1 hides it.
                updateRegistration(17, viewModelShowStatus);
                // the count-down light is shown in status 2
                viewModelShowStatusIsTwo = ViewDataBinding.safeUnbox(viewModelShowStatus != null ? viewModelShowStatus.get() : null) == 2;
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                ObservableField<String> viewModelPartnerIcon2 = null;
                if (viewModel != null) {
                    viewModelPartnerIcon2 = viewModel.partner2Icon;
                }
                updateRegistration(20, viewModelPartnerIcon2);
                if (viewModelPartnerIcon2 != null) {
                    viewModelPartnerIcon2GetValue = viewModelPartnerIcon2.get();
                }
            }
            // The mask combines partner3Visible (bit 21) and bestLapVisible (bit 26) because the
            // two third-partner views depend on both.
            if ((dirtyFlags & 0x1c200000L) != 0) {
                ObservableField<Boolean> viewModelHasPartner3 = null;
                if (viewModel != null) {
                    viewModelHasPartner3 = viewModel.partner3Visible;
                }
                updateRegistration(21, viewModelHasPartner3);
                // Null counts as false, so a missing visibility value hides both third-partner
                // views.
                viewModelHasPartner3Get = ViewDataBinding.safeUnbox(viewModelHasPartner3 != null ? viewModelHasPartner3.get() : null);
                // True sets bits 30 and 42, which make the block at 894 read bestLapVisible and
                // compute its negation. False sets bits 29 and 41 instead, and bestLapVisible is
                // left unread.
                if (viewModelHasPartner3Get) {
                    dirtyFlags |= 0x40040000000L;
                }
                else {
                    dirtyFlags |= 0x20020000000L;
                }
            }
            if ((dirtyFlags & 0x19000000L) != 0) {
                ObservableField<String> viewModelWeatherField = null;
                if (viewModel != null) {
                    viewModelWeatherField = viewModel.temperatureText;
                }
                updateRegistration(24, viewModelWeatherField);
                if (viewModelWeatherField != null) {
                    viewModelWeatherFieldGetValue = viewModelWeatherField.get();
                }
            }
            if ((dirtyFlags & 0x1a000000L) != 0) {
                ObservableField<String> viewModelPartnerIcon3 = null;
                if (viewModel != null) {
                    viewModelPartnerIcon3 = viewModel.partner3Icon;
                }
                updateRegistration(25, viewModelPartnerIcon3);
                if (viewModelPartnerIcon3 != null) {
                    viewModelPartnerIcon3GetValue = viewModelPartnerIcon3.get();
                }
            }
        }

        // Bit 40 is only set when hasObd is false, so this read supplies a current showDipAngle to
        // the dip angle body rule even when bit 9 itself was not dirty.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (viewModel != null) {
                viewModelShowDipAngle = viewModel.showDipAngle;
            }
            updateRegistration(9, viewModelShowDipAngle);
            if (viewModelShowDipAngle != null) {
                viewModelShowDipAngleGet = viewModelShowDipAngle.get();
            }
        }

        // Both locals end as true only for the matching type number. For example, useGoProVideo
        // true with videoTypeValue 2 gives IsTwo true and IsOne false, and a null type unboxes to
        // 0, giving both false.
        boolean viewModelWaterIconIsTwo;
        boolean viewModelWaterIconIsOne;
        if ((dirtyFlags & 0x4100000000L) != 0) {
            ObservableField<Integer> viewModelWaterIcon = null;
            if (viewModel != null) {
                viewModelWaterIcon = viewModel.videoTypeValue;
            }
            updateRegistration(18, viewModelWaterIcon);
            int viewModelWaterIconGetValue = ViewDataBinding.safeUnbox(viewModelWaterIcon != null ? viewModelWaterIcon.get() : null);
            viewModelWaterIconIsTwo = (dirtyFlags & 0x100000000L) != 0 && viewModelWaterIconGetValue == 2;
            viewModelWaterIconIsOne = (dirtyFlags & 0x4000000000L) != 0 && viewModelWaterIconGetValue == 1;
        }
        else {
            viewModelWaterIconIsOne = false;
            viewModelWaterIconIsTwo = false;
        }

        boolean viewModelShowWheelGet;
        // lapListVisible is read and registered only when bit 34 shows there is no OBD. Otherwise
        // the wheel rule starts from false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            ObservableBoolean viewModelShowWheel = null;
            if (viewModel != null) {
                viewModelShowWheel = viewModel.lapListVisible;
            }
            updateRegistration(19, viewModelShowWheel);
            if (viewModelShowWheel != null) {
                viewModelShowWheelGet = viewModelShowWheel.get();
            }
            else {
                viewModelShowWheelGet = false;
            }
        }
        else {
            viewModelShowWheelGet = false;
        }

        boolean viewModelIsPartner3V2Get;
        boolean viewModelIsPartner3V2NotGet;
        // bestLapVisible is registered only while partner3Visible is true. Its negation is only
        // produced when bit 42 is set, and that bit is set together with bit 30.
        if ((dirtyFlags & 0x40040000000L) != 0) {
            ObservableField<Boolean> viewModelIsPartner3V2 = null;
            if (viewModel != null) {
                viewModelIsPartner3V2 = viewModel.bestLapVisible;
            }
            updateRegistration(26, viewModelIsPartner3V2);
            viewModelIsPartner3V2Get = ViewDataBinding.safeUnbox(viewModelIsPartner3V2 != null ? viewModelIsPartner3V2.get() : null);
            if ((dirtyFlags & 0x40000000000L) != 0) {
                viewModelIsPartner3V2NotGet = !viewModelIsPartner3V2Get;
            }
            else {
                viewModelIsPartner3V2NotGet = false;
            }
        }
        else {
            viewModelIsPartner3V2Get = false;
            viewModelIsPartner3V2NotGet = false;
        }

        // the third partner rows are only shown while hasPartner3 is set
        if ((dirtyFlags & 0x1c200000L) != 0) {
            if (!viewModelHasPartner3Get) {
                viewModelIsPartner3V2Get = false;
            }
            if (!viewModelHasPartner3Get) {
                viewModelIsPartner3V2NotGet = false;
            }
        }
        else {
            viewModelIsPartner3V2Get = false;
            viewModelIsPartner3V2NotGet = false;
        }

        // the water icons are only shown for GoPro video
        if ((dirtyFlags & 0x18040002L) != 0) {
            if (!viewModelShowGoProVideoGet) {
                viewModelWaterIconIsTwo = false;
            }
            if (!viewModelShowGoProVideoGet) {
                viewModelWaterIconIsOne = false;
            }
        }
        else {
            viewModelWaterIconIsOne = false;
            viewModelWaterIconIsTwo = false;
        }

        // A present OBD forces the wheel value to false, so the wheel views can only appear when
        // hasObd is false and lapListVisible is true.
        if ((dirtyFlags & 0x18080a00L) != 0) {
            if (!viewModelHaveObdNotGet) {
                viewModelShowWheelGet = false;
            }
            // Bit 36 asks the block at 954 to read showDipAngle again for the wheel rule. Bit 35
            // is set otherwise and is not read below.
            dirtyFlags = viewModelShowWheelGet ? dirtyFlags | 0x1000000000L : dirtyFlags | 0x800000000L;
        }
        else {
            viewModelShowWheelGet = false;
        }

        // The same showDipAngle and hasObd mask decides both whether to write the dip angle body
        // and whether its visibility may be true.
        long dipAngleBodyFlags = dirtyFlags & 0x18000a00L;
        // The && binds before ?:, so this reads as: when the mask is hit and there is no OBD, use
        // showDipAngle, otherwise false. For example, hasObd false and showDipAngle true gives
        // visible, while hasObd true always gives hidden.
        boolean dipAngleBodyVisible = dipAngleBodyFlags != 0 && viewModelHaveObdNotGet ? viewModelShowDipAngleGet : false;

        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (viewModel != null) {
                viewModelShowDipAngle = viewModel.showDipAngle;
            }
            updateRegistration(9, viewModelShowDipAngle);
            // If the model or field is null, it falls back to the value already read, so the
            // negation stays consistent with the rest of the pass.
            viewModelShowDipAngleNotGet = !(viewModelShowDipAngle != null ? viewModelShowDipAngle.get() : viewModelShowDipAngleGet);
        }

        // The wheel views share the mask of hasObd, showDipAngle and lapListVisible. For example,
        // no OBD, lap list on and dip angle off shows both wheel views, and turning the dip angle
        // on hides them while the dip angle body appears.
        long wheelFlags = dirtyFlags & 0x18080a00L;
        boolean wheelVisible;
        if (wheelFlags != 0 && viewModelShowWheelGet) {
            wheelVisible = viewModelShowDipAngleNotGet;
        }
        else {
            wheelVisible = false;
        }

        if ((dirtyFlags & 0x18001000L) != 0) {
            // loadingVisible drives visibility of the whole mainBody, which contains every other
            // overlay view.
            VisibilityBindingAdapter.isVisible(this.mainBody, viewModelShowOverlayGet, 0);
        }
        if ((dirtyFlags & 0x18000000L) != 0) {
            // The includes receive the model only when it is replaced or everything is
            // invalidated, never on single field changes. They then observe their own fields.
            this.obdInfoInclude.setObdViewModel(viewModel);
            this.obdMeterInclude.setObdViewModel(viewModel);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {
            // The OBD meter body, RPM meter and RPM unit all share the one hasObd value, so they
            // always show or hide together.
            VisibilityBindingAdapter.isVisible(this.obdMeterBody, viewModelHaveObdGet, 0);
            VisibilityBindingAdapter.isVisible(this.overlayRpmMeter, viewModelHaveObdGet, 0);
            VisibilityBindingAdapter.isVisible(this.overlayRpmUnit, viewModelHaveObdGet, 0);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {
            // The accelerometer is visible exactly when showDipAngle is false, regardless of
            // hasObd.
            VisibilityBindingAdapter.isVisible(this.overlayAccelerometer, viewModelShowDipAngleNotGet, 0);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {
            TextViewBindingAdapter.setText(this.overlayAddress, viewModelAddressFieldGetValue);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {
            VisibilityBindingAdapter.isVisible(this.overlayCountDownLight, viewModelShowStatusIsTwo, 0);
        }
        if (dipAngleBodyFlags != 0) {
            VisibilityBindingAdapter.isVisible(this.overlayDipAngleBody, dipAngleBodyVisible, 0);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {
            // The list and item binding come from the same pass, so the adapter always receives a
            // matching pair. Both are null when there is no model.
            RecyclerViewBinder.setAdapter(this.overlayLapList, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {
            // The boxed Boolean is passed as it is, so it is null when the model or field is
            // missing.
            VisibilityBindingAdapter.isVisible(this.overlayPartner, viewModelHasPartnerGetValue, 0);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {
            VisibilityBindingAdapter.isVisible(this.overlayPartner2, viewModelHasPartner2GetValue, 0);
        }
        // Only one of the two third-partner variants is visible at a time. For example,
        // partner3Visible true with bestLapVisible true shows overlayPartner3V2 and hides
        // overlayPartner3, and false for partner3Visible hides both.
        if ((dirtyFlags & 0x1c200000L) != 0) {
            VisibilityBindingAdapter.isVisible(this.overlayPartner3, viewModelIsPartner3V2NotGet, 0);
            VisibilityBindingAdapter.isVisible(this.overlayPartner3V2, viewModelIsPartner3V2Get, 0);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {
            ImageUriBindingAdapter.setImageUri(this.overlayPartnerIcon, viewModelPartnerIconGetValue, 0);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {
            ImageUriBindingAdapter.setImageUri(this.overlayPartnerIcon2, viewModelPartnerIcon2GetValue, 0);
        }
        // Both third-partner variants get the same icon, so switching variants needs no further
        // data.
        if ((dirtyFlags & 0x1a000000L) != 0) {
            ImageUriBindingAdapter.setImageUri(this.overlayPartnerIcon3, viewModelPartnerIcon3GetValue, 0);
            ImageUriBindingAdapter.setImageUri(this.overlayPartnerIcon3V2, viewModelPartnerIcon3GetValue, 0);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {
            TextViewBindingAdapter.setText(this.overlayPartnerTitle, viewModelPartnerNameGetValue);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {
            TextViewBindingAdapter.setText(this.overlayPartnerTitle2, viewModelPartnerName2GetValue);
        }
        // Both third-partner variants also share one title string.
        if ((dirtyFlags & 0x18000400L) != 0) {
            TextViewBindingAdapter.setText(this.overlayPartnerTitle3, viewModelPartnerName3GetValue);
            TextViewBindingAdapter.setText(this.overlayPartnerTitle3V2, viewModelPartnerName3GetValue);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {
            TextViewBindingAdapter.setText(this.overlaySpeedUnit, viewModelSpeedUnitFieldGetValue);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {
            TextViewBindingAdapter.setText(this.overlayTimer, viewModelTimerGetValue);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {
            TextViewBindingAdapter.setText(this.overlayUserGarage, viewModelGarageFieldGetValue);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {
            // The user icon goes through the overlay-head variant of the image adapter. Other
            // icons use setImageUri.
            ImageUriBindingAdapter.setImageUriOverlayHead(this.overlayUserIcon, viewModelUserInfoIcon, 0);
            TextViewBindingAdapter.setText(this.overlayUserName, viewModelUserInfoName);
        }
        if ((dirtyFlags & 0x18040002L) != 0) {
            // overlayWaterIcon matches type 2 and overlayWaterIcon2 matches type 1. Both stay
            // hidden unless GoPro video is on.
            VisibilityBindingAdapter.isVisible(this.overlayWaterIcon, viewModelWaterIconIsTwo, 0);
            VisibilityBindingAdapter.isVisible(this.overlayWaterIcon2, viewModelWaterIconIsOne, 0);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {
            TextViewBindingAdapter.setText(this.overlayWeather, viewModelWeatherFieldGetValue);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {
            ImageUriBindingAdapter.setImageUri(this.overlayWeatherIcon, viewModelWeatherIconGetValue, 0);
        }
        // Both wheel views always get the same visibility value.
        if (wheelFlags != 0) {
            VisibilityBindingAdapter.isVisible(this.overlayWheel, wheelVisible, 0);
            VisibilityBindingAdapter.isVisible(this.overlayWheelSim, wheelVisible, 0);
        }
        // The included bindings run after the parent's writes, so they see the model handed to
        // them above in this same pass.
        ViewDataBinding.executeBindingsOn(obdInfoInclude);
        ViewDataBinding.executeBindingsOn(obdMeterInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timer
        flag 1 (0x2L): viewModel.showGoProVideo
        flag 2 (0x4L): viewModel.partnerIcon
        flag 3 (0x8L): viewModel.partnerName2
        flag 4 (0x10L): viewModel.userInfo
        flag 5 (0x20L): viewModel.partnerName
        flag 6 (0x40L): viewModel.garageField
        flag 7 (0x80L): viewModel.hasPartner
        flag 8 (0x100L): obdInfoInclude
        flag 9 (0x200L): viewModel.showDipAngle
        flag 10 (0x400L): viewModel.partnerName3
        flag 11 (0x800L): viewModel.haveObd
        flag 12 (0x1000L): viewModel.showOverlay
        flag 13 (0x2000L): viewModel.addressField
        flag 14 (0x4000L): viewModel.speedUnitField
        flag 15 (0x8000L): viewModel.hasPartner2
        flag 16 (0x10000L): viewModel.weatherIcon
        flag 17 (0x20000L): viewModel.showStatus
        flag 18 (0x40000L): viewModel.waterIcon
        flag 19 (0x80000L): viewModel.showWheel
        flag 20 (0x100000L): viewModel.partnerIcon2
        flag 21 (0x200000L): viewModel.hasPartner3
        flag 22 (0x400000L): obdMeterInclude
        flag 23 (0x800000L): viewModel.observableList
        flag 24 (0x1000000L): viewModel.weatherField
        flag 25 (0x2000000L): viewModel.partnerIcon3
        flag 26 (0x4000000L): viewModel.isPartner3V2
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): invalidate all
    */
}
