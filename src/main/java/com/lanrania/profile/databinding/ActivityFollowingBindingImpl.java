/*
 * Shows a FollowingViewModel's items in a RecyclerView and hooks the model's refresh and load-more
 * commands onto a SmartRefreshLayout. The items list is observed through slot 0, so list changes
 * set dirty bit 0x1. Replacing the model sets 0x2, and full invalidation sets 0x4. executeBindings
 * takes and clears those bits, and rebuilds the adapter whenever any of them is set. The commands
 * are re-read only on a model change or a full invalidation.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingCommand;
import unnamed.CommandBindingAdapters;
import unnamed.UserProfileViewModel2;
import unnamed.FollowingViewModel;
import unnamed.RecyclerViewBinder;

public class ActivityFollowingBindingImpl extends ActivityFollowingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is found by id into slot 3. Slots 0 to 2 hold the root layout, the refresh
        // layout and the RecyclerView.
        sViewsWithIds.put(R.id.titleBar, 3);
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityFollowingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree, and the private constructor casts
        // them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFollowingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the items list.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mainBody.setTag(null);
        // The RecyclerView has no public field in the base class, so it is held privately here.
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so the all-ones start is discarded. Flag 0x4 makes the first pass
                // set the adapter (0x7) and the commands (0x6).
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
        if (BR.viewModel == variableId) {
            setViewModel((FollowingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FollowingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 matches both masks, so a new model rebuilds the adapter and re-binds both
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the items list, the only registered observable.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<UserProfileViewModel2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<UserProfileViewModel2> ViewModelObservableList, int fieldId) {
        // Only notifications with BR._all mark the list dirty. Any other id returns false and
        // triggers no rebind.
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
            // Copying and zeroing under the lock lets changes during this pass set fresh bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.loadMoreCommand
        BindingCommand viewModelLoadMoreCommand = null;
        // viewModel
        FollowingViewModel viewModel = mViewModel;
        // viewModel.items
        androidx.databinding.ObservableList<UserProfileViewModel2> viewModelItems = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.refreshCommand
        BindingCommand viewModelRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // items and itemBinding are read together, so both stay null when the model is
                // null.
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            // Re-registers slot 0 to the current list, so replacing the model moves the observer
            // to the new list.
            updateRegistration(0, viewModelItems);
        }
        // The commands are not observed. For dirtyFlags 0x1, 0x1 & 0x6 is zero, so a list change
        // alone leaves them unread and unbound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadMoreCommand
                    viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    // read viewModel.refreshCommand
                    viewModelRefreshCommand = viewModel.refreshCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, including a bare list change, and passes the current itemBinding
            // and list.
            RecyclerViewBinder.setAdapter(this.mboundView2, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only under mask 0x6. Both commands are null when the model is null.
            CommandBindingAdapters.onRefreshAndLoadMoreCommand(this.refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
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
