/*
 * Binds a route-comparison replay screen to a MapReplayViewModel. It maps 65 layout slots to views
 * and listens to eighteen observable slots: seventeen view-model observables plus the included
 * track-line binding. Their values go into text, visibility, selection, image, layout-weight and
 * click-command adapters. Every change path only sets bits in mDirtyFlags under a lock and asks
 * for a rebind; executeBindings later snapshots and clears those bits, re-reads only the sources
 * whose bits are set and updates only the views they feed. Setting the view model or calling
 * invalidateAll sets a bit that every mask in executeBindings contains, so either one forces a
 * full re-read and re-registration. The included track-line binding shares lifecycle owner,
 * invalidation and pending-state checks with this binding, and it is executed at the end of every
 * pass.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanrania.base.video.MultiSampleVideo;
import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.SquareImageview2;
import com.lanrania.base.widgets.SquareTextview;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.BR;
import com.lanrania.score.widgets.MultipleLineChart;
import com.hjq.bar.TitleBar;

import unnamed.BindingCommand;
import unnamed.MapReplayViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

/**
 * Pending work is kept as dirty bits in one long. Bits 0 to 17 follow the local field ids used by
 * onFieldChange. Bit 18 (0x40000) marks a new view model and bit 19 (0x80000) marks a full
 * invalidation. mDirtyFlags starts at -1, so every bit is set before the first pass runs.
 */
