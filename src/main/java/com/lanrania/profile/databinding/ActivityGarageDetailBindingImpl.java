/*
 * Binds GarageEditViewModel to the activity_garage_detail views by handing the view model's items
 * list and item binding to RecyclerViewBinder for the layout's one RecyclerView. A new view model,
 * a change reported by the items list, or invalidateAll each set a bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the object lock, re-registers the list
 * listener and resets the adapter. Both of its steps use mask 0x7, so any pending bit redoes the
 * whole bind.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.GarageEditViewModel;
import unnamed.ItemViewModel;
import unnamed.RecyclerViewBinder;

public class ActivityGarageDetailBindingImpl extends ActivityGarageDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleBar has an id but no binding expression, so mapBindings places it in slot 2 of the
        // 3-entry array; slots 0 and 1 are mainBody and the RecyclerView.
        sViewsWithIds.put(R.id.titleBar, 2);
    }
    // views
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityGarageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGarageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the items list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        this.mainBody.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit values are 0x1 list changed, 0x2 new view model and 0x4 full refresh; this
                // sets the full-refresh bit alone.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id but BR.viewModel returns false; a non-null value of the wrong type fails the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((GarageEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GarageEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list bit; other field ids return false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock means a list change during the adapter call sets a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GarageEditViewModel ViewModel = mViewModel;
        ObservableList<ItemViewModel> ViewModelObservableList = null;
        ItemBinding ViewModelObservableListItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.items
                        ViewModelObservableList = ViewModel.items;
                        // read ViewModel.itemBinding
                        ViewModelObservableListItemBinding = ViewModel.itemBinding;
                    }
                    // With a null view model both values stay null, slot 0 is left unregistered,
                    // and the adapter call receives a null list and binding.
                    updateRegistration(0, ViewModelObservableList);
        }
        // itemBinding has no listener of its own, so a replaced item binding is applied only on
        // the next pass that some bit triggers.
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerViewBinder.setAdapter(this.mboundView1, ViewModelObservableListItemBinding, ViewModelObservableList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
