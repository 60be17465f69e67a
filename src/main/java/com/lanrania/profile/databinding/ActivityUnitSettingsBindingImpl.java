/*
 * Binds the unit settings screen to a UnitSettingsViewModel through dirty bits. Three observable
 * label fields, watched under local ids 0 to 2, set bits 0 to 2; a new model sets bit 3 and
 * invalidateAll sets bit 4. executeBindings consumes the bits: each radio group gets a
 * check-change command from the model, and each button is passed its group's current label string.
 */
package com.lanrania.profile.databinding;

import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.UnitSettingsViewModel;
import unnamed.ViewBindings3;

public class ActivityUnitSettingsBindingImpl extends ActivityUnitSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only titleBar has an id without a binding expression; it takes slot 11, the last of the 12
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 11);
    }

    /**
     * Groups and buttons held privately, filled from fixed slots in the constructor and only
     * touched again in executeBindings.
     */
    private final android.widget.RadioGroup distanceUnitGroup;
    private final android.widget.RadioGroup pressureUnitGroup;
    private final android.widget.RadioGroup temperatureUnitGroup;
    private final com.lanrania.base.widgets.FontRadioButton pressureUnitRadio1;
    private final com.lanrania.base.widgets.FontRadioButton pressureUnitRadio2;
    private final com.lanrania.base.widgets.FontRadioButton pressureUnitRadio3;
    private final com.lanrania.base.widgets.FontRadioButton speedUnitRadio1;
    private final com.lanrania.base.widgets.FontRadioButton speedUnitRadio2;
    /**
     * Bits 0 to 2 are the labels, bit 3 the model and bit 4 a full refresh; the starting -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityUnitSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills a 12-slot array, indices 0 to 11, from the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityUnitSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 matches local field ids 0 to 2; slots 0, 5, 6 and 11 go to the base class fields
        // mainBody, tempUnit1, tempUnit2 and titleBar, and the rest are cast below, so the
        // layout's slot order must match these indices.
        super(bindingComponent, root, 3
              , (android.widget.LinearLayout) bindings[0]
              , (com.lanrania.base.widgets.FontRadioButton) bindings[5]
              , (com.lanrania.base.widgets.FontRadioButton) bindings[6]
              , (com.hjq.bar.TitleBar) bindings[11]
            );
        this.mainBody.setTag(null);
        this.distanceUnitGroup = (android.widget.RadioGroup) bindings[1];
        this.distanceUnitGroup.setTag(null);
        this.pressureUnitGroup = (android.widget.RadioGroup) bindings[7];
        this.pressureUnitGroup.setTag(null);
        this.pressureUnitRadio1 = (com.lanrania.base.widgets.FontRadioButton) bindings[8];
        this.pressureUnitRadio1.setTag(null);
        this.pressureUnitRadio2 = (com.lanrania.base.widgets.FontRadioButton) bindings[9];
        this.pressureUnitRadio2.setTag(null);
        this.pressureUnitRadio3 = (com.lanrania.base.widgets.FontRadioButton) bindings[10];
        this.pressureUnitRadio3.setTag(null);
        this.speedUnitRadio1 = (com.lanrania.base.widgets.FontRadioButton) bindings[2];
        this.speedUnitRadio1.setTag(null);
        this.speedUnitRadio2 = (com.lanrania.base.widgets.FontRadioButton) bindings[3];
        this.speedUnitRadio2.setTag(null);
        this.temperatureUnitGroup = (android.widget.RadioGroup) bindings[4];
        this.temperatureUnitGroup.setTag(null);
        this.tempUnit1.setTag(null);
        this.tempUnit2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without a model every label resolves to null and every
        // command to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setViewModel((unnamed.UnitSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(unnamed.UnitSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPressureUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTempUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDistanceUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when fieldId equals BR._all and then returns true; this one
     * serves local id 2 (speedUnitLabel) and sets 0x4.
     */
    private boolean onChangeViewModelDistanceUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelDistanceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPressureUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelPressureUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTempUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelTempUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField viewModelDistanceUnit = null;
        java.lang.String javaLangStringViewModelPressureUnitGet = null;
        BindingCommand viewModelTempUnitCommand = null;
        BindingCommand viewModelDistanceUnitCommand = null;
        java.lang.String javaLangStringViewModelTemperatureUnitGet = null;
        UnitSettingsViewModel viewModel = mViewModel;
        BindingCommand viewModelPressureUnitCommand = null;
        java.lang.String viewModelDistanceUnitGet = null;
        androidx.databinding.ObservableField viewModelPressureUnit = null;
        androidx.databinding.ObservableField viewModelTemperatureUnit = null;

        // 0x1f covers all five bits; with none pending nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is bit 0 (pressureUnitLabel) plus bit 3 (model) plus bit 4 (full refresh);
            // registering under id 0 replaces any watch on a previous model's label.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelPressureUnit = viewModel.pressureUnitLabel;
                    }
                    updateRegistration(0, viewModelPressureUnit);


                    if (viewModelPressureUnit != null) {
                        javaLangStringViewModelPressureUnitGet = (java.lang.String) viewModelPressureUnit.get();
                    }
            }
            // the commands only change together with the view model itself
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelTempUnitCommand = viewModel.temperatureUnitCommand;
                viewModelPressureUnitCommand = viewModel.pressureUnitCommand;
                viewModelDistanceUnitCommand = viewModel.distanceUnitCommand;
            }
            // Mask 0x1a: temperatureUnitLabel, watched under local id 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTemperatureUnit = viewModel.temperatureUnitLabel;
                    }
                    updateRegistration(1, viewModelTemperatureUnit);


                    if (viewModelTemperatureUnit != null) {
                        javaLangStringViewModelTemperatureUnitGet = (java.lang.String) viewModelTemperatureUnit.get();
                    }
            }
            // Mask 0x1c: speedUnitLabel, watched under local id 2 and held in the locals named for
            // distance.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelDistanceUnit = viewModel.speedUnitLabel;
                    }
                    updateRegistration(2, viewModelDistanceUnit);


                    if (viewModelDistanceUnit != null) {
                        viewModelDistanceUnitGet = (java.lang.String) viewModelDistanceUnit.get();
                    }
            }
        }
        // Commands are rebound only for a new model or a full refresh (0x18); a label change such
        // as 0x2 skips this block and keeps the attached commands.
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings3.onItemCheckedCommand(this.distanceUnitGroup, viewModelDistanceUnitCommand);
            ViewBindings3.onItemCheckedCommand(this.temperatureUnitGroup, viewModelTempUnitCommand);
            ViewBindings3.onItemCheckedCommand(this.pressureUnitGroup, viewModelPressureUnitCommand);
        }
        // All three pressure buttons receive the same label string, null when there is no model or
        // value.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindings3.judgeCheck(this.pressureUnitRadio1, javaLangStringViewModelPressureUnitGet);
            ViewBindings3.judgeCheck(this.pressureUnitRadio2, javaLangStringViewModelPressureUnitGet);
            ViewBindings3.judgeCheck(this.pressureUnitRadio3, javaLangStringViewModelPressureUnitGet);
        }
        // Both speed buttons receive speedUnitLabel's value under mask 0x1c.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindings3.judgeCheck(this.speedUnitRadio1, viewModelDistanceUnitGet);
            ViewBindings3.judgeCheck(this.speedUnitRadio2, viewModelDistanceUnitGet);
        }
        // Runs only on a full refresh (0x10); setting a new model (0x8) alone does not reset these
        // fixed degree Celsius and Fahrenheit texts.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempUnit1, "\u00b0C");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempUnit2, "\u00b0F");
        }
        // On a full refresh these calls come after the texts above were set earlier in the same
        // pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings3.judgeCheck(this.tempUnit1, javaLangStringViewModelTemperatureUnitGet);
            ViewBindings3.judgeCheck(this.tempUnit2, javaLangStringViewModelTemperatureUnitGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pressureUnitLabel
        flag 1 (0x2L): viewModel.temperatureUnitLabel
        flag 2 (0x4L): viewModel.speedUnitLabel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