public class ActivityRunContrastRouteBindingImpl extends ActivityRunContrastRouteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. mapBindings stores each one at the slot
     * given here, 34 to 64, and the constructor then picks them up by that index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 65 is the total slot count, the same number passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(65);
        // Slot 2, a FrameLayout, hosts the score_layout_track_line layout, whose binding object is
        // stored in slot 33 and later cast to ScoreLayoutTrackLineBinding.
        sIncludes.setIncludes(2, 
            new String[] {"score_layout_track_line"},
            new int[] {33},
            new int[] {com.lanrania.score.R.layout.score_layout_track_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrania.score.R.id.runcicleMapContant, 34);
        sViewsWithIds.put(com.lanrania.score.R.id.videoAndMapLayout, 35);
        sViewsWithIds.put(com.lanrania.score.R.id.runContrastVideo, 36);
        sViewsWithIds.put(com.lanrania.score.R.id.runContrastVideo2, 37);
        sViewsWithIds.put(com.lanrania.score.R.id.runContrastMap, 38);
        sViewsWithIds.put(com.lanrania.score.R.id.speedContent1, 39);
        sViewsWithIds.put(com.lanrania.score.R.id.speedCard, 40);
        sViewsWithIds.put(com.lanrania.score.R.id.speedContent2, 41);
        sViewsWithIds.put(com.lanrania.score.R.id.speedCard2, 42);
        sViewsWithIds.put(com.lanrania.score.R.id.runContrastLocation2, 43);
        sViewsWithIds.put(com.lanrania.score.R.id.runContrastLocation, 44);
        sViewsWithIds.put(com.lanrania.score.R.id.backBtn, 45);
        sViewsWithIds.put(com.lanrania.score.R.id.videoShowBtnLayout, 46);
        sViewsWithIds.put(com.lanrania.score.R.id.titleBarContent, 47);
        sViewsWithIds.put(com.lanrania.score.R.id.chartContent, 48);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChartLayout, 49);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart1, 50);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart1Max, 51);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart1Min, 52);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChartBody2, 53);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart2, 54);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart2Max, 55);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart2Min, 56);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChartBody3, 57);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart3Max, 58);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart3Min, 59);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart4, 60);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart4Max, 61);
        sViewsWithIds.put(com.lanrania.score.R.id.selectChart4Min, 62);
        sViewsWithIds.put(com.lanrania.score.R.id.timeLayout, 63);
        sViewsWithIds.put(com.lanrania.score.R.id.progress, 64);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Shows the text of viewModel.lapName.
     */
    @NonNull
    private final FontTextView mboundView11;
    /**
     * Shows the text of viewModel.lapTime.
     */
    @NonNull
    private final FontTextView mboundView12;
    /**
     * Gets the selectedIndex < 0 flag through isVisible; a click runs locateCmd.
     */
    @NonNull
    private final LinearLayout mboundView13;
    /**
     * Gets the selectedIndex > 0 flag through isVisible; a click runs locateCmd.
     */
    @NonNull
    private final LinearLayout mboundView14;
    /**
     * Shows selectedIndex as decimal text.
     */
    @NonNull
    private final FontTextView mboundView15;
    /**
     * Shows extraValue, the same text that userLapTimeField shows.
     */
    @NonNull
    private final FontTextView mboundView16;
    /**
     * Gets the selectedIndex == 0 flag through isVisible; a click runs locateCmd.
     */
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Shows the text of extraLabel.
     */
    @NonNull
    private final FontTextView mboundView19;
    /**
     * Shows the text of userGarageField.
     */
    @NonNull
    private final FontTextView mboundView21;
    /**
     * Takes its text from extraText (slot 10) and its background value from mapTypeIndex (slot
     * 11).
     */
    @NonNull
    private final FontTextView mboundView23;
    /**
     * A click runs mapType1Cmd.
     */
    @NonNull
    private final FrameLayout mboundView26;
    /**
     * A click runs mapType2Cmd.
     */
    @NonNull
    private final FrameLayout mboundView27;
    /**
     * A click runs mapType3Cmd.
     */
    @NonNull
    private final FrameLayout mboundView28;
    /**
     * A click runs mapType4Cmd.
     */
    @NonNull
    private final FrameLayout mboundView31;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 65-entry array. It uses sIncludes for the
     * track-line layout and sViewsWithIds for the id-only views, then hands the array to the
     * private constructor.
     */
    public ActivityRunContrastRouteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the layout is expected to hold there. A layout whose view
     * types differ fails here with a ClassCastException.
     */
    private ActivityRunContrastRouteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable slots, matching ids 0 to 17 in onFieldChange.
        super(bindingComponent, root, 18
            , (TitleBar) bindings[45]
            , (FrameLayout) bindings[48]
            , (RelativeLayout) bindings[22]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[2]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[4]
            , (MultipleLineChart) bindings[24]
            , (ImageButton) bindings[9]
            , (SeekBar) bindings[64]
            , (View) bindings[44]
            , (View) bindings[43]
            , (MapContentView) bindings[38]
            , (MultiSampleVideo) bindings[36]
            , (MultiSampleVideo) bindings[37]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[34]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[29]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (FrameLayout) bindings[25]
            , (FrameLayout) bindings[53]
            , (FrameLayout) bindings[57]
            , (FrameLayout) bindings[30]
            , (LinearLayout) bindings[49]
            , (SquareImageview2) bindings[8]
            , (CardView) bindings[40]
            , (CardView) bindings[42]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[41]
            , (SquareImageview2) bindings[7]
            , (FontTextView) bindings[32]
            , (RelativeLayout) bindings[63]
            , (LinearLayout) bindings[47]
            , (SquareTextview) bindings[6]
            , (ScoreLayoutTrackLineBinding) bindings[33]
            , (CircleImageView) bindings[18]
            , (FontTextView) bindings[20]
            , (ConstraintLayout) bindings[35]
            , (SquareTextview) bindings[5]
            , (LinearLayout) bindings[46]
            );
        // Clears the tags that mapBindings used to find each view with expressions, once the views
        // are held in fields.
        this.difTimeLayout.setTag(null);
        this.mainBody.setTag(null);
        this.mapLayout.setTag(null);
        this.markerSpeedTv.setTag(null);
        this.markerSpeedTv2.setTag(null);
        // Views with expressions that are not passed to the base class are kept from their fixed
        // slots, 10 to 31.
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (FontTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (FontTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (FontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (FrameLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (FrameLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView31 = (FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.multipleline.setTag(null);
        this.pause.setTag(null);
        this.runContrastVideoBody.setTag(null);
        this.selectChart3.setTag(null);
        this.selectChartBody1.setTag(null);
        this.selectChartBody4.setTag(null);
        this.settingMapBtn.setTag(null);
        this.switchMapBtn.setTag(null);
        this.time.setTag(null);
        this.trackDetailMaskShow.setTag(null);
        // Registers trackLine as a child binding instead of clearing a tag, because it is a
        // binding object, not a view.
        setContainedBinding(this.trackLine);
        this.userIconImg.setTag(null);
        this.userLapTimeField.setTag(null);
        this.videoShowBtn.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // Queues the first pass, which binds every view.
        invalidateAll();
    }

    /**
     * Only bit 19 is set, but every mask in executeBindings includes it, so the next pass re-reads
     * every source and writes every view. The flags are replaced rather than OR-ed because a full
     * pass already covers any bit that was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // trackLine is invalidated too, so its own pass is also a full one.
        trackLine.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any of this binding's bits is set or the track-line binding has
     * pending work. The lock covers only the read of mDirtyFlags.
     */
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
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and has no side effects. A value
     * that is not a MapReplayViewModel throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MapReplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any value, including null, sets bit 18, which every mask contains. The next pass therefore
     * re-reads all fields and moves every observable registration to the new model's objects. With
     * a null model, each observable lookup yields null, so reads fall back to null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable MapReplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged informs anyone observing this binding for BR.viewModel;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the track-line binding follows the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called back by the base class when an object registered under localFieldId changes. Each
     * case casts to the type that executeBindings registered under that id. A true return asks the
     * base class to schedule a rebind, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChartTitle3((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserGarageField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserIconField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSatellite((ObservableBoolean) object, fieldId);
            case 4 :
                // Slot 4 is the included track-line binding, not a view-model field. Its bit 0x10
                // is left out of the 0xfffef mask in executeBindings, so a change there only leads
                // to executeBindingsOn(trackLine) at the end of the pass.
                return onChangeTrackLine((ScoreLayoutTrackLineBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCurTimeField((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelLapIndex((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelSpeedField2((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelSpeedUnitField((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelLapIndex2((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDifTime((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelDifTimeBg((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShow((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelCurLapTime((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelCurLapTime2((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelSpeedField1((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeViewModelUserNameField((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsVideoShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a whole-object change (BR._all, which a set on
     * ObservableField or ObservableBoolean reports) sets its bit and returns true. Any other
     * fieldId is ignored and returns false. Each slot has one bit, from 0x1 for slot 0 up to
     * 0x20000 for slot 17.
     */
    private boolean onChangeViewModelChartTitle3(ObservableField<String> ViewModelChartTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGarageField(ObservableField<String> ViewModelUserGarageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIconField(ObservableField<String> ViewModelUserIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSatellite(ObservableBoolean ViewModelIsSatellite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which is skipped by the value reads but still makes hasPendingBindings-style
     * checks see pending work.
     */
    private boolean onChangeTrackLine(ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurTimeField(ObservableField<String> ViewModelCurTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndex(ObservableField<String> ViewModelLapIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField2(ObservableField<String> ViewModelSpeedField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitField(ObservableField<String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds an Integer; its bit drives four visibility flags and one text in a single step.
     */
    private boolean onChangeViewModelLapIndex2(ObservableField<Integer> ViewModelLapIndex2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTime(ObservableField<String> ViewModelDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds an Integer, which is used as a background value rather than as text.
     */
    private boolean onChangeViewModelDifTimeBg(ObservableField<Integer> ViewModelDifTimeBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime(ObservableField<String> ViewModelCurLapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime2(ObservableField<String> ViewModelCurLapTime2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField1(ObservableField<String> ViewModelSpeedField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameField(ObservableField<String> ViewModelUserNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is the highest observable bit. Bits 18 and 19 are set only by setViewModel and
     * invalidateAll.
     */
    private boolean onChangeViewModelIsVideoShow(ObservableBoolean ViewModelIsVideoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, values are read into locals, each read guarded by a mask made of
     * its own source bit plus 0xc0000 (new view model or full invalidation). Second, views are
     * written under the same masks, so views whose sources did not change keep their state.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setViewModel cannot swap it halfway through the
        // pass. The new model is handled in the pass that bit 18 schedules.
        MapReplayViewModel viewModel = mViewModel;
        BindingCommand viewModelVideoShowCommand = null;
        BindingCommand viewModelMaskShowCommand = null;
        BindingCommand viewModelLapCommand = null;
        BindingCommand viewModelChart1Command = null;
        BindingCommand viewModelChart2Command = null;
        BindingCommand viewModelChart3Command = null;
        BindingCommand viewModelChart4Command = null;
        BindingCommand viewModelSettingMapCommand = null;
        BindingCommand viewModelPauseCommand = null;
        BindingCommand viewModelSwitchMapCommand = null;
        // These defaults remain when the model or an observable is null: false, 0 or null.
        boolean viewModelHaveObd = false;
        int chartBody1Weight = 0;
        String viewModelChartTitle3Get = null;
        String viewModelUserGarageFieldGet = null;
        String viewModelUserIconFieldGet = null;
        boolean viewModelIsSatelliteGet = false;
        String viewModelCurTimeFieldGet = null;
        String viewModelLapIndexGet = null;
        String viewModelSpeedUnitFieldGet = null;
        String speedField2Text = null;
        String speedField1Text = null;
        String lapIndex2Text = null;
        boolean lapIndex2Positive = false;
        boolean lapIndex2Negative = false;
        boolean lapIndex2NotNegative = false;
        boolean lapIndex2Zero = false;
        String viewModelDifTimeGet = null;
        int viewModelDifTimeBgGet = 0;
        boolean viewModelIsShowGet = false;
        String viewModelCurLapTimeGet = null;
        String viewModelCurLapTime2Get = null;
        String viewModelUserNameFieldGet = null;
        boolean viewModelIsVideoShowGet = false;

        // 0xfffef covers every bit except 0x10, so a change of the track-line binding alone skips
        // all reads below.
        if ((dirtyFlags & 0xfffefL) != 0) {

            // Commands and obdAvailable are plain fields, not observables, so they are read only
            // on a new model or a full invalidation. Reassigning them on the model later is not
            // seen until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xc0000L) != 0) {

                if (viewModel != null) {
                    viewModelVideoShowCommand = viewModel.satelliteToggleCmd;
                    viewModelChart3Command = viewModel.mapType3Cmd;
                    viewModelMaskShowCommand = viewModel.roadToggleCmd;
                    viewModelLapCommand = viewModel.locateCmd;
                    viewModelChart2Command = viewModel.mapType2Cmd;
                    viewModelHaveObd = viewModel.obdAvailable;
                    viewModelChart1Command = viewModel.mapType1Cmd;
                    viewModelSettingMapCommand = viewModel.settingsCmd;
                    viewModelPauseCommand = viewModel.accToggleCmd;
                    viewModelChart4Command = viewModel.mapType4Cmd;
                    viewModelSwitchMapCommand = viewModel.mapTypeToggleCmd;
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    if (viewModelHaveObd) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // the first chart takes a smaller share when the OBD chart is shown too
                chartBody1Weight = viewModelHaveObd ? 1 : 2;
            }
            // Each observable block follows one order. It looks up the field on the model,
            // re-registers its slot with updateRegistration so that later changes of that object
            // return through onFieldChange, and then reads the current value. A null model or
            // field leaves the default in place.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableField<String> viewModelChartTitle3 = null;
                if (viewModel != null) {
                    viewModelChartTitle3 = viewModel.deltaLabel;
                }
                // Re-registering on every pass matters after setViewModel: the slot moves from the
                // old model's object to the new one, so the old model's changes no longer reach
                // this binding.
                updateRegistration(0, viewModelChartTitle3);
                if (viewModelChartTitle3 != null) {
                    viewModelChartTitle3Get = viewModelChartTitle3.get();
                }
            }
            // Slot 1 reads userGarageField into mboundView21.
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> viewModelUserGarageField = null;
                if (viewModel != null) {
                    viewModelUserGarageField = viewModel.userGarageField;
                }
                updateRegistration(1, viewModelUserGarageField);
                if (viewModelUserGarageField != null) {
                    viewModelUserGarageFieldGet = viewModelUserGarageField.get();
                }
            }
            // Slot 2 reads userIconField, which is later passed to setImageUri for userIconImg.
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableField<String> viewModelUserIconField = null;
                if (viewModel != null) {
                    viewModelUserIconField = viewModel.userIconField;
                }
                updateRegistration(2, viewModelUserIconField);
                if (viewModelUserIconField != null) {
                    viewModelUserIconFieldGet = viewModelUserIconField.get();
                }
            }
            // Slot 3 reads roadEnabled, whose value drives the visibility of trackDetailMaskShow.
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableBoolean viewModelIsSatellite = null;
                if (viewModel != null) {
                    viewModelIsSatellite = viewModel.roadEnabled;
                }
                updateRegistration(3, viewModelIsSatellite);
                if (viewModelIsSatellite != null) {
                    viewModelIsSatelliteGet = viewModelIsSatellite.get();
                }
            }
            // Slot 5 reads modeText into the time view.
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableField<String> viewModelCurTimeField = null;
                if (viewModel != null) {
                    viewModelCurTimeField = viewModel.modeText;
                }
                updateRegistration(5, viewModelCurTimeField);
                if (viewModelCurTimeField != null) {
                    viewModelCurTimeFieldGet = viewModelCurTimeField.get();
                }
            }
            // Slot 6 reads lapName into mboundView11.
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableField<String> viewModelLapIndex = null;
                if (viewModel != null) {
                    viewModelLapIndex = viewModel.lapName;
                }
                updateRegistration(6, viewModelLapIndex);
                if (viewModelLapIndex != null) {
                    viewModelLapIndexGet = viewModelLapIndex.get();
                }
            }
            // Declared outside the block so the speed-unit block below can finish the string. It
            // stays null unless bit 7, bit 8 or a model-wide bit is set.
            String speedField2Prefix = null;
            // Runs when speedText2 or speedUnit changes (bits 7 and 8), because the displayed
            // string depends on both.
            if ((dirtyFlags & 0xc0180L) != 0) {
                ObservableField<String> viewModelSpeedField2 = null;
                if (viewModel != null) {
                    viewModelSpeedField2 = viewModel.speedText2;
                }
                updateRegistration(7, viewModelSpeedField2);
                // Adds one space before the unit; for example, speedText2 "42" gives the prefix
                // "42 ".
                speedField2Prefix = (viewModelSpeedField2 != null ? viewModelSpeedField2.get() : null) + " ";
            }
            // Mask 0xc8180 joins bits 7, 8 and 15, so the unit is read whenever either speed text
            // must be rebuilt. This block must stay ahead of the speedText block further down,
            // which uses the unit value read here.
            if ((dirtyFlags & 0xc8180L) != 0) {
                ObservableField<String> viewModelSpeedUnitField = null;
                if (viewModel != null) {
                    viewModelSpeedUnitField = viewModel.speedUnit;
                }
                updateRegistration(8, viewModelSpeedUnitField);
                if (viewModelSpeedUnitField != null) {
                    viewModelSpeedUnitFieldGet = viewModelSpeedUnitField.get();
                }
                // Only the second speed text is built here. For example, prefix "42 " and unit
                // "km/h" give "42 km/h". The first speed text is built later from the same unit
                // value.
                if ((dirtyFlags & 0xc0180L) != 0) {
                    speedField2Text = speedField2Prefix + viewModelSpeedUnitFieldGet;
                }
            }
            // Slot 9 reads selectedIndex.
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<Integer> viewModelLapIndex2 = null;
                if (viewModel != null) {
                    viewModelLapIndex2 = viewModel.selectedIndex;
                }
                updateRegistration(9, viewModelLapIndex2);
                // safeUnbox turns a null field or value into 0, so a missing index behaves like 0:
                // difTimeLayout and mboundView17 get true, and mboundView13 and mboundView14 get
                // false.
                int lapIndex2 = ViewDataBinding.safeUnbox(viewModelLapIndex2 != null ? viewModelLapIndex2.get() : null);
                lapIndex2Text = String.valueOf(lapIndex2);
                // Exactly one of positive, negative and zero is true, and not-negative is true for
                // zero or positive. For example, -1 sets only negative, while 3 sets positive and
                // not-negative and gives the text "3".
                lapIndex2Positive = lapIndex2 > 0;
                lapIndex2Negative = lapIndex2 < 0;
                lapIndex2NotNegative = lapIndex2 >= 0;
                lapIndex2Zero = lapIndex2 == 0;
            }
            // Slot 10 reads extraText, the text of mboundView23.
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableField<String> viewModelDifTime = null;
                if (viewModel != null) {
                    viewModelDifTime = viewModel.extraText;
                }
                updateRegistration(10, viewModelDifTime);
                if (viewModelDifTime != null) {
                    viewModelDifTimeGet = viewModelDifTime.get();
                }
            }
            // Slot 11 reads mapTypeIndex. safeUnbox gives 0 when it is null, and the value goes to
            // backgroundUrl for mboundView23.
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableField<Integer> viewModelDifTimeBg = null;
                if (viewModel != null) {
                    viewModelDifTimeBg = viewModel.mapTypeIndex;
                }
                updateRegistration(11, viewModelDifTimeBg);
                viewModelDifTimeBgGet = ViewDataBinding.safeUnbox(viewModelDifTimeBg != null ? viewModelDifTimeBg.get() : null);
            }
            // Slot 12 reads satelliteShown, which sets the selected state of trackDetailMaskShow.
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableBoolean viewModelIsShow = null;
                if (viewModel != null) {
                    viewModelIsShow = viewModel.satelliteShown;
                }
                updateRegistration(12, viewModelIsShow);
                if (viewModelIsShow != null) {
                    viewModelIsShowGet = viewModelIsShow.get();
                }
            }
            // Slot 13 reads lapTime into mboundView12.
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableField<String> viewModelCurLapTime = null;
                if (viewModel != null) {
                    viewModelCurLapTime = viewModel.lapTime;
                }
                updateRegistration(13, viewModelCurLapTime);
                if (viewModelCurLapTime != null) {
                    viewModelCurLapTimeGet = viewModelCurLapTime.get();
                }
            }
            // Slot 14 reads extraValue, which feeds both mboundView16 and userLapTimeField.
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableField<String> viewModelCurLapTime2 = null;
                if (viewModel != null) {
                    viewModelCurLapTime2 = viewModel.extraValue;
                }
                updateRegistration(14, viewModelCurLapTime2);
                if (viewModelCurLapTime2 != null) {
                    viewModelCurLapTime2Get = viewModelCurLapTime2.get();
                }
            }
            // Mask 0xc8100 joins speedText (bit 15) and speedUnit (bit 8). The unit was already
            // read above, because that block's mask also contains bit 15. For example, speedText
            // "38" with unit "km/h" gives "38 km/h".
            if ((dirtyFlags & 0xc8100L) != 0) {
                ObservableField<String> viewModelSpeedField1 = null;
                if (viewModel != null) {
                    viewModelSpeedField1 = viewModel.speedText;
                }
                updateRegistration(15, viewModelSpeedField1);
                String speedField1Prefix = (viewModelSpeedField1 != null ? viewModelSpeedField1.get() : null) + " ";
                speedField1Text = new StringBuilder(speedField1Prefix).append(viewModelSpeedUnitFieldGet).toString();
            }
            // Slot 16 reads extraLabel. Mask 0xd0000 is bit 16 plus the two model-wide bits.
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableField<String> viewModelUserNameField = null;
                if (viewModel != null) {
                    viewModelUserNameField = viewModel.extraLabel;
                }
                updateRegistration(16, viewModelUserNameField);
                if (viewModelUserNameField != null) {
                    viewModelUserNameFieldGet = viewModelUserNameField.get();
                }
            }
            // Slot 17 reads rotateEnabled, which feeds both the video body's visibility and the
            // video button's selection.
            if ((dirtyFlags & 0xe0000L) != 0) {
                ObservableBoolean viewModelIsVideoShow = null;
                if (viewModel != null) {
                    viewModelIsVideoShow = viewModel.rotateEnabled;
                }
                updateRegistration(17, viewModelIsVideoShow);
                if (viewModelIsVideoShow != null) {
                    viewModelIsVideoShowGet = viewModelIsVideoShow.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // For example, index 0 gives true to difTimeLayout and mboundView17. Index 2 gives
            // true to difTimeLayout and mboundView14, with mboundView15 showing "2". Index -1
            // gives true only to mboundView13.
            VisibilityBindingAdapter.isVisible(this.difTimeLayout, lapIndex2NotNegative, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView13, lapIndex2Negative, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView14, lapIndex2Positive, 0);
            TextViewBindingAdapter.setText(this.mboundView15, lapIndex2Text);
            VisibilityBindingAdapter.isVisible(this.mboundView17, lapIndex2Zero, 0);
        }
        // Written when speedText or speedUnit changes.
        if ((dirtyFlags & 0xc8100L) != 0) {
            TextViewBindingAdapter.setText(this.markerSpeedTv, speedField1Text);
        }
        // Written when speedText2 or speedUnit changes.
        if ((dirtyFlags & 0xc0180L) != 0) {
            TextViewBindingAdapter.setText(this.markerSpeedTv2, speedField2Text);
        }
        // Click commands, the OBD flag and the chart weight are written only on a new model or a
        // full invalidation, matching the block where they were read. With a null model, every
        // command passed here is null.
        if ((dirtyFlags & 0xc0000L) != 0) {
            // mboundView10, 13, 14 and 17 all run locateCmd, so whichever index-dependent row is
            // showing leads to the same command.
            ViewBindingAdapters2.onClickCommand(this.mboundView10, viewModelLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView13, viewModelLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView14, viewModelLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView17, viewModelLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView26, viewModelChart1Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView27, viewModelChart2Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView28, viewModelChart3Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView31, viewModelChart4Command, false);
            // obdAvailable reaches the chart, the weight of selectChartBody1 and the visibility
            // flag of selectChartBody4 together. For example, true gives weight 1 and true for
            // selectChartBody4, while false gives weight 2 and false.
            this.multipleline.setHaveObd(viewModelHaveObd);
            ViewBindingAdapters2.onClickCommand(this.pause, viewModelPauseCommand, false);
            ViewBindingAdapters2.setLayoutWeight(this.selectChartBody1, chartBody1Weight);
            VisibilityBindingAdapter.isVisible(this.selectChartBody4, viewModelHaveObd, 0);
            ViewBindingAdapters2.onClickCommand(this.settingMapBtn, viewModelSettingMapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.switchMapBtn, viewModelSwitchMapCommand, false);
            // trackDetailMaskShow runs roadToggleCmd; videoShowBtn runs satelliteToggleCmd.
            ViewBindingAdapters2.onClickCommand(this.trackDetailMaskShow, viewModelMaskShowCommand, false);
            ViewBindingAdapters2.onClickCommand(this.videoShowBtn, viewModelVideoShowCommand, false);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelLapIndexGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelCurLapTimeGet);
        }
        // The same extraValue text goes to two views under one mask, so they never show different
        // values after a pass.
        if ((dirtyFlags & 0xc4000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelCurLapTime2Get);
            TextViewBindingAdapter.setText(this.userLapTimeField, viewModelCurLapTime2Get);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelUserNameFieldGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelUserGarageFieldGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelDifTimeGet);
        }
        // The text and background of mboundView23 come from separate slots (10 and 11), so each
        // one updates on its own.
        if ((dirtyFlags & 0xc0800L) != 0) {
            ViewBindingAdapters2.backgroundUrl(this.mboundView23, viewModelDifTimeBgGet);
        }
        // rotateEnabled sets the body's visibility and the button's selected state in the same
        // step, which keeps them in sync.
        if ((dirtyFlags & 0xe0000L) != 0) {
            VisibilityBindingAdapter.isVisible(this.runContrastVideoBody, viewModelIsVideoShowGet, 0);
            ViewBindingAdapters2.isSelect(this.videoShowBtn, viewModelIsVideoShowGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            TextViewBindingAdapter.setText(this.selectChart3, viewModelChartTitle3Get);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.time, viewModelCurTimeFieldGet);
        }
        // trackDetailMaskShow has three sources: satelliteShown selects it, roadEnabled feeds its
        // visibility, and its click command comes from the model-wide block.
        if ((dirtyFlags & 0xc1000L) != 0) {
            ViewBindingAdapters2.isSelect(this.trackDetailMaskShow, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            VisibilityBindingAdapter.isVisible(this.trackDetailMaskShow, viewModelIsSatelliteGet, 0);
        }
        // The icon string from userIconField is passed with 0 as the third argument.
        if ((dirtyFlags & 0xc0004L) != 0) {
            ViewBindingAdapters2.setImageUri(this.userIconImg, viewModelUserIconFieldGet, 0);
        }
        // Runs the track-line binding's pending work at the end of every pass, after this
        // binding's own views, including passes started only by bit 0x10.
        executeBindingsOn(trackLine);
    }
}
