/*
 * Binds a lap-run screen layout to a RunViewModel2 through Android data binding. The view model's
 * observable fields are watched and their values pushed into text views, visibility, progress and
 * light widgets. Each watched field owns one bit in mDirtyFlags; a change sets that bit and asks
 * for a rebind. executeBindings then takes the bits, reads and derives only the values behind
 * them, and writes only the matching views. Two included layouts, trackLine and includeCamera, are
 * kept in step: invalidation, pending checks, lifecycle owner and execution all pass through to
 * them.
 */
package com.lanrania.star.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrania.base.utils.StrUtils;
import com.lanrania.gopro.databinding.LayoutGoproCardBinding;
import com.lanrania.star.BR;
import com.lanrania.star.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.BindingAdapters2;
import unnamed.PidGaugeViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.RunViewModel2;

/**
 * Views cast from the bindings array in the constructor are reached by their index, so the indices
 * in sIncludes, sViewsWithIds and the constructor casts must stay in agreement with the layout.
 */
public class ActivityRunLapBindingImpl extends ActivityRunLapBinding  {

    /**
     * Records which binding slots hold included layouts, so mapBindings can inflate-bind them into
     * the slots the constructor then casts to StarLayoutCameraBinding and
     * StarLayoutTrackLineBinding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry an id but no bound expression, so
     * mapBindings can place them in the array by id instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 44 must equal the count passed to mapBindings in the public constructor,
        // or the array would be too short for the highest index used, 43.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Slot 0 is the root drawer layout; it hosts the camera include, whose binding lands in
        // slot 35.
        sIncludes.setIncludes(0, 
            new String[] {"star_layout_camera"},
            new int[] {35},
            new int[] {R.layout.star_layout_camera});
        // Slot 29 is a LinearLayout that hosts the track line include, whose binding lands in slot
        // 34.
        sIncludes.setIncludes(29, 
            new String[] {"star_layout_track_line"},
            new int[] {34},
            new int[] {R.layout.star_layout_track_line});
        // Each put pairs an R.id with the slot the constructor reads; for example R.id.rightDrawer
        // resolves to slot 43, cast to a LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goproCardLayout, 33);
        sViewsWithIds.put(R.id.trackThumbnail, 36);
        sViewsWithIds.put(R.id.runLapAccelerometer, 37);
        sViewsWithIds.put(R.id.starObd, 38);
        sViewsWithIds.put(R.id.lapTxt, 39);
        sViewsWithIds.put(R.id.speedBody, 40);
        sViewsWithIds.put(R.id.starDeviceBat, 41);
        sViewsWithIds.put(R.id.startDeviceBatMV, 42);
        sViewsWithIds.put(R.id.rightDrawer, 43);
    }
    // views
    private final android.widget.RelativeLayout scoreBackgroundLayout;
    /**
     * These four views have a binding slot but no field on the base class, so this class keeps
     * them itself and assigns them in the private constructor before executeBindings first runs.
     */
    private final com.lanrania.base.widgets.FontTextView gearTextView;
    private final android.widget.TextView speedUnitView;
    private final com.lanrania.star.widgets.RPMProgressView rpmProgressView;

