/*
 * Pushes a UserItem's marginStart and itemUserIcon onto the item: the margin goes to the root
 * FrameLayout's left margin and the icon URI to userImg. setViewModel and changes of the two
 * ObservableFields only set dirty bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock, re-reads only the parts they mark, and calls ViewBindingAdapters
 * for each. The two fields are watched through local slots 0 and 1, which executeBindings
 * re-registers each time it reads them.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.BR;

/**
 * Binds unnamed.UserItem to a user avatar item. Bit 0 is marginStart and bit 1 is
 * itemUserIcon. Bit 2 marks a new view model and bit 3 a full invalidation.
 */
public class TracksItemUserBindingImpl extends TracksItemUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TracksItemUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and userImg at 1, found by their layout tags since no id table
        // is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TracksItemUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.marginStart and slot 1 watches
        // viewModel.itemUserIcon.
        super(bindingComponent, root, 2
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 3, which both update masks include, so the next executeBindings
                // re-reads and applies both values.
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
            // A value of another type throws ClassCastException here.
            setViewModel((unnamed.UserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.UserItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 2 so any pending field bits are kept. Bit 2 is in both masks, so both
            // values are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMarginStart((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItemUserIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMarginStart(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMarginStart, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks the field dirty; returning
        // true asks the base class to rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelItemUserIcon = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMarginStart = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMarginStart = null;
        java.lang.String viewModelItemUserIconGet = null;
        java.lang.Integer viewModelMarginStartGet = null;
        unnamed.UserItem viewModel = mViewModel;

        // 0xf matches any of the four bits. 0xd covers bits 0, 2 and 3, and 0xe covers bits 1, 2
        // and 3. So a change of marginStart alone (flags 0x1) re-reads and sets only the margin,
        // and flags 0x2 update only the icon.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.marginStart
                        viewModelMarginStart = viewModel.marginStart;
                    }
                    // Moves slot 0's listener to the current field, or drops it when the model or
                    // field is null, so a replaced model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelMarginStart);


                    // When the field is null the Integer stays null and safeUnbox turns it into 0,
                    // so a missing model or value gives a zero margin.
                    if (viewModelMarginStart != null) {
                        // read viewModel.marginStart.get()
                        viewModelMarginStartGet = viewModelMarginStart.get();
                    }


                    // read safeUnbox(viewModel.marginStart.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMarginStart = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMarginStartGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemUserIcon
                        viewModelItemUserIcon = viewModel.itemUserIcon;
                    }
                    updateRegistration(1, viewModelItemUserIcon);


                    // With no model or field the icon URI stays null and is still passed on to
                    // setImageUri.
                    if (viewModelItemUserIcon != null) {
                        // read viewModel.itemUserIcon.get()
                        viewModelItemUserIconGet = viewModelItemUserIcon.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.ViewBindingAdapters.setMarginLeft(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelMarginStart);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            unnamed.ViewBindingAdapters.setImageUri(this.userImg, viewModelItemUserIconGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): viewModel.marginStart
        flag 1 (0x2L): viewModel.itemUserIcon
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    ;
}
