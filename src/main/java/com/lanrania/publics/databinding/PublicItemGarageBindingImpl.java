/*
 * Binds a GarageItemViewModel2 to one garage row. modelName, brandName and frameId go to three
 * FontTextViews, icon goes to a circular image, selected goes to the check TextView, and
 * toggleCommand and selectCommand go to the left and right click areas; the VIN view is visible
 * only when frameId is non-empty. The five observables are registered as local fields 0 to 4 in
 * executeBindings, and their changes return through onFieldChange as bits 0x1 to 0x10, while
 * setViewModel and invalidateAll set 0x20 and 0x40. executeBindings snapshots and clears the bits,
 * then refreshes only the views whose mask matches.
 */
package com.lanrania.publics.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.publics.BR;
import com.lanrania.publics.R;

import unnamed.BindingCommand;
import unnamed.CommonBindingAdapter;
import unnamed.GarageItemViewModel2;
import unnamed.VisibilityBindingAdapter;

public class PublicItemGarageBindingImpl extends PublicItemGarageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * itemContent and itemArrow are found by id only, into slots 8 and 9 of the 10-slot array, and
     * executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.itemContent, 8);
        sViewsWithIds.put(R.id.itemArrow, 9);
    }

    public PublicItemGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PublicItemGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, one for each of modelName, brandName, selected, icon and
        // frameId. Array slots are 0 root itemBody, 1 check, 2 icon, 3 name, 4 VIN, 5 model, and 6
        // and 7 the click areas.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            );
        // Tags are cleared only on views placed through binding tags; itemContent and itemArrow,
        // placed by id, are left as they are.
        this.clickAreaLeft.setTag(null);
        this.clickAreaRight.setTag(null);
        this.itemBody.setTag(null);
        this.itemGarageCheck.setTag(null);
        this.itemGarageIcon.setTag(null);
        this.itemGarageModel.setTag(null);
        this.itemGarageName.setTag(null);
        this.itemGarageVin.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with just the 0x40 full-refresh bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask tested in executeBindings, so one pass rebinds every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the seven bits is set, until executeBindings takes them.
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
        // Only BR.viewModel is handled, and the cast throws ClassCastException for a value that is
        // not a GarageItemViewModel2; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((GarageItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarageItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 joins every mask, so a new or null view model rereads all fields, moves all
            // five registrations and rebinds both commands.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 modelName, 1 brandName, 2
        // selected, 3 icon and 4 frameId; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemGarageModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemGarageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItemGarageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemGarageVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageModel(androidx.databinding.ObservableField<java.lang.String> ViewModelModelName, int fieldId) {
        // Only whole-object notifications (BR._all) set a bit and return true; other fieldIds
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Same rule as above, marking bit 0x2 for brandName.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageVin(androidx.databinding.ObservableField<java.lang.String> ViewModelFrameId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a field change during this pass sets new
            // bits for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelNameGet = null;
        java.lang.String viewModelBrandNameGet = null;
        BindingCommand viewModelToggleCommand = null;
        GarageItemViewModel2 viewModel = mViewModel;
        java.lang.String viewModelIconGet = null;
        BindingCommand viewModelSelectCommand = null;
        boolean viewModelFrameIdNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        java.lang.String viewModelFrameIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        boolean viewModelSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrameId = null;

        // 0x7f covers all seven bits, and each block below uses its own bit plus 0x20 and 0x40.
        // For example, a brandName change alone gives 0x2, which matches only 0x62, so only
        // itemGarageName is set again.
        if ((dirtyFlags & 0x7f) != 0) {


            if ((dirtyFlags & 0x61) != 0) {

                    if (viewModel != null) {
                        // read viewModel.modelName
                        viewModelModelName = viewModel.modelName;
                    }
                    // Moves the listener for local field 0 to the current modelName, or drops it
                    // when there is no view model, so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelModelName);


                    if (viewModelModelName != null) {
                        // read viewModel.modelName.get()
                        viewModelModelNameGet = viewModelModelName.get();
                    }
            }
            if ((dirtyFlags & 0x62) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.brandName;
                    }
                    updateRegistration(1, viewModelBrandName);


                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
            }
            // The two commands are plain fields, not observables, so they are reread only when the
            // view model changes or everything is invalidated.
            if ((dirtyFlags & 0x60) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toggleCommand
                        viewModelToggleCommand = viewModel.toggleCommand;
                        // read viewModel.selectCommand
                        viewModelSelectCommand = viewModel.selectCommand;
                    }
            }
            if ((dirtyFlags & 0x64) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.selected;
                    }
                    updateRegistration(2, viewModelSelected);


                    // A null selected field or view model leaves the value false, so the check
                    // view is passed false.
                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
            if ((dirtyFlags & 0x68) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.icon;
                    }
                    updateRegistration(3, viewModelIcon);


                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x70) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frameId
                        viewModelFrameId = viewModel.frameId;
                    }
                    updateRegistration(4, viewModelFrameId);


                    // A null or zero-length frameId makes TextUtils.isEmpty true and
                    // viewModelFrameIdNotEmpty false, while any non-empty value gives true.
                    if (viewModelFrameId != null) {
                        // read viewModel.frameId.get()
                        viewModelFrameIdGet = viewModelFrameId.get();
                    }


                    // read !TextUtils.isEmpty(viewModel.frameId.get())
                    viewModelFrameIdNotEmpty = !android.text.TextUtils.isEmpty(viewModelFrameIdGet);
            }
        }
        if ((dirtyFlags & 0x60) != 0) {

            // Both commands are null when there is no view model, and are passed through as is.
            CommonBindingAdapter.onClickCommand(this.clickAreaLeft, viewModelToggleCommand, false);
            CommonBindingAdapter.onClickCommand(this.clickAreaRight, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x64) != 0) {

            CommonBindingAdapter.isSelect(this.itemGarageCheck, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x68) != 0) {

            // A null icon field or view model passes a null string here.
            CommonBindingAdapter.setImageUriCircle(this.itemGarageIcon, viewModelIconGet, 0);
        }
        if ((dirtyFlags & 0x61) != 0) {

            // A null modelName field or view model gives null text to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageModel, viewModelModelNameGet);
        }
        if ((dirtyFlags & 0x62) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageName, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0x70) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageVin, viewModelFrameIdGet);
            // Text and visibility share mask 0x70, so the VIN view gets both from the same frameId
            // read.
            VisibilityBindingAdapter.isVisible(this.itemGarageVin, viewModelFrameIdNotEmpty, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.modelName
        flag 1 (0x2L): viewModel.brandName
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.frameId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
