/*
 * Binds a run-comparison screen to a ScoreMapViewModel. It finds the layout's views and an
 * included track-line binding once, then feeds view-model values into text, visibility,
 * selected-state, layout-weight, image and click-command adapters. Each observable taken from the
 * view model is registered under a local field id, and a change to one sets the matching bit in
 * mDirtyFlags through onFieldChange and schedules a rebind. executeBindings takes and clears those
 * bits, re-reads only the observables whose bit, the new-model bit or the full-invalidate bit is
 * set, writes the views that depend on them, and finally runs the included binding. Until
 * setViewModel or setVariable supplies a model, every view receives null, false or 0.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import androidx.lifecycle.LifecycleOwner;
import unnamed.RecyclerViewBinder;
import unnamed.ListItemViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ScoreMapViewModel;
import unnamed.ViewBindingAdapters2;

/**
 * Dirty-bit layout used by every method here. Bit n, from 0x1 up to 0x200000, belongs to local
 * field id n for ids 0 to 21, and bit 5 (0x20) stands for the included track-line binding.
 * 0x400000 is set when a view model is assigned and 0x800000 by invalidateAll. Every read mask in
 * executeBindings contains 0xc00000, so either top bit refreshes all values.
 */
public class ActivityRunContrastBindingImpl extends ActivityRunContrastBinding {

    /**
     * Describes the one include in the layout: the view in binding slot 2 holds
     * score_layout_track_line, and that layout's binding object goes into slot 36 of the shared
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 37 to 67. These are views that carry an id but no binding
     * expression; mapBindings finds them by id so the constructor can pass them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 68 is the total slot count and must match the size passed to mapBindings in the public
        // constructor. Slots 0 to 35 are tagged views, 36 is the include and 37 to 67 come from
        // the id map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(68);
        sIncludes.setIncludes(2, 
            new String[] {"score_layout_track_line"},
            new int[] {36},
            new int[] {R.layout.score_layout_track_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.runcicleMapContant, 37);
        sViewsWithIds.put(R.id.videoAndMapLayout, 38);
        sViewsWithIds.put(R.id.runContrastVideo, 39);
        sViewsWithIds.put(R.id.runContrastVideo2, 40);
        sViewsWithIds.put(R.id.runContrastMap, 41);
        sViewsWithIds.put(R.id.speedContent1, 42);
        sViewsWithIds.put(R.id.speedCard, 43);
        sViewsWithIds.put(R.id.speedContent2, 44);
        sViewsWithIds.put(R.id.speedCard2, 45);
        sViewsWithIds.put(R.id.runContrastLocation2, 46);
        sViewsWithIds.put(R.id.runContrastLocation, 47);
        sViewsWithIds.put(R.id.backBtn, 48);
        sViewsWithIds.put(R.id.videoShowBtnLayout, 49);
        sViewsWithIds.put(R.id.titleBarContent, 50);
        sViewsWithIds.put(R.id.chartContent, 51);
        sViewsWithIds.put(R.id.selectChartLayout, 52);
        sViewsWithIds.put(R.id.selectChart1, 53);
        sViewsWithIds.put(R.id.selectChart1Max, 54);
        sViewsWithIds.put(R.id.selectChart1Min, 55);
        sViewsWithIds.put(R.id.selectChartBody2, 56);
        sViewsWithIds.put(R.id.selectChart2, 57);
        sViewsWithIds.put(R.id.selectChart2Max, 58);
        sViewsWithIds.put(R.id.selectChart2Min, 59);
        sViewsWithIds.put(R.id.selectChartBody3, 60);
        sViewsWithIds.put(R.id.selectChart3Max, 61);
        sViewsWithIds.put(R.id.selectChart3Min, 62);
        sViewsWithIds.put(R.id.selectChart4, 63);
        sViewsWithIds.put(R.id.selectChart4Max, 64);
        sViewsWithIds.put(R.id.selectChart4Min, 65);
        sViewsWithIds.put(R.id.timeLayout, 66);
        sViewsWithIds.put(R.id.progress, 67);
    }
    // views
    private final LinearLayout mboundView12;
    /**
     * Views that have binding expressions but no base-class field are kept privately. Each is
     * taken from its fixed slot in the constructor and afterwards written only by executeBindings.
     */
    private final FontTextView mboundView13;
    private final FontTextView mboundView14;
    private final LinearLayout mboundView15;
    private final LinearLayout mboundView16;
    private final FontTextView mboundView17;
    private final FontTextView mboundView18;
    private final LinearLayout mboundView19;
    private final FontTextView mboundView21;
    private final FontTextView mboundView23;
    private final FontTextView mboundView25;
    private final FrameLayout mboundView29;
    private final FrameLayout mboundView30;
    private final FrameLayout mboundView31;
    private final FrameLayout mboundView34;

