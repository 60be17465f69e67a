/*
 * Keeps a bit set of what changed. When executeBindings runs after requestRebind, it takes and
 * clears that set under the lock and redoes only the affected view settings. A new view model, a
 * change in its observed items list and invalidateAll each set their own bit. The items list is
 * the one observed value; it is kept in slot 0 and registered again on every pass, so a new view
 * model moves the listener to its own list.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;
import com.lanrania.feed.ui.detail.FeedListViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.FeedDetailItemAdapter;
import unnamed.FeedDetailItemViewModel;
import unnamed.RecyclerViewBinder;
import unnamed.ViewBindingAdapters;

public class FeedFragmentFeedListBindingImpl extends FeedFragmentFeedListBinding {

    /**
     * Both are null because there are no included layouts and no views found by id alone, so
     * mapBindings uses the tags only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeedFragmentFeedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 view slots, all tagged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedFragmentFeedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tag order puts the refresh layout at index 1 and the list at 2; the 1 is the one
        // observed slot.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mainBody.setTag(null);
        this.mainRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 checks, so every binding runs.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit makes the next pass reread the list, the adapter and both commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<FeedDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<FeedDetailItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change arrives with BR._all; returning true makes ViewDataBinding schedule a
        // rebind.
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
            // Clearing the flags in the same locked step means a change that arrives during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedDetailItemAdapter viewModelAdapter = null;
        ObservableList<FeedDetailItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding1 = null;
        FeedListViewModel viewModel = mViewModel;
        BindingCommand viewModelRefreshCommand = null;
        BindingCommand viewModelLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.autoLandHelper
                    viewModelAdapter = viewModel.autoLandHelper;
                    // read viewModel.items
                    viewModelObservableList = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding1 = viewModel.itemBinding;
                }


                // Moves slot 0's listener to the current list, or drops it when the list is null,
                // so only that list triggers rebinds.
                updateRegistration(0, viewModelObservableList);


            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
        }

        // Example: a list change alone leaves dirty at 0x1. 0x1 & 0x7 is nonzero, so the adapter
        // is set again; 0x1 & 0x6 is zero, so the commands are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            RecyclerViewBinder.setAdapter(this.mainRecyclerView, viewModelItemBinding1, viewModelObservableList, viewModelAdapter, null, null, null);
        }
        // The commands are not observed, so only a new view model or invalidateAll sends them
        // again.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
