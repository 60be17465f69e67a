/*
 * Writes two nullable strings into a vertical pair of text views, tracking dirty bits in
 * mDirtyFlags. Bit 0x1 is content, 0x2 is title and 0x4 means "everything". Each setter ORs in its
 * bit and requests a rebind. executeBindings takes the flags and updates only the text views whose
 * mask matches. No observables are registered, so a string shows up only once its setter is called
 * again.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;

public class ProfileIncludeVerticalTextBindingImpl extends ProfileIncludeVerticalTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileIncludeVerticalTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill slots 0 to 2: the parent LinearLayout, the top title view and
        // the content view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProfileIncludeVerticalTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, since the variables are plain Strings rather than
        // observables.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.verticalTitleTextView.setTag(null);
        this.verticalTitleTopTextView.setTag(null);
        this.verticalViewParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks below, so one call refreshes both text views.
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
        // Handles the content and title ids; any other id is rejected with false.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Setting content with bit 0x1 leaves title untouched: 0x1 & 0x6 is zero, so only the
            // first text update runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Marks only the title bit; the flags become 0x2, which matches mask 0x6 but not 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock so that a setter called during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.String title = mTitle;

        // Mask 0x5 is content plus "everything". A null content is still passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalTitleTextView, content);
        }
        // Mask 0x6 is title plus "everything". For example, after setTitle followed by setContent
        // the flags are 0x3, and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verticalTitleTopTextView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
