/*
 * Shows an avatar from an AvatarViewModel. Setting the view model, or changing its headImageUrl
 * field, marks dirty bits under the lock and requests a rebind. executeBindings then reads the
 * current URL and passes it to ViewBindingAdapters.setImageUri with the avatar view. One 0x7 check
 * covers every input, so any dirty bit re-reads the field and calls setImageUri again.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.BR;

/**
 * Binds unnamed.AvatarViewModel to a user avatar item: the avatar shows headImageUrl. Bit 0 is
 * headImageUrl, bit 1 marks a new view model and bit 2 a full invalidation.
 */
public class TracksItemUser3BindingImpl extends TracksItemUser3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id, so both views come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TracksItemUser3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has two entries: the root FrameLayout at index 0 and the
        // CircleImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TracksItemUser3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used by headImageUrl under id 0.
        super(bindingComponent, root, 1
            , (com.lanrania.base.widgets.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Both binding tags are cleared. The root FrameLayout is held privately because no
        // expression binds to it.
        this.mboundView0.setTag(null);
        this.userImg.setTag(null);
        setRootTag(root);
        // Gives a full first pass, so setImageUri runs once with a null URL if no view model is
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 check, so a full invalidate re-reads everything.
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
        // Only BR.viewModel is taken. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.AvatarViewModel ViewModel) {
        // Bit 0x2 is set even for the same view model, so the URL is passed to setImageUri again.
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
                return onChangeViewModelHeadImageUrl((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadImageUrl(androidx.databinding.ObservableField ViewModelHeadImageUrl, int fieldId) {
        // Only BR._all marks bit 0x1. Example: headImageUrl.set(url) notifies with BR._all, and
        // 0x1 passes the 0x7 check. setImageUri then gets the new value on the next pass.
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
            // Bits are taken and cleared together under the lock, so a change during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelHeadImageUrl = null;
        java.lang.String viewModelHeadImageUrlGet = null;
        unnamed.AvatarViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model the field stays null. updateRegistration below then drops
                // the old listener, and the URL passed on stays null.
                if (viewModel != null) {
                    // read viewModel.headImageUrl
                    viewModelHeadImageUrl = viewModel.headImageUrl;
                }
                // Listens to the current field under id 0, replacing the listener on any previous
                // view model's field.
                updateRegistration(0, viewModelHeadImageUrl);


                // The raw field's value is cast to String, so the field has to hold a String or
                // null.
                if (viewModelHeadImageUrl != null) {
                    // read viewModel.headImageUrl.get()
                    viewModelHeadImageUrlGet = (java.lang.String) viewModelHeadImageUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            unnamed.ViewBindingAdapters.setImageUri(this.userImg, viewModelHeadImageUrlGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headImageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
