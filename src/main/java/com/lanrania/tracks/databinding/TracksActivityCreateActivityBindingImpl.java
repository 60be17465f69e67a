/*
 * Binds the create-activity form layout to a CreateActivityViewModel and keeps it current. The
 * class watches 25 observable view model fields, each in its own slot. A change in a slot sets one
 * bit in a shared 64-bit dirty mask and schedules a rebind. executeBindings takes and clears that
 * mask, re-reads only the fields whose bits are set, and pushes the values into text, images,
 * visibility, alpha and click handlers. The title and description fields are two-way: text
 * watchers copy typed text back into the view model. Visibility of the track area is worked out
 * from extra high bits in a local copy of the mask, which choose between the custom-track flag and
 * the default-track flag.
 */
package com.lanrania.tracks.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import unnamed.BindingCommand;
import unnamed.CreateActivityViewModel;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

/**
 * Holds the views mapped from the inflated layout. Views that carry ids are fields of the parent
 * binding. Views without ids are kept here as mboundView fields. Every value written to a view
 * passes through executeBindings and is gated by mDirtyFlags.
 */
public class TracksActivityCreateActivityBindingImpl extends TracksActivityCreateActivityBinding {

    /**
     * Null because this layout binds no included layouts, so mapBindings has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to fixed slots 28 to 31 of
     * the bindings array. This lets the constructor hand titleBar, publishImg and the two time
     * labels to the parent even though nothing is ever bound to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once in the static initializer and only read by mapBindings afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 28);
        sViewsWithIds.put(R.id.publishImg, 29);
        sViewsWithIds.put(R.id.selectStartTimeTv, 30);
        sViewsWithIds.put(R.id.selectEndTimeTv, 31);
    }
    /**
     * The mboundView fields are views without ids, reachable only through this class. The number
     * in each name is the view's index in the bindings array. Through these fields the class
     * attaches the click commands and sets the start and end time text, the edit-mode alpha, the
     * track-area visibility and the best-score text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView19;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // two-way binding: copies the edited text back into the view model
    private InverseBindingListener activityIntroductionandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change that the watcher attached in executeBindings reports.
        @Override
        public void onChange() {
            // mViewModel is read at the moment of the change, not captured earlier, so the
            // listener follows a view model that is swapped in later. When the view model or its
            // description field is null, the typed text is dropped and nothing is stored. Setting
            // description fires slot 14, which sets bit 0x4000 and leads to a rebind that writes
            // the same text back to the view. TextViewBindingAdapter.setText leaves an unchanged
            // text alone, so the round trip does not loop or move the cursor.
            String textString = TextViewBindingAdapter.getTextString(TracksActivityCreateActivityBindingImpl.this.activityIntroduction);
            CreateActivityViewModel viewModel = TracksActivityCreateActivityBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActivityDescField = viewModel.description;
                if (viewModelActivityDescField != null) {
                    viewModelActivityDescField.set(textString);
                }
            }
        }
    };
    /**
     * Same round trip as the description listener, but for the title EditText and the view model's
     * title field, which is watched in slot 8 (bit 0x100). The listener does nothing until
     * executeBindings attaches it during a full refresh.
     */
    private InverseBindingListener activityTitleandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(TracksActivityCreateActivityBindingImpl.this.activityTitle);
            CreateActivityViewModel viewModel = TracksActivityCreateActivityBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelActivityNameField = viewModel.title;
                if (viewModelActivityNameField != null) {
                    viewModelActivityNameField.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and returns an array of 32 views. Indices 0 to 27 come from
     * views tagged for binding, and 28 to 31 come from the id-only views in sViewsWithIds.
     */
    public TracksActivityCreateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private TracksActivityCreateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed to the parent is the number of observable slots, 0 through 24, that
        // onFieldChange and updateRegistration use. The view arguments that follow must stay in
        // the order the parent constructor declares, because each one is cast from a fixed array
        // index.
        super(bindingComponent, root, 25
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.lanrania.base.widgets.swipetoactionlayout.SwipeToActionLayout) bindings[16]
            , (com.lanrania.base.widgets.FontTextView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (com.lanrania.base.widgets.FontTextView) bindings[24]
            , (com.lanrania.base.widgets.FontTextView) bindings[20]
            , (com.lanrania.base.widgets.FontTextView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.lanrania.base.widgets.SwitchMultiButton) bindings[13]
            , (com.hjq.bar.TitleBar) bindings[28]
            , (com.lanrania.base.widgets.FontTextView) bindings[22]
            , (com.lanrania.base.widgets.FontTextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[6]
            );
        // Tags were used only to find views while mapping. Clearing them frees each view's tag for
        // other use after the binding is built.
        this.activityIntroduction.setTag(null);
        this.activityTitle.setTag(null);
        this.itemBody.setTag(null);
        this.itemTrackDistance.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackLength.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.ivPartnerLogo2.setTag(null);
        this.ivPartnerLogo3.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.lanrania.base.widgets.FontTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.saveBtn.setTag(null);
        this.switchMultiBtn.setTag(null);
        this.trackDetailCustom.setTag(null);
        this.trackDetailSF.setTag(null);
        this.trackKart.setTag(null);
        this.tvPartnerTitle.setTag(null);
        // Records this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // Until this call mDirtyFlags still holds its all-ones initial value. invalidateAll
        // narrows it to the full-refresh bit and schedules the first complete bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether a field slot, the view model or a full refresh, means
        // executeBindings has work to do. The lock matches the one held by every writer of
        // mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.CreateActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.CreateActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Lets observers of the binding object itself learn that its view model changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartnerIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemTrackTimes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHaveTrack1((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSfFiled((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHasPartner((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelActivityEndTimeField((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelItemTrackDistance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelActivityNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsKart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelItemTrackIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelItemTrackDefaultIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelBestScoreField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelHasPartner2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelActivityDescField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelItemTrackLength((androidx.databinding.ObservableField<java.lang.Double>) object, fieldId);
            case 16 :
                return onChangeViewModelIsCustom2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelEventType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelIsCustom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelIsEditMode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelPartnerIcon2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelHaveTrack2((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeViewModelHasPartner3((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewModelActivityStartTimeField((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 24 :
                return onChangeViewModelPartnerIcon3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers reacts only to BR._all, the property id ObservableField.set reports
     * when its value changes. Any other property id is ignored and returns false, so it does not
     * cause a rebind. This slot's bit, 0x1, gates the first partner logo image.
     */
    private boolean onChangeViewModelPartnerIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackTimes(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackTimes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (bit 0x4) is hasCustomTrack. Its bit is part of the 0x6240004 mask, so a change
     * re-runs the whole track-visibility decision, not just one view.
     */
    private boolean onChangeViewModelHaveTrack1(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveTrack1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfFiled(androidx.databinding.ObservableField<java.lang.String> ViewModelSfFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPartner(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPartner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityEndTimeField(androidx.databinding.ObservableField<java.lang.Long> ViewModelActivityEndTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDistance(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackDistance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 (bit 0x200) is isKartTrack, which only drives the visibility of trackKart.
     */
    private boolean onChangeViewModelIsKart(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsKart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 shares a read check with slot 10 (combined mask 0x6000c00), because the icon URL and
     * its fallback resource feed one call.
     */
    private boolean onChangeViewModelItemTrackDefaultIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBestScoreField(androidx.databinding.ObservableField<java.lang.String> ViewModelBestScoreField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPartner2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPartner2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityDescField(androidx.databinding.ObservableField<java.lang.String> ViewModelActivityDescField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackLength(androidx.databinding.ObservableField<java.lang.Double> ViewModelItemTrackLength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCustom2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEventType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 (bit 0x40000) is isCustomSelected. It decides whether the custom-track flag or the
     * default-track flag controls the track area.
     */
    private boolean onChangeViewModelIsCustom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCustom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 (bit 0x80000) is isEditMode, which sets the alpha of three views.
     */
    private boolean onChangeViewModelIsEditMode(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditMode, int fieldId) {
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
     * Slot 21 is hasDefaultTrack. executeBindings registers it only on the path where the custom
     * option is not selected.
     */
    private boolean onChangeViewModelHaveTrack2(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveTrack2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasPartner3(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasPartner3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivityStartTimeField(androidx.databinding.ObservableField<java.lang.Long> ViewModelActivityStartTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerIcon3(androidx.databinding.ObservableField<java.lang.String> ViewModelPartnerIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy of the view model, so a swap during the pass cannot mix fields from
        // two view models.
        CreateActivityViewModel viewModel = mViewModel;
        // Starts at 0.0f but is applied only when the edit-mode read below also ran, because both
        // use the 0x6080000 condition.
        float editModeAlpha = 0.0f;
        boolean itemTrackLengthVisible;
        BindingCommand saveCommand;
        BindingCommand endTimeCommand;
        BindingCommand selectTrackCommand;
        BindingCommand eventTypeCommand;
        BindingCommand partnerCommand;
        Boolean isKartValue;
        String sfFiledValue;
        int itemTrackDefaultIconValue;
        Boolean isCustom2Value;
        String itemTrackIconValue;
        Integer eventTypeValue;
        String partnerIcon2Value;
        String partnerIconValue;
        String itemTrackTimesText;
        String itemTrackTimesCountText;
        BindingCommand imageCommand;
        boolean itemTrackTimesVisible;
        boolean partnerTitleVisible;
        String itemTrackNameValue;
        String activityEndTimeText;
        String itemTrackDistanceValue;
        String activityStartTimeText;
        boolean sfFiledVisible;
        BindingCommand startTimeCommand;
        BindingCommand trackItemCommand;
        Boolean hasPartnerValue;
        String activityNameValue;
        String bestScoreValue;
        String itemTrackLengthText;
        Boolean hasPartner3Value;
        boolean isCustomValue;
        String activityDescValue;
        String partnerIcon3Value;
        Boolean hasPartner2Value;

        // 0x7ffffff covers bits 0 to 26: every field slot, the view model bit and the full-refresh
        // bit.
        if ((dirtyFlags & 0x7ffffffL) != 0L) {
            // Each read mask follows the same pattern: 0x6000000 (new view model or full refresh)
            // plus the field's own slot bit, here 0x1 for partner1Icon.
            if ((dirtyFlags & 0x6000001L) != 0L) {
                ObservableField<String> viewModelPartnerIcon;
                if (viewModel != null) {
                    viewModelPartnerIcon = viewModel.partner1Icon;
                } else {
                    viewModelPartnerIcon = null;
                }
                // Points slot 0 at the current field object, so later changes to it arrive in
                // onFieldChange. Passing null drops the slot's listener when there is no view
                // model.
                updateRegistration(0, viewModelPartnerIcon);
                if (viewModelPartnerIcon != null) {
                    partnerIconValue = viewModelPartnerIcon.get();
                } else {
                    partnerIconValue = null;
                }
            } else {
                partnerIconValue = null;
            }
            // The commands are plain fields, not observables. They are re-read only on a new view
            // model or a full refresh, so reassigning one on the view model has no effect until
            // then.
            if ((dirtyFlags & 0x6000000L) != 0L && viewModel != null) {
                trackItemCommand = viewModel.customTrackCommand;
                saveCommand = viewModel.submitCommand;
                imageCommand = viewModel.dateCommand;
                endTimeCommand = viewModel.endTimeCommand;
                selectTrackCommand = viewModel.chooseTrackCommand;
                eventTypeCommand = viewModel.eventTypeCommand;
                partnerCommand = viewModel.partnerCommand;
                startTimeCommand = viewModel.startTimeCommand;
            } else {
                startTimeCommand = null;
                trackItemCommand = null;
                saveCommand = null;
                imageCommand = null;
                endTimeCommand = null;
                selectTrackCommand = null;
                eventTypeCommand = null;
                partnerCommand = null;
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                ObservableField<Integer> viewModelItemTrackTimes;
                if (viewModel != null) {
                    viewModelItemTrackTimes = viewModel.userNum;
                } else {
                    viewModelItemTrackTimes = null;
                }
                updateRegistration(1, viewModelItemTrackTimes);
                // A null userNum unboxes to 0. A count of 3 gives the text "3" and makes
                // itemTrackTimes visible. A count of 0 gives "0", and the view is hidden.
                int itemTrackTimesCount = ViewDataBinding.safeUnbox(viewModelItemTrackTimes != null ? viewModelItemTrackTimes.get() : null);
                if (itemTrackTimesCount > 0) {
                    itemTrackTimesVisible = true;
                } else {
                    itemTrackTimesVisible = false;
                }
                itemTrackTimesText = String.valueOf(itemTrackTimesCount);
            } else {
                itemTrackTimesText = null;
                itemTrackTimesVisible = false;
            }
            if ((dirtyFlags & 0x6000008L) != 0L) {
                ObservableField<String> viewModelSfFiled;
                if (viewModel != null) {
                    viewModelSfFiled = viewModel.trackType;
                } else {
                    viewModelSfFiled = null;
                }
                updateRegistration(3, viewModelSfFiled);
                if (viewModelSfFiled != null) {
                    sfFiledValue = viewModelSfFiled.get();
                } else {
                    sfFiledValue = null;
                }
                // TextUtils.isEmpty is true for both null and "", so trackDetailSF is hidden
                // whenever trackType has no text.
                sfFiledVisible = !TextUtils.isEmpty(sfFiledValue);
            } else {
                sfFiledValue = null;
                sfFiledVisible = false;
            }
            if ((dirtyFlags & 0x6000010L) != 0L) {
                ObservableField<Boolean> viewModelHasPartner;
                if (viewModel != null) {
                    viewModelHasPartner = viewModel.hasPartner1;
                } else {
                    viewModelHasPartner = null;
                }
                updateRegistration(4, viewModelHasPartner);
                if (viewModelHasPartner != null) {
                    hasPartnerValue = viewModelHasPartner.get();
                } else {
                    hasPartnerValue = null;
                }
                // The partner title shows only when hasPartner1 is false or null. For example,
                // null unboxes to false, which makes partnerTitleVisible true.
                partnerTitleVisible = !ViewDataBinding.safeUnbox(hasPartnerValue);
            } else {
                hasPartnerValue = null;
                partnerTitleVisible = false;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                ObservableField<String> viewModelItemTrackName;
                if (viewModel != null) {
                    viewModelItemTrackName = viewModel.trackTitle;
                } else {
                    viewModelItemTrackName = null;
                }
                updateRegistration(5, viewModelItemTrackName);
                if (viewModelItemTrackName != null) {
                    itemTrackNameValue = viewModelItemTrackName.get();
                } else {
                    itemTrackNameValue = null;
                }
            } else {
                itemTrackNameValue = null;
            }
            if ((dirtyFlags & 0x6000040L) != 0L) {
                ObservableField<Long> viewModelActivityEndTimeField;
                if (viewModel != null) {
                    viewModelActivityEndTimeField = viewModel.endTime;
                } else {
                    viewModelActivityEndTimeField = null;
                }
                updateRegistration(6, viewModelActivityEndTimeField);
                // A null endTime unboxes to 0L before it is formatted, so the label always gets a
                // formatted string, never null, once this field is read.
                activityEndTimeText = FormatUtil.formatTimes3(ViewDataBinding.safeUnbox(viewModelActivityEndTimeField != null ? viewModelActivityEndTimeField.get() : null));
            } else {
                activityEndTimeText = null;
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                ObservableField<String> viewModelItemTrackDistance;
                if (viewModel != null) {
                    viewModelItemTrackDistance = viewModel.distanceText;
                } else {
                    viewModelItemTrackDistance = null;
                }
                updateRegistration(7, viewModelItemTrackDistance);
                if (viewModelItemTrackDistance != null) {
                    itemTrackDistanceValue = viewModelItemTrackDistance.get();
                } else {
                    itemTrackDistanceValue = null;
                }
            } else {
                itemTrackDistanceValue = null;
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                ObservableField<String> viewModelActivityNameField;
                if (viewModel != null) {
                    viewModelActivityNameField = viewModel.title;
                } else {
                    viewModelActivityNameField = null;
                }
                updateRegistration(8, viewModelActivityNameField);
                if (viewModelActivityNameField != null) {
                    activityNameValue = viewModelActivityNameField.get();
                } else {
                    activityNameValue = null;
                }
            } else {
                activityNameValue = null;
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                ObservableField<Boolean> viewModelIsKart;
                if (viewModel != null) {
                    viewModelIsKart = viewModel.isKartTrack;
                } else {
                    viewModelIsKart = null;
                }
                updateRegistration(9, viewModelIsKart);
                if (viewModelIsKart != null) {
                    isKartValue = viewModelIsKart.get();
                } else {
                    isKartValue = null;
                }
            } else {
                isKartValue = null;
            }
            // The icon URL and its fallback resource are read together because setImageAsset needs
            // both. A change in either slot 10 or slot 11 re-reads the pair.
            if ((dirtyFlags & 0x6000c00L) != 0L) {
                ObservableField<String> viewModelItemTrackIcon;
                ObservableField<Integer> viewModelItemTrackDefaultIcon;
                if (viewModel != null) {
                    viewModelItemTrackIcon = viewModel.trackIcon;
                    viewModelItemTrackDefaultIcon = viewModel.iconRes;
                } else {
                    viewModelItemTrackDefaultIcon = null;
                    viewModelItemTrackIcon = null;
                }
                updateRegistration(10, viewModelItemTrackIcon);
                updateRegistration(11, viewModelItemTrackDefaultIcon);
                if (viewModelItemTrackIcon != null) {
                    itemTrackIconValue = viewModelItemTrackIcon.get();
                } else {
                    itemTrackIconValue = null;
                }
                // A null iconRes unboxes to 0, which is handed to setImageAsset as the default
                // icon.
                itemTrackDefaultIconValue = ViewDataBinding.safeUnbox(viewModelItemTrackDefaultIcon != null ? viewModelItemTrackDefaultIcon.get() : null);
            } else {
                itemTrackDefaultIconValue = 0;
                itemTrackIconValue = null;
            }
            if ((dirtyFlags & 0x6001000L) != 0L) {
                ObservableField<String> viewModelBestScoreField;
                if (viewModel != null) {
                    viewModelBestScoreField = viewModel.bestScore;
                } else {
                    viewModelBestScoreField = null;
                }
                updateRegistration(12, viewModelBestScoreField);
                if (viewModelBestScoreField != null) {
                    bestScoreValue = viewModelBestScoreField.get();
                } else {
                    bestScoreValue = null;
                }
            } else {
                bestScoreValue = null;
            }
            if ((dirtyFlags & 0x6002000L) != 0L) {
                ObservableField<Boolean> viewModelHasPartner2;
                if (viewModel != null) {
                    viewModelHasPartner2 = viewModel.hasPartner2;
                } else {
                    viewModelHasPartner2 = null;
                }
                updateRegistration(13, viewModelHasPartner2);
                if (viewModelHasPartner2 != null) {
                    hasPartner2Value = viewModelHasPartner2.get();
                } else {
                    hasPartner2Value = null;
                }
            } else {
                hasPartner2Value = null;
            }
            if ((dirtyFlags & 0x6004000L) != 0L) {
                ObservableField<String> viewModelActivityDescField;
                if (viewModel != null) {
                    viewModelActivityDescField = viewModel.description;
                } else {
                    viewModelActivityDescField = null;
                }
                updateRegistration(14, viewModelActivityDescField);
                if (viewModelActivityDescField != null) {
                    activityDescValue = viewModelActivityDescField.get();
                } else {
                    activityDescValue = null;
                }
            } else {
                activityDescValue = null;
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                ObservableField<Double> viewModelItemTrackLength;
                if (viewModel != null) {
                    viewModelItemTrackLength = viewModel.trackLength;
                } else {
                    viewModelItemTrackLength = null;
                }
                updateRegistration(15, viewModelItemTrackLength);
                Double itemTrackLengthValue;
                if (viewModelItemTrackLength != null) {
                    itemTrackLengthValue = viewModelItemTrackLength.get();
                } else {
                    itemTrackLengthValue = null;
                }
                // The formatted length is inserted into the generic_length string resource, read
                // from itemTrackLength's own resources.
                Object[] lengthArgs = {Utils.formatLength(itemTrackLengthValue)};
                double itemTrackLengthUnboxed = ViewDataBinding.safeUnbox(itemTrackLengthValue);
                itemTrackLengthText = this.itemTrackLength.getResources().getString(R.string.generic_length, lengthArgs);
                // Only a positive length shows the view. For example, 2.5 is shown, while 0.0 or a
                // null value, which unboxes to 0.0, hides it.
                if (itemTrackLengthUnboxed > 0.0) {
                    itemTrackLengthVisible = true;
                } else {
                    itemTrackLengthVisible = false;
                }
            } else {
                itemTrackLengthText = null;
                itemTrackLengthVisible = false;
            }
            if ((dirtyFlags & 0x6010000L) != 0L) {
                ObservableField<Boolean> viewModelIsCustom2;
                if (viewModel != null) {
                    viewModelIsCustom2 = viewModel.isCustomTrack;
                } else {
                    viewModelIsCustom2 = null;
                }
                updateRegistration(16, viewModelIsCustom2);
                if (viewModelIsCustom2 != null) {
                    isCustom2Value = viewModelIsCustom2.get();
                } else {
                    isCustom2Value = null;
                }
            } else {
                isCustom2Value = null;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                ObservableField<Integer> viewModelEventType;
                if (viewModel != null) {
                    viewModelEventType = viewModel.eventType;
                } else {
                    viewModelEventType = null;
                }
                updateRegistration(17, viewModelEventType);
                if (viewModelEventType != null) {
                    eventTypeValue = viewModelEventType.get();
                } else {
                    eventTypeValue = null;
                }
            } else {
                eventTypeValue = null;
            }
            // Bits 2 (hasCustomTrack), 18 (isCustomSelected) and 21 (hasDefaultTrack), plus 25 and
            // 26. Any of them forces a fresh read of isCustomSelected, because every
            // track-visibility outcome depends on it.
            long isCustomFlags = dirtyFlags & 0x6240004L;
            if (isCustomFlags != 0L) {
                ObservableField<Boolean> viewModelIsCustom;
                if (viewModel != null) {
                    viewModelIsCustom = viewModel.isCustomSelected;
                } else {
                    viewModelIsCustom = null;
                }
                updateRegistration(18, viewModelIsCustom);
                isCustomValue = ViewDataBinding.safeUnbox(viewModelIsCustom != null ? viewModelIsCustom.get() : null);
                if (isCustomFlags != 0L) {
                    // These branch bits live only in the local dirtyFlags and never reach
                    // mDirtyFlags. Custom selected adds bits 28 and 34, which enable the
                    // hasCustomTrack read below. Not selected adds bits 27 and 33.
                    dirtyFlags = isCustomValue ? dirtyFlags | 0x410000000L : dirtyFlags | 0x208000000L;
                }
            } else {
                isCustomValue = false;
            }
            long editModeFlags = dirtyFlags & 0x6080000L;
            if (editModeFlags != 0L) {
                ObservableField<Boolean> viewModelIsEditMode;
                if (viewModel != null) {
                    viewModelIsEditMode = viewModel.isEditMode;
                } else {
                    viewModelIsEditMode = null;
                }
                updateRegistration(19, viewModelIsEditMode);
                // A null isEditMode unboxes to false, which gives full opacity.
                boolean isEditModeValue = ViewDataBinding.safeUnbox(viewModelIsEditMode != null ? viewModelIsEditMode.get() : null);
                // views are dimmed while in edit mode
                editModeAlpha = isEditModeValue ? 0.6f : 1.0f;
                // Records which alpha branch was taken, as bit 36 or 35, in the local copy only.
                dirtyFlags = editModeFlags != 0L ? dirtyFlags | (isEditModeValue ? 0x1000000000L : 0x800000000L) : dirtyFlags;
            }
            if ((dirtyFlags & 0x6100000L) != 0L) {
                ObservableField<String> viewModelPartnerIcon2;
                if (viewModel != null) {
                    viewModelPartnerIcon2 = viewModel.partner2Icon;
                } else {
                    viewModelPartnerIcon2 = null;
                }
                updateRegistration(20, viewModelPartnerIcon2);
                if (viewModelPartnerIcon2 != null) {
                    partnerIcon2Value = viewModelPartnerIcon2.get();
                } else {
                    partnerIcon2Value = null;
                }
            } else {
                partnerIcon2Value = null;
            }
            if ((dirtyFlags & 0x6400000L) != 0L) {
                ObservableField<Boolean> viewModelHasPartner3;
                if (viewModel != null) {
                    viewModelHasPartner3 = viewModel.hasPartner3;
                } else {
                    viewModelHasPartner3 = null;
                }
                updateRegistration(22, viewModelHasPartner3);
                if (viewModelHasPartner3 != null) {
                    hasPartner3Value = viewModelHasPartner3.get();
                } else {
                    hasPartner3Value = null;
                }
            } else {
                hasPartner3Value = null;
            }
            if ((dirtyFlags & 0x6800000L) != 0L) {
                ObservableField<Long> viewModelActivityStartTimeField;
                if (viewModel != null) {
                    viewModelActivityStartTimeField = viewModel.startTime;
                } else {
                    viewModelActivityStartTimeField = null;
                }
                updateRegistration(23, viewModelActivityStartTimeField);
                activityStartTimeText = FormatUtil.formatTimes3(ViewDataBinding.safeUnbox(viewModelActivityStartTimeField != null ? viewModelActivityStartTimeField.get() : null));
            } else {
                activityStartTimeText = null;
            }
            // 0x7000000 is slot 24's own bit 0x1000000 plus the view-model and full-refresh bits.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                ObservableField<String> viewModelPartnerIcon3;
                if (viewModel != null) {
                    viewModelPartnerIcon3 = viewModel.partner3Icon;
                } else {
                    viewModelPartnerIcon3 = null;
                }
                updateRegistration(24, viewModelPartnerIcon3);
                if (viewModelPartnerIcon3 != null) {
                    partnerIcon3Value = viewModelPartnerIcon3.get();
                } else {
                    partnerIcon3Value = null;
                }
            } else {
                partnerIcon3Value = null;
            }
        } else {
            // Reached when no field, view model or full-refresh bit is pending. Every value gets
            // its default, and each later apply check also fails, so no view is touched.
            editModeAlpha = 0.0f;
            partnerIconValue = null;
            itemTrackIconValue = null;
            activityDescValue = null;
            activityNameValue = null;
            itemTrackDistanceValue = null;
            itemTrackLengthText = null;
            itemTrackNameValue = null;
            hasPartnerValue = null;
            partnerIcon2Value = null;
            hasPartner2Value = null;
            partnerIcon3Value = null;
            itemTrackTimesText = null;
            itemTrackDefaultIconValue = 0;
            eventTypeValue = null;
            sfFiledVisible = false;
            bestScoreValue = null;
            activityEndTimeText = null;
            activityStartTimeText = null;
            startTimeCommand = null;
            trackItemCommand = null;
            isCustomValue = false;
            imageCommand = null;
            itemTrackTimesVisible = false;
            partnerTitleVisible = false;
            hasPartner3Value = null;
            itemTrackLengthVisible = false;
            isCustom2Value = null;
            isKartValue = null;
            sfFiledValue = null;
            saveCommand = null;
            endTimeCommand = null;
            selectTrackCommand = null;
            eventTypeCommand = null;
            partnerCommand = null;
        }
        // custom events use haveTrack1, others use haveTrack2
        boolean noTrack1;
        boolean haveTrack1Value;
        // Bits 28 and 34 are set only when the custom option is selected, so hasCustomTrack is
        // read and registered in slot 2 only on that path.
        if ((dirtyFlags & 0x410000000L) != 0L) {
            ObservableField<Boolean> viewModelHaveTrack1;
            if (viewModel != null) {
                viewModelHaveTrack1 = viewModel.hasCustomTrack;
            } else {
                viewModelHaveTrack1 = null;
            }
            updateRegistration(2, viewModelHaveTrack1);
            haveTrack1Value = ViewDataBinding.safeUnbox(viewModelHaveTrack1 != null ? viewModelHaveTrack1.get() : null);
            // Bit 34 is set together with bit 28 on the custom path. noTrack1 becomes the negation
            // of hasCustomTrack there and stays false otherwise.
            if ((dirtyFlags & 0x400000000L) != 0L) {
                noTrack1 = !haveTrack1Value;
            } else {
                noTrack1 = false;
            }
        } else {
            haveTrack1Value = false;
            noTrack1 = false;
        }
        // The same 0x6240004 condition as the isCustomSelected read. Whenever that read ran, the
        // custom-track results are finalised here.
        long customFlags = dirtyFlags & 0x6240004L;
        if (customFlags != 0L) {
            // When the custom option is not selected, both custom-track results are forced false,
            // so only the default-track path can make the area visible.
            if (!isCustomValue) {
                haveTrack1Value = false;
            }
            if (!isCustomValue) {
                noTrack1 = false;
            }
            if (customFlags != 0L) {
                // Bit 40 marks that the custom path shows the track. Bit 39 marks that it does
                // not, which lets the default-track check below run.
                if (haveTrack1Value) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x6240004L) != 0L) {
                // Bit 32 marks that the custom path shows the empty-track box. Bit 31 marks that
                // it does not, which leaves room for the default-track check.
                if (noTrack1) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            haveTrack1Value = false;
            noTrack1 = false;
        }
        boolean notCustom;
        // Runs when the custom path shows neither the track (bit 39) nor the empty box (bit 31).
        // Trace with custom not selected: both bits are set, notCustom is true, and bits 30 and 38
        // are added, which enables the hasDefaultTrack read.
        if ((dirtyFlags & 0x8080000000L) != 0L) {
            notCustom = !isCustomValue;
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                dirtyFlags |= !isCustomValue ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (!isCustomValue) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
        } else {
            notCustom = false;
        }
        boolean noTrack;
        boolean hasTrack;
        // Bits 38 and 30 are set only when the custom option is not selected. Only then is
        // hasDefaultTrack read and registered in slot 21, and noTrack is its negation when bit 38
        // is set.
        if ((dirtyFlags & 0x4040000000L) != 0L) {
            ObservableField<Boolean> viewModelHaveTrack2;
            if (viewModel != null) {
                viewModelHaveTrack2 = viewModel.hasDefaultTrack;
            } else {
                viewModelHaveTrack2 = null;
            }
            updateRegistration(21, viewModelHaveTrack2);
            hasTrack = ViewDataBinding.safeUnbox(viewModelHaveTrack2 != null ? viewModelHaveTrack2.get() : null);
            if ((dirtyFlags & 0x4000000000L) != 0L) {
                noTrack = !hasTrack;
            } else {
                noTrack = false;
            }
        } else {
            hasTrack = false;
            noTrack = false;
        }
        // Discards the default-track result whenever custom is selected or the custom path already
        // decided, so the two sources never both apply.
        if ((dirtyFlags & 0x8000000000L) == 0L || !notCustom) {
            hasTrack = false;
        }
        if ((dirtyFlags & 0x80000000L) == 0L || !notCustom) {
            noTrack = false;
        }
        long trackVisibilityFlags = dirtyFlags & 0x6240004L;
        // Merges the custom-path results. Trace with custom selected and hasCustomTrack false:
        // noTrack1 is true, so noTrack becomes true and hasTrack stays false. The empty-track box
        // shows and the track row hides. With hasCustomTrack true, hasTrack becomes true instead.
        if (trackVisibilityFlags != 0L) {
            if (noTrack1) {
                noTrack = true;
            }
            if (haveTrack1Value) {
                hasTrack = true;
            }
        } else {
            // Neither input to the decision changed. The apply step uses the same condition, so
            // these false values are never written.
            hasTrack = false;
            noTrack = false;
        }
        if ((dirtyFlags & 0x6004000L) != 0L) {
            // Runs on a change to description, a new view model or a full refresh, matching slot
            // 14's read mask.
            TextViewBindingAdapter.setText(this.activityIntroduction, activityDescValue);
        }
        // The watchers are attached only on a full refresh, such as the first bind or
        // invalidateAll. setViewModel alone does not re-attach them, but each listener reads
        // mViewModel when it fires.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.activityIntroduction, null, null, null, activityIntroductionandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.activityTitle, null, null, null, activityTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6000100L) != 0L) {
            TextViewBindingAdapter.setText(this.activityTitle, activityNameValue);
        }
        // setAlpha exists only from API 11, so the call is guarded by the SDK check. itemBody and
        // the two track rows are dimmed together from one edit-mode value.
        if ((dirtyFlags & 0x6080000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.itemBody.setAlpha(editModeAlpha);
            this.mboundView14.setAlpha(editModeAlpha);
            this.mboundView15.setAlpha(editModeAlpha);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            TextViewBindingAdapter.setText(this.itemTrackDistance, itemTrackDistanceValue);
        }
        if ((dirtyFlags & 0x6000c00L) != 0L) {
            // Passes the icon URL together with the fallback resource id. For example, a null
            // iconRes passes 0.
            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, itemTrackIconValue, itemTrackDefaultIconValue);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            TextViewBindingAdapter.setText(this.itemTrackLength, itemTrackLengthText);
            // The text and visibility always come from the same length value, so a hidden view
            // never keeps a stale visible state from an earlier length.
            VisibilityBindingAdapter.isVisible(this.itemTrackLength, itemTrackLengthVisible, 0);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            TextViewBindingAdapter.setText(this.itemTrackName, itemTrackNameValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0L) {
            TextViewBindingAdapter.setText(this.itemTrackTimes, itemTrackTimesText);
            VisibilityBindingAdapter.isVisible(this.itemTrackTimes, itemTrackTimesVisible, 0);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            // Each partner logo gets its image and its visibility from separate slots. A change to
            // only the icon, or only the flag, updates just that side.
            ViewBindingAdapters.setImageUri(this.ivPartnerLogo, partnerIconValue, 0);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            // Boxed Booleans are passed to isVisible as they are, so a null hasPartner1 reaches
            // the adapter as null. The title shown in its place uses the unboxed negation.
            VisibilityBindingAdapter.isVisible(this.ivPartnerLogo, hasPartnerValue, 0);
            VisibilityBindingAdapter.isVisible(this.tvPartnerTitle, partnerTitleVisible, 0);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            ViewBindingAdapters.setImageUri(this.ivPartnerLogo2, partnerIcon2Value, 0);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            VisibilityBindingAdapter.isVisible(this.ivPartnerLogo2, hasPartner2Value, 0);
        }
        if ((dirtyFlags & 0x7000000L) != 0L) {
            ViewBindingAdapters.setImageUri(this.ivPartnerLogo3, partnerIcon3Value, 0);
        }
        if ((dirtyFlags & 0x6400000L) != 0L) {
            VisibilityBindingAdapter.isVisible(this.ivPartnerLogo3, hasPartner3Value, 0);
        }
        if ((dirtyFlags & 0x6000000L) != 0L) {
            // All click and tab commands are rebound together on a new view model or full refresh,
            // because they share the 0x6000000 read condition. A null view model passes null
            // commands to every view.
            ViewBindingAdapters.onClickCommand(this.mboundView1, imageCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView11, endTimeCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView14, selectTrackCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView15, trackItemCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView2, partnerCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView9, startTimeCommand, false);
            ViewBindingAdapters.onClickCommand(this.saveBtn, saveCommand, false);
            // The segmented switch reports tab changes through eventTypeCommand, while
            // setSelectedTab below writes the current eventType value back into it.
            ViewBindingAdapters.onNavChangeCommand(this.switchMultiBtn, eventTypeCommand);
        }
        if ((dirtyFlags & 0x6800000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, activityStartTimeText);
        }
        if ((dirtyFlags & 0x6000040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, activityEndTimeText);
        }
        if (trackVisibilityFlags != 0L) {
            // mboundView15 is the row that also triggers customTrackCommand. It shows when the
            // chosen track source has no track. mboundView17 shows when that source has one.
            VisibilityBindingAdapter.isVisible(this.mboundView15, noTrack, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView17, hasTrack, 0);
        }
        if ((dirtyFlags & 0x6001000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView19, bestScoreValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            // eventTypeValue is a boxed Integer and may be null when the field or the view model
            // is missing.
            ViewBindingAdapters.setSelectedTab(this.switchMultiBtn, eventTypeValue);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            // Uses isCustomTrack (slot 16), a separate field from isCustomSelected, which drives
            // the track-area decision.
            VisibilityBindingAdapter.isVisible(this.trackDetailCustom, isCustom2Value, 0);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            TextViewBindingAdapter.setText(this.trackDetailSF, sfFiledValue);
            VisibilityBindingAdapter.isVisible(this.trackDetailSF, sfFiledVisible, 0);
        }
        if ((dirtyFlags & 0x6000200L) != 0L) {
            // isKartTrack is passed boxed, so a null value reaches the adapter unchanged.
            VisibilityBindingAdapter.isVisible(this.trackKart, isKartValue, 0);
        }
    }
    /**
     * Guarded by this. Apart from the all-ones initial value, only bits 0 to 26 are ever stored
     * here: slots 0 to 24 from onFieldChange, 25 from setViewModel and 26 from invalidateAll. The
     * higher branch bits exist only in executeBindings' local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
