/*
 * Binds one user list item: a FrameLayout root and a CircleImageView exposed as userImg are driven
 * by a UserItemViewModel2 and its two observable fields, marginStart and itemUserIcon. Setting the
 * view model, invalidating, or a change in either field sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, rereads only the affected values,
 * re-registers listeners on the current fields, and passes the results to ViewBindingAdapters2.
 * Every access to mDirtyFlags is inside synchronized(this), so setters and field callbacks can run
 * while a rebind consumes the bits.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

public class ScoreItemUserBindingImpl extends ScoreItemUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    public ScoreItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views into an array: index 0 is the root FrameLayout and index 1
        // is the image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScoreItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags have served to locate the views in the bindings array and are cleared once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression, because 0x8 lies inside
        // both the 0xd and 0xe masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate-all bit alone is enough, since every
                // mask tested in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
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
            // A value of another type throws ClassCastException here; an unknown id returns false
            // and changes no state.
            setViewModel((unnamed.UserItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    public void setViewModel(@Nullable unnamed.UserItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model, including null, refreshes the
            // margin and the icon and re-registers both field listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // marginStart and 1 is itemUserIcon; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginStart((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) marks the margin
        // dirty; returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if only itemUserIcon changed, dirtyFlags is 0x2; 0x2 & 0xd is 0, so the margin
        // block and setMarginLeft are skipped, while 0x2 & 0xe is 0x2, so the icon is reread and
        // rebound.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMarginStart = 0;
        unnamed.UserItemViewModel2 ViewModel = mViewModel;
        java.lang.String ViewModelItemUserIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart = null;
        java.lang.Integer ViewModelMarginStartGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.marginStart
                        ViewModelMarginStart = ViewModel.marginStart;
                    }
                    // Called even with null, which drops the listener on any earlier field; later
                    // changes of this field arrive in onFieldChange as localFieldId 0.
                    updateRegistration(0, ViewModelMarginStart);
                    if (ViewModelMarginStart != null) {
                        // read ViewModel.marginStart.get()
                        ViewModelMarginStartGet = ViewModelMarginStart.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.marginStart.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMarginStart = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelMarginStartGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemUserIcon
                        ViewModelItemUserIcon = ViewModel.itemUserIcon;
                    }
                    updateRegistration(1, ViewModelItemUserIcon);
                    if (ViewModelItemUserIcon != null) {
                        // read ViewModel.itemUserIcon.get()
                        ViewModelItemUserIconGet = ViewModelItemUserIcon.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            unnamed.ViewBindingAdapters2.setMarginLeft(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelMarginStart);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or an unset itemUserIcon passes null as the URI argument.
            unnamed.ViewBindingAdapters2.setImageUri(this.userImg, ViewModelItemUserIconGet, 0);
        }
    }

    /**
     * Starts with all bits set; the invalidateAll call at the end of the constructor replaces this
     * with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginStart
        flag 1 (0x2L): viewModel.itemUserIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
