/*
 * Binds a GarageSelectViewModel to the garage picker screen. The RecyclerView gets
 * viewModel.garageItems with viewModel.itemBinding. One TextView gets the Integer in
 * viewModel.title as its text, viewModel.confirmCommand as its click action and the negation of
 * viewModel.isSelectAll for its visibility. setViewModel and onFieldChange only set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under the
 * object lock, then refreshes just the views whose masks match. Observables read in
 * executeBindings are registered as local fields 0 to 2, which routes their later changes back
 * through onFieldChange.
 */
package com.lanrania.publics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.publics.BR;
import com.lanrania.publics.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.CommonBindingAdapter;
import unnamed.GarageItemViewModel2;
import unnamed.GarageSelectViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.VisibilityBindingAdapter;

public class ActivityGaragePickerBindingImpl extends ActivityGaragePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views placed by id alone: titleBar goes to slot 3 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    /**
     * mapBindings fills a 4-slot array (root LinearLayout, RecyclerView, TextView, titleBar) that
     * the private constructor unpacks.
     */
    public ActivityGaragePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGaragePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, one for each observable that executeBindings registers:
        // title, garageItems and isSelectAll.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mainBody.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit of mDirtyFlags, and invalidateAll narrows
        // that to the 0x10 bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested in executeBindings, so one pass refreshes every
                // view.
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

    /**
     * Only BR.viewModel is handled, and the cast throws ClassCastException for a value of another
     * type; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GarageSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GarageSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new or null view model rereads all fields and moves
            // all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is viewModel.title, 1 is
     * viewModel.garageItems and 2 is viewModel.isSelectAll; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShareText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<GarageItemViewModel2>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShareText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTitle, int fieldId) {
        // Only whole-object notifications (BR._all) set the bit and return true; other fieldIds
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<GarageItemViewModel2> ViewModelGarageItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeleteModel(androidx.databinding.ObservableBoolean ViewModelIsSelectAll, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTitleJavaLangObjectNull = null;
        GarageSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<GarageItemViewModel2> viewModelGarageItems = null;
        java.lang.Integer viewModelTitleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectAllBoolean = false;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelConfirmCommand = null;
        boolean viewModelIsSelectAllGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTitle = null;
        androidx.databinding.ObservableBoolean viewModelIsSelectAll = null;
        int viewModelTitleJavaLangObjectNullViewModelTitle = 0;

        // Each block tests its observable's bit plus 0x8 and 0x10. For example, a change to
        // isSelectAll alone gives 0x4, which matches only 0x1c, so only the visibility call runs.
        if ((dirtyFlags & 0x1f) != 0) {


            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves the listener for local field 0 to the current title, or drops it when
                    // there is no view model.
                    updateRegistration(0, viewModelTitle);


                    // A null title or view model leaves viewModelTitleGet null, and safeUnbox
                    // turns it into 0.
                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.get())
                    viewModelTitleJavaLangObjectNullViewModelTitle = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.title.get())
                    viewModelTitleJavaLangObjectNull = viewModelTitleJavaLangObjectNullViewModelTitle;
            }
            if ((dirtyFlags & 0x1a) != 0) {


                    if (viewModel != null) {
                        // read viewModel.garageItems
                        viewModelGarageItems = viewModel.garageItems;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Only the list is observed; itemBinding is reread on any pass matching 0x1a
                    // but has no listener of its own.
                    updateRegistration(1, viewModelGarageItems);
            }
            // confirmCommand is a plain field, so its mask 0x18 holds only the view model and
            // full-refresh bits.
            if ((dirtyFlags & 0x18) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectAll
                        viewModelIsSelectAll = viewModel.isSelectAll;
                    }
                    updateRegistration(2, viewModelIsSelectAll);


                    // A missing isSelectAll reads as false, so after the negation the visibility
                    // call gets true.
                    if (viewModelIsSelectAll != null) {
                        // read viewModel.isSelectAll.get()
                        viewModelIsSelectAllGet = viewModelIsSelectAll.get();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectAll.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectAllBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAllGet);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectAll.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectAllBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectAllBoolean;
            }
        }
        // The item binding and list are both null when there is no view model; the other four
        // arguments are always null here.
        if ((dirtyFlags & 0x1a) != 0) {

            RecyclerViewBinder.setAdapter(this.mboundView1, viewModelItemBinding, viewModelGarageItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x19) != 0) {

            // The Integer unboxes into TextView.setText(int), so the title value is used as a
            // string resource id, not printed as a number.
            this.mboundView2.setText(viewModelTitleJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18) != 0) {

            CommonBindingAdapter.onClickCommand(this.mboundView2, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x1c) != 0) {

            VisibilityBindingAdapter.isVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectAllBoolean, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.garageItems
        flag 2 (0x4L): viewModel.isSelectAll
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
