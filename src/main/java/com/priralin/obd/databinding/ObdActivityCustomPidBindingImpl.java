/*
 * Keeps the car-selection screen in step with a CarSelectViewModel. It wires each car row's click
 * to a command on the view model, shows a check mark beside whichever car selectedCar holds, and
 * switches groups of rows on and off from the enabled and multiFrameVersion flags. Setters and
 * field listeners only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits and updates just the views whose mask overlaps them. The three observable
 * fields are watched through registration slots 0, 1 and 2, which onFieldChange maps back to dirty
 * bits 0x1, 0x2 and 0x4.
 */
package com.priralin.obd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priralin.commonlib.ble.obd.enums.CarEnum;
import com.priralin.obd.BR;
import com.priralin.obd.R;

import unnamed.BindingCommand;
import unnamed.CarSelectViewModel;
import unnamed.ViewBindingAdapter2;

/**
 * The unchecked casts in onFieldChange are what the suppression covers. Each cast matches the
 * field type that executeBindings registers in that slot.
 */
@SuppressWarnings("unchecked")
public class ObdActivityCustomPidBindingImpl extends ObdActivityCustomPidBinding  {

    /**
     * No child layouts are included, so there are no nested bindings to create, and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to binding slots 48, 49 and 50, which feed titleBar, recyclerView and
     * vToyotaGr86. The remaining slots hold the views whose tags the constructor clears, so the
     * array that mapBindings builds has 51 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 48);
        sViewsWithIds.put(R.id.recyclerView, 49);
        sViewsWithIds.put(R.id.vToyotaGr86, 50);
    }
    /**
     * Each mboundViewN holds bindings[N]. On this screen, a RelativeLayout row at slot N takes a
     * click command, and the ImageView at N+1 is the check mark shown when that row's car is
     * selected. For example, row 11 pairs with icon 12 for Ferrari_SF90, and row 8 pairs with icon
     * 9 for Porsche_718.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView1;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Shown from the negation of enabled, like rows 17, 19, 35 and 36. mboundView38 is bound the
     * opposite way, to the enabled value itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * mboundView24 and the Elantra row 25 follow multiFrameVersion directly rather than the
     * enabled flag.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView29;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView32;
    @NonNull
    private final android.widget.RelativeLayout mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView34;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView35;
    @NonNull
    private final android.widget.RelativeLayout mboundView36;
    @NonNull
    private final android.widget.ImageView mboundView37;
    /**
     * Bound to the raw enabled value, which makes it the counterpart of mboundView23.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    @NonNull
    private final android.widget.RelativeLayout mboundView39;
    @NonNull
    private final android.widget.ImageView mboundView40;
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.ImageView mboundView42;
    @NonNull
    private final android.widget.RelativeLayout mboundView43;
    @NonNull
    private final android.widget.ImageView mboundView44;
    @NonNull
    private final android.widget.RelativeLayout mboundView45;
    @NonNull
    private final android.widget.ImageView mboundView46;
    /**
     * The only plain TextView. Its click runs confirmAction, and its visibility is never bound
     * here.
     */
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks root once and collects 51 views into an array indexed by binding slot,
     * which the private constructor then unpacks.
     */
    public ObdActivityCustomPidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count because executeBindings registers at most three
     * observables, in slots 0, 1 and 2. Slots 48 to 50 come from the id map in sViewsWithIds.
     */
    private ObdActivityCustomPidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[49]
            , (com.hjq.bar.TitleBar) bindings[48]
            , (com.lanrania.base.widgets.FontTextView) bindings[50]
            );
        // Each tag is cleared once its view has been picked up from the array. After all views are
        // stored, setRootTag records this binding on root.
        this.itemBody1.setTag(null);
        this.itemBody2.setTag(null);
        this.itemBody3.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView1 = (com.lanrania.base.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.lanrania.base.widgets.FontTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.lanrania.base.widgets.FontTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (com.lanrania.base.widgets.FontTextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.lanrania.base.widgets.FontTextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.RelativeLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (com.lanrania.base.widgets.FontTextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.RelativeLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.RelativeLayout) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.widget.ImageView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.ImageView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.RelativeLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.ImageView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.ImageView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks every view stale so the first executeBindings fills all of them. This also
        // replaces the all-ones starting value of mDirtyFlags, which the field initializer set
        // before this constructor body ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in, because that bit lies in every mask
                // executeBindings tests (0x1f, 0x18, 0x19, 0x1a, 0x1c and 0x1d). Any other pending
                // bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means some view has not yet been updated from the model. This lock pairs
            // with the one in executeBindings that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false without touching state, and a
        // value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CarSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarSelectViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind this triggers reads the new
        // model. Bit 0x8 falls in every group mask, so a new model refreshes the commands, both
        // flags and the selection. With a null model, every command stays null and the three field
        // values stay null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the change to anyone observing this binding's viewModel
        // property. requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for enabled, 1 for selectedCar
        // and 2 for multiFrameVersion. An unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCanBusModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeFiled((androidx.databinding.ObservableField<com.priralin.commonlib.ble.obd.enums.CarEnum>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMultiFrameVersion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCanBusModel(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCanBusModel, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks the field
        // dirty. Returning true lets the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeFiled(androidx.databinding.ObservableField<com.priralin.commonlib.ble.obd.enums.CarEnum> ViewModelTypeFiled, int fieldId) {
        // Bit 0x2 makes executeBindings redo the selected-car comparisons and the check-mark icons
        // under mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultiFrameVersion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMultiFrameVersion, int fieldId) {
        // Bit 0x4 falls in masks 0x1c and 0x1d, so a change here also recomputes the Porsche 718
        // row, which needs the enabled value as well.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one model reference.
        CarSelectViewModel viewModel = mViewModel;
        BindingCommand viewModelOnBmwEfCommand = null;
        BindingCommand viewModelOnBmwGCommand = null;
        BindingCommand viewModelOnPorsche992Command = null;
        BindingCommand viewModelOnPorsche718Command = null;
        BindingCommand viewModelOnToyotaGr86Command = null;
        BindingCommand viewModelOnToyotaGr86Zn6Command = null;
        BindingCommand viewModelOnToyotaGrYarisCommand = null;
        BindingCommand viewModelOnMazdaMx5Command = null;
        BindingCommand viewModelOnMazdaMx5NcCommand = null;
        BindingCommand viewModelOnHyundaiElantraCommand = null;
        BindingCommand viewModelOnHyundaiIoniq5Command = null;
        BindingCommand viewModelOnFerrariSf90Command = null;
        BindingCommand viewModelOnAudiTt8jCommand = null;
        BindingCommand viewModelOnDucatiPanigaleV4Command = null;
        BindingCommand viewModelOnVolkswagenGolfMk8Command = null;
        BindingCommand viewModelOnNissanGtRR35Command = null;
        BindingCommand viewModelOnNissanN370zCommand = null;
        BindingCommand viewModelOnHondaS2000Command = null;
        BindingCommand viewModelOnMercedesAmgGtCommand = null;
        BindingCommand viewModelOnConfirmCommand = null;
        // Locals start as null or false, and those are the values the views receive when the model
        // is null. Each value is applied only under the same mask that computed it.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCanBusModel = null;
        java.lang.Boolean viewModelIsCanBusModelGet = null;
        boolean viewModelIsCanBusModelNot = false;
        java.lang.Boolean viewModelIsMultiFrameVersionGet = null;
        boolean viewModelIsMultiFrameVersionGetValue = false;
        boolean viewModelTypeFiledGetHyundaiIoniq5 = false;
        boolean viewModelTypeFiledGetHyundaiElantra = false;
        boolean viewModelTypeFiledGetToyotaGr86 = false;
        boolean viewModelTypeFiledGetToyotaGrYaris = false;
        boolean viewModelTypeFiledGetNissanGtR = false;
        boolean viewModelTypeFiledGetMercedesAmgGt = false;
        boolean viewModelTypeFiledGetPorsche718 = false;
        boolean viewModelTypeFiledGetFerrariSf90 = false;
        boolean viewModelTypeFiledGetVolkswagenGolfMk8 = false;
        boolean viewModelTypeFiledGetDucatiPanigaleV4 = false;
        boolean viewModelTypeFiledGetNissanN370z = false;
        boolean viewModelTypeFiledGetBmwG = false;
        boolean viewModelTypeFiledGetMazdaMx5 = false;
        boolean viewModelTypeFiledGetBmwEf = false;
        boolean viewModelTypeFiledGetToyotaGr86Zn6 = false;
        boolean viewModelTypeFiledGetHondaS2000 = false;
        boolean viewModelTypeFiledGetPorsche992 = false;
        boolean viewModelTypeFiledGetAudiTt8j = false;
        boolean viewModelTypeFiledGetMazdaMx5Nc = false;

        // 0x1f covers bits 0x1 through 0x10. If none of them is set, nothing is read from the
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Commands are plain fields, not observables, so they are fetched again only when the
            // model itself changes (0x8) or on a full rebind (0x10).
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnAudiTt8jCommand = viewModel.audiTt8jAction;
                viewModelOnToyotaGr86Command = viewModel.toyotaGr86Action;
                viewModelOnNissanN370zCommand = viewModel.nissanN370zAction;
                viewModelOnHondaS2000Command = viewModel.hondaS2000Action;
                viewModelOnVolkswagenGolfMk8Command = viewModel.volkswagenGolfMk8Action;
                viewModelOnMazdaMx5Command = viewModel.mazdaMx5Action;
                viewModelOnPorsche992Command = viewModel.porsche992Action;
                viewModelOnPorsche718Command = viewModel.porsche718Action;
                viewModelOnToyotaGrYarisCommand = viewModel.toyotaGrYarisAction;
                viewModelOnNissanGtRR35Command = viewModel.nissanGtRR35Action;
                viewModelOnBmwEfCommand = viewModel.bmwEfAction;
                viewModelOnBmwGCommand = viewModel.bmwGAction;
                viewModelOnHyundaiElantraCommand = viewModel.hyundaiElantraAction;
                viewModelOnFerrariSf90Command = viewModel.ferrariSf90Action;
                viewModelOnMazdaMx5NcCommand = viewModel.mazdaMx5NcAction;
                viewModelOnDucatiPanigaleV4Command = viewModel.ducatiPanigaleV4Action;
                viewModelOnMercedesAmgGtCommand = viewModel.mercedesAmgGtAction;
                viewModelOnConfirmCommand = viewModel.confirmAction;
                viewModelOnHyundaiIoniq5Command = viewModel.hyundaiIoniq5Action;
                viewModelOnToyotaGr86Zn6Command = viewModel.toyotaGr86Zn6Action;
            }
            // Mask 0x19 adds the enabled field's own bit 0x1 to the model bit and the full-rebind
            // bit.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIsCanBusModel = viewModel.enabled;
                }
                // Registering slot 0 again moves the listener to the current model's field, or
                // drops it when that field is null. Later set() calls on that field then arrive in
                // onFieldChange as slot 0.
                updateRegistration(0, viewModelIsCanBusModel);
                if (viewModelIsCanBusModel != null) {
                    viewModelIsCanBusModelGet = viewModelIsCanBusModel.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or value gives
                // viewModelIsCanBusModelNot true. That true is what the rows bound to the negation
                // receive.
                viewModelIsCanBusModelNot = !ViewDataBinding.safeUnbox(viewModelIsCanBusModelGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<CarEnum> viewModelTypeFiled = null;
                if (viewModel != null) {
                    viewModelTypeFiled = viewModel.selectedCar;
                }
                updateRegistration(1, viewModelTypeFiled);
                CarEnum viewModelTypeFiledGet = null;
                if (viewModelTypeFiled != null) {
                    viewModelTypeFiledGet = viewModelTypeFiled.get();
                }
                // Enum constants are compared by identity, so at most one of these nineteen flags
                // is true, and a null selection or a car not listed leaves all of them false.
                // Example: if selectedCar holds Porsche_992, only viewModelTypeFiledGetPorsche992
                // is true, and it later drives mboundView7.
                viewModelTypeFiledGetHyundaiIoniq5 = viewModelTypeFiledGet == CarEnum.Hyundai_Ioniq5;
                viewModelTypeFiledGetHyundaiElantra = viewModelTypeFiledGet == CarEnum.Hyundai_Elantra;
                viewModelTypeFiledGetToyotaGr86 = viewModelTypeFiledGet == CarEnum.Toyota_GR86;
                viewModelTypeFiledGetToyotaGrYaris = viewModelTypeFiledGet == CarEnum.Toyota_GR_Yaris;
                viewModelTypeFiledGetNissanGtR = viewModelTypeFiledGet == CarEnum.Nissan_GT_R_R35;
                viewModelTypeFiledGetMercedesAmgGt = viewModelTypeFiledGet == CarEnum.Mercedes_AMG_GT;
                viewModelTypeFiledGetPorsche718 = viewModelTypeFiledGet == CarEnum.Porsche_718;
                viewModelTypeFiledGetFerrariSf90 = viewModelTypeFiledGet == CarEnum.Ferrari_SF90;
                viewModelTypeFiledGetVolkswagenGolfMk8 = viewModelTypeFiledGet == CarEnum.Volkswagen_Golf_Mk8;
                viewModelTypeFiledGetDucatiPanigaleV4 = viewModelTypeFiledGet == CarEnum.Ducati_Panigale_V4;
                viewModelTypeFiledGetNissanN370z = viewModelTypeFiledGet == CarEnum.Nissan_N370Z;
                viewModelTypeFiledGetBmwG = viewModelTypeFiledGet == CarEnum.BMW_G;
                viewModelTypeFiledGetMazdaMx5 = viewModelTypeFiledGet == CarEnum.Mazda_MX5;
                viewModelTypeFiledGetBmwEf = viewModelTypeFiledGet == CarEnum.BMW_EF;
                viewModelTypeFiledGetToyotaGr86Zn6 = viewModelTypeFiledGet == CarEnum.Toyota_GR86_ZN6;
                viewModelTypeFiledGetHondaS2000 = viewModelTypeFiledGet == CarEnum.Honda_S2000;
                viewModelTypeFiledGetPorsche992 = viewModelTypeFiledGet == CarEnum.Porsche_992;
                viewModelTypeFiledGetAudiTt8j = viewModelTypeFiledGet == CarEnum.Audi_TT_8J;
                viewModelTypeFiledGetMazdaMx5Nc = viewModelTypeFiledGet == CarEnum.Mazda_MX5_NC;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMultiFrameVersion = null;
                if (viewModel != null) {
                    viewModelIsMultiFrameVersion = viewModel.multiFrameVersion;
                }
                updateRegistration(2, viewModelIsMultiFrameVersion);
                if (viewModelIsMultiFrameVersion != null) {
                    viewModelIsMultiFrameVersionGet = viewModelIsMultiFrameVersion.get();
                }
                // The unboxed value picks a branch bit in the local copy: 0x40 when true, 0x20
                // when false. Only 0x40 causes the enabled value to be read below.
                viewModelIsMultiFrameVersionGetValue = ViewDataBinding.safeUnbox(viewModelIsMultiFrameVersionGet);
                if (viewModelIsMultiFrameVersionGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // When only multiFrameVersion changed (dirty 0x4), the 0x19 block was skipped, so enabled
        // is read here for the Porsche 718 row. Example: with dirty 0x4 and multiFrameVersion
        // true, 0x40 is set, enabled false gives a negation of true, and the row is passed true.
        // With multiFrameVersion false, only 0x20 is set, enabled is not read, and the row is
        // passed false.
        if ((dirtyFlags & 0x40L) != 0) {
                if (viewModel != null) {
                    viewModelIsCanBusModel = viewModel.enabled;
                }
                updateRegistration(0, viewModelIsCanBusModel);
                if (viewModelIsCanBusModel != null) {
                    viewModelIsCanBusModelGet = viewModelIsCanBusModel.get();
                }
                viewModelIsCanBusModelNot = !ViewDataBinding.safeUnbox(viewModelIsCanBusModelGet);
        }
        // the Porsche 718 row is only shown for multi-frame versions outside CAN bus mode
        boolean viewModelIsMultiFrameVersionAndNotCanBus = (dirtyFlags & 0x1dL) != 0 && viewModelIsMultiFrameVersionGetValue ? viewModelIsCanBusModelNot : false;
        // Rebinds all twenty click targets together under 0x18. A null command, as with a null
        // model, is passed through unchanged, and so is the trailing false on every call.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter2.onClickCommand(this.itemBody1, viewModelOnBmwEfCommand, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody2, viewModelOnBmwGCommand, false);
            ViewBindingAdapter2.onClickCommand(this.itemBody3, viewModelOnPorsche992Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView11, viewModelOnFerrariSf90Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView13, viewModelOnToyotaGr86Zn6Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView15, viewModelOnToyotaGr86Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView17, viewModelOnToyotaGrYarisCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView19, viewModelOnMazdaMx5Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView21, viewModelOnMazdaMx5NcCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView25, viewModelOnHyundaiElantraCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView27, viewModelOnHyundaiIoniq5Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView30, viewModelOnAudiTt8jCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView33, viewModelOnDucatiPanigaleV4Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView36, viewModelOnVolkswagenGolfMk8Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView39, viewModelOnNissanGtRR35Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView41, viewModelOnNissanN370zCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView43, viewModelOnHondaS2000Command, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView45, viewModelOnMercedesAmgGtCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView47, viewModelOnConfirmCommand, false);
            ViewBindingAdapter2.onClickCommand(this.mboundView8, viewModelOnPorsche718Command, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // These rows follow enabled. Those given viewModelIsCanBusModelGet receive the raw
            // Boolean, which is null when the model or value is null. Those given
            // viewModelIsCanBusModelNot receive a primitive, which is true in that same case.
            ViewBindingAdapter2.isVisible(this.itemBody2, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView1, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView10, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView11, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView13, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView17, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView19, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView21, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView23, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView29, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView30, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView32, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView33, viewModelIsCanBusModelGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView35, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView36, viewModelIsCanBusModelNot, 0);
            ViewBindingAdapter2.isVisible(this.mboundView38, viewModelIsCanBusModelGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Each call sets the check mark beside one car row, and only the icon whose flag
            // matched selectedCar is passed true.
            ViewBindingAdapter2.isVisible(this.mboundView12, viewModelTypeFiledGetFerrariSf90, 0);
            ViewBindingAdapter2.isVisible(this.mboundView14, viewModelTypeFiledGetToyotaGr86Zn6, 0);
            ViewBindingAdapter2.isVisible(this.mboundView16, viewModelTypeFiledGetToyotaGr86, 0);
            ViewBindingAdapter2.isVisible(this.mboundView18, viewModelTypeFiledGetToyotaGrYaris, 0);
            ViewBindingAdapter2.isVisible(this.mboundView20, viewModelTypeFiledGetMazdaMx5, 0);
            ViewBindingAdapter2.isVisible(this.mboundView22, viewModelTypeFiledGetMazdaMx5Nc, 0);
            ViewBindingAdapter2.isVisible(this.mboundView26, viewModelTypeFiledGetHyundaiElantra, 0);
            ViewBindingAdapter2.isVisible(this.mboundView28, viewModelTypeFiledGetHyundaiIoniq5, 0);
            ViewBindingAdapter2.isVisible(this.mboundView3, viewModelTypeFiledGetBmwEf, 0);
            ViewBindingAdapter2.isVisible(this.mboundView31, viewModelTypeFiledGetAudiTt8j, 0);
            ViewBindingAdapter2.isVisible(this.mboundView34, viewModelTypeFiledGetDucatiPanigaleV4, 0);
            ViewBindingAdapter2.isVisible(this.mboundView37, viewModelTypeFiledGetVolkswagenGolfMk8, 0);
            ViewBindingAdapter2.isVisible(this.mboundView40, viewModelTypeFiledGetNissanGtR, 0);
            ViewBindingAdapter2.isVisible(this.mboundView42, viewModelTypeFiledGetNissanN370z, 0);
            ViewBindingAdapter2.isVisible(this.mboundView44, viewModelTypeFiledGetHondaS2000, 0);
            ViewBindingAdapter2.isVisible(this.mboundView46, viewModelTypeFiledGetMercedesAmgGt, 0);
            ViewBindingAdapter2.isVisible(this.mboundView5, viewModelTypeFiledGetBmwG, 0);
            ViewBindingAdapter2.isVisible(this.mboundView7, viewModelTypeFiledGetPorsche992, 0);
            ViewBindingAdapter2.isVisible(this.mboundView9, viewModelTypeFiledGetPorsche718, 0);
        }
        // 0x1c leaves out the enabled bit, so a change to enabled alone skips these two views. The
        // raw multiFrameVersion Boolean, possibly null, is set only in the 0x1d block, and that
        // block always runs when this one does.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView24, viewModelIsMultiFrameVersionGet, 0);
            ViewBindingAdapter2.isVisible(this.mboundView25, viewModelIsMultiFrameVersionGet, 0);
        }
        // Uses 0x1d because the Porsche 718 row depends on both enabled and multiFrameVersion.
        // Example: with dirty 0x1, multiFrameVersion true and enabled now true, both values are
        // read again, 0x40 is set, and false is passed.
        if ((dirtyFlags & 0x1dL) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView8, viewModelIsMultiFrameVersionAndNotCanBus, 0);
        }
    }
    // bits: 0x1 isCanBusModel, 0x2 typeFiled, 0x4 isMultiFrameVersion, 0x8 viewModel, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
