/*
 * Keeps a user-avatar row in step with a UserItemV2ViewModel by setting the root FrameLayout's
 * start margin and loading the avatar into userImg through setImageUriHead. Bits in mDirtyFlags
 * record what changed. setViewModel, invalidateAll and the listeners on marginStart and
 * itemUserIcon set bits and request a rebind. executeBindings then takes and clears the bits and
 * re-applies only the margin, the image, or both. The two fields are watched as local slots 0 and
 * 1 through updateRegistration, so each later change marks just its own bit.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.feed.BR;

import unnamed.UserItemV2ViewModel;
import unnamed.ViewBindings2;

public class FeedItemUserV2BindingImpl extends FeedItemUserV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FeedItemUserV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root FrameLayout at 0 and the avatar image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeedItemUserV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, for marginStart and itemUserIcon.
        super(bindingComponent, root, 2
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // Triggers the first bind, so a row without a model still gets a zero margin and a null
        // image URI.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is inside both update masks, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((UserItemV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserItemV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches both masks, so a new model, even null, re-reads both fields and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is marginStart and slot 1 is itemUserIcon, matching the updateRegistration calls
        // below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginStart((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart, int fieldId) {
        // Only BR._all notifications mark the margin dirty; other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemUserIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUserIcon, int fieldId) {
        // Likewise only BR._all marks the icon dirty.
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
        // Copy and zero happen together under the lock, so a change made during the pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemUserIconGet = null;
        java.lang.Integer viewModelMarginStartGet = null;
        int viewModelMarginStartSafeUnbox = 0;
        UserItemV2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMarginStart = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemUserIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the marginStart, viewModel and full-refresh bits. With flags 0x2 alone,
            // this block and the margin setter are skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.marginStart
                    viewModelMarginStart = viewModel.marginStart;
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null.
                updateRegistration(0, viewModelMarginStart);

                if (viewModelMarginStart != null) {
                    // read viewModel.marginStart.get()
                    viewModelMarginStartGet = viewModelMarginStart.get();
                }
                // A null Integer becomes 0, so a missing model or an empty field gives no start
                // margin.
                viewModelMarginStartSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginStartGet);
            }
            // 0xe covers the itemUserIcon, viewModel and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemUserIcon
                    viewModelItemUserIcon = viewModel.itemUserIcon;
                }
                // Moves the slot-1 listener to the current icon field, or drops it.
                updateRegistration(1, viewModelItemUserIcon);

                if (viewModelItemUserIcon != null) {
                    // read viewModel.itemUserIcon.get()
                    viewModelItemUserIconGet = viewModelItemUserIcon.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Views change only after all reads. Each setter is gated by its own mask, so an icon
            // change leaves the margin alone.
            ViewBindings2.setMarginStart(this.mboundView0, viewModelMarginStartSafeUnbox);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives the icon string, which is null when the model or the field is missing.
            ViewBindings2.setImageUriHead(this.userImg, viewModelItemUserIconGet, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.marginStart
        flag 1 (0x2L): viewModel.itemUserIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
