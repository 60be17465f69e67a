/*
 * Connects a garage detail header layout to a GarageDetailHeadViewModel in both directions. Seven
 * ObservableField<String> members of the view model are watched under local field indexes 0–6, and
 * a change to one sets one bit of mDirtyFlags. executeBindings later reads only the flagged fields
 * and pushes them into the text views, the icon, the four radio buttons and container13's
 * visibility. Setting a new view model sets bit 0x80, which rereads every field and rebinds the
 * four click and check commands. Text typed into the two edit views flows back through inverse
 * listeners into batteryEmptyRes and createAlphaAnimator, and every access to mDirtyFlags is
 * guarded by synchronized(this).
 */
package com.lanrania.profile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.GarageDetailHeadViewModel;
import unnamed.ViewAdapter;
import unnamed.VisibilityBindingAdapter;

public class ItemGarageDetailHeadBindingImpl extends ItemGarageDetailHeadBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only displaTitle is located by id, and its slot 15 becomes the superclass's first view;
        // every other slot is found through binding tags while mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.displaTitle, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanrania.base.widgets.FontRadioButton radioButton10;
    @NonNull
    private final com.lanrania.base.widgets.FontRadioButton radioButton7;
    @NonNull
    private final com.lanrania.base.widgets.FontRadioButton radioButton8;
    @NonNull
    private final com.lanrania.base.widgets.FontRadioButton radioButton9;
    @NonNull
    private final android.widget.LinearLayout container11;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView textView12;
    @NonNull
    private final android.widget.LinearLayout container13;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView textView14;
    @NonNull
    private final android.widget.LinearLayout container2;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView textView3;
    @NonNull
    private final com.lanrania.base.widgets.FontEditView modelsView;
    @NonNull
    private final com.lanrania.base.widgets.FontEditView displacementView;
    // Inverse Binding Event Handlers
    private InverseBindingListener modelsTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.batteryEmptyRes.get()
            //         is viewModel.batteryEmptyRes.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(modelsView);
            // mViewModel is read when the edit happens, not when the listener is attached. If no
            // view model is set, or batteryEmptyRes is null, the typed text is not stored
            // anywhere.
            GarageDetailHeadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryEmptyRes = viewModel.batteryEmptyRes;
                if (viewModelBatteryEmptyRes != null) {
                    viewModelBatteryEmptyRes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as above, carrying displacementView's text into createAlphaAnimator.
     */
    private InverseBindingListener displacementTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.createAlphaAnimator.get()
            //         is viewModel.createAlphaAnimator.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(displacementView);
            GarageDetailHeadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCreateAlphaAnimator = viewModel.createAlphaAnimator;
                if (viewModelCreateAlphaAnimator != null) {
                    viewModelCreateAlphaAnimator.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field id decisions
    private static final int INDEX_VIEW_MODEL_BATTERY_UNKNOWN_RES = 0;
    /**
     * Each index is both the local field id given to updateRegistration and a bit position in
     * mDirtyFlags. Index n sets bit 1 << n, so index 4 (batteryEmptyRes) sets 0x10 and index 6
     * sets 0x40.
     */
    private static final int INDEX_VIEW_MODEL_CREATE_ALPHA_ANIMATOR = 1;
    private static final int INDEX_VIEW_MODEL_BATTERY_QUARTER_RES = 2;
    private static final int INDEX_VIEW_MODEL_BATTERY_HALF_RES = 3;
    private static final int INDEX_VIEW_MODEL_BATTERY_EMPTY_RES = 4;
    private static final int INDEX_VIEW_MODEL_BATTERY_LOW_RES = 5;
    private static final int INDEX_VIEW_MODEL_BATTERY_THREE_QUARTER_RES = 6;

    // bits 0-6: observed view model fields, bit 7: viewModel variable, bit 8: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 16-slot array, indexes 0 to 15, one per
     * bound view.
     */
    public ItemGarageDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemGarageDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields and matches indexes 0–6. Slots 15, 6 and
        // 1 become the superclass's title, radio group and icon.
        super(bindingComponent, root, 7
            , (com.lanrania.base.widgets.FontTextView) bindings[15]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags only served to locate views during mapBindings, so each is cleared once its
        // reference is stored.
        this.drivetrainRG.setTag(null);
        this.garageIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton10 = (com.lanrania.base.widgets.FontRadioButton) bindings[10];
        this.radioButton10.setTag(null);
        this.container11 = (android.widget.LinearLayout) bindings[11];
        this.container11.setTag(null);
        this.textView12 = (com.lanrania.base.widgets.FontTextView) bindings[12];
        this.textView12.setTag(null);
        this.container13 = (android.widget.LinearLayout) bindings[13];
        this.container13.setTag(null);
        this.textView14 = (com.lanrania.base.widgets.FontTextView) bindings[14];
        this.textView14.setTag(null);
        this.container2 = (android.widget.LinearLayout) bindings[2];
        this.container2.setTag(null);
        this.textView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.textView3.setTag(null);
        this.modelsView = (com.lanrania.base.widgets.FontEditView) bindings[4];
        this.modelsView.setTag(null);
        this.displacementView = (com.lanrania.base.widgets.FontEditView) bindings[5];
        this.displacementView.setTag(null);
        this.radioButton7 = (com.lanrania.base.widgets.FontRadioButton) bindings[7];
        this.radioButton7.setTag(null);
        this.radioButton8 = (com.lanrania.base.widgets.FontRadioButton) bindings[8];
        this.radioButton8.setTag(null);
        this.radioButton9 = (com.lanrania.base.widgets.FontRadioButton) bindings[9];
        this.radioButton9.setTag(null);
        // setRootTag ties the root view to this binding so the static bind lookups can return it
        // later.
        setRootTag(root);
        // Schedules the first full pass. Bit 0x100 is part of every mask in executeBindings, so
        // that pass reads all fields and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already satisfies every branch in
                // executeBindings.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false. Passing an
        // object that is not a GarageDetailHeadViewModel for that id throws ClassCastException at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GarageDetailHeadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarageDetailHeadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every field mask. The next pass therefore rereads all seven fields
            // from the new model, and updateRegistration moves the listeners off the old model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered field notifies, and the index picks the bit to set. Returning
        // true makes the base class schedule a rebind, while an unknown index returns false.
        switch (localFieldId) {
            case INDEX_VIEW_MODEL_BATTERY_UNKNOWN_RES :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEW_MODEL_CREATE_ALPHA_ANIMATOR :
                return onChangeViewModelDisplacement((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEW_MODEL_BATTERY_QUARTER_RES :
                return onChangeViewModelVinField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEW_MODEL_BATTERY_HALF_RES :
                return onChangeViewModelYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEW_MODEL_BATTERY_EMPTY_RES :
                return onChangeViewModelModels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEW_MODEL_BATTERY_LOW_RES :
                return onChangeViewModelBrandIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEW_MODEL_BATTERY_THREE_QUARTER_RES :
                return onChangeViewModelDrivetrain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks the field dirty. Other
     * property ids are ignored and return false. The six handlers below follow the same rule, each
     * with its own bit.
     */
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplacement(androidx.databinding.ObservableField<java.lang.String> ViewModelDisplacement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVinField(androidx.databinding.ObservableField<java.lang.String> ViewModelVinField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYear(androidx.databinding.ObservableField<java.lang.String> ViewModelYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModels(androidx.databinding.ObservableField<java.lang.String> ViewModelModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the judgeCheck calls on the four radio buttons.
     */
    private boolean onChangeViewModelDrivetrain(androidx.databinding.ObservableField<java.lang.String> ViewModelDrivetrain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or a field is null. In that case the
        // views receive null text, null commands and a false visibility flag.
        java.lang.String viewModelBatteryUnknownResGet = null;
        java.lang.String viewModelCreateAlphaAnimatorGet = null;
        boolean viewModelBatteryQuarterResNotEmpty = false;
        BindingCommand viewModelConnectButtonText = null;
        BindingCommand viewModelContainer11Command = null;
        BindingCommand viewModelConnectingLabel = null;
        BindingCommand viewModelConnectedLabel = null;
        java.lang.String viewModelBatteryHalfResGet = null;
        java.lang.String viewModelBatteryEmptyResGet = null;
        java.lang.String viewModelBatteryLowResGet = null;
        java.lang.String viewModelBatteryThreeQuarterResGet = null;
        java.lang.String viewModelBatteryQuarterResGet = null;
        GarageDetailHeadViewModel viewModel = mViewModel;

        // Dirty variables check
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block runs when its field bit, the viewModel bit 0x80 or the full-rebind bit
            // 0x100 is set. For example, 0x181 = 0x100 | 0x80 | 0x1 for batteryUnknownRes.
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryUnknownRes = null;
                if (viewModel != null) {
                    viewModelBatteryUnknownRes = viewModel.batteryUnknownRes;
                }
                // updateRegistration is called even with null, which drops the listener on
                // whatever field object was registered under this index before.
                updateRegistration(INDEX_VIEW_MODEL_BATTERY_UNKNOWN_RES, viewModelBatteryUnknownRes);
                if (viewModelBatteryUnknownRes != null) {
                    viewModelBatteryUnknownResGet = viewModelBatteryUnknownRes.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCreateAlphaAnimator = null;
                if (viewModel != null) {
                    viewModelCreateAlphaAnimator = viewModel.createAlphaAnimator;
                }
                updateRegistration(INDEX_VIEW_MODEL_CREATE_ALPHA_ANIMATOR, viewModelCreateAlphaAnimator);
                if (viewModelCreateAlphaAnimator != null) {
                    viewModelCreateAlphaAnimatorGet = viewModelCreateAlphaAnimator.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryQuarterRes = null;
                if (viewModel != null) {
                    viewModelBatteryQuarterRes = viewModel.batteryQuarterRes;
                }
                updateRegistration(INDEX_VIEW_MODEL_BATTERY_QUARTER_RES, viewModelBatteryQuarterRes);
                if (viewModelBatteryQuarterRes != null) {
                    viewModelBatteryQuarterResGet = viewModelBatteryQuarterRes.get();
                }
                // TextUtils.isEmpty is true for both null and "". So a value of "" or null gives
                // false, and "ABC" gives true; this flag drives container13's visibility below.
                viewModelBatteryQuarterResNotEmpty = !TextUtils.isEmpty(viewModelBatteryQuarterResGet);
            }
            // The four commands are plain fields, not observables. They are reread only when the
            // view model is replaced or on a full rebind, so swapping them inside the same model
            // has no effect until then.
            if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    viewModelConnectButtonText = viewModel.connectButtonText;
                    viewModelContainer11Command = viewModel.container11Command;
                    viewModelConnectingLabel = viewModel.connectingLabel;
                    viewModelConnectedLabel = viewModel.connectedLabel;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryHalfRes = null;
                if (viewModel != null) {
                    viewModelBatteryHalfRes = viewModel.batteryHalfRes;
                }
                updateRegistration(INDEX_VIEW_MODEL_BATTERY_HALF_RES, viewModelBatteryHalfRes);
                if (viewModelBatteryHalfRes != null) {
                    viewModelBatteryHalfResGet = viewModelBatteryHalfRes.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryEmptyRes = null;
                if (viewModel != null) {
                    viewModelBatteryEmptyRes = viewModel.batteryEmptyRes;
                }
                updateRegistration(INDEX_VIEW_MODEL_BATTERY_EMPTY_RES, viewModelBatteryEmptyRes);
                if (viewModelBatteryEmptyRes != null) {
                    viewModelBatteryEmptyResGet = viewModelBatteryEmptyRes.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryLowRes = null;
                if (viewModel != null) {
                    viewModelBatteryLowRes = viewModel.batteryLowRes;
                }
                updateRegistration(INDEX_VIEW_MODEL_BATTERY_LOW_RES, viewModelBatteryLowRes);
                if (viewModelBatteryLowRes != null) {
                    viewModelBatteryLowResGet = viewModelBatteryLowRes.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBatteryThreeQuarterRes = null;
                if (viewModel != null) {
                    viewModelBatteryThreeQuarterRes = viewModel.batteryThreeQuarterRes;
                }
                updateRegistration(INDEX_VIEW_MODEL_BATTERY_THREE_QUARTER_RES, viewModelBatteryThreeQuarterRes);
                if (viewModelBatteryThreeQuarterRes != null) {
                    viewModelBatteryThreeQuarterResGet = viewModelBatteryThreeQuarterRes.get();
                }
            }
        }
        // Click and check handlers are rebound under the same 0x180 condition that loaded the
        // commands above.
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onItemCheckedCommand(this.drivetrainRG, viewModelConnectedLabel);
            ViewAdapter.onClickCommand(this.garageIcon, viewModelConnectingLabel, false);
            ViewAdapter.onClickCommand(this.container11, viewModelContainer11Command, false);
            ViewAdapter.onClickCommand(this.container2, viewModelConnectButtonText, false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The batteryLowRes string is passed to garageIcon as its image URI.
            ViewAdapter.setImageUriCircle(this.garageIcon, viewModelBatteryLowResGet, 0);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // All four radio buttons receive the same batteryThreeQuarterRes value.
            ViewAdapter.judgeCheck(this.radioButton10, viewModelBatteryThreeQuarterResGet);
            ViewAdapter.judgeCheck(this.radioButton7, viewModelBatteryThreeQuarterResGet);
            ViewAdapter.judgeCheck(this.radioButton8, viewModelBatteryThreeQuarterResGet);
            ViewAdapter.judgeCheck(this.radioButton9, viewModelBatteryThreeQuarterResGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, viewModelBatteryHalfResGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // For example, when batteryQuarterRes is set to "", bit 0x4 is set, the flag becomes
            // false and textView14 is given "".
            VisibilityBindingAdapter.isVisible(this.container13, viewModelBatteryQuarterResNotEmpty, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, viewModelBatteryQuarterResGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, viewModelBatteryUnknownResGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelsView, viewModelBatteryEmptyResGet);
        }
        // The watchers are attached only on a full rebind, not on each view model swap. This is
        // enough because the listeners look up mViewModel when they fire.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelsView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, modelsTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.displacementView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, displacementTextListener);
        }
        // When typed text is pushed into createAlphaAnimator, the resulting notification sets bit
        // 0x2 and the value comes back through this call.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displacementView, viewModelCreateAlphaAnimatorGet);
        }
    }
}