    /**
     * mapBindings walks the root view tree once and returns an array of 44 entries, filled by
     * binding tag or by the id table; that array feeds the private constructor.
     */
    public ActivityRunLapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 24 passed to the base class is the number of local observable slots, matching the
     * onFieldChange cases 0 through 23 and the updateRegistration ids used in executeBindings.
     */
    private ActivityRunLapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The gopro card slot is turned into a LayoutGoproCardBinding only when the view was
        // found, else the field is null; the other slots are plain casts, so a layout that lacks
        // one of them leaves that field null.
        super(bindingComponent, root, 24
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , bindings[33] != null ? LayoutGoproCardBinding.bind((android.view.View) bindings[33]) : null
            , (com.lanrania.star.databinding.StarLayoutCameraBinding) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.lanrania.star.widgets.AccelerometerView) bindings[37]
            , (com.lanrania.base.widgets.FontRadioButton) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[21]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (com.lanrania.base.widgets.MyDrawerLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontRadioButton) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (com.lanrania.base.widgets.FontRadioButton) bindings[27]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.ImageView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[15]
            , (com.lanrania.base.widgets.FontTextView) bindings[16]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[38]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[42]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[30]
            , (com.lanrania.base.widgets.MultipleLightView) bindings[31]
            , (com.lanrania.star.databinding.StarLayoutTrackLineBinding) bindings[34]
            , (com.lanrania.base.widgets.TrackThumbnail) bindings[36]
            );
        // Clearing each tag removes the markers mapBindings used to locate the view, so they don't
        // remain as stray view tags.
        this.curLapBody.setTag(null);
        this.gearBody.setTag(null);
        // Registering the include as contained lets this binding treat it as a child, for example
        // when its lifecycle owner or pending state is forwarded.
        setContainedBinding(this.includeCamera);
        this.instrumentRecycleView.setTag(null);
        this.mainBody.setTag(null);
        // The four private view fields are assigned here, between the tag clears, from slots 13,
        // 19, 23 and 4.
        this.scoreBackgroundLayout = (android.widget.RelativeLayout) bindings[13];
        this.scoreBackgroundLayout.setTag(null);
        this.gearTextView = (com.lanrania.base.widgets.FontTextView) bindings[19];
        this.gearTextView.setTag(null);
        this.speedUnitView = (android.widget.TextView) bindings[23];
        this.speedUnitView.setTag(null);
        this.rpmProgressView = (com.lanrania.star.widgets.RPMProgressView) bindings[4];
        this.rpmProgressView.setTag(null);
        this.obdConnectBody.setTag(null);
        this.rpmBody.setTag(null);
        this.runLapBest.setTag(null);
        this.runLapClose.setTag(null);
        this.runLapCurRPM.setTag(null);
        this.runLapCurSpeed.setTag(null);
        this.runLapCurTime.setTag(null);
        this.runLapDifTime.setTag(null);
        this.runLapDifTimeBg.setTag(null);
        this.runLapDrawerLayout.setTag(null);
        this.runLapIndex.setTag(null);
        this.runLapLast.setTag(null);
        this.runLapMenuBtn.setTag(null);
        this.runLapOther.setTag(null);
        this.runLapRG.setTag(null);
        this.runLapRotate.setTag(null);
        this.runLapShowCurScore.setTag(null);
        this.runLapShowDifferentTime.setTag(null);
        this.runLapShowLapNum.setTag(null);
        this.runLapShowReady.setTag(null);
        this.runLapShowVideoBtn.setTag(null);
        this.selectLapBtn.setTag(null);
        this.starDeviceBody.setTag(null);
        this.startDeviceBlueMV.setTag(null);
        this.startDeviceStaMV.setTag(null);
        // The track line include is registered as a child the same way as the camera include
        // above.
        setContainedBinding(this.trackLine);
        // Tagging the root lets the data binding library find this binding again from the root
        // view.
        setRootTag(root);
        // Runs last so the very first rebind sees every field and view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 25 is stored, replacing earlier bits, because every section mask in
                // executeBindings contains 0x2000000; for example 0x3000004 still selects the
                // speed text section when only bit 25 is set.
                mDirtyFlags = 0x2000000L;
        }
        trackLine.invalidateAll();
        includeCamera.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackLine.hasPendingBindings()) {
            return true;
        }
        if (includeCamera.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RunViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RunViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies listeners on this binding that its viewModel property changed, then schedules
        // the rebind that writes the new values out.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
        includeCamera.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObdConnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRpmField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList2((androidx.databinding.ObservableList<PidGaugeViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelSpeedUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowCurVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTrackLine((com.lanrania.star.databinding.StarLayoutTrackLineBinding) object, fieldId);
            case 7 :
                return onChangeViewModelLastDifTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHistoryTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeIncludeCamera((com.lanrania.star.databinding.StarLayoutCameraBinding) object, fieldId);
            case 10 :
                return onChangeViewModelDifTimeBgWidth((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 11 :
                return onChangeViewModelDeviceLightOnNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelBestTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLapNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelStaLightOnNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelLapNum2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelShowReadyVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelDifTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelScoreBgUrl((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelLastTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCameraSizeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeViewModelLapScoreTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelLapCurTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelGearField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which observable fields report when their whole value is set; any
     * other fieldId returns false so no rebind is requested. The same pattern repeats in every
     * handler below, each with its own bit.
     */
    private boolean onChangeViewModelObdConnect(androidx.databinding.ObservableBoolean ViewModelObdConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRpmField(androidx.databinding.ObservableField<java.lang.Float> ViewModelRpmField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The pid item list is registered at id 3; a notification for it sets 0x8, which reselects the
     * adapter section in executeBindings.
     */
    private boolean onChangeViewModelObservableList2(androidx.databinding.ObservableList<PidGaugeViewModel> ViewModelObservableList2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCurVisible(androidx.databinding.ObservableBoolean ViewModelShowCurVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in the track line include set bit 6, but mask 0x3fffdbf at the start of
     * executeBindings leaves out bit 6, so the bit only makes this binding report pending work,
     * and the include is refreshed through executeBindingsOn.
     */
    private boolean onChangeTrackLine(com.lanrania.star.databinding.StarLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastDifTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHistoryTime(androidx.databinding.ObservableField<java.lang.String> ViewModelHistoryTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 for the camera include is likewise outside mask 0x3fffdbf and no section tests it; it
     * only marks this binding pending until the next pass, where executeBindingsOn refreshes the
     * include.
     */
    private boolean onChangeIncludeCamera(com.lanrania.star.databinding.StarLayoutCameraBinding IncludeCamera, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The width fraction is a Double field; its bit 0x400 selects both the read block and the
     * setPercentWidth call.
     */
    private boolean onChangeViewModelDifTimeBgWidth(androidx.databinding.ObservableField<java.lang.Double> ViewModelDifTimeBgWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceLightOnNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDeviceLightOnNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBestTime(androidx.databinding.ObservableField<java.lang.String> ViewModelBestTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLapNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStaLightOnNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStaLightOnNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapNum2(androidx.databinding.ObservableField<java.lang.String> ViewModelLapNum2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReadyVisible(androidx.databinding.ObservableBoolean ViewModelShowReadyVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The score background is an Integer field despite its handler name; bit 0x40000 drives
     * setBackgroundImageUri.
     */
    private boolean onChangeViewModelScoreBgUrl(androidx.databinding.ObservableField<java.lang.Integer> ViewModelScoreBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLastTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraSizeVisibility(androidx.databinding.ObservableBoolean ViewModelCameraSizeVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapScoreTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLapScoreTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapCurTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLapCurTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGearField(androidx.databinding.ObservableField<java.lang.String> ViewModelGearField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock before reading means a field that changes during this pass sets
        // its bit again and causes one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every section in this pass works from the same view model,
        // even if setViewModel runs meanwhile.
        RunViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsObdConnect = null;
        boolean viewModelIsObdConnectGet = false;
        BindingCommand viewModelCloseOnly = null;
        BindingCommand viewModelToggleSettings = null;
        BindingCommand viewModelToggleMenu = null;
        BindingCommand viewModelStop = null;
        BindingCommand viewModelToggleVideo = null;
        BindingCommand viewModelUseDireAction = null;
        BindingCommand viewModelRecordCount = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelRpmField = null;
        java.lang.Float viewModelRpmFieldValue = null;
        float viewModelRpmFieldGet = 0.0f;
        java.lang.String viewModelRpmFieldToStringFormatting = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedText = null;
        java.lang.String viewModelSpeedGet = null;
        androidx.databinding.ObservableList<PidGaugeViewModel> viewModelObservableList2 = null;
        ItemBinding viewModelPidItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedUnit = null;
        java.lang.String viewModelSpeedUnitGet = null;
        androidx.databinding.ObservableBoolean viewModelScoreHighlight1 = null;
        boolean viewModelScoreHighlightGet = false;
        boolean viewModelNotScoreHighlight = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifferenceText = null;
        java.lang.String viewModelDifferenceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        boolean viewModelStatusTextNotEmpty = false;
        java.lang.String viewModelStatusTextGetString = null;
        androidx.databinding.ObservableField<java.lang.Double> viewModelDifTimeBgWidth = null;
        double viewModelDifTimeBgWidthGet = 0.0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapCount = null;
        int viewModelLapCountGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBestLapTimeText = null;
        java.lang.String viewModelBestLapTimeTextGet = null;
        java.lang.String viewModelBestLapTimeTextGetString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentLapNum = null;
        java.lang.String viewModelCurrentLapNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStaLightOnNum = null;
        int viewModelStaLightOnNumGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapNum2 = null;
        java.lang.String viewModelLapNum2Get = null;
        java.lang.String viewModelLapNum2GetString = null;
        androidx.databinding.ObservableBoolean viewModelIsWaitingStart1 = null;
        boolean viewModelIsWaitingStart = false;
        boolean viewModelNotWaitingStart = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompareText = null;
        java.lang.String viewModelCompareTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelScoreBgUrl = null;
        int viewModelScoreBgUrlGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastTime = null;
        java.lang.String viewModelLastTimeGet = null;
        java.lang.String viewModelLastTimeGetString = null;
        androidx.databinding.ObservableBoolean viewModelIsSettingsOpen1 = null;
        boolean viewModelIsSettingsOpen = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapScoreTime = null;
        java.lang.String viewModelLapScoreTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapCurTime = null;
        java.lang.String viewModelLapCurTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGearField = null;
        java.lang.String viewModelGearFieldGet = null;
        boolean viewModelGearFieldNotEmpty = false;
        boolean viewModelShowDifTime = false;
        boolean viewModelShowGearBody = false;

        // 0x3fffdbf covers all field bits plus 24 and 25 but leaves out bits 6 and 9 of the two
        // includes, since nothing in the read phase depends on them.
        if ((dirtyFlags & 0x3fffdbfL) != 0) {


            // Mask 0x3800001 selects this block on an OBD change, a gearText change (bit 23), a
            // new view model or invalidate-all, because the gear body visibility combines both
            // values. A null view model or null field yields false.
            if ((dirtyFlags & 0x3800001L) != 0) {
                    // read viewModel.isObdConnect
                    viewModelIsObdConnect = viewModel != null ? viewModel.isObdConnected : null;
                    // updateRegistration attaches the change listener to this observable at id 0,
                    // replacing any earlier one, so later set calls reach
                    // onChangeViewModelObdConnect.
                    updateRegistration(0, viewModelIsObdConnect);
                    // read viewModel.isObdConnect.get()
                    viewModelIsObdConnectGet = viewModelIsObdConnect != null ? viewModelIsObdConnect.get() : false;
                // The derived bits 28 and 29 go only into the local copy, never into mDirtyFlags,
                // so they steer this pass alone. For example, connected true adds 0x20000000,
                // which opens the gearText read below.
                if((dirtyFlags & 0x3800001L) != 0) {
                    if(viewModelIsObdConnectGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // The commands are plain fields, not observables, so nothing is registered; they are
            // re-read only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x3000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.closeWithEventCommand
                    viewModelCloseOnly = viewModel.closeWithEventCommand;
                    // read viewModel.toggleSettingsCommand
                    viewModelToggleSettings = viewModel.toggleSettingsCommand;
                    // read viewModel.toggleMenuCommand
                    viewModelToggleMenu = viewModel.toggleMenuCommand;
                    // read viewModel.stopCommand
                    viewModelStop = viewModel.stopCommand;
                    // read viewModel.closeOnlyCommand
                    viewModelToggleVideo = viewModel.closeOnlyCommand;
                    // read viewModel.backCommand
                    viewModelUseDireAction = viewModel.backCommand;
                    // read viewModel.recordCountCommand
                    viewModelRecordCount = viewModel.recordCountCommand;
                }
            }
            // One rpm read feeds two outputs: the formatted text for runLapCurRPM and the unboxed
            // number for the progress view.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    // read viewModel.rpmValue
                    viewModelRpmField = viewModel != null ? viewModel.rpmValue : null;
                    updateRegistration(1, viewModelRpmField);


                    // read viewModel.rpmValue.get()
                    viewModelRpmFieldValue = viewModelRpmField != null ? viewModelRpmField.get() : null;
                    // The boxed value, which may be null, is passed as the single element of the
                    // argument array with 0 as the first argument.
                    viewModelRpmFieldToStringFormatting = StrUtils.format(0, new Object[] {viewModelRpmFieldValue});
                    // safeUnbox turns a null Float into 0.0f, so a missing rpm value drives the
                    // progress view to zero instead of throwing.
                    viewModelRpmFieldGet = safeUnbox(viewModelRpmFieldValue);
            }
            // Speed text is passed on as a string, unchanged; a null field leaves the text null.
            if ((dirtyFlags & 0x3000004L) != 0) {

                    // read viewModel.speedText
                    viewModelSpeedText = viewModel != null ? viewModel.speedText : null;
                    updateRegistration(2, viewModelSpeedText);


                    // read viewModel.speedText.get()
                    viewModelSpeedGet = viewModelSpeedText != null ? viewModelSpeedText.get() : null;
            }
            // Only the list is registered; pidItemBinding is read but not observed, so replacing
            // it on the view model is only picked up when the view model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    // read viewModel.pidItems
                    viewModelObservableList2 = viewModel != null ? viewModel.pidItems : null;
                    // read viewModel.pidItemBinding
                    viewModelPidItemBinding = viewModel != null ? viewModel.pidItemBinding : null;
                    updateRegistration(3, viewModelObservableList2);


            }
            if ((dirtyFlags & 0x3000010L) != 0) {

                    // read viewModel.speedUnit
                    viewModelSpeedUnit = viewModel != null ? viewModel.speedUnit : null;
                    updateRegistration(4, viewModelSpeedUnit);


                    // read viewModel.speedUnit.get()
                    viewModelSpeedUnitGet = viewModelSpeedUnit != null ? viewModelSpeedUnit.get() : null;
            }
            // Mask 0x3010020 also includes bit 16 (isWaitingStart), since the difference time
            // visibility combines both values and must be recomputed when either changes.
            if ((dirtyFlags & 0x3010020L) != 0) {

                    // read viewModel.scoreHighlight
                    viewModelScoreHighlight1 = viewModel != null ? viewModel.scoreHighlight : null;
                    updateRegistration(5, viewModelScoreHighlight1);


                    // read viewModel.scoreHighlight.get()
                    viewModelScoreHighlightGet = viewModelScoreHighlight1 != null ? viewModelScoreHighlight1.get() : false;
                    // read !viewModel.scoreHighlight.get()
                    viewModelNotScoreHighlight = !viewModelScoreHighlightGet;
                // Adds bit 27 when highlight is false and bit 26 when true; only bit 27 is tested
                // later, to fetch isWaitingStart just when it can affect the result.
                if((dirtyFlags & 0x3010020L) != 0) {
                    if(!viewModelScoreHighlightGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3000080L) != 0) {

                    // read viewModel.differenceText
                    viewModelDifferenceText = viewModel != null ? viewModel.differenceText : null;
                    updateRegistration(7, viewModelDifferenceText);


                    // read viewModel.differenceText.get()
                    viewModelDifferenceTextGet = viewModelDifferenceText != null ? viewModelDifferenceText.get() : null;
            }
            // The status text feeds two outputs: visibility, true only when TextUtils.isEmpty
            // finds the text neither null nor empty, and a string built from
            // R.string.generic_other with the text as format argument.
            if ((dirtyFlags & 0x3000100L) != 0) {

                    // read viewModel.statusText
                    viewModelStatusText = viewModel != null ? viewModel.statusText : null;
                    updateRegistration(8, viewModelStatusText);


                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText != null ? viewModelStatusText.get() : null;
                    // read !TextUtils.isEmpty(viewModel.statusText.get())
                    viewModelStatusTextNotEmpty = !TextUtils.isEmpty(viewModelStatusTextGet);
                    // Resources come from the runLapOther view, the same view that receives the
                    // string.
                    viewModelStatusTextGetString = runLapOther.getResources().getString(R.string.generic_other, viewModelStatusTextGet);
            }
            // A null width field unboxes to 0.0 before going to setPercentWidth.
            if ((dirtyFlags & 0x3000400L) != 0) {

                    // read viewModel.difTimeBgWidth
                    viewModelDifTimeBgWidth = viewModel != null ? viewModel.difTimeBgWidth : null;
                    updateRegistration(10, viewModelDifTimeBgWidth);



                    // read viewModel.difTimeBgWidth.get()
                    viewModelDifTimeBgWidthGet = safeUnbox(viewModelDifTimeBgWidth != null ? viewModelDifTimeBgWidth.get() : null);
            }
            // lapCount unboxes to 0 when null and sets how many lights startDeviceBlueMV switches
            // on.
            if ((dirtyFlags & 0x3000800L) != 0) {

                    // read viewModel.lapCount
                    viewModelLapCount = viewModel != null ? viewModel.lapCount : null;
                    updateRegistration(11, viewModelLapCount);


                    // read viewModel.lapCount.get()
                    viewModelLapCountGet = safeUnbox(viewModelLapCount != null ? viewModelLapCount.get() : null);
            }
            // The best lap text is wrapped in R.string.generic_best using runLapBest's resources,
            // the view it is shown on.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    // read viewModel.bestLapTimeText
                    viewModelBestLapTimeText = viewModel != null ? viewModel.bestLapTimeText : null;
                    updateRegistration(12, viewModelBestLapTimeText);


                    // read viewModel.bestLapTimeText.get()
                    viewModelBestLapTimeTextGet = viewModelBestLapTimeText != null ? viewModelBestLapTimeText.get() : null;
                    viewModelBestLapTimeTextGetString = runLapBest.getResources().getString(R.string.generic_best, viewModelBestLapTimeTextGet);
            }
            if ((dirtyFlags & 0x3002000L) != 0) {

                    // read viewModel.currentLapNum
                    viewModelCurrentLapNum = viewModel != null ? viewModel.currentLapNum : null;
                    updateRegistration(13, viewModelCurrentLapNum);


                    // read viewModel.currentLapNum.get()
                    viewModelCurrentLapNumGet = viewModelCurrentLapNum != null ? viewModelCurrentLapNum.get() : null;
            }
            // gpsSignal is held in the StaLightOnNum locals and, unboxed with null as 0, becomes
            // the light count of startDeviceStaMV.
            if ((dirtyFlags & 0x3004000L) != 0) {

                    // read viewModel.gpsSignal
                    viewModelStaLightOnNum = viewModel != null ? viewModel.gpsSignal : null;
                    updateRegistration(14, viewModelStaLightOnNum);


                    // read viewModel.gpsSignal.get()
                    viewModelStaLightOnNumGet = safeUnbox(viewModelStaLightOnNum != null ? viewModelStaLightOnNum.get() : null);
            }
            // displayLapNum is wrapped in R.string.generic_lap_run and shown in runLapShowLapNum;
            // the separate currentLapNum above goes unformatted into runLapIndex.
            if ((dirtyFlags & 0x3008000L) != 0) {

                    // read viewModel.displayLapNum
                    viewModelLapNum2 = viewModel != null ? viewModel.displayLapNum : null;
                    updateRegistration(15, viewModelLapNum2);


                    // read viewModel.displayLapNum.get()
                    viewModelLapNum2Get = viewModelLapNum2 != null ? viewModelLapNum2.get() : null;
                    viewModelLapNum2GetString = runLapShowLapNum.getResources().getString(R.string.generic_lap_run, viewModelLapNum2Get);
            }
            // Read here when its own bit, the view model or invalidate-all is set; the block at
            // 809 may read it again in the same pass.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    // read viewModel.isWaitingStart
                    viewModelIsWaitingStart1 = viewModel != null ? viewModel.isWaitingStart : null;
                    updateRegistration(16, viewModelIsWaitingStart1);


                    // read viewModel.isWaitingStart.get()
                    viewModelIsWaitingStart = viewModelIsWaitingStart1 != null ? viewModelIsWaitingStart1.get() : false;
            }
            if ((dirtyFlags & 0x3020000L) != 0) {

                    // read viewModel.compareText
                    viewModelCompareText = viewModel != null ? viewModel.compareText : null;
                    updateRegistration(17, viewModelCompareText);


                    // read viewModel.compareText.get()
                    viewModelCompareTextGet = viewModelCompareText != null ? viewModelCompareText.get() : null;
            }
            if ((dirtyFlags & 0x3040000L) != 0) {

                    // read viewModel.scoreBackground
                    viewModelScoreBgUrl = viewModel != null ? viewModel.scoreBackground : null;
                    updateRegistration(18, viewModelScoreBgUrl);


                    // read viewModel.scoreBackground.get()
                    viewModelScoreBgUrlGet = safeUnbox(viewModelScoreBgUrl != null ? viewModelScoreBgUrl.get() : null);
            }
            if ((dirtyFlags & 0x3080000L) != 0) {

                    // read viewModel.lastLapTimeText
                    viewModelLastTime = viewModel != null ? viewModel.lastLapTimeText : null;
                    updateRegistration(19, viewModelLastTime);


                    // read viewModel.lastLapTimeText.get()
                    viewModelLastTimeGet = viewModelLastTime != null ? viewModelLastTime.get() : null;
                    viewModelLastTimeGetString = runLapLast.getResources().getString(R.string.generic_last, viewModelLastTimeGet);
            }
            // isSettingsOpen becomes the selected state of the menu button.
            if ((dirtyFlags & 0x3100000L) != 0) {

                    // read viewModel.isSettingsOpen
                    viewModelIsSettingsOpen1 = viewModel != null ? viewModel.isSettingsOpen : null;
                    updateRegistration(20, viewModelIsSettingsOpen1);


                    // read viewModel.isSettingsOpen.get()
                    viewModelIsSettingsOpen = viewModelIsSettingsOpen1 != null ? viewModelIsSettingsOpen1.get() : false;
            }
            // lapTimeText, held in the LapScoreTime locals, goes as plain text to
            // runLapShowCurScore.
            if ((dirtyFlags & 0x3200000L) != 0) {

                    // read viewModel.lapTimeText
                    viewModelLapScoreTime = viewModel != null ? viewModel.lapTimeText : null;
                    updateRegistration(21, viewModelLapScoreTime);


                    // read viewModel.lapTimeText.get()
                    viewModelLapScoreTimeGet = viewModelLapScoreTime != null ? viewModelLapScoreTime.get() : null;
            }
            // emptyTimeText, held in the LapCurTime locals, goes to runLapCurTime as plain text.
            if ((dirtyFlags & 0x3400000L) != 0) {

                    // read viewModel.emptyTimeText
                    viewModelLapCurTime = viewModel != null ? viewModel.emptyTimeText : null;
                    updateRegistration(22, viewModelLapCurTime);


                    // read viewModel.emptyTimeText.get()
                    viewModelLapCurTimeGet = viewModelLapCurTime != null ? viewModelLapCurTime.get() : null;
            }
            // Mask 0x3800000 means the gear text itself is refreshed only on its own bit or a new
            // view model; its effect on visibility is handled through bit 29 below.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    // read viewModel.gearText
                    viewModelGearField = viewModel != null ? viewModel.gearText : null;
                    updateRegistration(23, viewModelGearField);


                    // read viewModel.gearText.get()
                    viewModelGearFieldGet = viewModelGearField != null ? viewModelGearField.get() : null;
            }
        }

        // Entered only when score highlight is false, for example when only scoreHighlight changed
        // and the block at 726 did not run. It re-reads and re-registers isWaitingStart at id 16.
        // When highlight is true, viewModelNotWaitingStart stays false.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read !viewModel.isWaitingStart.get()
                if (viewModel != null) {
                    viewModelIsWaitingStart1 = viewModel.isWaitingStart;
                }
                updateRegistration(16, viewModelIsWaitingStart1);
                if (viewModelIsWaitingStart1 != null) {
                    viewModelIsWaitingStart = viewModelIsWaitingStart1.get();
                }
                viewModelNotWaitingStart = !viewModelIsWaitingStart;
        }
        // Entered only when OBD is connected. When disconnected the gear text is not read here,
        // viewModelGearFieldNotEmpty stays false and the gear body stays hidden whatever the text.
        if ((dirtyFlags & 0x20000000L) != 0) {

                // read !TextUtils.isEmpty(viewModel.gearText.get())
                if (viewModel != null) {
                    viewModelGearField = viewModel.gearText;
                }
                updateRegistration(23, viewModelGearField);
                if (viewModelGearField != null) {
                    viewModelGearFieldGet = viewModelGearField.get();
                }
                viewModelGearFieldNotEmpty = !TextUtils.isEmpty(viewModelGearFieldGet);
        }
        // Difference time shows only when the score is not highlighted and the run is not waiting
        // to start. For example, highlight false and waiting false give true; highlight true gives
        // false without isWaitingStart being read.
        if ((dirtyFlags & 0x3010020L) != 0) {

                // read !viewModel.scoreHighlight.get() && !viewModel.isWaitingStart.get()
                viewModelShowDifTime = viewModelNotScoreHighlight && viewModelNotWaitingStart;
        }
        // The gear body needs both a connected OBD and a non-empty gear text. For example,
        // connected with text "3" gives true, while connected with an empty text gives false.
        if ((dirtyFlags & 0x3800001L) != 0) {

                // read viewModel.isObdConnect.get() && !TextUtils.isEmpty(viewModel.gearText.get())
                viewModelShowGearBody = viewModelIsObdConnectGet && viewModelGearFieldNotEmpty;
        }
        // Mask 0x3000020 leaves out bit 16, since these five views depend on scoreHighlight alone.
        // The score background is shown exactly when the four others are hidden.
        if ((dirtyFlags & 0x3000020L) != 0) {

            BindingAdapters2.isVisible(this.curLapBody, viewModelNotScoreHighlight, 1);
            BindingAdapters2.isVisible(this.scoreBackgroundLayout, viewModelScoreHighlightGet, 0);
            BindingAdapters2.isVisible(this.runLapDifTimeBg, viewModelNotScoreHighlight, 0);
            BindingAdapters2.isVisible(this.runLapRG, viewModelNotScoreHighlight, 0);
            BindingAdapters2.isVisible(this.selectLapBtn, viewModelNotScoreHighlight, 0);
        }
        // Uses the same mask as the derivation at 543, so the gear body is rewritten whenever OBD
        // state or gear text changes.
        if ((dirtyFlags & 0x3800001L) != 0) {

            BindingAdapters2.isVisible(this.gearBody, viewModelShowGearBody, 0);
        }
        // The camera include receives the same view model as this binding, and all click and
        // checked-change commands are rebound only when the view model is replaced or everything
        // is invalidated.
        if ((dirtyFlags & 0x3000000L) != 0) {

            this.includeCamera.setViewModel(viewModel);
            BindingAdapters2.onClickCommand(this.obdConnectBody, viewModelStop, false);
            BindingAdapters2.onClickCommand(this.runLapClose, viewModelToggleVideo, false);
            BindingAdapters2.onClickCommand(this.runLapMenuBtn, viewModelToggleSettings, false);
            // The radio group takes recordCountCommand as a checked-change command rather than a
            // click command.
            BindingAdapters2.onCheckedChangedCommand(this.runLapRG, viewModelRecordCount);
            BindingAdapters2.onClickCommand(this.runLapRotate, viewModelCloseOnly, false);
            BindingAdapters2.onClickCommand(this.runLapShowVideoBtn, viewModelToggleMenu, false);
            BindingAdapters2.onClickCommand(this.selectLapBtn, viewModelUseDireAction, false);
        }
        if ((dirtyFlags & 0x3000008L) != 0) {

            // The adapter is set from the item binding and the observed list; the four trailing
            // nulls are passed for the adapter's remaining optional arguments.
            RecyclerViewBinder.setAdapter(this.instrumentRecycleView, viewModelPidItemBinding, viewModelObservableList2, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            // The unboxed Integer, 0 when the field is null, is passed to setBackgroundImageUri on
            // the score background layout.
            BindingAdapters2.setBackgroundImageUri(this.scoreBackgroundLayout, viewModelScoreBgUrlGet);
        }
        if ((dirtyFlags & 0x3800000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gearTextView, viewModelGearFieldGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedUnitView, viewModelSpeedUnitGet);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            // The progress view gets the unboxed number and runLapCurRPM the formatted text, both
            // from the single read at 578.
            BindingAdapters2.setPoint(this.rpmProgressView, viewModelRpmFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapCurRPM, viewModelRpmFieldToStringFormatting);
        }
        // Mask 0x3000001 leaves out the gear bit, since these three views depend only on whether
        // OBD is connected.
        if ((dirtyFlags & 0x3000001L) != 0) {

            BindingAdapters2.isVisible(this.rpmProgressView, viewModelIsObdConnectGet, 0);
            BindingAdapters2.isVisible(this.obdConnectBody, viewModelIsObdConnectGet, 0);
            BindingAdapters2.isVisible(this.rpmBody, viewModelIsObdConnectGet, 0);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapBest, viewModelBestLapTimeTextGetString);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapCurSpeed, viewModelSpeedGet);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapCurTime, viewModelLapCurTimeGet);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapDifTime, viewModelCompareTextGet);
        }
        // Visibility uses mask 0x3010020 while the text at 905 uses 0x3020000, so a change in
        // highlight or waiting state toggles the view without rewriting its text.
        if ((dirtyFlags & 0x3010020L) != 0) {

            BindingAdapters2.isVisible(this.runLapDifTime, viewModelShowDifTime, 0);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            // setPercentWidth receives the value as a double; 0.0 when the field is null.
            BindingAdapters2.setPercentWidth(this.runLapDifTimeBg, viewModelDifTimeBgWidthGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapIndex, viewModelCurrentLapNumGet);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapLast, viewModelLastTimeGetString);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            // Marks the menu button selected while settings are open.
            BindingAdapters2.isSelect(this.runLapMenuBtn, viewModelIsSettingsOpen);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            // Text and visibility come from the same status read, so an empty status hides the
            // view instead of showing the bare format string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapOther, viewModelStatusTextGetString);
            BindingAdapters2.isVisible(this.runLapOther, viewModelStatusTextNotEmpty, 0);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapShowCurScore, viewModelLapScoreTimeGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapShowDifferentTime, viewModelDifferenceTextGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapShowLapNum, viewModelLapNum2GetString);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            BindingAdapters2.isVisible(this.runLapShowReady, viewModelIsWaitingStart, 0);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            // The light counts of the two MultipleLightView widgets come from lapCount here and
            // from gpsSignal below.
            this.startDeviceBlueMV.setLightOnNum(viewModelLapCountGet);
        }
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.startDeviceStaMV.setLightOnNum(viewModelStaLightOnNumGet);
        }
        // Runs every pass, after this binding's own views, so any pending work in the track line
        // and camera includes is flushed in the same frame.
        executeBindingsOn(trackLine);
        executeBindingsOn(includeCamera);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isObdConnect
        flag 1 (0x2L): viewModel.rpmValue
        flag 2 (0x4L): viewModel.speedText
        flag 3 (0x8L): viewModel.pidItems
        flag 4 (0x10L): viewModel.speedUnit
        flag 5 (0x20L): viewModel.scoreHighlight
        flag 6 (0x40L): trackLine
        flag 7 (0x80L): viewModel.differenceText
        flag 8 (0x100L): viewModel.statusText
        flag 9 (0x200L): includeCamera
        flag 10 (0x400L): viewModel.difTimeBgWidth
        flag 11 (0x800L): viewModel.lapCount
        flag 12 (0x1000L): viewModel.bestLapTimeText
        flag 13 (0x2000L): viewModel.currentLapNum
        flag 14 (0x4000L): viewModel.gpsSignal
        flag 15 (0x8000L): viewModel.displayLapNum
        flag 16 (0x10000L): viewModel.isWaitingStart
        flag 17 (0x20000L): viewModel.compareText
        flag 18 (0x40000L): viewModel.scoreBackground
        flag 19 (0x80000L): viewModel.lastLapTimeText
        flag 20 (0x100000L): viewModel.isSettingsOpen
        flag 21 (0x200000L): viewModel.lapTimeText
        flag 22 (0x400000L): viewModel.emptyTimeText
        flag 23 (0x800000L): viewModel.gearText
        flag 24 (0x1000000L): viewModel
        flag 25 (0x2000000L): invalidate all
        flag 26 (0x4000000L): viewModel.scoreHighlight.get() is true
        flag 27 (0x8000000L): viewModel.scoreHighlight.get() is false
        flag 28 (0x10000000L): viewModel.isObdConnect.get() is false
        flag 29 (0x20000000L): viewModel.isObdConnect.get() is true
    flag mapping end*/
}
