/*
 * Keeps the views of one inflated layout, and the track-line binding included in it, in step with
 * the observable fields and click commands of a ScorePlayViewModel. Each ObservableField the code
 * reads is registered under a local id from 0 to 31 through updateRegistration. A change arrives
 * at onFieldChange, which sets the matching bit in mDirtyFlags; setViewModel sets bit 32 and
 * invalidateAll sets bit 33. executeBindings takes a snapshot of those bits, re-reads only the
 * fields whose masks match, derives the combined values for video, alpha and speed text, writes
 * them to the views, and then runs the included binding. mDirtyFlags is the state shared across
 * threads and is only touched inside synchronized(this).
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

/**
 * Holds the concrete view references that the base binding type declares, plus six extra bound
 * views that only this class writes to.
 */
public class ActivityRunPlayBindingImpl extends ActivityRunPlayBinding  {

    /**
     * Describes the one included layout, so mapBindings can create its child binding in place of a
     * plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 69 slots, the same count passed to mapBindings; slots 0 to 43 hold bound or
        // included views and 44 to 68 hold views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        // Under the root at slot 0, the track-line layout is bound into slot 43, which the private
        // constructor then casts to ScoreLayoutTrackLineBinding.
        sIncludes.setIncludes(0, 
            new String[] {"score_layout_track_line"},
            new int[] {43},
            new int[] {R.layout.score_layout_track_line});
        // Each entry pairs a view id with the fixed slot the private constructor reads; changing a
        // slot here without also changing the cast there hands the wrong view to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 44);
        sViewsWithIds.put(R.id.topBgShape, 45);
        sViewsWithIds.put(R.id.speedCard, 46);
        sViewsWithIds.put(R.id.userHeadLine, 47);
        sViewsWithIds.put(R.id.userHeadIcon, 48);
        sViewsWithIds.put(R.id.speedCard2, 49);
        sViewsWithIds.put(R.id.userHeadBody2, 50);
        sViewsWithIds.put(R.id.userHeadIcon2, 51);
        sViewsWithIds.put(R.id.userHeadLine2, 52);
        sViewsWithIds.put(R.id.main_title_bar, 53);
        sViewsWithIds.put(R.id.userBody, 54);
        sViewsWithIds.put(R.id.distanceBody, 55);
        sViewsWithIds.put(R.id.distanceImg, 56);
        sViewsWithIds.put(R.id.fastSpeedBody, 57);
        sViewsWithIds.put(R.id.fastSpeedImg, 58);
        sViewsWithIds.put(R.id.timeBody, 59);
        sViewsWithIds.put(R.id.timeImg, 60);
        sViewsWithIds.put(R.id.playBody, 61);
        sViewsWithIds.put(R.id.slow, 62);
        sViewsWithIds.put(R.id.trackNameBody, 63);
        sViewsWithIds.put(R.id.progressChartBody, 64);
        sViewsWithIds.put(R.id.progressChart, 65);
        sViewsWithIds.put(R.id.videoView, 66);
        sViewsWithIds.put(R.id.videoTitle1, 67);
        sViewsWithIds.put(R.id.videoTitle2, 68);
    }
    // views
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView15;
    /**
     * Like mboundView15 for userName, this text view is written only by executeBindings, here with
     * the userAddress text.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView16;
    /**
     * Shows the garage text.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView17;
    /**
     * Receives the weatherIcon resource value through setImageUri; a null Integer is unboxed to 0
     * first.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Shows speedUnit, the same text that fastSpeedUnitTv gets, and both are written in one block.
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Gets its text from timeDiff and its background from the timeDiffBg Integer, and the two are
     * updated by separate dirty bits.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView42;

    /**
     * Public entry point: mapBindings walks the root once, fills a 69-slot array with views and
     * the included binding, and hands it to the private constructor.
     */
    public ActivityRunPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * Takes views from fixed slots of the bindings array; every cast must match the view type at
     * that slot in the layout, or a ClassCastException is thrown during construction.
     */
    private ActivityRunPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed here is the number of observable slots, matching local ids 0 to 31 handled
        // in onFieldChange.
        super(bindingComponent, root, 32
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (com.lanrania.base.widgets.FontTextView) bindings[20]
            , (com.lanrania.base.widgets.FontTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.ImageView) bindings[58]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[53]
            , (com.lanrania.base.widgets.map2.MapContentView) bindings[44]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[11]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.RelativeLayout) bindings[61]
            , (com.lanrania.score.widgets.MyProgressCharV2) bindings[65]
            , (android.widget.FrameLayout) bindings[64]
            , (com.lanrania.score.widgets.CustomFrameLayout) bindings[1]
            , (com.lanrania.score.widgets.CustomFrameLayout) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[62]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (com.lanrania.base.widgets.FontTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[45]
            , (com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) bindings[43]
            , (android.widget.RelativeLayout) bindings[63]
            , (com.lanrania.base.widgets.FontTextView) bindings[35]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[51]
            , (com.lanrania.base.widgets.CircleImageView) bindings[4]
            , (com.lanrania.base.widgets.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[52]
            , (com.lanrania.base.widgets.CircleImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (com.lanrania.base.widgets.FontTextView) bindings[37]
            , (com.lanrania.base.widgets.FontTextView) bindings[40]
            , (com.lanrania.base.widgets.FontTextView) bindings[38]
            , (com.lanrania.base.widgets.FontTextView) bindings[41]
            , (com.lanrania.base.video.MultiSampleVideo) bindings[66]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to find views by slot, so the views carry no
        // binding tag after setup.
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
        // These six views have no field on the base type, so they are taken from their slots here
        // and kept in this class's own fields.
        this.mboundView15 = (com.lanrania.base.widgets.FontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.lanrania.base.widgets.FontTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.lanrania.base.widgets.FontTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView42 = (com.lanrania.base.widgets.FontTextView) bindings[42];
        this.mboundView42.setTag(null);
        this.pause.setTag(null);
        this.show3dFl.setTag(null);
        this.show3dFl2.setTag(null);
        this.speedBody.setTag(null);
        this.speedTv.setTag(null);
        this.timeTv.setTag(null);
        // Registers the track-line binding as a child of this one, so its changes and pending work
        // are tied to this binding.
        setContainedBinding(this.trackLine);
        this.trackNameTv.setTag(null);
        this.userHeadBody.setTag(null);
        this.userHeadImage.setTag(null);
        this.userHeadImage2.setTag(null);
        this.userIconImg.setTag(null);
        this.videoBody.setTag(null);
        this.videoBody2.setTag(null);
        this.videoShow.setTag(null);
        this.videoTitleNum1.setTag(null);
        this.videoTitleNum2.setTag(null);
        this.videoTitleTime1.setTag(null);
        this.videoTitleTime2.setTag(null);
        this.weatherTv.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, and replaces that with bit
        // 33 so the first pass rebinds everything.
        invalidateAll();
    }

    /**
     * Marks every expression as stale in this binding and in the included track-line binding, then
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 33; every mask that guards a view update contains
                // 0x300000000, so this one bit makes the next executeBindings refresh each view
                // and re-register each field.
                mDirtyFlags = 0x200000000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        trackLine.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several changes in a row are
        // folded into one pass.
        requestRebind();
    }

    /**
     * Reports pending work if any bit is still set here or if the included binding has some of its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that writers use, so a bit set on another thread is not
            // missed.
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
     * Accepts only BR.viewModel; for any other id it returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the value passed for viewModel has another
            // type; a null value is accepted.
            setViewModel((unnamed.ScorePlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model marks bit 32, which every update mask includes, so all fields are
     * read again from the new object and re-registered.
     */
    @Override
    public void setViewModel(@Nullable unnamed.ScorePlayViewModel ViewModel) {
        // Stored before the bit is set, so executeBindings, which reads mViewModel after taking
        // its snapshot, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        // Lets anything observing this binding learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down as well, so the included track-line binding uses the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        trackLine.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change callback by the id it was registered under to the handler that sets that
     * field's dirty bit; ids match those passed to updateRegistration in executeBindings, and the
     * return value tells the base class whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the field type registered under that id, so a case number and the
        // type registered under it must change together.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowVideo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTemperatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserGarageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserIconField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDistanceUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLand((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShow3dVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelDistanceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Id 8 is the included track-line binding, not a view-model field.
            case 8 :
                return onChangeTrackLine((com.lanrania.score.databinding.ScoreLayoutTrackLineBinding) object, fieldId);
            case 9 :
                return onChangeViewModelUserAddField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserIconField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelHaveVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelTiltField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelLapIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSpeedField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelTrackNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSpeedUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIsMotorcycle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelFastSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelLapIndex2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelIs3dMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelIsContrastModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelDifTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelDifTimeBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelCurLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelCurLapTime2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelSpeedField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelWeatherIconField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelUserNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelMapPointNorthAngle((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 31 :
                return onChangeViewModelHaveVideo2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 31 are ignored and request no rebind.
        return false;
    }
    /**
     * Sets bit 0 for displayMode; the other handlers below follow the same pattern with their own
     * bit.
     */
    private boolean onChangeViewModelShowVideo(androidx.databinding.ObservableField<java.lang.Integer> ViewModelShowVideo, int fieldId) {
        // ObservableField reports a value change with BR._all, so only that id counts; any other
        // field id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                // ORs rather than assigns, so bits already set by other changes survive until the
                // next snapshot.
                mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    /**
     * Bit 1 is for temperatureText, shown in weatherTv.
     */
    private boolean onChangeViewModelTemperatureField(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureField, int fieldId) {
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
    /**
     * Bit 3 is for userIcon, which feeds both userHeadImage and userIconImg.
     */
    private boolean onChangeViewModelUserIconField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 is for the is3DMode field, which drives only the selected state of mapFlip.
     */
    private boolean onChangeViewModelIsLand(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 is for show3D, which feeds the logo and QR visibility, both alpha values and the two
     * video conditions, so it appears in several masks.
     */
    private boolean onChangeViewModelShow3dVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShow3dVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistanceField(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 marks the included binding; executeBindings does not test it and instead refreshes the
     * included binding at its end.
     */
    private boolean onChangeTrackLine(com.lanrania.score.databinding.ScoreLayoutTrackLineBinding TrackLine, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAddField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAddField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserIconField2(androidx.databinding.ObservableField<java.lang.String> ViewModelUserIconField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 is for hasVideo1 and reaches the videoBody and videoShow blocks.
     */
    private boolean onChangeViewModelHaveVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTiltField(androidx.databinding.ObservableField<java.lang.String> ViewModelTiltField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 is for speedText2, which is used only in the markerSpeedTV2 text.
     */
    private boolean onChangeViewModelSpeedField2(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 is for speedUnit, which is joined into both marker speed texts and also shown on its
     * own.
     */
    private boolean onChangeViewModelSpeedUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMotorcycle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMotorcycle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFastSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelFastSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapIndex2(androidx.databinding.ObservableField<java.lang.String> ViewModelLapIndex2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 is for tiltEnabled, which is inverted into the selected state of mapMode.
     */
    private boolean onChangeViewModelIs3dMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIs3dMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 is for isCompare, which sets userHeadBody's alpha and also takes part in show3dFl2's
     * alpha.
     */
    private boolean onChangeViewModelIsContrastModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsContrastModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 is for timeDiffBg, the background value of mboundView42, kept apart from bit 23 so
     * text and background update on their own.
     */
    private boolean onChangeViewModelDifTimeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDifTimeBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurLapTime2(androidx.databinding.ObservableField<java.lang.String> ViewModelCurLapTime2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedField(androidx.databinding.ObservableField<java.lang.String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIconField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeatherIconField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelUserNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 is for rotation, the angle handed to rotateAngle on mapPointNorthImage.
     */
    private boolean onChangeViewModelMapPointNorthAngle(androidx.databinding.ObservableField<java.lang.Float> ViewModelMapPointNorthAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 is for hasVideo2, which decides between speedBody and videoBody2.
     */
    private boolean onChangeViewModelHaveVideo2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVideo2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each stale field once, works out the combined values, and writes only the views whose
     * masks match the snapshot; the bits from 34 upward are set in the local copy only, to pass
     * derived branch results to later steps.
     */
    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change made while views are being written sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the snapshot, so the whole pass uses one view model even if setViewModel
        // runs at the same time.
        unnamed.ScorePlayViewModel viewModel = mViewModel;
        // Defaults stay null, false or 0 when the view model or a field is null, and those
        // defaults are what the views receive.
        androidx.databinding.ObservableField<java.lang.Integer> viewModelShowVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserGarageField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIconField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceUnitField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShow3dVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistanceField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAddField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserIconField2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveVideo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTiltField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapIndex = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedField2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTrackNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedUnitField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMotorcycle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFastSpeedField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapIndex2 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIs3dMode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsContrastModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDifTimeBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurLapTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurLapTime2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWeatherIconField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserNameField = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelMapPointNorthAngle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveVideo2 = null;
        // Commands are plain fields rather than observables, so they are read again only when bit
        // 32 or 33 is set.
        unnamed.BindingCommand viewModelPlayPauseCommand = null;
        unnamed.BindingCommand viewModelPauseCommand = null;
        unnamed.BindingCommand viewModelRotationLockCommand = null;
        unnamed.BindingCommand viewModelPlaySpeedCommand = null;
        unnamed.BindingCommand viewModelPlayingToggleCommand = null;
        java.lang.String viewModelTemperatureFieldGet = null;
        java.lang.String viewModelUserGarageFieldGet = null;
        java.lang.String viewModelUserIconFieldGet = null;
        java.lang.String viewModelDistanceUnitFieldGet = null;
        java.lang.Boolean viewModelIsLandGet = null;
        java.lang.Boolean viewModelShow3dVisibleGet = null;
        // Stays false unless show3D is read in this pass; the video and alpha steps below rely on
        // this default.
        boolean viewModelShow3dVisibleValue = false;
        float show3dFlAlpha = 0.0f;
        java.lang.String viewModelDistanceFieldGet = null;
        java.lang.String viewModelUserAddFieldGet = null;
        java.lang.String viewModelTimeFieldGet = null;
        java.lang.String viewModelUserIconField2Get = null;
        boolean viewModelHaveVideoGet = false;
        java.lang.String viewModelTiltFieldGet = null;
        java.lang.String viewModelLapIndexGet = null;
        java.lang.String viewModelSpeedField2Text = null;
        java.lang.String viewModelTrackNameFieldGet = null;
        java.lang.String viewModelSpeedUnitFieldGet = null;
        java.lang.String markerSpeedTV2Text = null;
        java.lang.Boolean viewModelIsMotorcycleGet = null;
        java.lang.String viewModelFastSpeedFieldGet = null;
        java.lang.String viewModelLapIndex2Get = null;
        boolean viewModelIs3dModeNotSelected = false;
        java.lang.Boolean viewModelIsContrastModelGet = null;
        boolean viewModelIsContrastModelValue = false;
        float userHeadBodyAlpha = 0.0f;
        java.lang.String viewModelDifTimeGet = null;
        int viewModelDifTimeBgGet = 0;
        java.lang.String viewModelCurLapTimeGet = null;
        java.lang.String viewModelCurLapTime2Get = null;
        java.lang.String viewModelSpeedFieldGet = null;
        java.lang.String markerSpeedText = null;
        int viewModelWeatherIconFieldGet = 0;
        java.lang.String viewModelUserNameFieldGet = null;
        float viewModelMapPointNorthAngleGet = 0.0f;
        boolean viewModelHaveVideo2Get = false;


        // The mask covers bits 0 to 7 and 9 to 33, leaving out only bit 8 for the included
        // binding.
        if ((dirtyFlags & 0x3fffffeffL) != 0) {

            // Each block like this one runs when its own bit or bit 32 or 33 is set: it takes the
            // field from the view model, re-registers it under the same id, then unboxes or copies
            // its value.
            if ((dirtyFlags & 0x300000002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.temperatureField
                    viewModelTemperatureField = viewModel.temperatureText;
                }
                // Called even when the field is null, which drops any listener left on a field the
                // view model no longer holds.
                updateRegistration(1, viewModelTemperatureField);
                if (viewModelTemperatureField != null) {
                    viewModelTemperatureFieldGet = viewModelTemperatureField.get();
                }
            }
            if ((dirtyFlags & 0x300000004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userGarageField
                    viewModelUserGarageField = viewModel.garage;
                }
                updateRegistration(2, viewModelUserGarageField);
                if (viewModelUserGarageField != null) {
                    viewModelUserGarageFieldGet = viewModelUserGarageField.get();
                }
            }
            // Only a new view model or invalidateAll brings these in; on a null view model all
            // five stay null and the click adapters get null.
            if ((dirtyFlags & 0x300000000L) != 0 && viewModel != null) {
                viewModelPlayPauseCommand = viewModel.playPauseCommand;
                viewModelPauseCommand = viewModel.startPlayCommand;
                viewModelRotationLockCommand = viewModel.rotationLockCommand;
                viewModelPlaySpeedCommand = viewModel.playSpeedCommand;
                viewModelPlayingToggleCommand = viewModel.playingToggleCommand;
            }
            if ((dirtyFlags & 0x300000008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userIconField
                    viewModelUserIconField = viewModel.userIcon;
                }
                updateRegistration(3, viewModelUserIconField);
                if (viewModelUserIconField != null) {
                    viewModelUserIconFieldGet = viewModelUserIconField.get();
                }
            }
            if ((dirtyFlags & 0x300000010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.distanceUnitField
                    viewModelDistanceUnitField = viewModel.distanceUnit;
                }
                updateRegistration(4, viewModelDistanceUnitField);
                if (viewModelDistanceUnitField != null) {
                    viewModelDistanceUnitFieldGet = viewModelDistanceUnitField.get();
                }
            }
            // Reads the is3DMode field into the local named viewModelIsLand; its value is used
            // only for mapFlip's selected state.
            if ((dirtyFlags & 0x300000020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLand
                    viewModelIsLand = viewModel.is3DMode;
                }
                updateRegistration(5, viewModelIsLand);
                if (viewModelIsLand != null) {
                    viewModelIsLandGet = viewModelIsLand.get();
                }
            }
            // Also runs on bit 22, because show3dFl2's alpha needs show3D even when only isCompare
            // changed.
            if ((dirtyFlags & 0x300400040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.show3dVisible
                    viewModelShow3dVisible = viewModel.show3D;
                }
                updateRegistration(6, viewModelShow3dVisible);
                if (viewModelShow3dVisible != null) {
                    viewModelShow3dVisibleGet = viewModelShow3dVisible.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing show3D field counts as
                // hidden.
                viewModelShow3dVisibleValue = ViewDataBinding.safeUnbox(viewModelShow3dVisibleGet);
                // Bit 41 or 40 records the branch for show3D alone; the alpha below is worked out
                // directly.
                if ((dirtyFlags & 0x300000040L) != 0) {
                    if (viewModelShow3dVisibleValue) {
                        dirtyFlags |= 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // Bit 47 is set when show3D is true, and it later triggers a fresh read of
                // isCompare for show3dFl2.
                if ((dirtyFlags & 0x300400040L) != 0) {
                    if (viewModelShow3dVisibleValue) {
                        dirtyFlags |= 0x800000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Example: show3D true gives 1.0f and false or null gives 0.0f; when only bit 22
                // ran this block the value is computed but show3dFl is not written.
                show3dFlAlpha = ((dirtyFlags & 0x300000040L) != 0 && viewModelShow3dVisibleValue) ? 1.0f : 0.0f;
            }
            if ((dirtyFlags & 0x300000080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.distanceField
                    viewModelDistanceField = viewModel.distanceValue;
                }
                updateRegistration(7, viewModelDistanceField);
                if (viewModelDistanceField != null) {
                    viewModelDistanceFieldGet = viewModelDistanceField.get();
                }
            }
            // Bit 9 covers userAddress, which is shown in mboundView16.
            if ((dirtyFlags & 0x300000200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userAddField
                    viewModelUserAddField = viewModel.userAddress;
                }
                updateRegistration(9, viewModelUserAddField);
                if (viewModelUserAddField != null) {
                    viewModelUserAddFieldGet = viewModelUserAddField.get();
                }
            }
            // Bit 10 covers useTime, which is shown in timeTv.
            if ((dirtyFlags & 0x300000400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.timeField
                    viewModelTimeField = viewModel.useTime;
                }
                updateRegistration(10, viewModelTimeField);
                if (viewModelTimeField != null) {
                    viewModelTimeFieldGet = viewModelTimeField.get();
                }
            }
            // Bit 11 covers compareIcon, which goes to userHeadImage2.
            if ((dirtyFlags & 0x300000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userIconField2
                    viewModelUserIconField2 = viewModel.compareIcon;
                }
                updateRegistration(11, viewModelUserIconField2);
                if (viewModelUserIconField2 != null) {
                    viewModelUserIconField2Get = viewModelUserIconField2.get();
                }
            }
            // Also runs on bit 0 (displayMode) and bit 6 (show3D), since the videoBody result
            // depends on all three fields.
            if ((dirtyFlags & 0x300001041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.haveVideo
                    viewModelHaveVideo = viewModel.hasVideo1;
                }
                updateRegistration(12, viewModelHaveVideo);
                // A null field or null value counts as no video.
                viewModelHaveVideoGet = ViewDataBinding.safeUnbox(viewModelHaveVideo != null ? viewModelHaveVideo.get() : null);
                // Bit 49 on true asks the step after this chain to load show3D, because the video
                // condition needs it even if bit 6 is clean.
                if (viewModelHaveVideoGet) {
                    dirtyFlags |= 0x2000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            // Bit 13 covers angleText, which goes to both tilt markers.
            if ((dirtyFlags & 0x300002000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tiltField
                    viewModelTiltField = viewModel.angleText;
                }
                updateRegistration(13, viewModelTiltField);
                if (viewModelTiltField != null) {
                    viewModelTiltFieldGet = viewModelTiltField.get();
                }
            }
            // Bit 14 covers lapText1, which goes to videoTitleNum1.
            if ((dirtyFlags & 0x300004000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lapIndex
                    viewModelLapIndex = viewModel.lapText1;
                }
                updateRegistration(14, viewModelLapIndex);
                if (viewModelLapIndex != null) {
                    viewModelLapIndexGet = viewModelLapIndex.get();
                }
            }
            // Runs on bit 17 too, so a change of unit alone rebuilds the second marker text.
            if ((dirtyFlags & 0x300028000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speedField2
                    viewModelSpeedField2 = viewModel.speedText2;
                }
                // Example: speedText2 holding "38" gives "38 "; Java string joining turns a null
                // field or value into the text null before the space.
                updateRegistration(15, viewModelSpeedField2);
                // read viewModel.speedField2.get() + " "
                viewModelSpeedField2Text = (viewModelSpeedField2 != null ? viewModelSpeedField2.get() : null) + " ";
            }
            // Bit 16 covers trackTitle, which goes to trackNameTv.
            if ((dirtyFlags & 0x300010000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.trackNameField
                    viewModelTrackNameField = viewModel.trackTitle;
                }
                updateRegistration(16, viewModelTrackNameField);
                if (viewModelTrackNameField != null) {
                    viewModelTrackNameFieldGet = viewModelTrackNameField.get();
                }
            }
            // Its mask contains the masks of the speedText2 and speedText1 blocks, so the unit is
            // always read before either marker text is built; this block must stay ahead of the
            // speedText1 block.
            if ((dirtyFlags & 0x308028000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speedUnitField
                    viewModelSpeedUnitField = viewModel.speedUnit;
                }
                updateRegistration(17, viewModelSpeedUnitField);
                if (viewModelSpeedUnitField != null) {
                    viewModelSpeedUnitFieldGet = viewModelSpeedUnitField.get();
                }
                // Example: "38 " and unit "km/h" give "38 km/h" for markerSpeedTV2.
                if ((dirtyFlags & 0x300028000L) != 0) {
                    // read viewModel.speedField2.get() + " " + viewModel.speedUnitField.get()
                    markerSpeedTV2Text = viewModelSpeedField2Text + viewModelSpeedUnitFieldGet;
                }
            }
            // Bit 18 covers isMotorcycle, which is passed to isVisible for both tilt markers.
            if ((dirtyFlags & 0x300040000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isMotorcycle
                    viewModelIsMotorcycle = viewModel.isMotorcycle;
                }
                updateRegistration(18, viewModelIsMotorcycle);
                if (viewModelIsMotorcycle != null) {
                    viewModelIsMotorcycleGet = viewModelIsMotorcycle.get();
                }
            }
            // Bit 19 covers maxSpeedText, which goes to fastSpeedTv.
            if ((dirtyFlags & 0x300080000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fastSpeedField
                    viewModelFastSpeedField = viewModel.maxSpeedText;
                }
                updateRegistration(19, viewModelFastSpeedField);
                if (viewModelFastSpeedField != null) {
                    viewModelFastSpeedFieldGet = viewModelFastSpeedField.get();
                }
            }
            // Bit 20 covers lapText2, which goes to videoTitleNum2.
            if ((dirtyFlags & 0x300100000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lapIndex2
                    viewModelLapIndex2 = viewModel.lapText2;
                }
                updateRegistration(20, viewModelLapIndex2);
                if (viewModelLapIndex2 != null) {
                    viewModelLapIndex2Get = viewModelLapIndex2.get();
                }
            }
            // Reads tiltEnabled into the local named viewModelIs3dMode.
            if ((dirtyFlags & 0x300200000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.is3dMode
                    viewModelIs3dMode = viewModel.tiltEnabled;
                }
                updateRegistration(21, viewModelIs3dMode);
                // Inverted after unboxing, so tiltEnabled true leaves mapMode unselected and false
                // or null selects it.
                viewModelIs3dModeNotSelected = !ViewDataBinding.safeUnbox(viewModelIs3dMode != null ? viewModelIs3dMode.get() : null);
            }
            // Gives the alpha of userHeadBody: example, isCompare true gives 0.95f, and false or
            // null gives 1.0f.
            if ((dirtyFlags & 0x300400000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isContrastModel
                    viewModelIsContrastModel = viewModel.isCompare;
                }
                updateRegistration(22, viewModelIsContrastModel);
                if (viewModelIsContrastModel != null) {
                    viewModelIsContrastModelGet = viewModelIsContrastModel.get();
                }
                // A null value unboxes to false, so the default is the fully opaque 1.0f.
                viewModelIsContrastModelValue = ViewDataBinding.safeUnbox(viewModelIsContrastModelGet);
                if (viewModelIsContrastModelValue) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
                // read viewModel.isContrastModel.get() ? 0.95f : 1.0f
                userHeadBodyAlpha = viewModelIsContrastModelValue ? 0.95f : 1.0f;
            }
            // Bit 23 covers timeDiff, the text of mboundView42.
            if ((dirtyFlags & 0x300800000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.difTime
                    viewModelDifTime = viewModel.timeDiff;
                }
                updateRegistration(23, viewModelDifTime);
                if (viewModelDifTime != null) {
                    viewModelDifTimeGet = viewModelDifTime.get();
                }
            }
            if ((dirtyFlags & 0x301000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.difTimeBg
                    viewModelDifTimeBg = viewModel.timeDiffBg;
                }
                updateRegistration(24, viewModelDifTimeBg);
                // A null Integer becomes 0 before it goes to backgroundUrl.
                viewModelDifTimeBgGet = ViewDataBinding.safeUnbox(viewModelDifTimeBg != null ? viewModelDifTimeBg.get() : null);
            }
            // Bits 25 and 26 cover lapTime1 and lapTime2, which go to the two video title time
            // views.
            if ((dirtyFlags & 0x302000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curLapTime
                    viewModelCurLapTime = viewModel.lapTime1;
                }
                updateRegistration(25, viewModelCurLapTime);
                if (viewModelCurLapTime != null) {
                    viewModelCurLapTimeGet = viewModelCurLapTime.get();
                }
            }
            if ((dirtyFlags & 0x304000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.curLapTime2
                    viewModelCurLapTime2 = viewModel.lapTime2;
                }
                updateRegistration(26, viewModelCurLapTime2);
                if (viewModelCurLapTime2 != null) {
                    viewModelCurLapTime2Get = viewModelCurLapTime2.get();
                }
            }
            // Builds markerSpeedText from speedText1, a space and the unit read above: example,
            // "42" and "km/h" give "42 km/h"; null parts appear as the text null.
            if ((dirtyFlags & 0x308020000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.speedField
                    viewModelSpeedField = viewModel.speedText1;
                }
                updateRegistration(27, viewModelSpeedField);
                if (viewModelSpeedField != null) {
                    viewModelSpeedFieldGet = viewModelSpeedField.get();
                }
                // read viewModel.speedField.get() + " " + viewModel.speedUnitField.get()
                markerSpeedText = new StringBuilder(viewModelSpeedFieldGet + " ").append(viewModelSpeedUnitFieldGet).toString();
            }
            // A null weatherIcon field or value reaches setImageUri as 0.
            if ((dirtyFlags & 0x310000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weatherIconField
                    viewModelWeatherIconField = viewModel.weatherIcon;
                }
                updateRegistration(28, viewModelWeatherIconField);
                viewModelWeatherIconFieldGet = ViewDataBinding.safeUnbox(viewModelWeatherIconField != null ? viewModelWeatherIconField.get() : null);
            }
            // Bit 29 covers userName, which is shown in mboundView15.
            if ((dirtyFlags & 0x320000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.userNameField
                    viewModelUserNameField = viewModel.userName;
                }
                updateRegistration(29, viewModelUserNameField);
                if (viewModelUserNameField != null) {
                    viewModelUserNameFieldGet = viewModelUserNameField.get();
                }
            }
            // A null rotation becomes 0.0f, so the north image is set to no rotation.
            if ((dirtyFlags & 0x340000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mapPointNorthAngle
                    viewModelMapPointNorthAngle = viewModel.rotation;
                }
                updateRegistration(30, viewModelMapPointNorthAngle);
                viewModelMapPointNorthAngleGet = ViewDataBinding.safeUnbox(viewModelMapPointNorthAngle != null ? viewModelMapPointNorthAngle.get() : null);
            }
            // Also runs on bits 0 and 6, because videoBody2 and speedBody depend on displayMode
            // and show3D as well as hasVideo2.
            if ((dirtyFlags & 0x380000041L) != 0) {
                if (viewModel != null) {
                    // read viewModel.haveVideo2
                    viewModelHaveVideo2 = viewModel.hasVideo2;
                }
                updateRegistration(31, viewModelHaveVideo2);
                // A null field or value counts as no second video.
                viewModelHaveVideo2Get = ViewDataBinding.safeUnbox(viewModelHaveVideo2 != null ? viewModelHaveVideo2.get() : null);
                // Bit 43 on true asks, like bit 49, for show3D to be loaded before the combined
                // condition is worked out.
                if (viewModelHaveVideo2Get) {
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }

        // show3dVisible is needed by the video expressions even when only haveVideo/haveVideo2 changed
        if ((dirtyFlags & 0x2080000000000L) != 0) {
            // Runs when bit 49 or 43 was set above, so show3D is read even when its own bit 6 was
            // clean; it repeats the show3D block's read and bit settings.
            if (viewModel != null) {
                viewModelShow3dVisible = viewModel.show3D;
            }
            // Registering id 6 again keeps show3D observed, since the video views depend on it.
            updateRegistration(6, viewModelShow3dVisible);
            if (viewModelShow3dVisible != null) {
                viewModelShow3dVisibleGet = viewModelShow3dVisible.get();
            }
            // Overwrites the default false, so the two combined conditions below use the current
            // show3D value.
            viewModelShow3dVisibleValue = ViewDataBinding.safeUnbox(viewModelShow3dVisibleGet);
            // Only recorded for a pass that also cleared bit 6, 32 or 33, matching the show3D
            // block.
            if ((dirtyFlags & 0x300000040L) != 0) {
                if (viewModelShow3dVisibleValue) {
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            // Sets bit 47 again on a true show3D, so isCompare is loaded for show3dFl2 in this
            // path too.
            if ((dirtyFlags & 0x300400040L) != 0) {
                if (viewModelShow3dVisibleValue) {
                    dirtyFlags |= 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        }

        // haveVideo2 && show3dVisible
        boolean haveVideo2AndShow3d = false;
        // Skipped for a pass with no change to displayMode, show3D, hasVideo2 or the model, and
        // the result then stays false.
        if ((dirtyFlags & 0x380000041L) != 0) {
            // Example: hasVideo2 true and show3D true give true; either false gives false, and bit
            // 39 or 38 records which.
            haveVideo2AndShow3d = viewModelHaveVideo2Get ? viewModelShow3dVisibleValue : false;
            if (haveVideo2AndShow3d) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
        }

        // haveVideo && show3dVisible
        boolean haveVideoAndShow3d = false;
        // Same step for the first video: hasVideo1 and show3D both true set bit 37, otherwise bit
        // 36.
        if ((dirtyFlags & 0x300001041L) != 0) {
            haveVideoAndShow3d = viewModelHaveVideoGet ? viewModelShow3dVisibleValue : false;
            if (haveVideoAndShow3d) {
                dirtyFlags |= 0x2000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000L;
            }
        }

        // showVideo != 0, only read when one of the combined video conditions holds
        boolean viewModelShowVideoSet = false;
        // displayMode is read only when one of the two combined video conditions is true, since it
        // cannot change the result otherwise.
        if ((dirtyFlags & 0xa000000000L) != 0) {
            if (viewModel != null) {
                // read viewModel.showVideo
                viewModelShowVideo = viewModel.displayMode;
            }
            // Registering id 0 only here means displayMode is observed only while a video is
            // available and show3D is on.
            updateRegistration(0, viewModelShowVideo);
            // Example: displayMode 2 gives true, and 0 or null gives false.
            viewModelShowVideoSet = ViewDataBinding.safeUnbox(viewModelShowVideo != null ? viewModelShowVideo.get() : null) != 0;
        }

        // isContrastModel is needed by show3dFl2 even when only show3dVisible changed
        if ((dirtyFlags & 0x800000000000L) != 0) {
            // Bit 47 means show3D is true in a pass touching bits 6, 22, 32 or 33, so isCompare is
            // read again for show3dFl2 even when only show3D changed.
            if (viewModel != null) {
                viewModelIsContrastModel = viewModel.isCompare;
            }
            updateRegistration(22, viewModelIsContrastModel);
            // A null field or value unboxes to false.
            viewModelIsContrastModelValue = ViewDataBinding.safeUnbox(viewModelIsContrastModel != null ? viewModelIsContrastModel.get() : viewModelIsContrastModelGet);
            // Records the isCompare branch only in a pass that also cleared bit 22, 32 or 33.
            if ((dirtyFlags & 0x300400000L) != 0) {
                if (viewModelIsContrastModelValue) {
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }

        // Example: hasVideo1 true, show3D true, displayMode 1 makes videoBody visible; displayMode
        // 0 hides it while videoShow, below, stays visible.
        boolean videoBodyVisible = false;
        // If haveVideoAndShow3d is false, displayMode was not read and videoBody stays hidden.
        if ((dirtyFlags & 0x300001041L) != 0 && haveVideoAndShow3d) {
            videoBodyVisible = viewModelShowVideoSet;
        }

        // speedBody and videoBody2 are never both shown: when videoBody2 is shown speedBody is
        // hidden, and when it is hidden speedBody is shown.
        boolean videoBody2Visible = false;
        boolean speedBodyVisible = false;
        if ((dirtyFlags & 0x380000041L) != 0) {
            // Example: hasVideo2 true, show3D true and displayMode 1 show videoBody2 and hide
            // speedBody; any one of them false gives the opposite.
            videoBody2Visible = haveVideo2AndShow3d && viewModelShowVideoSet;
            speedBodyVisible = !videoBody2Visible;
        }

        // show3dVisible && isContrastModel ? 1.0f : 0.0f
        float show3dFl2Alpha = 0.0f;
        // Combines show3D and isCompare: example, both true gives 1.0f, and show3D false gives
        // 0.0f whatever isCompare holds.
        if ((dirtyFlags & 0x300400040L) != 0) {
            // Clears the contrast value in place when show3D is off, so the alpha and the branch
            // bit both follow the combined condition.
            if (!viewModelShow3dVisibleValue) {
                viewModelIsContrastModelValue = false;
            }
            if (viewModelIsContrastModelValue) {
                dirtyFlags |= 0x200000000000L;
            }
            else {
                dirtyFlags |= 0x100000000000L;
            }
            show3dFl2Alpha = viewModelIsContrastModelValue ? 1.0f : 0.0f;
        }

        // Writes only when bit 6, 32 or 33 was set; a pass caused only by bit 22 leaves these
        // views and show3dFl untouched.
        if ((dirtyFlags & 0x300000040L) != 0) {
            // Passes the raw Boolean, which may be null, along with 0 to the isVisible adapter for
            // each logo and for mapFlip.
            unnamed.VisibilityBindingAdapter.isVisible(this.appLogo, viewModelShow3dVisibleGet, 0);
            unnamed.VisibilityBindingAdapter.isVisible(this.appLogoTrack, viewModelShow3dVisibleGet, 0);
            unnamed.VisibilityBindingAdapter.isVisible(this.appQr, viewModelShow3dVisibleGet, 0);
            // leftBody goes through isVisible2 with the same Boolean.
            unnamed.ViewBindingAdapters2.isVisible2(this.leftBody, viewModelShow3dVisibleGet);
            unnamed.VisibilityBindingAdapter.isVisible(this.mapFlip, viewModelShow3dVisibleGet, 0);
            // View.setAlpha exists only from API level 11, so older builds skip it.
            if (getBuildSdkInt() >= 11) {
                this.show3dFl.setAlpha(show3dFlAlpha);
            }
        }
        if ((dirtyFlags & 0x300000080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, viewModelDistanceFieldGet);
        }
        if ((dirtyFlags & 0x300000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceUnitTv, viewModelDistanceUnitFieldGet);
        }
        if ((dirtyFlags & 0x300080000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastSpeedTv, viewModelFastSpeedFieldGet);
        }
        // One unit value feeds two views, so both are written under the same bit.
        if ((dirtyFlags & 0x300020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fastSpeedUnitTv, viewModelSpeedUnitFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, viewModelSpeedUnitFieldGet);
        }
        // mapFlip's selected state follows the is3DMode field read into viewModelIsLand.
        if ((dirtyFlags & 0x300000020L) != 0) {
            unnamed.ViewBindingAdapters2.isSelect(this.mapFlip, viewModelIsLandGet);
        }
        // Runs only on a new view model or invalidateAll, as the commands are not observable; the
        // V2 adapter is used for four views and onClickCommand for pause.
        if ((dirtyFlags & 0x300000000L) != 0) {
            // mapFlip is wired to playingToggleCommand, mapMode to rotationLockCommand and
            // mapPointNorthImage to playPauseCommand.
            unnamed.ViewBindingAdapters2.onClickCommandV2(this.mapFlip, viewModelPlayingToggleCommand, false);
            unnamed.ViewBindingAdapters2.onClickCommandV2(this.mapMode, viewModelRotationLockCommand, false);
            unnamed.ViewBindingAdapters2.onClickCommandV2(this.mapPointNorthImage, viewModelPlayPauseCommand, false);
            // pause receives startPlayCommand, which was read into the local named
            // viewModelPauseCommand.
            unnamed.ViewBindingAdapters2.onClickCommand(this.pause, viewModelPauseCommand, false);
            unnamed.ViewBindingAdapters2.onClickCommandV2(this.videoShow, viewModelPlaySpeedCommand, false);
        }
        // Receives the inverted tiltEnabled value.
        if ((dirtyFlags & 0x300200000L) != 0) {
            unnamed.ViewBindingAdapters2.isSelect(this.mapMode, viewModelIs3dModeNotSelected);
        }
        // Applies the rotation angle read above.
        if ((dirtyFlags & 0x340000000L) != 0) {
            unnamed.ViewBindingAdapters2.rotateAngle(this.mapPointNorthImage, viewModelMapPointNorthAngleGet);
        }
        // All three speed markers show the same joined speedText1 and unit text.
        if ((dirtyFlags & 0x308020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markerSpeedTV, markerSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markerSpeedTv, markerSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markerSpeedTv2, markerSpeedText);
        }
        // Only markerSpeedTV2 uses speedText2.
        if ((dirtyFlags & 0x300028000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markerSpeedTV2, markerSpeedTV2Text);
        }
        if ((dirtyFlags & 0x300002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markerTiltTV, viewModelTiltFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.markerTiltTV2, viewModelTiltFieldGet);
        }
        // Both tilt markers take their visibility from isMotorcycle through isVisible with 0.
        if ((dirtyFlags & 0x300040000L) != 0) {
            unnamed.VisibilityBindingAdapter.isVisible(this.markerTiltTV, viewModelIsMotorcycleGet, 0);
            unnamed.VisibilityBindingAdapter.isVisible(this.markerTiltTV2, viewModelIsMotorcycleGet, 0);
        }
        if ((dirtyFlags & 0x320000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelUserNameFieldGet);
        }
        if ((dirtyFlags & 0x300000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelUserAddFieldGet);
        }
        if ((dirtyFlags & 0x300000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelUserGarageFieldGet);
        }
        // Weather icon value, with 0 for null.
        if ((dirtyFlags & 0x310000000L) != 0) {
            unnamed.ViewBindingAdapters2.setImageUri(this.mboundView18, viewModelWeatherIconFieldGet, 0);
        }
        // Text and background of mboundView42 have their own bits, so one can change without the
        // other being written.
        if ((dirtyFlags & 0x300800000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, viewModelDifTimeGet);
        }
        if ((dirtyFlags & 0x301000000L) != 0) {
            unnamed.ViewBindingAdapters2.backgroundUrl(this.mboundView42, viewModelDifTimeBgGet);
        }
        // show3dFl2 depends on both show3D and isCompare, hence the mask with bits 6 and 22.
        if ((dirtyFlags & 0x300400040L) != 0 && getBuildSdkInt() >= 11) {
            this.show3dFl2.setAlpha(show3dFl2Alpha);
        }
        // Both views are written together from the same combined condition.
        if ((dirtyFlags & 0x380000041L) != 0) {
            unnamed.ViewBindingAdapters2.isVisible2(this.speedBody, speedBodyVisible);
            unnamed.ViewBindingAdapters2.isVisible2(this.videoBody2, videoBody2Visible);
        }
        if ((dirtyFlags & 0x308000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedTv, viewModelSpeedFieldGet);
        }
        if ((dirtyFlags & 0x300000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0x300010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackNameTv, viewModelTrackNameFieldGet);
        }
        // userHeadBody's alpha depends only on isCompare.
        if ((dirtyFlags & 0x300400000L) != 0 && getBuildSdkInt() >= 11) {
            this.userHeadBody.setAlpha(userHeadBodyAlpha);
        }
        // One userIcon value is loaded into two image views.
        if ((dirtyFlags & 0x300000008L) != 0) {
            unnamed.ViewBindingAdapters2.setImageUri(this.userHeadImage, viewModelUserIconFieldGet, 0);
            unnamed.ViewBindingAdapters2.setImageUri(this.userIconImg, viewModelUserIconFieldGet, 0);
        }
        if ((dirtyFlags & 0x300000800L) != 0) {
            unnamed.ViewBindingAdapters2.setImageUri(this.userHeadImage2, viewModelUserIconField2Get, 0);
        }
        // Mask includes bit 0 because displayMode decides videoBody.
        if ((dirtyFlags & 0x300001041L) != 0) {
            unnamed.VisibilityBindingAdapter.isVisible(this.videoBody, videoBodyVisible, 0);
        }
        // Leaves out bit 0: videoShow follows hasVideo1 and show3D only, not displayMode.
        if ((dirtyFlags & 0x300001040L) != 0) {
            unnamed.VisibilityBindingAdapter.isVisible(this.videoShow, haveVideoAndShow3d, 0);
        }
        if ((dirtyFlags & 0x300004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleNum1, viewModelLapIndexGet);
        }
        if ((dirtyFlags & 0x300100000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleNum2, viewModelLapIndex2Get);
        }
        if ((dirtyFlags & 0x302000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTime1, viewModelCurLapTimeGet);
        }
        if ((dirtyFlags & 0x304000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTime2, viewModelCurLapTime2Get);
        }
        if ((dirtyFlags & 0x300000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherTv, viewModelTemperatureFieldGet);
        }
        // Runs the included track-line binding last, on each pass, whatever bits were set here.
        executeBindingsOn(trackLine);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showVideo
        flag 1 (0x2L): viewModel.temperatureField
        flag 2 (0x4L): viewModel.userGarageField
        flag 3 (0x8L): viewModel.userIconField
        flag 4 (0x10L): viewModel.distanceUnitField
        flag 5 (0x20L): viewModel.isLand
        flag 6 (0x40L): viewModel.show3dVisible
        flag 7 (0x80L): viewModel.distanceField
        flag 8 (0x100L): trackLine
        flag 9 (0x200L): viewModel.userAddField
        flag 10 (0x400L): viewModel.timeField
        flag 11 (0x800L): viewModel.userIconField2
        flag 12 (0x1000L): viewModel.haveVideo
        flag 13 (0x2000L): viewModel.tiltField
        flag 14 (0x4000L): viewModel.lapIndex
        flag 15 (0x8000L): viewModel.speedField2
        flag 16 (0x10000L): viewModel.trackNameField
        flag 17 (0x20000L): viewModel.speedUnitField
        flag 18 (0x40000L): viewModel.isMotorcycle
        flag 19 (0x80000L): viewModel.fastSpeedField
        flag 20 (0x100000L): viewModel.lapIndex2
        flag 21 (0x200000L): viewModel.is3dMode
        flag 22 (0x400000L): viewModel.isContrastModel
        flag 23 (0x800000L): viewModel.difTime
        flag 24 (0x1000000L): viewModel.difTimeBg
        flag 25 (0x2000000L): viewModel.curLapTime
        flag 26 (0x4000000L): viewModel.curLapTime2
        flag 27 (0x8000000L): viewModel.speedField
        flag 28 (0x10000000L): viewModel.weatherIconField
        flag 29 (0x20000000L): viewModel.userNameField
        flag 30 (0x40000000L): viewModel.mapPointNorthAngle
        flag 31 (0x80000000L): viewModel.haveVideo2
        flag 32 (0x100000000L): viewModel
        flag 33 (0x200000000L): invalidateAll
    flag mapping end*/
}
