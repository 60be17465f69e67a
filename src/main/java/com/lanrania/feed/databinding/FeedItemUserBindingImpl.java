/*
 * Keeps a user-avatar row in step with a UserItemViewModel by shifting the root FrameLayout's left
 * margin and loading the avatar into userImg. Bits in mDirtyFlags record what changed.
 * setViewModel, invalidateAll and the two field listeners set bits and request a rebind, and
 * executeBindings later takes and clears the bits and redoes only the view updates whose inputs
 * moved. The model's marginStart and itemUserIcon are watched as local fields 0 and 1 through
 * updateRegistration, so a new value on either one marks only its own bit.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;

import unnamed.UserItemViewModel;
import unnamed.ViewBindingAdapters;
import unnamed.ViewBindings2;

public class FeedItemUserBindingImpl extends FeedItemUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated tree: slot 0 holds the root
        // FrameLayout and slot 1 the avatar image. No included layouts or id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observable slots this binding can register, one for
        // marginStart and one for itemUserIcon.
        super(bindingComponent, root, 2
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get values even if no model is ever set:
        // with a null model the margin becomes 0 and the image URI is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches both update masks, 0xd and
                // 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model, even null, re-reads both fields and
            // moves both listeners to the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for marginStart, 1 for
        // itemUserIcon. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginStart((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart, int fieldId) {
        // Only whole-object notifications (BR._all) mark the margin dirty. Any other property id
        // returns false and causes no rebind.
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
        // Copying and zeroing the flags together under the lock means a change arriving during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemUserIconGet = null;
        java.lang.Integer viewModelMarginStartGet = null;
        int viewModelMarginStartSafeUnbox = 0;
        UserItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMarginStart = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemUserIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the marginStart, viewModel and full-refresh bits. For example, flags 0x2
            // (icon only) skip this block and leave the margin alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginStart
                    viewModelMarginStart = viewModel.marginStart;
                }
                // Registering the current field, or null, drops the listener on whatever
                // marginStart was watched before, so an old model no longer triggers rebinds.
                updateRegistration(0, viewModelMarginStart);

                if (viewModelMarginStart != null) {
                    // read viewModel.marginStart.get()
                    viewModelMarginStartGet = viewModelMarginStart.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing model or an empty field
                // gives a zero margin.
                viewModelMarginStartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginStartGet);
            }
            // 0xe covers the itemUserIcon, viewModel and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemUserIcon
                    viewModelItemUserIcon = viewModel.itemUserIcon;
                }
                updateRegistration(1, viewModelItemUserIcon);

                if (viewModelItemUserIcon != null) {
                    // read viewModel.itemUserIcon.get()
                    viewModelItemUserIconGet = viewModelItemUserIcon.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Views are written only after all reads. Each setter runs only when its own mask
            // matched, so an icon-only change never resets the margin.
            ViewBindingAdapters.setMarginLeft(this.mboundView0, viewModelMarginStartSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the icon string, which is null when the model or the field is missing.
            ViewBindings2.setImageUri(this.userImg, viewModelItemUserIconGet, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.marginStart
        flag 1 (0x2L): viewModel.itemUserIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
