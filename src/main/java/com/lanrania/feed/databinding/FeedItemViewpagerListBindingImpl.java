/*
 * Connects a FeedViewpagerListViewModel to a pull-to-refresh list. The model's itemBinding and
 * observableList drive the RecyclerView's adapter, and its refreshCommand and loadMoreCommand are
 * attached to the SmartRefreshLayout. setViewModel, invalidateAll and the listener on
 * observableList set bits in mDirtyFlags and request a rebind, and executeBindings consumes them.
 * A list change alone resets the adapter but leaves the refresh handlers untouched, because the
 * command step is tested against 0x6, which excludes the list bit 0x1.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.FeedDetailItemViewModel;
import unnamed.FeedViewpagerListViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindings2;

public class FeedItemViewpagerListBindingImpl extends FeedItemViewpagerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedItemViewpagerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the SmartRefreshLayout root at 0 and the RecyclerView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedItemViewpagerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for observableList.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // First bind. With no model, the adapter gets a null item binding and a null list, and the
        // refresh handlers get null commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x7 and 0x6, so a full refresh re-applies both the adapter and
                // the commands.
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
        // Other variable ids return false and leave the binding as it is.
        if (BR.viewModel == variableId) {
            setViewModel((FeedViewpagerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedViewpagerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is also in both masks, so a new model rewires the list and the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is observableList; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<FeedDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<FeedDetailItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all notifications mark the list dirty; other ids cause no rebind.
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
        // Taking and zeroing the flags together under the lock keeps a change made during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelRefreshCommand = null;
        FeedViewpagerListViewModel viewModel = mViewModel;
        BindingCommand viewModelLoadMoreCommand = null;
        androidx.databinding.ObservableList<FeedDetailItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Commands are read only for the viewModel or full-refresh bits. With flags 0x1
                // alone they stay null, and that is harmless because their setter below is skipped
                // under 0x6.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                }

                // The list and itemBinding are re-read for any of the three bits, so a list
                // notification also rebuilds the adapter with the model's current itemBinding.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Moves the slot-0 listener to the current list, or drops it when the model is
                // null.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. For example, flags 0x1 after a list change hand the
            // same list and binding to the adapter again.
            RecyclerViewBinder.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for 0x2 or 0x4 only. With flags 0x1 the handlers attached earlier stay in
            // place.
            ViewBindings2.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
