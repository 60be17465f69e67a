/*
 * Binds the garage screen's views to a GarageViewModel. Setting the view model, or a change in its
 * observable item list or its editable flag, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock. It then reapplies only
 * the view groups whose mask overlaps them. The list and the boolean are watched through listener
 * slots 0 and 1, which updateRegistration points at whatever the current view model holds each
 * time their group is rebound.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

public class ActivityMyGarageBindingImpl extends ActivityMyGarageBinding {

    /**
     * Stays null, so mapBindings has no included layouts to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title bar has an id but no expression, so it is found by that id and stored in slot
        // 6 of the bindings array; slots 0 to 5 hold the bound views.
        sViewsWithIds.put(R.id.titleBar, 6);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView4;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView5;

    public ActivityMyGarageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the six bound views at 0 to 5 plus the title bar at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyGarageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable listener slots: 0 for the item list and 1 for the
        // editable flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[6]
            );
        // Each bound view has its lookup tag cleared once the array has been mapped.
        this.mainBody.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings finds all of them
        // set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: bit 0x8 is inside every mask executeBindings checks, so on its own
     * it forces every group to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, after any change that executeBindings has not yet
     * consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; a value that is neither null nor a GarageViewModel makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.GarageViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 is in all three masks, so a new view model, null included, refreshes the commands,
     * the list and the visibility together.
     */
    @Override
    public void setViewModel(@Nullable unnamed.GarageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot id tells which observable fired; ids other than 0 and 1 return false and mark
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.GarageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.GarageItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks the list bit and returns true; any other property id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteModel(androidx.databinding.ObservableBoolean ViewModelIsDeleteModel, int fieldId) {
        // Slot 1 holds viewModel.editable, so this bit (0x2) drives only the visibility group.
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
        // Copying and zeroing under one lock means a change that arrives during the rest of this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.GarageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelEditable = null;
        boolean viewModelEditableNot = false;
        androidx.databinding.ObservableList<unnamed.GarageItemViewModel> viewModelGarageItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<unnamed.GarageItemViewModel> viewModelGarageItemsItemBinding = null;
        boolean viewModelEditableGet = false;
        unnamed.BindingCommand viewModelBackImageClick = null;
        unnamed.BindingCommand viewModelAddClick = null;
        unnamed.BindingCommand viewModelDeleteClick = null;

        // 0xf is the union of all four bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is view model or invalidateAll: the three commands are read as plain fields, so
            // they are reread only when the view model itself changes.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelBackImageClick = viewModel.refreshCommand;
                        // read viewModel.brandPickerCommand
                        viewModelAddClick = viewModel.brandPickerCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteClick = viewModel.deleteCommand;
                    }
            }
            // 0xd adds the list bit. A list change gives dirtyFlags 0x1, and 0x1 & 0xd = 1, so the
            // list is reread, while 0x1 & 0xc = 0 skips the commands.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.garageItems
                        viewModelGarageItems = viewModel.garageItems;
                        // read viewModel.itemBinding
                        viewModelGarageItemsItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when viewModel is null, so slot 0 is then registered with null
                    // rather than left on the old list.
                    updateRegistration(0, viewModelGarageItems);
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.editable
                        viewModelEditable = viewModel.editable;
                    }
                    // Points slot 1 at the current editable flag, so its later changes reach
                    // onFieldChange with id 1.
                    updateRegistration(1, viewModelEditable);


                    // With no view model or no flag, viewModelEditableGet stays false, so
                    // viewModelEditableNot becomes true.
                    if (viewModelEditable != null) {
                        // read viewModel.editable.get()
                        viewModelEditableGet = viewModelEditable.get();
                    }

                    // read !viewModel.editable.get()
                    viewModelEditableNot = !viewModelEditableGet;
            }
        }
        // Uses the same mask as the read above, so the adapter call gets the values read in this
        // pass, or nulls when no view model is set.
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.RecyclerViewBinder.setAdapter(this.mboundView1, viewModelGarageItemsItemBinding, viewModelGarageItems, null, null, null, null);
        }
        // brandPickerCommand goes to mboundView2, deleteCommand to mboundView4 and refreshCommand
        // to mboundView5.
        if ((dirtyFlags & 0xcL) != 0) {

            unnamed.ViewBindings3.onClickCommand(this.mboundView2, viewModelAddClick, false);
            unnamed.ViewBindings3.onClickCommand(this.mboundView4, viewModelDeleteClick, false);
            unnamed.ViewBindings3.onClickCommand(this.mboundView5, viewModelBackImageClick, false);
        }
        // Toggling editable sets 0x2. Since 0x2 & 0xe = 2, only these two calls run, while 0x2 &
        // 0xd and 0x2 & 0xc are both 0.
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 receives the negated flag and mboundView3 the flag itself, so the two
            // always get opposite values.
            unnamed.VisibilityBindingAdapter.isVisible(this.mboundView2, viewModelEditableNot, 0);
            unnamed.VisibilityBindingAdapter.isVisible(this.mboundView3, viewModelEditableGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.garageItems
        flag 1 (0x2L): viewModel.editable
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
