/*
 * Binds a GarageViewModel's list of garage items and its item binding to the layout's
 * RecyclerView. Three dirty bits track the list (0), the model (1) and full invalidation (2).
 * Setters and the list listener only set bits and request a rebind. executeBindings takes the
 * bits, rereads both model fields, re-registers the list listener and hands the list and item
 * binding to RecyclerViewBinder.setAdapter.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.GarageItemViewModel;
import unnamed.GarageViewModel;
import unnamed.RecyclerViewBinder;

public class FragmentMyGarageBindingImpl extends FragmentMyGarageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills just the two tagged slots, the root layout and
        // the RecyclerView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentMyGarageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyGarageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable list, registered under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches the 0x7 mask in executeBindings, so the first pass does the
                // full bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id; a wrongly typed object under BR.viewModel
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((GarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GarageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 reruns the whole pass, since the only mask covers all three bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<GarageItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<GarageItemViewModel> ViewModelObservableList, int fieldId) {
        // Returns true, asking for a rebind, only for BR._all; other ids leave the flags as they
        // are.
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
        // Snapshot and clear happen under one lock, so a list change during the pass sets a new
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<GarageItemViewModel> viewModelObservableList = null;
        GarageViewModel viewModel = mViewModel;
        ItemBinding viewModelItemBinding = null;

        // Any of the three bits reruns both reads, so a change to the list also rereads
        // itemBinding; a null model yields null for both and unregisters the list listener.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.garageItems
                    viewModelObservableList = viewModel.garageItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever bit 0 was set by a list change, not only when the list object is
            // replaced; the four trailing nulls are handed to the adapter call unchanged.
            RecyclerViewBinder.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
    }
    /**
     * All bits are set at start, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.garageItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
