/*
 * Connects the settings screen's views to a SettingsViewModel. The constructor locates the views,
 * and setViewModel and the observable-change callbacks set bits in mDirtyFlags. executeBindings
 * later takes those bits once, clears them, and pushes only the affected values and commands into
 * the views. Bits 0 to 6 stand for the seven observable fields watched under local field ids 0 to
 * 6, bit 7 for the view model reference and bit 8 for a full refresh. Every mask in
 * executeBindings combines field bits with bits 7 and 8, so a new model or invalidateAll refreshes
 * everything.
 */
package com.lanrania.profile.databinding;

import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.ios.IosSwitchButton;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.SettingsViewModel;
import unnamed.ViewBindingAdapter2;
import unnamed.ViewBindings3;
import unnamed.VisibilityBindingAdapter;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array: titleBar to 16 and city to 17, the last two of the 18 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 16);
        sViewsWithIds.put(R.id.city, 17);
    }

    /**
     * Views that receive bindings but are held privately; each is filled from a fixed slot of the
     * bindings array in the constructor and only touched again in executeBindings.
     */
    private final android.widget.LinearLayout debugLayout;
    private final android.widget.LinearLayout shareDbLayout;
    private final android.widget.LinearLayout versionLayout;
    private final android.widget.LinearLayout unitLayout;
    private final android.widget.LinearLayout clearCacheLayout;
    private final android.widget.LinearLayout isChineseLayout;
    private final android.widget.LinearLayout localeLayout;
    private final IosSwitchButton amapSwitch;
    /**
     * Pending-change bits, consumed and cleared by executeBindings; it starts at -1 (every bit
     * set), but the constructor's invalidateAll replaces that with 0x100 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 18-slot array, indices 0 to 17, which the
     * private constructor then casts into typed view fields.
     */
    public ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 6 in onFieldChange; each cast depends on its slot holding exactly that view
        // type, so changing the layout's views means changing these indices.
        super(bindingComponent, root, 7
              , (com.lanrania.base.widgets.FontTextView) bindings[1]
              , (android.widget.TextView) bindings[17]
              , (com.lanrania.base.widgets.ios.IosSwitchButton) bindings[5]
              , (com.lanrania.base.widgets.FontTextView) bindings[3]
              , (com.lanrania.base.widgets.FontTextView) bindings[2]
              , (android.widget.TextView) bindings[15]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.widget.TextView) bindings[13]
              , (com.hjq.bar.TitleBar) bindings[16]
              , (android.widget.TextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings read to find these views, once each
        // view has been located.
        this.changePasswordTab.setTag(null);
        this.coordinate.setTag(null);
        this.disclaimerTab.setTag(null);
        this.feedbackTab.setTag(null);
        this.logOutInTv.setTag(null);
        this.mainBody.setTag(null);
        this.shareDbLayout = (android.widget.LinearLayout) bindings[10];
        this.shareDbLayout.setTag(null);
        this.versionLayout = (android.widget.LinearLayout) bindings[11];
        this.versionLayout.setTag(null);
        this.unitLayout = (android.widget.LinearLayout) bindings[12];
        this.unitLayout.setTag(null);
        this.clearCacheLayout = (android.widget.LinearLayout) bindings[14];
        this.clearCacheLayout.setTag(null);
        this.isChineseLayout = (android.widget.LinearLayout) bindings[4];
        this.isChineseLayout.setTag(null);
        this.localeLayout = (android.widget.LinearLayout) bindings[6];
        this.localeLayout.setTag(null);
        this.amapSwitch = (com.lanrania.base.widgets.ios.IosSwitchButton) bindings[7];
        this.amapSwitch.setTag(null);
        this.debugLayout = (android.widget.LinearLayout) bindings[8];
        this.debugLayout.setTag(null);
        this.shareDb.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even before any view model is
        // set; with no model every value resolves to null or false and every command to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(unnamed.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmapField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLockedField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsTestModel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsLocaleCountryChinaField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDbSizeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsChineseField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here sets its field's bit only when fieldId equals BR._all and then returns
     * true; other field ids return false and leave the flags alone. Example: amapField changing
     * sets 0x1, and on the next pass only masks containing bit 0 match (0x181), so only amapSwitch
     * is re-checked and no commands are rebound.
     */
    private boolean onChangeViewModelAmapField(androidx.databinding.ObservableBoolean ViewModelAmapField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) leads the next pass to reformat the version text.
     */
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) leads the next pass to reapply coordinate's checked state.
     */
    private boolean onChangeViewModelLockedField(androidx.databinding.ObservableBoolean ViewModelLockedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) leads the next pass to reapply unitLayout's visibility.
     */
    private boolean onChangeViewModelIsTestModel(androidx.databinding.ObservableBoolean ViewModelIsTestModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) leads the next pass to reapply localeLayout's visibility.
     */
    private boolean onChangeViewModelIsLocaleCountryChinaField(androidx.databinding.ObservableBoolean ViewModelIsLocaleCountryChinaField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) leads the next pass to reset the shareDb text.
     */
    private boolean onChangeViewModelDbSizeField(androidx.databinding.ObservableField<java.lang.String> ViewModelDbSizeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) leads the next pass to update both coordinate's enabled state and
     * isChineseLayout's visibility.
     */
    private boolean onChangeViewModelIsChineseField(androidx.databinding.ObservableBoolean ViewModelIsChineseField, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null or false, are what the views receive for any value whose field or
        // model is null.
        java.lang.String javaLangStringViewModelDbSizeFieldGet = null;
        boolean javaLangObjectNullViewModelIsLocaleCountryChinaFieldViewModelIsLocaleCountryChinaFieldGet = false;
        BindingCommand viewModelUnitCommand = null;
        java.lang.String stringFormatResourcesGetStringR_string_generic_vViewModelVersionValueGet = null;
        java.lang.String viewModelVersionValueGet = null;
        boolean javaLangObjectNullViewModelIsChineseFieldViewModelIsChineseFieldGet = false;
        androidx.databinding.ObservableField viewModelVersionValue = null;
        BindingCommand viewModelVersionCommand = null;
        BindingCommand viewModelChangePasswordCommand = null;
        BindingCommand viewModelLogOutInCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsLocaleCountryChinaField = null;
        SettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLockedField = null;
        BindingCommand viewModelAmapCheckedCommand = null;
        boolean javaLangObjectNullViewModelIsTestModelViewModelIsTestModelGet = false;
        boolean viewModelLockedFieldGet = false;
        androidx.databinding.ObservableBoolean viewModelAmapField = null;
        androidx.databinding.ObservableBoolean viewModelIsChineseField = null;
        boolean viewModelAmapFieldGet = false;
        BindingCommand viewModelDebugCommand = null;
        androidx.databinding.ObservableField viewModelDbSizeField = null;
        androidx.databinding.ObservableBoolean viewModelIsTestModel = null;
        BindingCommand viewModelClearCacheCommand = null;
        BindingCommand viewModelFeedbackCommand = null;
        BindingCommand viewModelDisclaimerCommand = null;
        BindingCommand viewModelCoordinateCheckedCommand = null;
        BindingCommand viewModelShareDbCommand = null;

        // 0x1ff covers all nine bits, so the model is read only when something is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // the commands only change together with the view model itself
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    viewModelUnitCommand = viewModel.unitCommand;
                    viewModelVersionCommand = viewModel.versionCommand;
                    viewModelLogOutInCommand = viewModel.logOutInCommand;
                    viewModelDebugCommand = viewModel.debugCommand;
                    viewModelDisclaimerCommand = viewModel.disclaimerCommand;
                    viewModelFeedbackCommand = viewModel.feedbackCommand;
                    viewModelChangePasswordCommand = viewModel.changePasswordCommand;
                    viewModelCoordinateCheckedCommand = viewModel.coordinateCheckedCommand;
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    viewModelAmapCheckedCommand = viewModel.amapCheckedCommand;
                    viewModelShareDbCommand = viewModel.shareDbCommand;
                }
            // Mask 0x181 is bit 0 (amapField) plus bit 7 (model) plus bit 8 (full refresh).
            // Registering under local id 0 replaces any watch on a previous model's field; with no
            // model or a null field the switch gets false.
            if ((dirtyFlags & 0x181L) != 0) {


                    if (viewModel != null) {
                        viewModelAmapField = viewModel.amapField;
                    }
                    updateRegistration(0, viewModelAmapField);


                    if (viewModelAmapField != null) {
                        viewModelAmapFieldGet = viewModelAmapField.get();
                    }
            }
            // Mask 0x182: version, watched under local id 1.
            if ((dirtyFlags & 0x182L) != 0) {


                    if (viewModel != null) {
                        viewModelVersionValue = viewModel.version;
                    }
                    updateRegistration(1, viewModelVersionValue);


                    if (viewModelVersionValue != null) {
                        viewModelVersionValueGet = (java.lang.String) viewModelVersionValue.get();
                    }
                // The version string is the format argument of the generic_v string resource,
                // resolved through the version view's resources; with no model or an empty field
                // the argument is null.
                stringFormatResourcesGetStringR_string_generic_vViewModelVersionValueGet = version.getResources().getString(R.string.generic_v, viewModelVersionValueGet);
            }
            // Mask 0x184: lockedField, watched under local id 2.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        viewModelLockedField = viewModel.lockedField;
                    }
                    updateRegistration(2, viewModelLockedField);


                    if (viewModelLockedField != null) {
                        viewModelLockedFieldGet = viewModelLockedField.get();
                    }
            }
            // Mask 0x188: isTestModel, watched under local id 3.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        viewModelIsTestModel = viewModel.isTestModel;
                    }
                    updateRegistration(3, viewModelIsTestModel);


                    if (viewModelIsTestModel != null) {
                        javaLangObjectNullViewModelIsTestModelViewModelIsTestModelGet = viewModelIsTestModel.get();
                    }
            }
            // Mask 0x190: isLocaleCountryChinaField, watched under local id 4.
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        viewModelIsLocaleCountryChinaField = viewModel.isLocaleCountryChinaField;
                    }
                    updateRegistration(4, viewModelIsLocaleCountryChinaField);


                    if (viewModelIsLocaleCountryChinaField != null) {
                        javaLangObjectNullViewModelIsLocaleCountryChinaFieldViewModelIsLocaleCountryChinaFieldGet = viewModelIsLocaleCountryChinaField.get();
                    }
            }
            // Mask 0x1a0: dbSizeField, watched under local id 5; its value is cast to String.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        viewModelDbSizeField = viewModel.dbSizeField;
                    }
                    updateRegistration(5, viewModelDbSizeField);


                    if (viewModelDbSizeField != null) {
                        javaLangStringViewModelDbSizeFieldGet = (java.lang.String) viewModelDbSizeField.get();
                    }
            }
            // Mask 0x1c0: isChineseField, watched under local id 6; this one value feeds two views
            // below.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        viewModelIsChineseField = viewModel.isChineseField;
                    }
                    updateRegistration(6, viewModelIsChineseField);


                    if (viewModelIsChineseField != null) {
                        javaLangObjectNullViewModelIsChineseFieldViewModelIsChineseFieldGet = viewModelIsChineseField.get();
                    }
            }
        }
        // Listeners are rebound only when the model or a full refresh is pending (0x180); a field
        // change such as 0x4 skips this block and leaves the attached commands in place. With a
        // null model each adapter receives a null command.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings3.onClickCommand(this.changePasswordTab, viewModelChangePasswordCommand, false);
            ViewBindingAdapter2.onCheckedChangedCommand(this.coordinate, viewModelCoordinateCheckedCommand);
            ViewBindings3.onClickCommand(this.disclaimerTab, viewModelDisclaimerCommand, false);
            ViewBindings3.onClickCommand(this.feedbackTab, viewModelFeedbackCommand, false);
            ViewBindings3.onClickCommand(this.logOutInTv, viewModelLogOutInCommand, false);
            ViewBindings3.onClickCommand(this.shareDbLayout, viewModelShareDbCommand, false);
            ViewBindings3.onClickCommand(this.versionLayout, viewModelVersionCommand, false);
            ViewBindings3.onClickCommand(this.unitLayout, viewModelUnitCommand, false);
            ViewBindings3.onClickCommand(this.clearCacheLayout, viewModelClearCacheCommand, false);
            ViewBindingAdapter2.onCheckedChangedCommand(this.amapSwitch, viewModelAmapCheckedCommand);
            // debugLayout goes through a different adapter, which is passed the command together
            // with 10.
            ViewBindings3.onClickTimesCommand(this.debugLayout, viewModelDebugCommand, 10);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // One value both enables coordinate and sets isChineseLayout's visibility, so the two
            // always change together.
            ViewBindings3.isEnable(this.coordinate, javaLangObjectNullViewModelIsChineseFieldViewModelIsChineseFieldGet);
            VisibilityBindingAdapter.isVisible(this.isChineseLayout, javaLangObjectNullViewModelIsChineseFieldViewModelIsChineseFieldGet, 0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // coordinate's checked state follows lockedField, while its change listener, bound
            // above, goes to coordinateCheckedCommand.
            ViewBindings3.checked(this.coordinate, viewModelLockedFieldGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            VisibilityBindingAdapter.isVisible(this.unitLayout, javaLangObjectNullViewModelIsTestModelViewModelIsTestModelGet, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            VisibilityBindingAdapter.isVisible(this.localeLayout, javaLangObjectNullViewModelIsLocaleCountryChinaFieldViewModelIsLocaleCountryChinaFieldGet, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindings3.checked(this.amapSwitch, viewModelAmapFieldGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Shows the dbSizeField string unchanged, or null when there is no model or value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareDb, javaLangStringViewModelDbSizeFieldGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the text formatted in the first phase, so it changes only under mask 0x182.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, stringFormatResourcesGetStringR_string_generic_vViewModelVersionValueGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.amapField
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.lockedField
        flag 3 (0x8L): viewModel.isTestModel
        flag 4 (0x10L): viewModel.isLocaleCountryChinaField
        flag 5 (0x20L): viewModel.dbSizeField
        flag 6 (0x40L): viewModel.isChineseField
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