    /**
     * Walks the inflated root once through mapBindings. That call fills a 68-element array from
     * the layout's binding tags, the include table and the id map, and the array is handed to the
     * private constructor.
     */
    public ActivityRunContrastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityRunContrastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local observable ids, 0 to 21, that this binding can register,
        // matching the cases in onFieldChange. The other arguments are cast from fixed slots
        // positionally, so each slot number must be the one mapBindings used for that view; a
        // mismatch fails with ClassCastException or binds the wrong view.
        super(bindingComponent, root, 22
            , (com.hjq.bar.TitleBar) bindings[48]
            , (android.widget.FrameLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.score.widgets.MultipleLineChart) bindings[26]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.SeekBar) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[46]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[41]
            , (com.lanrania.base.video.MultiSampleVideo) bindings[39]
            , (com.lanrania.base.video.MultiSampleVideo) bindings[40]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[9]
            , (com.lanrania.score.widgets.MultipleLineChart) bindings[27]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[52]
            , (com.lanrania.base.widgets.SquareImageview2) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.lanrania.base.widgets.SquareImageview2) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[50]
            , (com.lanrania.base.widgets.SquareTextview) bindings[6]
            , (com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) bindings[36]
            , (com.lanrania.base.widgets.CircleImageView) bindings[20]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (com.lanrania.base.widgets.SquareTextview) bindings[5]
            , (android.widget.LinearLayout) bindings[49]
            );
        // Clearing the tag removes the binding marker that mapBindings read to find the view,
        // leaving the view's tag free for other use.
        this.difTimeLayout.setTag(null);
        this.mainBody.setTag(null);
        this.mapLayout.setTag(null);
        this.markerSpeedTv.setTag(null);
        this.markerSpeedTv2.setTag(null);
        // Slots skipped in this run of private views, such as 20, 22 and 24, hold base-class
        // fields already passed to super above.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.lanrania.base.widgets.FontTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.lanrania.base.widgets.FontTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.lanrania.base.widgets.FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.lanrania.base.widgets.FontTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (com.lanrania.base.widgets.FontTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (com.lanrania.base.widgets.FontTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (com.lanrania.base.widgets.FontTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView29 = (android.widget.FrameLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.FrameLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (android.widget.FrameLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.multipleline.setTag(null);
        this.pause.setTag(null);
        this.recyclerView2.setTag(null);
        this.runContrastVideoBody.setTag(null);
        this.segmentLayout.setTag(null);
        this.segmentMultipleline.setTag(null);
        this.selectChart3.setTag(null);
        this.selectChartBody1.setTag(null);
        this.selectChartBody4.setTag(null);
        this.settingMapBtn.setTag(null);
        this.switchMapBtn.setTag(null);
        this.time.setTag(null);
        this.trackDetailMaskShow.setTag(null);
        // Registers the included track-line binding as a child of this one; its pending work is
        // later run from executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.trackLine);
        this.userIconImg.setTag(null);
        this.userLapTimeField.setTag(null);
        this.videoShowBtn.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first full bind. The all-ones initial value of mDirtyFlags is replaced by
        // 0x800000, which still matches every mask in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed because bit 0x800000 alone already selects every
        // read and write block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately before
        // the rebind is requested.
        trackLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any local bit is set or when the included track-line binding
        // still has pending work of its own.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel variable is recognised, and any other id returns false so the caller
        // knows it was not applied. A viewModel value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScoreMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScoreMapViewModel ViewModel) {
        // The field is written before bit 0x400000 is set, so the rebind this schedules reads the
        // new model. Null is accepted and makes every bound value fall back to null, false or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Tells listeners of this binding that viewModel changed, then asks for executeBindings to
        // run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed to the included binding as well, so both bindings observe with the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to its handler, each
        // of which sets bit 1 shifted left by that id. Ids match the updateRegistration calls in
        // executeBindings, and id 5 is the included track-line binding. A false return means
        // nothing was marked dirty and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChartTitle3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSegmentModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUserGarageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserIconField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSatellite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
            case 6 :
                return onChangeViewModelHaveObd((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowSegmentBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCurTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLapIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSpeedField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSpeedUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLapIndex2((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelDifTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelDifTimeBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelIsShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelCurLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelCurLapTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSpeedField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelUserNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ListItemViewModel>) object, fieldId);
            case 21 :
                return onChangeViewModelIsVideoShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x20. The outer read mask 0xffffdf in executeBindings leaves this bit out, so a
     * change reported only by the included binding re-reads nothing from the view model and only
     * reaches executeBindingsOn(trackLine).
     */
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler below, only a whole-object change (BR._all) marks the bit, here 0x1 for
     * id 0. ObservableField and ObservableBoolean report set() that way, and any other field id is
     * ignored with false.
     */
    private boolean onChangeViewModelChartTitle3(androidx.databinding.ObservableField<java.lang.String> ViewModelChartTitle3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSegmentModel(androidx.databinding.ObservableBoolean ViewModelIsSegmentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserGarageField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGarageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIconField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 controls only the visibility of trackDetailMaskShow; that view's selected state
     * comes from bit 0x8000, set in onChangeViewModelIsShow.
     */
    private boolean onChangeViewModelIsSatellite(androidx.databinding.ObservableBoolean ViewModelIsSatellite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds four targets at once: both charts' OBD setting, the first tab's layout weight
     * and the fourth tab's visibility.
     */
    private boolean onChangeViewModelHaveObd(androidx.databinding.ObservableBoolean ViewModelHaveObd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSegmentBtn(androidx.databinding.ObservableBoolean ViewModelShowSegmentBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCurTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField2(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives five views: difTimeLayout, the three sign-dependent panels and the lap
     * number text in mboundView17.
     */
    private boolean onChangeViewModelLapIndex2(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapIndex2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTimeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDifTimeBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShow(androidx.databinding.ObservableBoolean ViewModelIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime2(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField1(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-runs the RecyclerView adapter call with the current item binding and list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ListItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 feeds both the visibility of runContrastVideoBody and the selected state of
     * videoShowBtn.
     */
    private boolean onChangeViewModelIsVideoShow(androidx.databinding.ObservableBoolean ViewModelIsVideoShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change reported while this method runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every value below comes from the same model, even if
        // setViewModel runs meanwhile.
        ScoreMapViewModel viewModel = mViewModel;
        // Every local starts at null, false or 0. These defaults are what the views receive for
        // any value whose block runs with a null view model or a null observable.
        BindingCommand viewModelToggleMarkerCommand = null;
        BindingCommand viewModelSelectTab3Command = null;
        BindingCommand viewModelToggleMaskCommand = null;
        BindingCommand viewModelSelectLapCommand = null;
        BindingCommand viewModelSelectTab2Command = null;
        BindingCommand viewModelSelectTab1Command = null;
        BindingCommand viewModelMapSettingCommand = null;
        BindingCommand viewModelToggleAccCommand = null;
        BindingCommand viewModelSelectTab4Command = null;
        BindingCommand viewModelSwitchMapTypeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChartTitle3 = null;
        java.lang.String viewModelChartTitle3Get = null;
        androidx.databinding.ObservableBoolean viewModelIsSegmentModel = null;
        boolean viewModelIsSegmentModelGet = false;
        boolean notViewModelIsSegmentModelGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserGarageField = null;
        java.lang.String viewModelUserGarageFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIconField = null;
        java.lang.String viewModelUserIconFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSatellite = null;
        boolean viewModelIsSatelliteGet = false;
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<ListItemViewModel> viewModelObservableList = null;
        androidx.databinding.ObservableBoolean viewModelHaveObd = null;
        boolean viewModelHaveObdGet = false;
        int viewModelHaveObdInt1Int2 = 0;
        androidx.databinding.ObservableBoolean viewModelShowSegmentBtn = null;
        boolean viewModelShowSegmentBtnGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurTimeField = null;
        java.lang.String viewModelCurTimeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapIndex = null;
        java.lang.String viewModelLapIndexGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedField2 = null;
        java.lang.String viewModelSpeedField2Get = null;
        java.lang.String viewModelSpeedField2GetSBlank = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedUnitField = null;
        java.lang.String viewModelSpeedUnitFieldGet = null;
        java.lang.String viewModelSpeedField2Text = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapIndex2 = null;
        int viewModelLapIndex2Get = 0;
        java.lang.String viewModelLapIndex2Text = null;
        boolean viewModelLapIndex2Positive = false;
        boolean viewModelLapIndex2Negative = false;
        boolean viewModelLapIndex2NotNegative = false;
        boolean viewModelLapIndex2Zero = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifTime = null;
        java.lang.String viewModelDifTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDifTimeBg = null;
        int viewModelDifTimeBgGet = 0;
        androidx.databinding.ObservableBoolean viewModelIsShow = null;
        boolean viewModelIsShowGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurLapTime = null;
        java.lang.String viewModelCurLapTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurLapTime2 = null;
        java.lang.String viewModelCurLapTime2Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedField1 = null;
        java.lang.String viewModelSpeedField1Get = null;
        java.lang.String viewModelSpeedField1Text = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
        java.lang.String viewModelUserNameFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsVideoShow = null;
        boolean viewModelIsVideoShowGet = false;

        // 0xffffdf covers bits 0 to 23 except 0x20, so all reads are skipped when the only set bit
        // is the track-line one.
        if ((dirtyFlags & 0xffffdfL) != 0) {


            // The commands are plain fields with no registration, so they are re-read only for a
            // new view model or a full invalidation. Replacing a command on the same model does
            // not reach the views until one of those happens.
            if ((dirtyFlags & 0xc00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel's click commands
                        viewModelToggleMarkerCommand = viewModel.markerCommand;
                        viewModelSelectTab3Command = viewModel.tab3Command;
                        viewModelToggleMaskCommand = viewModel.overlayCommand;
                        viewModelSelectLapCommand = viewModel.selectLapCommand;
                        viewModelSelectTab2Command = viewModel.tab2Command;
                        viewModelSelectTab1Command = viewModel.tab1Command;
                        viewModelMapSettingCommand = viewModel.mapSettingCommand;
                        viewModelToggleAccCommand = viewModel.expandCommand;
                        viewModelSelectTab4Command = viewModel.tab4Command;
                        viewModelSwitchMapTypeCommand = viewModel.mapTypeCommand;
                    }
            }
            if ((dirtyFlags & 0xc00001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartTitle3
                        viewModelChartTitle3 = viewModel.deltaTimeLabel;
                    }
                    // Each block below follows the same order: fetch the observable, register it,
                    // then get() its value. updateRegistration moves the listener for this id onto
                    // the current observable and off any earlier one; with a null view model it is
                    // called with null and the listener is dropped.
                    updateRegistration(0, viewModelChartTitle3);


                    // get() may return null, which setText receives unchanged.
                    if (viewModelChartTitle3 != null) {
                        // read viewModel.chartTitle3.get()
                        viewModelChartTitle3Get = viewModelChartTitle3.get();
                    }
            }
            // The negation below is computed even when the observable is null, giving true. So
            // with no model, multipleline gets true and segmentMultipleline gets false.
            if ((dirtyFlags & 0xc00002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSegmentModel
                        viewModelIsSegmentModel = viewModel.isCompareMode;
                    }
                    updateRegistration(1, viewModelIsSegmentModel);


                    if (viewModelIsSegmentModel != null) {
                        // read viewModel.isSegmentModel.get()
                        viewModelIsSegmentModelGet = viewModelIsSegmentModel.get();
                    }


                    // read !viewModel.isSegmentModel.get()
                    notViewModelIsSegmentModelGet = !viewModelIsSegmentModelGet;
            }
            // Feeds the text of mboundView23.
            if ((dirtyFlags & 0xc00004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGarageField
                        viewModelUserGarageField = viewModel.garageInfo;
                    }
                    updateRegistration(2, viewModelUserGarageField);


                    if (viewModelUserGarageField != null) {
                        // read viewModel.userGarageField.get()
                        viewModelUserGarageFieldGet = viewModelUserGarageField.get();
                    }
            }
            // Feeds setImageUri on userIconImg.
            if ((dirtyFlags & 0xc00008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userIconField
                        viewModelUserIconField = viewModel.userIcon;
                    }
                    updateRegistration(3, viewModelUserIconField);


                    if (viewModelUserIconField != null) {
                        // read viewModel.userIconField.get()
                        viewModelUserIconFieldGet = viewModelUserIconField.get();
                    }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSatellite
                        viewModelIsSatellite = viewModel.isSatelliteMode;
                    }
                    updateRegistration(4, viewModelIsSatellite);


                    if (viewModelIsSatellite != null) {
                        // read viewModel.isSatellite.get()
                        viewModelIsSatelliteGet = viewModelIsSatellite.get();
                    }
            }
            // itemBinding and segmentItems are read together, but only the list is registered (id
            // 20). Replacing itemBinding alone therefore does not trigger a rebind.
            if ((dirtyFlags & 0xd00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.segmentItems;
                    }
                    updateRegistration(20, viewModelObservableList);
            }
            if ((dirtyFlags & 0xc00040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.haveObd
                        viewModelHaveObd = viewModel.isObdMode;
                    }
                    updateRegistration(6, viewModelHaveObd);


                    if (viewModelHaveObd != null) {
                        // read viewModel.haveObd.get()
                        viewModelHaveObdGet = viewModelHaveObd.get();
                    }
                // Repeats the outer test, then sets 0x2000000 or 0x1000000 in the local copy to
                // record which branch of the ternary below applies; mDirtyFlags is not touched.
                // Example: OBD true gives weight argument 1 and local bit 0x2000000, and false
                // gives 2 and 0x1000000.
                if((dirtyFlags & 0xc00040L) != 0) {
                    if(viewModelHaveObdGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.haveObd.get() ? 1 : 2
                    viewModelHaveObdInt1Int2 = viewModelHaveObdGet ? 1 : 2;
            }
            // Feeds the visibility of segmentLayout.
            if ((dirtyFlags & 0xc00080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSegmentBtn
                        viewModelShowSegmentBtn = viewModel.isMapVisible;
                    }
                    updateRegistration(7, viewModelShowSegmentBtn);


                    if (viewModelShowSegmentBtn != null) {
                        // read viewModel.showSegmentBtn.get()
                        viewModelShowSegmentBtnGet = viewModelShowSegmentBtn.get();
                    }
            }
            // Feeds the text of the time view.
            if ((dirtyFlags & 0xc00100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curTimeField
                        viewModelCurTimeField = viewModel.headerText;
                    }
                    updateRegistration(8, viewModelCurTimeField);


                    if (viewModelCurTimeField != null) {
                        // read viewModel.curTimeField.get()
                        viewModelCurTimeFieldGet = viewModelCurTimeField.get();
                    }
            }
            // Feeds the text of mboundView13.
            if ((dirtyFlags & 0xc00200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapIndex
                        viewModelLapIndex = viewModel.lapTitle;
                    }
                    updateRegistration(9, viewModelLapIndex);


                    if (viewModelLapIndex != null) {
                        // read viewModel.lapIndex.get()
                        viewModelLapIndexGet = viewModelLapIndex.get();
                    }
            }
            // Runs when either the second speed or the unit changes (mask 0xc00c00), because its
            // text joins both. The partial string is built here and finished inside the unit block
            // below, so this block must stay before that one.
            if ((dirtyFlags & 0xc00c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedField2
                        viewModelSpeedField2 = viewModel.speedText2;
                    }
                    updateRegistration(10, viewModelSpeedField2);


                    if (viewModelSpeedField2 != null) {
                        // read viewModel.speedField2.get()
                        viewModelSpeedField2Get = viewModelSpeedField2.get();
                    }


                    // read viewModel.speedField2.get() + " "
                    viewModelSpeedField2GetSBlank = viewModelSpeedField2Get + " ";
            }
            // Mask 0xc40c00 adds bit 0x40000, so the unit is also fetched when only the first
            // speed changes, since that text needs it as well. Example: only speedText changes
            // (0x40000), so this block runs, the inner 0xc00c00 test fails, the second speed text
            // is not rebuilt and markerSpeedTv2 is left untouched.
            if ((dirtyFlags & 0xc40c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedUnitField
                        viewModelSpeedUnitField = viewModel.speedUnit;
                    }
                    updateRegistration(11, viewModelSpeedUnitField);


                    if (viewModelSpeedUnitField != null) {
                        // read viewModel.speedUnitField.get()
                        viewModelSpeedUnitFieldGet = viewModelSpeedUnitField.get();
                    }
                // Example: "142" and "km/h" give "142 km/h". A null part is concatenated as the
                // word null, by Java string rules.
                if ((dirtyFlags & 0xc00c00L) != 0) {

                        // read viewModel.speedField2.get() + " " + viewModel.speedUnitField.get()
                        viewModelSpeedField2Text = viewModelSpeedField2GetSBlank + viewModelSpeedUnitFieldGet;
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapIndex2
                        viewModelLapIndex2 = viewModel.bestLapIndex;
                    }
                    updateRegistration(12, viewModelLapIndex2);


                    // read viewModel.lapIndex2.get()
                    viewModelLapIndex2Get = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapIndex2 != null ? viewModelLapIndex2.get() : null);
                    // The value came through safeUnbox, so a null Integer or a null observable
                    // becomes 0 and this text becomes "0".
                    viewModelLapIndex2Text = java.lang.String.valueOf(viewModelLapIndex2Get);
                    // Splits the value by sign: exactly one of Positive, Negative and Zero is
                    // true, and NotNegative covers Zero or Positive. Example: -2 sets Negative
                    // only; 0 sets Zero and NotNegative; 3 sets Positive and NotNegative.
                    viewModelLapIndex2Positive = viewModelLapIndex2Get > 0;
                    viewModelLapIndex2Negative = viewModelLapIndex2Get < 0;
                    viewModelLapIndex2NotNegative = viewModelLapIndex2Get >= 0;
                    viewModelLapIndex2Zero = viewModelLapIndex2Get == 0;
            }
            // Feeds the text of mboundView25.
            if ((dirtyFlags & 0xc02000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.difTime
                        viewModelDifTime = viewModel.diffText;
                    }
                    updateRegistration(13, viewModelDifTime);


                    if (viewModelDifTime != null) {
                        // read viewModel.difTime.get()
                        viewModelDifTimeGet = viewModelDifTime.get();
                    }
            }
            if ((dirtyFlags & 0xc04000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.difTimeBg
                        viewModelDifTimeBg = viewModel.diffBgRes;
                    }
                    // The value is unboxed with safeUnbox just below, so a missing background
                    // value becomes 0 before it reaches backgroundUrl.
                    updateRegistration(14, viewModelDifTimeBg);


                    // read viewModel.difTimeBg.get()
                    viewModelDifTimeBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDifTimeBg != null ? viewModelDifTimeBg.get() : null);
            }
            // Feeds the selected state of trackDetailMaskShow.
            if ((dirtyFlags & 0xc08000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShow
                        viewModelIsShow = viewModel.showOverlay;
                    }
                    updateRegistration(15, viewModelIsShow);


                    if (viewModelIsShow != null) {
                        // read viewModel.isShow.get()
                        viewModelIsShowGet = viewModelIsShow.get();
                    }
            }
            // Feeds the text of mboundView14.
            if ((dirtyFlags & 0xc10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curLapTime
                        viewModelCurLapTime = viewModel.userTimeText;
                    }
                    updateRegistration(16, viewModelCurLapTime);


                    if (viewModelCurLapTime != null) {
                        // read viewModel.curLapTime.get()
                        viewModelCurLapTimeGet = viewModelCurLapTime.get();
                    }
            }
            // Feeds two views, mboundView18 and userLapTimeField.
            if ((dirtyFlags & 0xc20000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curLapTime2
                        viewModelCurLapTime2 = viewModel.compareTimeText;
                    }
                    updateRegistration(17, viewModelCurLapTime2);


                    if (viewModelCurLapTime2 != null) {
                        // read viewModel.curLapTime2.get()
                        viewModelCurLapTime2Get = viewModelCurLapTime2.get();
                    }
            }
            // Must stay after the unit block. Its mask 0xc40800 lies within that block's 0xc40c00,
            // so the unit value has always been fetched by the time this runs.
            if ((dirtyFlags & 0xc40800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedField1
                        viewModelSpeedField1 = viewModel.speedText;
                    }
                    updateRegistration(18, viewModelSpeedField1);


                    if (viewModelSpeedField1 != null) {
                        // read viewModel.speedField1.get()
                        viewModelSpeedField1Get = viewModelSpeedField1.get();
                    }


                    // read viewModel.speedField1.get() + " " + viewModel.speedUnitField.get()
                    viewModelSpeedField1Text = (viewModelSpeedField1Get + " ") + viewModelSpeedUnitFieldGet;
            }
            // Feeds the text of mboundView21.
            if ((dirtyFlags & 0xc80000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userNameField
                        viewModelUserNameField = viewModel.userName;
                    }
                    updateRegistration(19, viewModelUserNameField);


                    if (viewModelUserNameField != null) {
                        // read viewModel.userNameField.get()
                        viewModelUserNameFieldGet = viewModelUserNameField.get();
                    }
            }
            // Mask 0xe00000 combines the full-invalidate, new-model and id 21 bits.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVideoShow
                        viewModelIsVideoShow = viewModel.isMarkerShown;
                    }
                    updateRegistration(21, viewModelIsVideoShow);


                    if (viewModelIsVideoShow != null) {
                        // read viewModel.isVideoShow.get()
                        viewModelIsVideoShowGet = viewModelIsVideoShow.get();
                    }
            }
        }


        // The write phase uses the same masks as the reads, so a view is written only when the
        // values it depends on were re-read in this pass. Each block writes only from locals
        // already computed above.
        if ((dirtyFlags & 0xc01000L) != 0) {

            // The best-lap sign picks the panel: difTimeLayout for zero or positive, mboundView15
            // for negative, mboundView16 for positive and mboundView19 for zero. With no model the
            // value is 0, so difTimeLayout and mboundView19 get true.
            VisibilityBindingAdapter.isVisible(this.difTimeLayout, viewModelLapIndex2NotNegative, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView15, viewModelLapIndex2Negative, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView16, viewModelLapIndex2Positive, 0);
            TextViewBindingAdapter.setText(this.mboundView17, viewModelLapIndex2Text);
            VisibilityBindingAdapter.isVisible(this.mboundView19, viewModelLapIndex2Zero, 0);
        }
        // The first speed text depends on bits 0x800 and 0x40000, so a unit change rewrites both
        // speed views.
        if ((dirtyFlags & 0xc40800L) != 0) {

            TextViewBindingAdapter.setText(this.markerSpeedTv, viewModelSpeedField1Text);
        }
        if ((dirtyFlags & 0xc00c00L) != 0) {

            TextViewBindingAdapter.setText(this.markerSpeedTv2, viewModelSpeedField2Text);
        }
        // The four lap panels share selectLapCommand, and each chart tab frame gets its own tab
        // command. The final argument is true only for switchMapBtn and trackDetailMaskShow.
        if ((dirtyFlags & 0xc00000L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.mboundView12, viewModelSelectLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView15, viewModelSelectLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView16, viewModelSelectLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView19, viewModelSelectLapCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView29, viewModelSelectTab1Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView30, viewModelSelectTab2Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView31, viewModelSelectTab3Command, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView34, viewModelSelectTab4Command, false);
            ViewBindingAdapters2.onClickCommand(this.pause, viewModelToggleAccCommand, false);
            ViewBindingAdapters2.onClickCommand(this.settingMapBtn, viewModelMapSettingCommand, false);
            ViewBindingAdapters2.onClickCommand(this.switchMapBtn, viewModelSwitchMapTypeCommand, true);
            ViewBindingAdapters2.onClickCommand(this.trackDetailMaskShow, viewModelToggleMaskCommand, true);
            ViewBindingAdapters2.onClickCommand(this.videoShowBtn, viewModelToggleMarkerCommand, false);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelLapIndexGet);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, viewModelCurLapTimeGet);
        }
        // The compare lap time goes to two views from the same value.
        if ((dirtyFlags & 0xc20000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelCurLapTime2Get);
            TextViewBindingAdapter.setText(this.userLapTimeField, viewModelCurLapTime2Get);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelUserNameFieldGet);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, viewModelUserGarageFieldGet);
        }
        if ((dirtyFlags & 0xc02000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView25, viewModelDifTimeGet);
        }
        // mboundView25 takes its text from bit 0x2000 and its background value from bit 0x4000, so
        // each property updates on its own.
        if ((dirtyFlags & 0xc04000L) != 0) {

            ViewBindingAdapters2.backgroundUrl(this.mboundView25, viewModelDifTimeBgGet);
        }
        // One OBD flag feeds both charts, the first tab's weight (1 with OBD, 2 without) and the
        // visibility of the fourth tab.
        if ((dirtyFlags & 0xc00040L) != 0) {

            this.multipleline.setHaveObd(viewModelHaveObdGet);
            this.segmentMultipleline.setHaveObd(viewModelHaveObdGet);
            ViewBindingAdapters2.setLayoutWeight(this.selectChartBody1, viewModelHaveObdInt1Int2);
            VisibilityBindingAdapter.isVisible(this.selectChartBody4, viewModelHaveObdGet, 0);
        }
        // The two flags are opposites, so exactly one of the two charts receives true.
        if ((dirtyFlags & 0xc00002L) != 0) {

            VisibilityBindingAdapter.isVisible(this.multipleline, notViewModelIsSegmentModelGet, 0);
            VisibilityBindingAdapter.isVisible(this.segmentMultipleline, viewModelIsSegmentModelGet, 0);
        }
        // Passes the item binding and the list, with the remaining four arguments null.
        if ((dirtyFlags & 0xd00000L) != 0) {

            RecyclerViewBinder.setAdapter(this.recyclerView2, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        // videoShowBtn gets its click command from the new-model block and its selected state
        // here, from a separate bit.
        if ((dirtyFlags & 0xe00000L) != 0) {

            VisibilityBindingAdapter.isVisible(this.runContrastVideoBody, viewModelIsVideoShowGet, 0);
            ViewBindingAdapters2.isSelect(this.videoShowBtn, viewModelIsVideoShowGet);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {

            VisibilityBindingAdapter.isVisible(this.segmentLayout, viewModelShowSegmentBtnGet, 0);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {

            TextViewBindingAdapter.setText(this.selectChart3, viewModelChartTitle3Get);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {

            TextViewBindingAdapter.setText(this.time, viewModelCurTimeFieldGet);
        }
        // trackDetailMaskShow is written by two blocks: its selected state follows showOverlay
        // (bit 0x8000) and its visibility follows isSatelliteMode (bit 0x10).
        if ((dirtyFlags & 0xc08000L) != 0) {

            ViewBindingAdapters2.isSelect(this.trackDetailMaskShow, viewModelIsShowGet);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {

            VisibilityBindingAdapter.isVisible(this.trackDetailMaskShow, viewModelIsSatelliteGet, 0);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {

            // Passes the icon string, which may be null, with 0 as the third argument.
            ViewBindingAdapters2.setImageUri(this.userIconImg, viewModelUserIconFieldGet, 0);
        }
        // Runs on every pass, including passes where only the track-line bit was set and every
        // block above was skipped.
        executeBindingsOn(trackLine);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
