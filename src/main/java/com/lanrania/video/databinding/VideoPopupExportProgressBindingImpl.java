/*
 * Implements the export progress binding as a holder of views only. There are no variables and no
 * expressions, just the ID-to-slot map and a dirty flag. Construction maps thirteen slots, passes
 * them to the base class in its parameter order, tags the root and calls invalidateAll. The rebind
 * that follows runs executeBindings, which only clears the flag.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.R;

public class VideoPopupExportProgressBindingImpl extends VideoPopupExportProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twelve IDs take slots 1 to 12. Slot 0 holds the root, which the base class also exposes
        // as mainBody.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvShare, 2);
        sViewsWithIds.put(R.id.exportStatus, 3);
        sViewsWithIds.put(R.id.exportProgressBody, 4);
        sViewsWithIds.put(R.id.exportProgressImg, 5);
        sViewsWithIds.put(R.id.exportProgressOverlayImg, 6);
        sViewsWithIds.put(R.id.exportProgressBar, 7);
        sViewsWithIds.put(R.id.exportProgressTv, 8);
        sViewsWithIds.put(R.id.exportHookImg, 9);
        sViewsWithIds.put(R.id.promptBody, 10);
        sViewsWithIds.put(R.id.tvPrompt, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
    }

    public VideoPopupExportProgressBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Thirteen is the root slot plus the twelve mapped IDs. Adding an ID to the map means
        // raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VideoPopupExportProgressBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast pairs a base parameter with its mapped slot. For example, exportHookImg is
        // first in the base order but its ID maps to 9, so it reads bindings[9]. The root,
        // bindings[0], becomes mainBody.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (com.lanrania.video.widgets.RectangleProgress) bindings[7]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (com.lanrania.base.widgets.FontTextView) bindings[8]
                , (com.lanrania.base.widgets.FontTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[10]
                , (com.hjq.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
        );
        // mainBody is the root view, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.mainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flag.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ID is checked and nothing is stored, and true is returned for every ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, in line with the local field count of 0 passed to the
        // base class.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag under the lock, since there are no view updates for a rebind to
        // apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
