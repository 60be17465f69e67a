/*
 * Connects a NearbyTracksViewModel2 to the list screen. Its items and item binding feed the
 * RecyclerView adapter, and its refresh and load-more commands go to the refresh layout. Setters
 * and the list listener only set dirty bits under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step and pushes only the values they
 * cover. The list is watched under local observable id 0.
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
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.NearbyTracksViewModel2;
import unnamed.RecyclerViewBinder;
import unnamed.TrackItemViewModel;
import unnamed.ViewBindingAdapters;
/**
 * Dirty bits: 0x1 the list changed, 0x2 the view model was replaced, 0x4 a full invalidate.
 */
public class TracksActivityNearbyTrackListBindingImpl extends TracksActivityNearbyTrackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only titleBar is found by id, into slot 3. The root, the refresh layout and the
        // RecyclerView come from binding tags as slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    /**
     * The RecyclerView from slot 2, kept private because the base class does not expose it. It
     * receives the item adapter.
     */
    @NonNull
    private final RecyclerView mboundView2;

    public TracksActivityNearbyTrackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the mapped view array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TracksActivityNearbyTrackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        // Binding tags are cleared once the views are mapped. setRootTag then stores this binding
        // on the root view.
        this.mainBody.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the adapter and the commands are set even before a view
        // model arrives, all with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits. 0x4 falls inside both
                // masks in executeBindings, so every value is re-read.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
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
        // The field is written outside the lock, and only the dirty bit is set under it. Bit 0x2
        // is set even when the same view model is passed again.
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
                return onChangeViewModelObservableList((ObservableList<TrackItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than BR._all returns false, so no bit is set and no rebind is requested.
     */
    private boolean onChangeViewModelObservableList(ObservableList<TrackItemViewModel> ViewModelObservableList, int fieldId) {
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
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyTracksViewModel2 viewModel = mViewModel;
        ObservableList<TrackItemViewModel> viewModelObservableList = null;
        ItemBinding viewModelItemBinding = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a list change alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0. The commands
            // stay null, and the refresh layout call below is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelOnRefreshCommand = viewModel.refreshCommand;
                        viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // Items and item binding are re-read for any bit, including a list change. With a null
            // view model both stay null.
            if (viewModel != null) {
                viewModelObservableList = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Moves the id 0 listener to the current list. A null list only removes the old
            // listener.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every bit, so a changed list or a new view model always re-sets the adapter
            // with the current item binding and list.
            RecyclerViewBinder.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only after a view model replacement or a full invalidate. A null view model
            // passes two null commands.
            ViewBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
