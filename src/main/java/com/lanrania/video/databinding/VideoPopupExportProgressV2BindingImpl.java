/*
 * Implements the second export progress binding as a holder of views only, with an ID-to-slot map
 * and a dirty flag but no variables or expressions. The constructor maps fourteen slots, passes
 * them to the base class in its alphabetical parameter order, ties the binding to the root and
 * calls invalidateAll. The rebind that follows runs executeBindings, which only resets the flag,
 * so hasPendingBindings then returns false.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.R;

public class VideoPopupExportProgressV2BindingImpl extends VideoPopupExportProgressV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Thirteen IDs take slots 1 to 13, and slot 0 is kept for the root. Here exportStatus
        // comes after exportHookImg at 9, and the ad views follow at 10 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvShare, 2);
        sViewsWithIds.put(R.id.exportProgressBody, 3);
        sViewsWithIds.put(R.id.exportProgressImg, 4);
        sViewsWithIds.put(R.id.exportProgressOverlayImg, 5);
        sViewsWithIds.put(R.id.exportProgressBar, 6);
        sViewsWithIds.put(R.id.exportProgressTv, 7);
        sViewsWithIds.put(R.id.exportHookImg, 8);
        sViewsWithIds.put(R.id.exportStatus, 9);
        sViewsWithIds.put(R.id.adBody, 10);
        sViewsWithIds.put(R.id.ivAd, 11);
        sViewsWithIds.put(R.id.adClose, 12);
        sViewsWithIds.put(R.id.adTry, 13);
    }

    public VideoPopupExportProgressV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Fourteen slots are the root plus the thirteen mapped IDs. A new ID in the map needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private VideoPopupExportProgressV2BindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the base parameters, so slots come out of order. For example, adBody is
        // first but reads bindings[10], and mainBody reads bindings[0], the root.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (com.lanrania.video.widgets.RectangleProgressV2) bindings[6]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.lanrania.base.widgets.FontTextView) bindings[7]
                , (com.lanrania.base.widgets.FontTextView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.hjq.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // mainBody is the root view, so its tag is cleared before setRootTag records this binding
        // on the root.
        this.mainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings returning true until executeBindings
            // resets the flag.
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
        // Accepts any variable ID and stores nothing, returning true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change. The base class was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the shared lock. There are no view writes to make.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
