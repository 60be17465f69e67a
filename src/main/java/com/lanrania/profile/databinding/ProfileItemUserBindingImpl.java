/*
 * Concrete binding for the profile_item_user layout that copies two observable fields of
 * ProfileUserViewModel onto views through ViewBindings3. marginStart becomes the root
 * FrameLayout's left margin, and itemUserIcon becomes the image set on userImg. Pending work is
 * tracked in four dirty bits: marginStart changed, itemUserIcon changed, model replaced, and full
 * invalidation. setViewModel, onFieldChange and invalidateAll set these bits. executeBindings
 * snapshots and clears them, re-registers the fields it reads, and writes only the views whose
 * masks match. The two fields occupy local field slots 0 and 1, so their changes come back through
 * onFieldChange.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.profile.BR;

import unnamed.ProfileUserViewModel;
import unnamed.ViewBindings3;

public class ProfileItemUserBindingImpl extends ProfileItemUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings fills the two slots from the views' binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ProfileItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout in slot 0 and userImg in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProfileItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the slots 0 and 1 used by updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 2
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L, the full-invalidation bit, is inside both masks 0xd and 0xe, so the next
                // pass refreshes the margin and the image.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileUserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both view masks, so replacing the model re-reads both fields;
            // notifyPropertyChanged tells listeners of this binding that viewModel changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for marginStart, 1 for
        // itemUserIcon; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginStart((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart, int fieldId) {
        // Only BR._all, the id ObservableField reports when its value changes, marks bit 0x1;
        // returning true tells the base that a rebind is needed.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMarginStart = null;
        int viewModelMarginStartGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemUserIcon = null;
        java.lang.String viewModelItemUserIconGet = null;
        ProfileUserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers bits 0x1, 0x4 and 0x8. Example: after setViewModel alone the flags are
            // 0x4, and 0x4 & 0xd is nonzero, so marginStart is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginStart
                        viewModelMarginStart = viewModel.marginStart;
                    }
                    // Runs even when the field is null, so slot 0 stops observing any field of a
                    // previous model.
                    updateRegistration(0, viewModelMarginStart);


                    // safeUnbox turns a null Integer into 0, so an empty field gives a margin of
                    // 0.
                    if (viewModelMarginStart != null) {
                        // read viewModel.marginStart.get()
                        viewModelMarginStartGet = safeUnbox(viewModelMarginStart.get());
                    }
            }
            // 0xe covers bits 0x2, 0x4 and 0x8, the icon counterpart of the margin mask.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemUserIcon
                        viewModelItemUserIcon = viewModel.itemUserIcon;
                    }
                    // Moves slot 1 onto the current model's itemUserIcon field, or clears it when
                    // there is none.
                    updateRegistration(1, viewModelItemUserIcon);


                    if (viewModelItemUserIcon != null) {
                        // read viewModel.itemUserIcon.get()
                        viewModelItemUserIconGet = viewModelItemUserIcon.get();
                    }
            }
        }
        // Example: flags 0x1 after only marginStart changes; 0x1 & 0xd is nonzero, so the margin
        // is rewritten, while 0x1 & 0xe is zero, so the image is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings3.setMarginLeft(this.rootLayout, viewModelMarginStartGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null model or an empty field, a null string is passed on, along with the
            // constant 0 as the third argument.
            ViewBindings3.setImageUri(this.userImg, viewModelItemUserIconGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.marginStart
        flag 1 (0x2L): viewModel.itemUserIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
     flag mapping end*/
}
