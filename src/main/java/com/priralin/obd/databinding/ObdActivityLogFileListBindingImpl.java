/*
 * Keeps the recycler view's adapter in step with the list view model. setViewModel, or any change
 * to the view model's items list, sets a bit in mDirtyFlags and asks for a rebind; executeBindings
 * then takes those bits, reads items and itemBinding and hands them to
 * RecyclerViewBinder.setAdapter. Every access to mDirtyFlags is guarded by synchronized(this). The
 * items list is registered as observed field 0, which is how its changes come back through
 * onFieldChange.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;
import com.priralin.obd.R;

public class ObdActivityLogFileListBindingImpl extends ObdActivityLogFileListBinding {

    /**
     * No included layouts; sViewsWithIds gives the title bar, which has an id but no binding
     * expression, slot 2 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
    }

    public ObdActivityLogFileListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into 3 slots: 0 is the main body, 1 the recycler
        // view, 2 the title bar, matching the casts below, so layout edits must keep these indices
        // aligned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObdActivityLogFileListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, only the items list at id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[2]
            );
        // Clears the tags the layout used to mark these views for binding.
        this.mainBody.setTag(null);
        this.pidRecyclerView.setTag(null);
        setRootTag(root);
        // Forces the first pass of executeBindings to set the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, since executeBindings acts on any bit in 0x7.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable here; any other id returns false so the caller knows it
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.LogFileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.LogFileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending from an earlier change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the items list registered in executeBindings; other ids are ignored.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.LogFileViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.LogFileViewModel> ViewModelObservableList, int fieldId) {
        // Returning true marks the field as changed so the base schedules a rebind; other field
        // ids are ignored.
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
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<unnamed.LogFileViewModel> viewModelObservableList = null;
        unnamed.LogFileListViewModel viewModel = mViewModel;

        // Snapshot and clear under the lock, so a change arriving during the rest of this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x7 is 2, so the adapter is set
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model both values stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Moves the list observer from any earlier list to the current one; with null it only
            // removes the old observer.
            updateRegistration(0, viewModelObservableList);


            if ((dirtyFlags & 0x7L) != 0) {

                unnamed.RecyclerViewBinder.setAdapter(this.pidRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    */
}
