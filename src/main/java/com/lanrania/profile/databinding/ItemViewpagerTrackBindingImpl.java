/*
 * Binds the RecyclerView root of item_viewpager_track to an ItemViewpagerTrackViewModel's
 * observableList and itemBinding. The list is registered under observable slot 0, and a change to
 * it sets bit 0x1. A new model sets 0x2 and invalidation sets 0x4. Mask 0x7 covers all three bits,
 * so any of them rereads both fields and calls RecyclerViewBinder.setAdapter again.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;

import com.lanrania.profile.BR;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ItemViewpagerTrackViewModel;
import unnamed.ProfileHistoryGroupViewModel;
import unnamed.RecyclerViewBinder;

public class ItemViewpagerTrackBindingImpl extends ItemViewpagerTrackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map, so the root is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView0;

    public ItemViewpagerTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemViewpagerTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for observableList under id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
        // Clears the tag used to find the root, so it is free for other use.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by mask 0x7, so invalidation rebuilds the adapter call even
                // without a model.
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
            setViewModel((ItemViewpagerTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemViewpagerTrackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-runs the group, which re-registers slot 0 against the new model's list; a
            // null model unregisters it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only slot and matches updateRegistration(0, ...) in executeBindings; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ProfileHistoryGroupViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ProfileHistoryGroupViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty; true asks for a rebind, which passes the same list
        // and itemBinding to setAdapter again.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps list changes that arrive during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ObservableList<ProfileHistoryGroupViewModel> viewModelObservableList = null;
        ItemViewpagerTrackViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // itemBinding is read as a plain field and not registered, so replacing it on the
                // same model is picked up only when the list changes, a model is set or the
                // binding is invalidated.
                if (viewModel != null) {
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registration must happen on every pass so the slot follows whichever list the
                // current model holds.
                updateRegistration(0, viewModelObservableList);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Both values may be null when there is no model; the four trailing arguments are
            // always null here.
            RecyclerViewBinder.setAdapter(this.mboundView0, viewModelItemBinding, viewModelObservableList, null, null, null, null);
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
