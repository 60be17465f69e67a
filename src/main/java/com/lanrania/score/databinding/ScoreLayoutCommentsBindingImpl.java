/*
 * Feeds the comment list of a ScoreDetailViewModel into a NoScrollRecyclerView. The view model's
 * commentItems list is registered at slot 0, so list changes set bit 0x1; setViewModel sets bit
 * 0x2 and invalidateAll sets bit 0x4. Any of these bits makes executeBindings re-read commentItems
 * and commentItemBinding and hand both to RecyclerViewBinder.setAdapter. descText is found by id
 * and receives no bound value.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.RecyclerViewBinder;
import unnamed.CommentItemViewModel;
import unnamed.ScoreDetailViewModel;

public class ScoreLayoutCommentsBindingImpl extends ScoreLayoutCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // descText goes to slot 2 by id; slots 0 and 1 hold the root LinearLayout and lapListView,
        // found by tag, so mapBindings is sized 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.descText, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ScoreLayoutCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observable slot, used for commentItems.
        super(bindingComponent, root, 1
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.NoScrollRecyclerView) bindings[1]
            );
        this.lapListView.setTag(null);
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so the next pass rebuilds the adapter.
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
            setViewModel((ScoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScoreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is within 0x7, so a new view model rebinds the list and the item binding and
            // moves the listener to its commentItems.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableCommentList((androidx.databinding.ObservableList<CommentItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableCommentList(androidx.databinding.ObservableList<CommentItemViewModel> ViewModelObservableCommentList, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1; returning true asks the base
        // class for a rebind.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<CommentItemViewModel> viewModelObservableCommentList = null;
        ItemBinding viewModelItemBinding = null;
        ScoreDetailViewModel viewModel = mViewModel;

        // Both values are read together under one mask because any of the three bits (list, view
        // model, all) needs both; with no view model, both stay null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.observableCommentList
                    viewModelObservableCommentList = viewModel.commentItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.commentItemBinding;
                }
                // This call runs even when viewModel is null, so passing null removes the listener
                // on the previous view model's list.
                updateRegistration(0, viewModelObservableCommentList);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The four trailing nulls are passed unchanged to RecyclerViewBinder.setAdapter; the
            // list and the item binding may both be null.
            RecyclerViewBinder.setAdapter(this.lapListView, viewModelItemBinding, viewModelObservableCommentList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableCommentList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
