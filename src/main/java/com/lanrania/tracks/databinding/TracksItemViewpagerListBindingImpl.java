/*
 * Binds a layout made of a pull-to-refresh container and the list inside it to a TracksViewModel.
 * Setting the view model, or a change to its observed list, raises bits in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits and sends only the affected
 * values to the views. The list is watched through local field slot 0, which executeBindings
 * registers again each time the list may have changed. onFieldChange turns the list's
 * notifications into flag 0x1.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.RecyclerViewBinder;
import unnamed.TracksViewModel;
import unnamed.ViewBindingAdapters;

public class TracksItemViewpagerListBindingImpl extends TracksItemViewpagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }

    /**
     * Public entry point: mapBindings collects the two views of the hierarchy into an array, and
     * the private constructor unpacks that array.
     */
    public TracksItemViewpagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TracksItemViewpagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, used for the view model's list. Index 0 is the refresh
        // layout and index 1 is the list view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules a first full binding, so the views get the view model's values even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x4. 0x4
                // passes both masks in executeBindings, so the next pass rebinds everything.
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
        // viewModel is the only variable this binding knows. Any other id returns false and leaves
        // the binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((TracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TracksViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and 0x6 masks, so a new view model resets the adapter and
            // also rewires the refresh and load-more commands.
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
        // Only whole-list notifications mark the list dirty. Any other field id returns false and
        // changes nothing.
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
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<unnamed.ItemViewModel4> viewModelObservableList = null;
        BindingCommand viewModelOnRefreshBindingCommand = null;
        BindingCommand viewModelOnLoadMoreBindingCommand = null;
        unnamed.TracksViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

        // Example: with flags 0x1 (the list changed alone), 0x1 & 0x6 is 0, so the command lookup
        // is skipped. 0x1 & 0x7 is nonzero, so the adapter is still set again with the list.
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
                // Points slot 0 at the current list. When the view model is null the list is null
                // too, and the slot is left watching nothing.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerViewBinder.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both commands are null here when the view model is null.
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
