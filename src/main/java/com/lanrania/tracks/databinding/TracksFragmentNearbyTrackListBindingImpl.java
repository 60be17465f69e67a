/*
 * Binds a NearbyTracksViewModel2 to the RecyclerView and the SmartRefreshLayout of the
 * nearby-tracks list and keeps them current. setViewModel, invalidateAll and the observer on the
 * items list each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * zeroes those bits under the same lock and updates only the views they select. Only the items
 * list is observed, so assigning a new view model moves the observer to its list.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.tracks.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.NearbyTracksViewModel2;
import unnamed.RecyclerViewBinder;
import unnamed.TrackItemViewModel;
import unnamed.ViewBindingAdapters;

public class TracksFragmentNearbyTrackListBindingImpl extends TracksFragmentNearbyTrackListBinding  {

    /**
     * No layouts are included and no views are found by id alone, so both tables are null and
     * mapBindings finds views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RecyclerView mboundView2;

    public TracksFragmentNearbyTrackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views, in the order LinearLayout, SmartRefreshLayout,
        // RecyclerView, which the casts below assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TracksFragmentNearbyTrackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single slot used to observe items.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        // Each tag was only a marker for locating its view, so it is cleared once the view is held
        // in a field.
        this.mainBody.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Requests the first complete pass, so the views match the view model right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assignment, not OR. 0x4 satisfies both the 0x7 and 0x6 masks in
                // executeBindings, so every binding reruns.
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
        // For any other id, false is returned and nothing changes. A value that is not a
        // NearbyTracksViewModel2 fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((NearbyTracksViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyTracksViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x2 passes both the 0x7 and 0x6 masks, a new view model rereads items,
            // itemBinding and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list registered by updateRegistration. No other slot is
                // in use, so other ids return false.
                return onChangeViewModelObservableList((ObservableList<TrackItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<TrackItemViewModel> ViewModelObservableList, int fieldId) {
        // Returning true makes the base class request a rebind. Any other field id is ignored and
        // returns false.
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
        // Snapshotting and clearing in one locked step keeps changes raised during binding as new
        // bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyTracksViewModel2 viewModel = mViewModel;
        ObservableList<TrackItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        // Example: dirtyFlags 0x1 after an items change runs this block and setAdapter, while 0x1
        // & 0x6 = 0 skips the command wiring.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // If viewModel is null, items and itemBinding remain null, so the observer is removed
            // and the adapter call receives nulls.
            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Points the slot-0 observer at the current items list and unregisters the previous
            // one, if any.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes itemBinding and items to RecyclerViewBinder.setAdapter for the RecyclerView,
            // with the last four arguments null.
            RecyclerViewBinder.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Gives refreshLayout refreshCommand and loadMoreCommand. Both are null when no view
            // model is set.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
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
