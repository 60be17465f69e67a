/*
 * Binds the refresh layout and a list view to a TrackItem. The TrackItem supplies the list's
 * items, its item binding, and the refresh and load-more commands. Changes are recorded as bits in
 * mDirtyFlags. executeBindings consumes those bits and updates only what they cover. The items
 * list is watched in local slot 0, which is registered again on each pass where it may have
 * changed.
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
import unnamed.TrackItem;
import unnamed.ViewBindingAdapters;

public class TracksItemViewpagerListSelectBindingImpl extends TracksItemViewpagerListSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * mapBindings walks the layout and returns its two views, which the private constructor
     * unpacks.
     */
    public TracksItemViewpagerListSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private TracksItemViewpagerListSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved for the items list. Index 0 is the refresh layout, passed
        // up to the base class.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Index 1 is the list view. It is assigned after super because the base class has no field
        // for it.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Queues a first full pass so both views are filled from the TrackItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which passes both masks and rebinds every
                // view.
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
        // Any id other than viewModel leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TrackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes both masks, so a new TrackItem updates the adapter and the commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.TrackItemViewModel3>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.TrackItemViewModel3> ViewModelObservableList, int fieldId) {
        // Only a whole-list notification marks the list dirty. Other ids return false.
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
            // Reading and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList<unnamed.TrackItemViewModel3> viewModelObservableList = null;
        BindingCommand viewModelOnRefreshBindingCommand = null;
        BindingCommand viewModelOnLoadMoreBindingCommand = null;
        TrackItem viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

        // Example: flags 0x1 give 0x1 & 0x6 = 0, so the commands keep their old wiring. 0x1 & 0x7
        // is nonzero, so the adapter is given the list again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshBindingCommand
                    viewModelOnRefreshBindingCommand = viewModel.onRefreshBindingCommand;
                    // read viewModel.onLoadMoreBindingCommand
                    viewModelOnLoadMoreBindingCommand = viewModel.onLoadMoreBindingCommand;
                }
        }

                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-targets slot 0 at the list just read. A null TrackItem means nothing is
                // observed.
                updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both the item binding and the list are null when no TrackItem is set.
            RecyclerViewBinder.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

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
