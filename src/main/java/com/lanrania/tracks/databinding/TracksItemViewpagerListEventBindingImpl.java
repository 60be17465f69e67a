/*
 * Binds the pull-to-refresh layout and the list it contains to a NearbyListViewModel. setViewModel
 * and list notifications record their changes as bits in mDirtyFlags. executeBindings takes those
 * bits under the lock and updates only the views they concern. The view model's items list is
 * watched in local slot 0, which is registered again on each pass where the list may have changed.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.NearbyListViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;

public class TracksItemViewpagerListEventBindingImpl extends TracksItemViewpagerListEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * mapBindings finds the two views of this layout and hands them to the private constructor as
     * an array.
     */
    public TracksItemViewpagerListEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TracksItemViewpagerListEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved for the items list. bindings[1] is the list view and
        // bindings[0] the refresh layout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues an initial full pass, so the views are filled from the view model even before a
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which satisfies both masks in
                // executeBindings and forces a complete rebind.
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
        // Any id other than viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((NearbyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so the next pass re-reads the list, the item binding and both
            // commands from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.ItemViewModel4>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.ItemViewModel4> ViewModelObservableList, int fieldId) {
        // Only BR._all counts as a list change here. Other field ids return false without marking
        // anything dirty.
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
            // Taking and zeroing the flags together means bits set during this pass stay for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<unnamed.ItemViewModel4> viewModelObservableList = null;
        BindingCommand viewModelOnRefreshBindingCommand = null;
        NearbyListViewModel viewModel = mViewModel;
        BindingCommand viewModelOnLoadMoreBindingCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

        // Example: after setViewModel the flags are 0x2. 0x2 & 0x6 is nonzero, so both commands
        // are read. 0x2 & 0x7 is also nonzero, so the list and the item binding are read as well.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshBindingCommand
                    viewModelOnRefreshBindingCommand = viewModel.refreshCommand;
                    // read viewModel.onLoadMoreBindingCommand
                    viewModelOnLoadMoreBindingCommand = viewModel.loadMoreCommand;
                }
        }

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves slot 0 to the list just read. A null list leaves nothing observed.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit. A null view model passes a null item binding and a null
            // list.
            RecyclerViewBinder.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the list changed (0x1).
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshBindingCommand, viewModelOnLoadMoreBindingCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
