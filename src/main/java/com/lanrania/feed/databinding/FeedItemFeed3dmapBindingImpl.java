/*
 * Attaches the view model's playClick command as the click handler of the inner ConstraintLayout
 * through ViewBindings2.onClickCommand. It uses a two-bit dirty mask: setViewModel sets 0x1,
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings copies and clears the mask,
 * then reads and attaches the command. No field of the view model is observed, so a replaced
 * playClick takes effect only after setViewModel or invalidateAll.
 */
package com.lanrania.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.BindingCommand;
import unnamed.FeedDetailItemViewModel;
import unnamed.ViewBindings2;

public class FeedItemFeed3dmapBindingImpl extends FeedItemFeed3dmapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvFeed3DMap is looked up by id into slot 2. The root FrameLayout takes slot 0 and the
        // ConstraintLayout takes slot 1.
        sViewsWithIds.put(R.id.tvFeed3DMap, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FeedItemFeed3dmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeedItemFeed3dmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to attach the click command, even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FeedDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the viewModel bit. notifyPropertyChanged informs this binding's own observers,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setViewModel that arrives during binding sets a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeedDetailItemViewModel viewModel = mViewModel;
        BindingCommand viewModelPlayClick = null;

        // 0x3 is the whole mask, so either bit triggers a rebind. With a null view model, the
        // command stays null and null is passed on to onClickCommand.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.playClick
                    viewModelPlayClick = viewModel.playClick;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                        ViewBindings2.onClickCommand(this.mboundView1, viewModelPlayClick, false);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
