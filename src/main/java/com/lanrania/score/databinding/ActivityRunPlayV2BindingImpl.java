/*
 * Binds a ScorePlayViewModel2 to a playback screen layout using Android data binding. The
 * constructor unpacks 74 view slots, one of which holds an included track-line binding, and each
 * observable field it reads, plus that included binding, gets a local id from 0 to 34. When a
 * registered field changes, onFieldChange sets the matching bit in mDirtyFlags. setViewModel sets
 * bit 35, invalidateAll replaces the flags with bit 36, and every read in executeBindings also
 * fires on those two bits. executeBindings takes and clears the flags under the object lock,
 * re-reads only what the dirty bits call for, and resolves combined visibility and alpha values
 * through temporary bits above 36. It then writes the affected views and finally runs the included
 * binding.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

import unnamed.BindingCommand;
import unnamed.ScorePlayViewModel2;
import unnamed.ViewBindingAdapters2;
import unnamed.VisibilityBindingAdapter;

/**
 * Adds three things to the parent binding: six views it keeps privately, bit-level dirty tracking,
 * and evaluation of the layout's expressions; the parent constructor receives every other view as
 * a typed field.
 */
public class ActivityRunPlayV2BindingImpl extends ActivityRunPlayV2Binding  {

    /**
     * Describes the one included layout: slot 49 of the root holds the score_layout_track_line
     * binding, which mapBindings creates and stores in the array as a binding object rather than a
     * view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression are found by id and stored in slots 50 to 73; slots
     * 1 to 48 hold the bound views and slot 0 the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 74 is the length of the slot array passed to mapBindings, so every index used in the
        // constructor, up to 73, must fit below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(74);
        sIncludes.setIncludes(0, 
            new String[] {"score_layout_track_line"},
            new int[] {49},
            new int[] {R.layout.score_layout_track_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 50);
        sViewsWithIds.put(R.id.topBgShape, 51);
        sViewsWithIds.put(R.id.speedCard, 52);
        sViewsWithIds.put(R.id.userHeadLine, 53);
        sViewsWithIds.put(R.id.userHeadIcon, 54);
        sViewsWithIds.put(R.id.speedCard2, 55);
        sViewsWithIds.put(R.id.userHeadBody2, 56);
        sViewsWithIds.put(R.id.userHeadIcon2, 57);
        sViewsWithIds.put(R.id.userHeadLine2, 58);
        sViewsWithIds.put(R.id.main_title_bar, 59);
        sViewsWithIds.put(R.id.userBody, 60);
        sViewsWithIds.put(R.id.distanceBody, 61);
        sViewsWithIds.put(R.id.distanceImg, 62);
        sViewsWithIds.put(R.id.fastSpeedBody, 63);
        sViewsWithIds.put(R.id.fastSpeedImg, 64);
        sViewsWithIds.put(R.id.timeBody, 65);
        sViewsWithIds.put(R.id.timeImg, 66);
        sViewsWithIds.put(R.id.playBody, 67);
        sViewsWithIds.put(R.id.slow, 68);
        sViewsWithIds.put(R.id.trackNameBody, 69);
        sViewsWithIds.put(R.id.progressChartBody, 70);
        sViewsWithIds.put(R.id.progressChart, 71);
        sViewsWithIds.put(R.id.videoTitle1, 72);
        sViewsWithIds.put(R.id.videoTitle2, 73);
    }
    // views
    private final com.lanrania.base.widgets.FontTextView userNameTv;
    private final com.lanrania.base.widgets.FontTextView userAddressTv;
    private final com.lanrania.base.widgets.FontTextView garageTv;
    private final android.widget.ImageView weatherIcon;
    private final android.widget.TextView speedUnitTv2;
    private final com.lanrania.base.widgets.FontTextView lapDeltaTv;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree once and returns the
     * 74-slot array that the private constructor unpacks.
     */
    public ActivityRunPlayV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    private ActivityRunPlayV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 35 passed to super is the number of local observable ids, matching cases 0 to 34 in
        // onFieldChange. The casts that follow fill the parent's typed fields in its declared
        // order, so each slot index and type here must agree with the layout.
        super(bindingComponent, root, 35
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (com.lanrania.base.widgets.FontTextView) bindings[20]
            , (com.lanrania.base.widgets.FontTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[59]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[50]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.RelativeLayout) bindings[67]
            , (com.lanrania.score.widgets.MyProgressCharV2) bindings[71]
            , (android.widget.FrameLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[29]
            , (com.lanrania.score.widgets.CustomFrameLayout) bindings[1]
            , (com.lanrania.score.widgets.CustomFrameLayout) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[68]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.ImageView) bindings[66]
            , (com.lanrania.base.widgets.FontTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[51]
            , (com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) bindings[49]
            , (android.widget.RelativeLayout) bindings[69]
            , (com.lanrania.base.widgets.FontTextView) bindings[39]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[57]
            , (com.lanrania.base.widgets.CircleImageView) bindings[4]
            , (com.lanrania.base.widgets.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[58]
            , (com.lanrania.base.widgets.CircleImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (com.lanrania.base.widgets.FontTextView) bindings[42]
            , (com.lanrania.base.widgets.FontTextView) bindings[46]
            , (com.lanrania.base.widgets.FontTextView) bindings[43]
            , (com.lanrania.base.widgets.FontTextView) bindings[47]
            , (com.lanrania.video.widgets.VideoDetailView) bindings[41]
            , (com.lanrania.video.widgets.VideoDetailView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            );
        // Each bound view has the tag used to locate it during mapBindings cleared, so that tag
        // does not stay on the view after mapping.
        this.appLogo.setTag(null);
        this.appLogoTrack.setTag(null);
        this.appQr.setTag(null);
        this.distanceTv.setTag(null);
        this.distanceUnitTv.setTag(null);
        this.fastSpeedTv.setTag(null);
        this.fastSpeedUnitTv.setTag(null);
        this.leftBody.setTag(null);
        this.mainBody.setTag(null);
        this.mapFlip.setTag(null);
        this.mapMode.setTag(null);
        this.mapPointNorthImage.setTag(null);
        this.markerSpeedTV.setTag(null);
        this.markerSpeedTV2.setTag(null);
        this.markerSpeedTv.setTag(null);
        this.markerSpeedTv2.setTag(null);
        this.markerTiltTV.setTag(null);
        this.markerTiltTV2.setTag(null);
        // These six views are bound here but are not received by the parent constructor, so they
        // live in private fields read from slots 15 to 18, 38 and 48.
        this.userNameTv = (com.lanrania.base.widgets.FontTextView) bindings[15];
        this.userNameTv.setTag(null);
        this.userAddressTv = (com.lanrania.base.widgets.FontTextView) bindings[16];
        this.userAddressTv.setTag(null);
        this.garageTv = (com.lanrania.base.widgets.FontTextView) bindings[17];
        this.garageTv.setTag(null);
        this.weatherIcon = (android.widget.ImageView) bindings[18];
        this.weatherIcon.setTag(null);
        this.speedUnitTv2 = (android.widget.TextView) bindings[38];
        this.speedUnitTv2.setTag(null);
        this.lapDeltaTv = (com.lanrania.base.widgets.FontTextView) bindings[48];
        this.lapDeltaTv.setTag(null);
        this.pause.setTag(null);
        this.rightBody.setTag(null);
        this.show3dFl.setTag(null);
        this.show3dFl2.setTag(null);
        this.speedBody.setTag(null);
        this.speedTv.setTag(null);
        this.timeTv.setTag(null);
        // Marks the included track-line binding as contained in this one; the methods below also
        // invalidate it, ask it for pending work, execute it and pass it the lifecycle owner.
        setContainedBinding(this.trackLine);
        this.trackNameTv.setTag(null);
        this.userHeadBody.setTag(null);
        this.userHeadImage.setTag(null);
        this.userHeadImage2.setTag(null);
        this.userIconImg.setTag(null);
        this.videoBody.setTag(null);
        this.videoBody2.setTag(null);
        this.videoOverlay.setTag(null);
        this.videoSetting.setTag(null);
        this.videoShow.setTag(null);
        this.videoTitleNum1.setTag(null);
        this.videoTitleNum2.setTag(null);
        this.videoTitleTime1.setTag(null);
        this.videoTitleTime2.setTag(null);
        this.videoView.setTag(null);
        this.videoView2.setTag(null);
        this.videoVs.setTag(null);
        this.weatherTv.setTag(null);
        // Tags the root view with this binding. The following invalidateAll replaces the all-ones
        // initial value of mDirtyFlags with bit 36 and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses assignment rather than OR. Bit 36 alone is enough because every read and write mask in
     * executeBindings includes it, so one pass refreshes every view and absorbs any bits already
     * pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        // The included binding keeps its own flags, so it is invalidated separately; requestRebind
        // then schedules a single pass that also runs it at the end.
        trackLine.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding still has
     * some, so one call covers both.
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
     * Generic setter keyed by variable id. Only the view-model id is accepted; any other id
     * returns false and changes nothing. A variable of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScorePlayViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 35 forces every view-model read and every click-command binding in the next pass,
     * because all masks include it. A null view model is allowed, and each read then falls back to
     * null, false or 0.
     */
    @Override
    public void setViewModel(ScorePlayViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        // Observers of this binding hear about the new view model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a notification from a registered observable by the local id that executeBindings
     * gave it in updateRegistration; an id outside 0 to 34 returns false. Each handler sets bit 1L
     * << id, so ids and bits must stay in step with the masks in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDistanceUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDistanceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserIconField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHaveVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTiltField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSpeedUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsMotorcycle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLapIndex2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDifTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCurLapTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelVideoViewModel2((androidx.databinding.ObservableField<com.lanrania.video.ui.viewmodel.VideoViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelHaveVideo2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelShowVideo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelTemperatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelUserGarageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelUserIconField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelVideoViewModel((androidx.databinding.ObservableField<com.lanrania.video.ui.viewmodel.VideoViewModel>) object, fieldId);
            case 19 :
                return onChangeViewModelIsLand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelShow3dVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
            case 22 :
                return onChangeViewModelUserAddField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelShowOverlay((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewModelLapIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelSpeedField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelTrackNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelFastSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelIs3dMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 30 :
                return onChangeViewModelIsContrastModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeViewModelDifTimeBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelCurLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelWeatherIconField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewModelMapPointNorthAngle((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0: distanceUnit changed, and the next pass updates distanceUnitTv only. Every handler
     * below has this shape: it sets one bit under the lock and returns true only when fieldId
     * equals BR._all, returning false for any other id.
     */
    private boolean onChangeViewModelDistanceUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1: distanceValue changed. Only distanceTv is refreshed, and nothing else is recomputed.
     */
    private boolean onChangeViewModelDistanceField(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2: curUserIcon changed. Only userHeadImage2 reloads, separately from the two views fed
     * by userIcon.
     */
    private boolean onChangeViewModelUserIconField2(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIconField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3: isTimeBased changed. The pass pulls in isTimeBased2, videoMode and marker3DShown as
     * its branches need them, and refreshes the visibility of videoBody, videoOverlay and
     * videoShow, but not speedBody or videoBody2.
     */
    private boolean onChangeViewModelHaveVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4: angleText changed. The text of both tilt markers is rewritten; their visibility
     * follows bit 6.
     */
    private boolean onChangeViewModelTiltField(androidx.databinding.ObservableField<java.lang.String> ViewModelTiltField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5: speedUnit changed. Both unit labels are rewritten, and through the wider read masks
     * all four marker speed labels are rebuilt with the new suffix.
     */
    private boolean onChangeViewModelSpeedUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6: isCarLike changed. Only the visibility of markerTiltTV and markerTiltTV2 is updated.
     */
    private boolean onChangeViewModelIsMotorcycle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMotorcycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7: lapIndex2 changed, and videoTitleNum2 gets the new text.
     */
    private boolean onChangeViewModelLapIndex2(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndex2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8: lapDelta changed. Only the text of lapDeltaTv is rewritten; its background follows
     * bit 31.
     */
    private boolean onChangeViewModelDifTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9: lapTime2 changed, and videoTitleTime2 gets the new text.
     */
    private boolean onChangeViewModelCurLapTime2(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10: speedText changed. speedTv gets the bare value, and the three marker labels get it
     * joined with speedUnit, which is re-read for that reason.
     */
    private boolean onChangeViewModelSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11: userName changed, and userNameTv is rewritten.
     */
    private boolean onChangeViewModelUserNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12: the videoModel2 field was set, and its value is handed to videoView2.
     */
    private boolean onChangeViewModelVideoViewModel2(androidx.databinding.ObservableField<com.lanrania.video.ui.viewmodel.VideoViewModel> ViewModelVideoViewModel2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13: isTimeBased2 changed. It feeds both the second-video and the any-video expressions,
     * so speedBody, videoBody2, videoOverlay and videoShow are all refreshed.
     */
    private boolean onChangeViewModelHaveVideo2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVideo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14: videoMode changed. It sets the enabled state of videoOverlay and, together with the
     * video and 3D flags, the visibility of videoBody, videoBody2 and speedBody.
     */
    private boolean onChangeViewModelShowVideo(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15: temperature changed, and weatherTv is rewritten.
     */
    private boolean onChangeViewModelTemperatureField(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16: garage changed, and garageTv is rewritten.
     */
    private boolean onChangeViewModelUserGarageField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserGarageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17: userIcon changed, and both userHeadImage and userIconImg reload it.
     */
    private boolean onChangeViewModelUserIconField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18: the videoModel1 field was set, and its value is handed to videoView.
     */
    private boolean onChangeViewModelVideoViewModel(androidx.databinding.ObservableField<com.lanrania.video.ui.viewmodel.VideoViewModel> ViewModelVideoViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19: isChartShown changed. Only the selected state of mapFlip follows it; its visibility
     * comes from bit 20.
     */
    private boolean onChangeViewModelIsLand(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20: marker3DShown changed. This is the widest bit: the logos, the QR image, mapFlip, the
     * left and right bodies, both 3D alphas and every video and speed-body visibility are
     * recomputed.
     */
    private boolean onChangeViewModelShow3dVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShow3dVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21: the included track-line binding reported a change. The outer read mask leaves this
     * bit out, so the pass only runs the included binding.
     */
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22: userAddress changed, and userAddressTv is rewritten.
     */
    private boolean onChangeViewModelUserAddField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23: useTime changed, and timeTv is rewritten.
     */
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24: isVideoVisible changed, and the selected state of videoOverlay is set to its
     * inverse.
     */
    private boolean onChangeViewModelShowOverlay(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowOverlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25: lapIndex changed, and videoTitleNum1 gets the new text.
     */
    private boolean onChangeViewModelLapIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26: speedText2 changed. markerSpeedTV2 is rebuilt from it together with the re-read
     * speedUnit.
     */
    private boolean onChangeViewModelSpeedField2(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27: trackTitle changed, and trackNameTv is rewritten.
     */
    private boolean onChangeViewModelTrackNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 28: maxSpeedText changed, and fastSpeedTv is rewritten; fastSpeedUnitTv follows bit 5
     * instead.
     */
    private boolean onChangeViewModelFastSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelFastSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29: isTiltEnabled changed. mapMode is selected when the value is false or missing.
     */
    private boolean onChangeViewModelIs3dMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIs3dMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30: isMultiLap changed. The userHeadBody alpha is recomputed, and marker3DShown is
     * re-read because the show3dFl2 alpha depends on both.
     */
    private boolean onChangeViewModelIsContrastModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsContrastModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31: lapDeltaIcon changed, and the background of lapDeltaTv follows it.
     */
    private boolean onChangeViewModelDifTimeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDifTimeBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32: lapTime changed, and videoTitleTime1 gets the new text.
     */
    private boolean onChangeViewModelCurLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33: the weatherIcon field changed, and the weatherIcon image view is reloaded.
     */
    private boolean onChangeViewModelWeatherIconField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34: mapOffset changed. mapPointNorthImage is rotated to the new angle, or to 0 when the
     * value is missing. This is the last local id, so bits 35 and 36 stay free for the view-model
     * and invalidate flags.
     */
    private boolean onChangeViewModelMapPointNorthAngle(androidx.databinding.ObservableField<java.lang.Float> ViewModelMapPointNorthAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in three stages. First it reads the fields named by dirty bits; then
     * it resolves combined expressions through bits 37 to 56, which exist only in the local copy;
     * then it writes each view whose source bits are set. A field is read only when an output that
     * needs it is dirty, which is why many read masks include bits other than the field's own.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change reported while the pass runs sets a fresh
        // bit in mDirtyFlags, which stays there for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every step of this pass uses the same
        // reference.
        ScorePlayViewModel2 viewModel = mViewModel;
        float show3dFl2Alpha = 0f;
        // Null fallback for the map angle; safeUnbox turns it into 0f when the field or the view
        // model is missing.
        Float noAngle = null;
        ObservableField<Boolean> haveVideo2Field = null;
        BindingCommand mapFlipCommand;
        BindingCommand mapModeCommand;
        String distance;
        boolean defaultTrue;
        boolean haveVideo2;
        Boolean haveVideo2Value;
        Integer showVideoValue;
        boolean notShowOverlay;
        boolean notIs3dMode;
        Boolean isContrastModelValue;
        String userIcon2;
        boolean showVideoIsTwo;
        float userHeadBodyAlpha;
        String distanceUnit;
        String lapIndex2;
        String difTime;
        String curLapTime2;
        int difTimeBg;
        String speed;
        String userName;
        VideoViewModel videoViewModel2;
        String temperature;
        String userGarage;
        VideoViewModel videoViewModel;
        String userAdd;
        String time;
        String lapIndex;
        String trackName;
        String speed2WithUnit;
        String curLapTime;
        float mapPointNorthAngle;
        boolean haveVideo;
        BindingCommand videoOverlayCommand;
        Boolean isLand;
        float show3dFlAlpha;
        String speedUnit;
        BindingCommand pauseCommand;
        BindingCommand mapPointNorthCommand;
        String fastSpeed;
        int weatherIcon;
        BindingCommand videoVsCommand;
        BindingCommand videoShowCommand;
        ObservableField<Boolean> show3dVisibleField;
        Boolean show3dVisibleValue;
        boolean show3dVisible;
        ObservableField<Integer> showVideoField;
        BindingCommand videoSettingCommand;
        ObservableField<Boolean> isContrastModelField;
        boolean isContrastModel;
        String speedWithUnit;
        String tilt;
        Boolean isMotorcycle;
        String userIcon;
        // only the views whose dirty bits are set are refreshed
        if ((dirtyFlags & 0x1fffdfffffL) != 0) {
            // Click commands are plain fields read without a listener. They are picked up only on
            // bit 35 or 36, that is after setViewModel or invalidateAll, and only when a view
            // model is present.
            if ((dirtyFlags & 0x1800000000L) != 0 && viewModel != null) {
                mapPointNorthCommand = viewModel.rotateCommand;
                pauseCommand = viewModel.playCommand;
                mapFlipCommand = viewModel.chartCommand;
                videoOverlayCommand = viewModel.videoOverlayCommand;
                mapModeCommand = viewModel.tiltCommand;
                videoShowCommand = viewModel.videoModeCommand;
                videoSettingCommand = viewModel.mapSettingCommand;
                videoVsCommand = viewModel.selectLapCommand;
            } else {
                videoSettingCommand = null;
                mapPointNorthCommand = null;
                videoVsCommand = null;
                pauseCommand = null;
                mapFlipCommand = null;
                videoOverlayCommand = null;
                mapModeCommand = null;
                videoShowCommand = null;
            }
            // Each read block has one shape: test the field's own bit together with bits 35 and
            // 36, re-register a listener under the same id, then take the value, or null when the
            // view model or field is missing. For example, a distanceUnit change sets bit 0, mask
            // 0x1800000001 matches, and only distanceUnitTv is written.
            if ((dirtyFlags & 0x1800000001L) != 0) {
                ObservableField<String> distanceUnitField;
                if (viewModel != null) {
                    distanceUnitField = viewModel.distanceUnit;
                } else {
                    distanceUnitField = null;
                }
                // Moves the listener for id 0 onto the field the view model holds now; passing
                // null drops the previous registration, so a swapped-out view model keeps no
                // listener from this binding.
                updateRegistration(0, distanceUnitField);
                if (distanceUnitField != null) {
                    distanceUnit = distanceUnitField.get();
                } else {
                    distanceUnit = null;
                }
            } else {
                distanceUnit = null;
            }
            if ((dirtyFlags & 0x1800000002L) != 0) {
                ObservableField<String> distanceField;
                if (viewModel != null) {
                    distanceField = viewModel.distanceValue;
                } else {
                    distanceField = null;
                }
                updateRegistration(1, distanceField);
                if (distanceField != null) {
                    distance = distanceField.get();
                } else {
                    distance = null;
                }
            } else {
                distance = null;
            }
            // Constant true, used further on as the non-zero result when videoMode is re-read for
            // the second video.
            defaultTrue = true;
            if ((dirtyFlags & 0x1800000004L) != 0) {
                ObservableField<String> userIconField2;
                if (viewModel != null) {
                    userIconField2 = viewModel.curUserIcon;
                } else {
                    userIconField2 = null;
                }
                updateRegistration(2, userIconField2);
                if (userIconField2 != null) {
                    userIcon2 = userIconField2.get();
                } else {
                    userIcon2 = null;
                }
            } else {
                userIcon2 = null;
            }
            // isTimeBased feeds expressions shared with isTimeBased2, videoMode and marker3DShown,
            // so it is re-read when any of bits 3, 13, 14 or 20 is dirty, not only its own.
            if ((dirtyFlags & 0x1800106008L) != 0) {
                ObservableField<Boolean> haveVideoField;
                if (viewModel != null) {
                    haveVideoField = viewModel.isTimeBased;
                } else {
                    haveVideoField = null;
                }
                updateRegistration(3, haveVideoField);
                // A missing field or a null value unboxes to false.
                haveVideo = ViewDataBinding.safeUnbox(haveVideoField != null ? haveVideoField.get() : null);
                // Records the branch of haveVideo || haveVideo2. Bit 40 means haveVideo is true
                // and isTimeBased2 is not needed; bit 39 means it is false, which makes a later
                // block read isTimeBased2.
                if ((dirtyFlags & 0x1800102008L) != 0) {
                    if (haveVideo) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
                // Does the same for haveVideo ? show3dVisible : false, which feeds videoBody. Bit
                // 42 (true) asks a later block to read marker3DShown; bit 41 (false) needs nothing
                // more.
                if ((dirtyFlags & 0x1800104008L) != 0) {
                    if (haveVideo) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                haveVideo = false;
            }
            if ((dirtyFlags & 0x1800000010L) != 0) {
                ObservableField<String> tiltField;
                if (viewModel != null) {
                    tiltField = viewModel.angleText;
                } else {
                    tiltField = null;
                }
                updateRegistration(4, tiltField);
                if (tiltField != null) {
                    tilt = tiltField.get();
                } else {
                    tilt = null;
                }
            } else {
                tilt = null;
            }
            // speedUnit is also joined to both speed texts, so its block runs on bits 10 and 26 as
            // well as its own bit 5.
            if ((dirtyFlags & 0x1804000420L) != 0) {
                ObservableField<String> speedUnitField;
                if (viewModel != null) {
                    speedUnitField = viewModel.speedUnit;
                } else {
                    speedUnitField = null;
                }
                updateRegistration(5, speedUnitField);
                if (speedUnitField != null) {
                    speedUnit = speedUnitField.get();
                } else {
                    speedUnit = null;
                }
            } else {
                speedUnit = null;
            }
            if ((dirtyFlags & 0x1800000040L) != 0) {
                ObservableField<Boolean> isMotorcycleField;
                if (viewModel != null) {
                    isMotorcycleField = viewModel.isCarLike;
                } else {
                    isMotorcycleField = null;
                }
                updateRegistration(6, isMotorcycleField);
                if (isMotorcycleField != null) {
                    isMotorcycle = isMotorcycleField.get();
                } else {
                    isMotorcycle = null;
                }
            } else {
                isMotorcycle = null;
            }
            if ((dirtyFlags & 0x1800000080L) != 0) {
                ObservableField<String> lapIndex2Field;
                if (viewModel != null) {
                    lapIndex2Field = viewModel.lapIndex2;
                } else {
                    lapIndex2Field = null;
                }
                updateRegistration(7, lapIndex2Field);
                if (lapIndex2Field != null) {
                    lapIndex2 = lapIndex2Field.get();
                } else {
                    lapIndex2 = null;
                }
            } else {
                lapIndex2 = null;
            }
            if ((dirtyFlags & 0x1800000100L) != 0) {
                ObservableField<String> difTimeField;
                if (viewModel != null) {
                    difTimeField = viewModel.lapDelta;
                } else {
                    difTimeField = null;
                }
                updateRegistration(8, difTimeField);
                if (difTimeField != null) {
                    difTime = difTimeField.get();
                } else {
                    difTime = null;
                }
            } else {
                difTime = null;
            }
            if ((dirtyFlags & 0x1800000200L) != 0) {
                ObservableField<String> curLapTime2Field;
                if (viewModel != null) {
                    curLapTime2Field = viewModel.lapTime2;
                } else {
                    curLapTime2Field = null;
                }
                updateRegistration(9, curLapTime2Field);
                if (curLapTime2Field != null) {
                    curLapTime2 = curLapTime2Field.get();
                } else {
                    curLapTime2 = null;
                }
            } else {
                curLapTime2 = null;
            }
            if ((dirtyFlags & 0x1800000420L) != 0) {
                ObservableField<String> speedField;
                if (viewModel != null) {
                    speedField = viewModel.speedText;
                } else {
                    speedField = null;
                }
                updateRegistration(10, speedField);
                if (speedField != null) {
                    speed = speedField.get();
                } else {
                    speed = null;
                }
                // Joins value and unit with one space, e.g. "42" and "km/h" give "42 km/h". The
                // mask includes bit 5, so a unit change alone also rebuilds this label.
                speedWithUnit = speed + " " + speedUnit;
            } else {
                speed = null;
                speedWithUnit = null;
            }
            if ((dirtyFlags & 0x1800000800L) != 0) {
                ObservableField<String> userNameField;
                if (viewModel != null) {
                    userNameField = viewModel.userName;
                } else {
                    userNameField = null;
                }
                updateRegistration(11, userNameField);
                if (userNameField != null) {
                    userName = userNameField.get();
                } else {
                    userName = null;
                }
            } else {
                userName = null;
            }
            if ((dirtyFlags & 0x1800001000L) != 0) {
                ObservableField<VideoViewModel> videoViewModel2Field;
                if (viewModel != null) {
                    videoViewModel2Field = viewModel.videoModel2;
                } else {
                    videoViewModel2Field = null;
                }
                updateRegistration(12, videoViewModel2Field);
                if (videoViewModel2Field != null) {
                    videoViewModel2 = videoViewModel2Field.get();
                } else {
                    videoViewModel2 = null;
                }
            } else {
                videoViewModel2 = null;
            }
            // isTimeBased2 joins the same combined expressions, so bits 13, 14 and 20 all trigger
            // it. Bit 52 records true and bit 51 false; bit 52 later pulls in marker3DShown for
            // haveVideo2 ? show3dVisible : false.
            long haveVideo2Dirty = dirtyFlags & 0x1800106000L;
            if (haveVideo2Dirty != 0) {
                if (viewModel != null) {
                    haveVideo2Field = viewModel.isTimeBased2;
                } else {
                    haveVideo2Field = null;
                }
                updateRegistration(13, haveVideo2Field);
                if (haveVideo2Field != null) {
                    haveVideo2Value = haveVideo2Field.get();
                } else {
                    haveVideo2Value = null;
                }
                haveVideo2 = ViewDataBinding.safeUnbox(haveVideo2Value);
                if (haveVideo2Dirty != 0) {
                    if (haveVideo2) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            } else {
                haveVideo2Field = null;
                haveVideo2Value = null;
                haveVideo2 = false;
            }
            if ((dirtyFlags & 0x1800004000L) != 0) {
                if (viewModel != null) {
                    showVideoField = viewModel.videoMode;
                } else {
                    showVideoField = null;
                }
                updateRegistration(14, showVideoField);
                if (showVideoField != null) {
                    showVideoValue = showVideoField.get();
                } else {
                    showVideoValue = null;
                }
                // This result drives only the enabled state of videoOverlay: a null mode unboxes
                // to 0 and gives false, while a mode of 2 gives true.
                showVideoIsTwo = ViewDataBinding.safeUnbox(showVideoValue) == 2;
            } else {
                showVideoField = null;
                showVideoValue = null;
                showVideoIsTwo = false;
            }
            if ((dirtyFlags & 0x1800008000L) != 0) {
                ObservableField<String> temperatureField;
                if (viewModel != null) {
                    temperatureField = viewModel.temperature;
                } else {
                    temperatureField = null;
                }
                updateRegistration(15, temperatureField);
                if (temperatureField != null) {
                    temperature = temperatureField.get();
                } else {
                    temperature = null;
                }
            } else {
                temperature = null;
            }
            if ((dirtyFlags & 0x1800010000L) != 0) {
                ObservableField<String> userGarageField;
                if (viewModel != null) {
                    userGarageField = viewModel.garage;
                } else {
                    userGarageField = null;
                }
                updateRegistration(16, userGarageField);
                if (userGarageField != null) {
                    userGarage = userGarageField.get();
                } else {
                    userGarage = null;
                }
            } else {
                userGarage = null;
            }
            if ((dirtyFlags & 0x1800020000L) != 0) {
                ObservableField<String> userIconField;
                if (viewModel != null) {
                    userIconField = viewModel.userIcon;
                } else {
                    userIconField = null;
                }
                updateRegistration(17, userIconField);
                if (userIconField != null) {
                    userIcon = userIconField.get();
                } else {
                    userIcon = null;
                }
            } else {
                userIcon = null;
            }
            if ((dirtyFlags & 0x1800040000L) != 0) {
                ObservableField<VideoViewModel> videoViewModelField;
                if (viewModel != null) {
                    videoViewModelField = viewModel.videoModel1;
                } else {
                    videoViewModelField = null;
                }
                updateRegistration(18, videoViewModelField);
                if (videoViewModelField != null) {
                    videoViewModel = videoViewModelField.get();
                } else {
                    videoViewModel = null;
                }
            } else {
                videoViewModel = null;
            }
            if ((dirtyFlags & 0x1800080000L) != 0) {
                ObservableField<Boolean> isLandField;
                if (viewModel != null) {
                    isLandField = viewModel.isChartShown;
                } else {
                    isLandField = null;
                }
                updateRegistration(19, isLandField);
                if (isLandField != null) {
                    isLand = isLandField.get();
                } else {
                    isLand = null;
                }
            } else {
                isLand = null;
            }
            // marker3DShown is read on its own bit 20 and also on bit 30, because the show3dFl2
            // alpha combines it with isMultiLap.
            if ((dirtyFlags & 0x1840100000L) != 0) {
                if (viewModel != null) {
                    show3dVisibleField = viewModel.marker3DShown;
                } else {
                    show3dVisibleField = null;
                }
                updateRegistration(20, show3dVisibleField);
                if (show3dVisibleField != null) {
                    show3dVisibleValue = show3dVisibleField.get();
                } else {
                    show3dVisibleValue = null;
                }
                show3dVisible = ViewDataBinding.safeUnbox(show3dVisibleValue);
                if ((dirtyFlags & 0x1800100000L) != 0) {
                    if (show3dVisible) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // Bit 56 (true) means show3dVisible && isMultiLap still needs isMultiLap, so it is
                // read later even if bit 30 is clean. Bit 55 (false) means the result is false
                // without it.
                if ((dirtyFlags & 0x1840100000L) != 0) {
                    if (show3dVisible) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // show3dFl is opaque only while marker3DShown is true: true gives alpha 1, and
                // false or null gives 0.
                if ((dirtyFlags & 0x1800100000L) != 0 && show3dVisible) {
                    show3dFlAlpha = 1f;
                } else {
                    show3dFlAlpha = 0f;
                }
            } else {
                show3dFlAlpha = 0f;
                show3dVisibleValue = null;
                show3dVisibleField = null;
                show3dVisible = false;
            }
            if ((dirtyFlags & 0x1800400000L) != 0) {
                ObservableField<String> userAddField;
                if (viewModel != null) {
                    userAddField = viewModel.userAddress;
                } else {
                    userAddField = null;
                }
                updateRegistration(22, userAddField);
                if (userAddField != null) {
                    userAdd = userAddField.get();
                } else {
                    userAdd = null;
                }
            } else {
                userAdd = null;
            }
            if ((dirtyFlags & 0x1800800000L) != 0) {
                ObservableField<String> timeField;
                if (viewModel != null) {
                    timeField = viewModel.useTime;
                } else {
                    timeField = null;
                }
                updateRegistration(23, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            if ((dirtyFlags & 0x1801000000L) != 0) {
                ObservableField<Boolean> showOverlayField;
                if (viewModel != null) {
                    showOverlayField = viewModel.isVideoVisible;
                } else {
                    showOverlayField = null;
                }
                updateRegistration(24, showOverlayField);
                // The selected state of videoOverlay is the inverse of isVideoVisible. A missing
                // value counts as false, so videoOverlay is then selected.
                notShowOverlay = !ViewDataBinding.safeUnbox(showOverlayField != null ? showOverlayField.get() : null);
            } else {
                notShowOverlay = false;
            }
            if ((dirtyFlags & 0x1802000000L) != 0) {
                ObservableField<String> lapIndexField;
                if (viewModel != null) {
                    lapIndexField = viewModel.lapIndex;
                } else {
                    lapIndexField = null;
                }
                updateRegistration(25, lapIndexField);
                if (lapIndexField != null) {
                    lapIndex = lapIndexField.get();
                } else {
                    lapIndex = null;
                }
            } else {
                lapIndex = null;
            }
            if ((dirtyFlags & 0x1804000020L) != 0) {
                ObservableField<String> speedField2;
                if (viewModel != null) {
                    speedField2 = viewModel.speedText2;
                } else {
                    speedField2 = null;
                }
                updateRegistration(26, speedField2);
                // Same join as the first speed label, e.g. "30" and "km/h" give "30 km/h". It
                // reuses the speedUnit read above, whose mask includes bit 26 for this reason.
                speed2WithUnit = (speedField2 != null ? speedField2.get() : null) + " " + speedUnit;
            } else {
                speed2WithUnit = null;
            }
            if ((dirtyFlags & 0x1808000000L) != 0) {
                ObservableField<String> trackNameField;
                if (viewModel != null) {
                    trackNameField = viewModel.trackTitle;
                } else {
                    trackNameField = null;
                }
                updateRegistration(27, trackNameField);
                if (trackNameField != null) {
                    trackName = trackNameField.get();
                } else {
                    trackName = null;
                }
            } else {
                trackName = null;
            }
            if ((dirtyFlags & 0x1810000000L) != 0) {
                ObservableField<String> fastSpeedField;
                if (viewModel != null) {
                    fastSpeedField = viewModel.maxSpeedText;
                } else {
                    fastSpeedField = null;
                }
                updateRegistration(28, fastSpeedField);
                if (fastSpeedField != null) {
                    fastSpeed = fastSpeedField.get();
                } else {
                    fastSpeed = null;
                }
            } else {
                fastSpeed = null;
            }
            if ((dirtyFlags & 0x1820000000L) != 0) {
                ObservableField<Boolean> is3dModeField;
                if (viewModel != null) {
                    is3dModeField = viewModel.isTiltEnabled;
                } else {
                    is3dModeField = null;
                }
                updateRegistration(29, is3dModeField);
                // mapMode is selected when isTiltEnabled is false or missing.
                notIs3dMode = !ViewDataBinding.safeUnbox(is3dModeField != null ? is3dModeField.get() : null);
            } else {
                notIs3dMode = false;
            }
            if ((dirtyFlags & 0x1840000000L) != 0) {
                if (viewModel != null) {
                    isContrastModelField = viewModel.isMultiLap;
                } else {
                    isContrastModelField = null;
                }
                updateRegistration(30, isContrastModelField);
                if (isContrastModelField != null) {
                    isContrastModelValue = isContrastModelField.get();
                } else {
                    isContrastModelValue = null;
                }
                isContrastModel = ViewDataBinding.safeUnbox(isContrastModelValue);
                // userHeadBody is drawn at 0.95 alpha while isMultiLap is true and at 1 otherwise.
                // Bits 44 and 43 record the two outcomes.
                userHeadBodyAlpha = isContrastModel ? 0.95f : 1f;
                if (isContrastModel) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            } else {
                isContrastModelField = null;
                isContrastModel = false;
                // This 0f is never written to userHeadBody, because the alpha write near the end
                // is gated by the same bit-30 mask.
                userHeadBodyAlpha = 0f;
                isContrastModelValue = null;
            }
            if ((dirtyFlags & 0x1880000000L) != 0) {
                ObservableField<Integer> difTimeBgField;
                if (viewModel != null) {
                    difTimeBgField = viewModel.lapDeltaIcon;
                } else {
                    difTimeBgField = null;
                }
                updateRegistration(31, difTimeBgField);
                // The background value is an Integer field unboxed to int, 0 when missing.
                difTimeBg = ViewDataBinding.safeUnbox(difTimeBgField != null ? difTimeBgField.get() : null);
            } else {
                difTimeBg = 0;
            }
            if ((dirtyFlags & 0x1900000000L) != 0) {
                ObservableField<String> curLapTimeField;
                if (viewModel != null) {
                    curLapTimeField = viewModel.lapTime;
                } else {
                    curLapTimeField = null;
                }
                updateRegistration(32, curLapTimeField);
                if (curLapTimeField != null) {
                    curLapTime = curLapTimeField.get();
                } else {
                    curLapTime = null;
                }
            } else {
                curLapTime = null;
            }
            if ((dirtyFlags & 0x1a00000000L) != 0) {
                ObservableField<Integer> weatherIconField;
                if (viewModel != null) {
                    weatherIconField = viewModel.weatherIcon;
                } else {
                    weatherIconField = null;
                }
                updateRegistration(33, weatherIconField);
                // The icon is an Integer field unboxed to int, 0 when the field or view model is
                // missing.
                weatherIcon = ViewDataBinding.safeUnbox(weatherIconField != null ? weatherIconField.get() : null);
            } else {
                weatherIcon = 0;
            }
            if ((dirtyFlags & 0x1c00000000L) != 0) {
                ObservableField<Float> mapPointNorthAngleField;
                if (viewModel != null) {
                    mapPointNorthAngleField = viewModel.mapOffset;
                } else {
                    mapPointNorthAngleField = null;
                }
                updateRegistration(34, mapPointNorthAngleField);
                // A missing field or value falls back through noAngle to 0f.
                mapPointNorthAngle = ViewDataBinding.safeUnbox(mapPointNorthAngleField != null ? mapPointNorthAngleField.get() : noAngle);
            } else {
                mapPointNorthAngle = 0f;
            }
        } else {
            // Reached when no bit other than 21 is dirty. Every local gets a default, and none of
            // these defaults reaches a view, because each write below is gated by a mask this
            // branch has just failed.
            defaultTrue = true;
            show3dFlAlpha = 0f;
            mapPointNorthAngle = 0f;
            userHeadBodyAlpha = 0f;
            videoSettingCommand = null;
            videoShowCommand = null;
            videoVsCommand = null;
            fastSpeed = null;
            speedUnit = null;
            distanceUnit = null;
            isLand = null;
            distance = null;
            mapPointNorthCommand = null;
            mapFlipCommand = null;
            pauseCommand = null;
            mapModeCommand = null;
            videoOverlayCommand = null;
            isContrastModelField = null;
            haveVideo2Value = null;
            showVideoField = null;
            showVideoValue = null;
            show3dVisibleValue = null;
            show3dVisibleField = null;
            speedWithUnit = null;
            speed2WithUnit = null;
            tilt = null;
            isMotorcycle = null;
            userName = null;
            userAdd = null;
            userGarage = null;
            difTime = null;
            speed = null;
            time = null;
            trackName = null;
            userIcon = null;
            userIcon2 = null;
            lapIndex = null;
            lapIndex2 = null;
            curLapTime = null;
            curLapTime2 = null;
            videoViewModel = null;
            videoViewModel2 = null;
            temperature = null;
            haveVideo = false;
            haveVideo2 = false;
            show3dVisible = false;
            notShowOverlay = false;
            notIs3dMode = false;
            isContrastModel = false;
            weatherIcon = 0;
            difTimeBg = 0;
            showVideoIsTwo = false;
            isContrastModelValue = null;
        }
        // Second half of haveVideo || haveVideo2: isTimeBased2 is read here only when haveVideo is
        // false. If the field is missing, the value kept from the earlier read is used, and bits
        // 52 and 51 are set again from the result.
        if ((dirtyFlags & 0x8000000000L) != 0) {
            if (viewModel != null) {
                haveVideo2Field = viewModel.isTimeBased2;
            }
            updateRegistration(13, haveVideo2Field);
            haveVideo2 = ViewDataBinding.safeUnbox(haveVideo2Field != null ? haveVideo2Field.get() : haveVideo2Value);
            if ((dirtyFlags & 0x1800106000L) != 0) {
                if (haveVideo2) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        // haveVideo is true, so haveVideo ? show3dVisible : false needs marker3DShown. It is
        // re-read here even when bit 20 was clean, and bits 37 to 38 and 55 to 56 are set again
        // from it.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (viewModel != null) {
                show3dVisibleField = viewModel.marker3DShown;
            }
            updateRegistration(20, show3dVisibleField);
            if (show3dVisibleField != null) {
                show3dVisibleValue = show3dVisibleField.get();
            }
            show3dVisible = ViewDataBinding.safeUnbox(show3dVisibleValue);
            if ((dirtyFlags & 0x1800100000L) != 0) {
                if (show3dVisible) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1840100000L) != 0) {
                if (show3dVisible) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // haveAnyVideo is haveVideo || haveVideo2; for example, false and true give true. Bit 50
        // records true and bit 49 false.
        long anyVideoDirty = dirtyFlags & 0x1800102008L;
        boolean haveAnyVideo;
        if (anyVideoDirty != 0) {
            if (haveVideo) {
                haveAnyVideo = true;
            } else {
                haveAnyVideo = haveVideo2;
            }
            if (anyVideoDirty != 0) {
                if (haveAnyVideo) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
        } else {
            haveAnyVideo = false;
        }
        // haveVideoIn3d is haveVideo && show3dVisible. Bit 46 (true) asks the next block for
        // videoMode; bit 45 (false) needs nothing more.
        long videoIn3dDirty = dirtyFlags & 0x1800104008L;
        boolean haveVideoIn3d;
        if (videoIn3dDirty != 0) {
            if (haveVideo) {
                haveVideoIn3d = show3dVisible;
            } else {
                haveVideoIn3d = false;
            }
            if (videoIn3dDirty != 0) {
                if (haveVideoIn3d) {
                    dirtyFlags |= 0x400000000000L;
                } else {
                    dirtyFlags |= 0x200000000000L;
                }
            }
        } else {
            haveVideoIn3d = false;
        }
        boolean showVideoNonZero;
        // videoMode matters for videoBody only when both flags above are true, so it is read here.
        // Any non-zero mode counts: 0 gives false and 2 gives true.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (viewModel != null) {
                showVideoField = viewModel.videoMode;
            }
            updateRegistration(14, showVideoField);
            if (showVideoField != null) {
                showVideoValue = showVideoField.get();
            }
            if (ViewDataBinding.safeUnbox(showVideoValue) != 0) {
                showVideoNonZero = true;
            } else {
                showVideoNonZero = false;
            }
        } else {
            showVideoNonZero = false;
        }
        // Bit 50 (some video present) or bit 52 (second video present) means a later expression
        // ends in show3dVisible, so marker3DShown is re-read even when bit 20 is clean.
        if ((dirtyFlags & 0x14000000000000L) != 0) {
            if (viewModel != null) {
                show3dVisibleField = viewModel.marker3DShown;
            }
            updateRegistration(20, show3dVisibleField);
            if (show3dVisibleField != null) {
                show3dVisibleValue = show3dVisibleField.get();
            }
            show3dVisible = ViewDataBinding.safeUnbox(show3dVisibleValue);
            if ((dirtyFlags & 0x1800100000L) != 0) {
                if (show3dVisible) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x1840100000L) != 0) {
                if (show3dVisible) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
        }
        // Precedence makes this (dirty && haveVideoIn3d) ? showVideoNonZero : false. videoBody is
        // therefore shown when haveVideo, marker3DShown and a non-zero videoMode all hold.
        boolean videoBodyVisible = (dirtyFlags & 0x1800104008L) != 0 && haveVideoIn3d ? showVideoNonZero : false;
        boolean videoControlsVisible;
        // videoOverlay and videoShow share one value, (haveVideo || haveVideo2) && show3dVisible;
        // for example, false, true and true give true.
        if ((dirtyFlags & 0x1800102008L) != 0 && haveAnyVideo) {
            videoControlsVisible = show3dVisible;
        } else {
            videoControlsVisible = false;
        }
        // haveVideo2In3d is haveVideo2 && show3dVisible. Bit 48 (true) makes videoMode be re-read
        // for the second video below.
        long video2In3dDirty = dirtyFlags & 0x1800106000L;
        boolean haveVideo2In3d;
        if (video2In3dDirty != 0) {
            if (haveVideo2) {
                haveVideo2In3d = show3dVisible;
            } else {
                haveVideo2In3d = false;
            }
            if (video2In3dDirty != 0) {
                if (haveVideo2In3d) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
        } else {
            haveVideo2In3d = false;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            if (viewModel != null) {
                showVideoField = viewModel.videoMode;
            }
            updateRegistration(14, showVideoField);
            // showVideoNonZero is reused for the second video: a non-zero videoMode gives
            // defaultTrue and zero gives false. A missing field falls back to the value read
            // earlier.
            showVideoNonZero = ViewDataBinding.safeUnbox(showVideoField != null ? showVideoField.get() : showVideoValue) == 0 ? false : defaultTrue;
        }
        // When marker3DShown is true, isMultiLap decides show3dFl2, so it is read here even if bit
        // 30 is clean.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            if (viewModel != null) {
                isContrastModelField = viewModel.isMultiLap;
            }
            updateRegistration(30, isContrastModelField);
            isContrastModel = ViewDataBinding.safeUnbox(isContrastModelField != null ? isContrastModelField.get() : isContrastModelValue);
            if ((dirtyFlags & 0x1840000000L) != 0) {
                if (isContrastModel) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
        }
        boolean speedBodyVisible;
        // After this step, showVideoNonZero means haveVideo2 && show3dVisible && videoMode != 0,
        // and that value goes to videoBody2. speedBody gets the opposite, so the two views always
        // receive opposite flags.
        if ((dirtyFlags & 0x1800106000L) != 0) {
            if (!haveVideo2In3d) {
                showVideoNonZero = false;
            }
            speedBodyVisible = !showVideoNonZero;
        } else {
            speedBodyVisible = false;
            showVideoNonZero = false;
        }
        // show3dFl2 becomes opaque only when marker3DShown and isMultiLap are both true; true and
        // false leave the alpha at its initial 0. Bits 54 and 53 record the outcome.
        long contrastIn3dDirty = dirtyFlags & 0x1840100000L;
        if (contrastIn3dDirty != 0) {
            if (!show3dVisible) {
                isContrastModel = false;
            }
            if (contrastIn3dDirty != 0) {
                if (isContrastModel) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if (isContrastModel) {
                show3dFl2Alpha = 1f;
            }
        }
        // The bit-20 group passes the boxed value, so a null reaches the adapters unchanged. The
        // show3dFl alpha is set only from API 11, where View.setAlpha exists.
        if ((dirtyFlags & 0x1800100000L) != 0) {
            VisibilityBindingAdapter.isVisible(this.appLogo, show3dVisibleValue, 0);
            VisibilityBindingAdapter.isVisible(this.appLogoTrack, show3dVisibleValue, 0);
            VisibilityBindingAdapter.isVisible(this.appQr, show3dVisibleValue, 0);
            ViewBindingAdapters2.isVisible2(this.leftBody, show3dVisibleValue);
            VisibilityBindingAdapter.isVisible(this.mapFlip, show3dVisibleValue, 0);
            ViewBindingAdapters2.isVisible2(this.rightBody, show3dVisibleValue);
            if (getBuildSdkInt() >= 11) {
                this.show3dFl.setAlpha(show3dFlAlpha);
            }
        }
        if ((dirtyFlags & 0x1800000002L) != 0) {
            TextViewBindingAdapter.setText(this.distanceTv, distance);
        }
        if ((dirtyFlags & 0x1800000001L) != 0) {
            TextViewBindingAdapter.setText(this.distanceUnitTv, distanceUnit);
        }
        if ((dirtyFlags & 0x1810000000L) != 0) {
            TextViewBindingAdapter.setText(this.fastSpeedTv, fastSpeed);
        }
        // Only bit 5 gates the unit labels, although speedUnit is also read on speed changes; on
        // such a pass these two views keep their text.
        if ((dirtyFlags & 0x1800000020L) != 0) {
            TextViewBindingAdapter.setText(this.fastSpeedUnitTv, speedUnit);
            TextViewBindingAdapter.setText(this.speedUnitTv2, speedUnit);
        }
        if ((dirtyFlags & 0x1800080000L) != 0) {
            ViewBindingAdapters2.isSelect(this.mapFlip, isLand);
        }
        // Click commands are bound only when the view model is set or everything is invalidated.
        // With no view model, each of the eight views gets a null command.
        if ((dirtyFlags & 0x1800000000L) != 0) {
            ViewBindingAdapters2.onClickCommandV2(this.mapFlip, mapFlipCommand, false);
            ViewBindingAdapters2.onClickCommandV2(this.mapMode, mapModeCommand, false);
            ViewBindingAdapters2.onClickCommandV2(this.mapPointNorthImage, mapPointNorthCommand, false);
            ViewBindingAdapters2.onClickCommand(this.pause, pauseCommand, false);
            ViewBindingAdapters2.onClickCommandV2(this.videoOverlay, videoOverlayCommand, false);
            ViewBindingAdapters2.onClickCommand(this.videoSetting, videoSettingCommand, false);
            ViewBindingAdapters2.onClickCommandV2(this.videoShow, videoShowCommand, false);
            ViewBindingAdapters2.onClickCommand(this.videoVs, videoVsCommand, false);
        }
        if ((dirtyFlags & 0x1820000000L) != 0) {
            ViewBindingAdapters2.isSelect(this.mapMode, notIs3dMode);
        }
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            ViewBindingAdapters2.rotateAngle(this.mapPointNorthImage, mapPointNorthAngle);
        }
        // The same speed label goes to three marker views; markerSpeedTV2 below shows the second
        // speed instead.
        if ((dirtyFlags & 0x1800000420L) != 0) {
            TextViewBindingAdapter.setText(this.markerSpeedTV, speedWithUnit);
            TextViewBindingAdapter.setText(this.markerSpeedTv, speedWithUnit);
            TextViewBindingAdapter.setText(this.markerSpeedTv2, speedWithUnit);
        }
        if ((dirtyFlags & 0x1804000020L) != 0) {
            TextViewBindingAdapter.setText(this.markerSpeedTV2, speed2WithUnit);
        }
        if ((dirtyFlags & 0x1800000010L) != 0) {
            TextViewBindingAdapter.setText(this.markerTiltTV, tilt);
            TextViewBindingAdapter.setText(this.markerTiltTV2, tilt);
        }
        // isCarLike controls both tilt markers. Their text above and their visibility here use
        // separate bits, so either can change alone.
        if ((dirtyFlags & 0x1800000040L) != 0) {
            VisibilityBindingAdapter.isVisible(this.markerTiltTV, isMotorcycle, 0);
            VisibilityBindingAdapter.isVisible(this.markerTiltTV2, isMotorcycle, 0);
        }
        if ((dirtyFlags & 0x1800000800L) != 0) {
            TextViewBindingAdapter.setText(this.userNameTv, userName);
        }
        if ((dirtyFlags & 0x1800400000L) != 0) {
            TextViewBindingAdapter.setText(this.userAddressTv, userAdd);
        }
        if ((dirtyFlags & 0x1800010000L) != 0) {
            TextViewBindingAdapter.setText(this.garageTv, userGarage);
        }
        // The unboxed icon value, 0 when missing, is passed to the image adapter together with the
        // same 0 default used for the user images.
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            ViewBindingAdapters2.setImageUri(this.weatherIcon, weatherIcon, 0);
        }
        if ((dirtyFlags & 0x1800000100L) != 0) {
            TextViewBindingAdapter.setText(this.lapDeltaTv, difTime);
        }
        // The lapDeltaTv background uses bit 31, independent of the delta text, which uses bit 8.
        if ((dirtyFlags & 0x1880000000L) != 0) {
            ViewBindingAdapters2.backgroundUrl(this.lapDeltaTv, difTimeBg);
        }
        // The show3dFl2 alpha is written whenever bit 20 or bit 30 is dirty, so it drops back to 0
        // as soon as either flag turns false.
        if ((dirtyFlags & 0x1840100000L) != 0 && getBuildSdkInt() >= 11) {
            this.show3dFl2.setAlpha(show3dFl2Alpha);
        }
        // speedBody and videoBody2 are always written together from one computation, keeping their
        // flags opposite.
        if ((dirtyFlags & 0x1800106000L) != 0) {
            ViewBindingAdapters2.isVisible2(this.speedBody, speedBodyVisible);
            ViewBindingAdapters2.isVisible2(this.videoBody2, showVideoNonZero);
        }
        if ((dirtyFlags & 0x1800000400L) != 0) {
            TextViewBindingAdapter.setText(this.speedTv, speed);
        }
        if ((dirtyFlags & 0x1800800000L) != 0) {
            TextViewBindingAdapter.setText(this.timeTv, time);
        }
        if ((dirtyFlags & 0x1808000000L) != 0) {
            TextViewBindingAdapter.setText(this.trackNameTv, trackName);
        }
        // Written only on bit 30, 35 or 36, so the 0f default from the skipped branch never
        // reaches userHeadBody.
        if ((dirtyFlags & 0x1840000000L) != 0 && getBuildSdkInt() >= 11) {
            this.userHeadBody.setAlpha(userHeadBodyAlpha);
        }
        // userIcon fills two image views at once; userHeadImage2 uses its own field, curUserIcon.
        if ((dirtyFlags & 0x1800020000L) != 0) {
            ViewBindingAdapters2.setImageUri(this.userHeadImage, userIcon, 0);
            ViewBindingAdapters2.setImageUri(this.userIconImg, userIcon, 0);
        }
        if ((dirtyFlags & 0x1800000004L) != 0) {
            ViewBindingAdapters2.setImageUri(this.userHeadImage2, userIcon2, 0);
        }
        if ((dirtyFlags & 0x1800104008L) != 0) {
            ViewBindingAdapters2.isVisible2(this.videoBody, videoBodyVisible);
        }
        // videoOverlay is enabled only while videoMode equals 2, and it is selected separately, on
        // bit 24, when isVideoVisible is false.
        if ((dirtyFlags & 0x1800004000L) != 0) {
            this.videoOverlay.setEnabled(showVideoIsTwo);
        }
        if ((dirtyFlags & 0x1801000000L) != 0) {
            ViewBindingAdapters2.isSelect(this.videoOverlay, notShowOverlay);
        }
        // Both video controls get the same visibility, (haveVideo || haveVideo2) && show3dVisible,
        // whenever bits 3, 13 or 20 are dirty.
        if ((dirtyFlags & 0x1800102008L) != 0) {
            VisibilityBindingAdapter.isVisible(this.videoOverlay, videoControlsVisible, 0);
            VisibilityBindingAdapter.isVisible(this.videoShow, videoControlsVisible, 0);
        }
        if ((dirtyFlags & 0x1802000000L) != 0) {
            TextViewBindingAdapter.setText(this.videoTitleNum1, lapIndex);
        }
        if ((dirtyFlags & 0x1800000080L) != 0) {
            TextViewBindingAdapter.setText(this.videoTitleNum2, lapIndex2);
        }
        if ((dirtyFlags & 0x1900000000L) != 0) {
            TextViewBindingAdapter.setText(this.videoTitleTime1, curLapTime);
        }
        if ((dirtyFlags & 0x1800000200L) != 0) {
            TextViewBindingAdapter.setText(this.videoTitleTime2, curLapTime2);
        }
        // Each video view receives its own VideoViewModel, which may be null when the field or
        // view model is missing.
        if ((dirtyFlags & 0x1800040000L) != 0) {
            this.videoView.setViewModel(videoViewModel);
        }
        if ((dirtyFlags & 0x1800001000L) != 0) {
            this.videoView2.setViewModel(videoViewModel2);
        }
        if ((dirtyFlags & 0x1800008000L) != 0) {
            TextViewBindingAdapter.setText(this.weatherTv, temperature);
        }
        // The included binding runs after this binding's writes, in the same pass.
        executeBindingsOn(trackLine);
    }

    /**
     * The lifecycle owner is forwarded to the included binding as well, so both bindings use the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.trackLine.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
