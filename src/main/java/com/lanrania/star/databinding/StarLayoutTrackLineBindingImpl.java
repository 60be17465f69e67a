/*
 * Holds the views of the star track-line layout: a FrameLayout root and six child views found by
 * id, with nothing to bind and no observed fields. The public constructor maps the inflated tree
 * into seven slots and passes the six child views up to the superclass. After that the dirty flag
 * only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.lanrania.star.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.star.R;

public class StarLayoutTrackLineBindingImpl extends StarLayoutTrackLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.startLineBody, 1);
        sViewsWithIds.put(R.id.startImg, 2);
        sViewsWithIds.put(R.id.startText, 3);
        sViewsWithIds.put(R.id.startFinishText, 4);
        sViewsWithIds.put(R.id.endLineBody, 5);
        sViewsWithIds.put(R.id.endImg, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StarLayoutTrackLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StarLayoutTrackLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable is registered. The views go up in the
        // superclass's parameter order, not slot order: slot 6 (endImg in sViewsWithIds) comes
        // first and slot 1 (startLineBody) fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.lanrania.base.widgets.OutlineTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanrania.base.widgets.OutlineTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
