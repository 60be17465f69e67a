/*
 * Maps the views of the OBD info layout into the fields of VideoOverlayObdInfoBinding and keeps
 * the base class's dirty-flag contract without binding any values. The constructor walks the
 * single root once and fills 15 slots: slot 0 is the root and slots 1 to 14 are the views found by
 * id. Storing a model changes nothing on screen, and executeBindings only clears the pending
 * flags. The layout's content therefore comes from callers writing to the public view fields
 * directly.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;
import com.lanrania.video.R;

/**
 * No observable fields are registered, so no change in the view model ever reaches these views.
 */
public class VideoOverlayObdInfoBindingImpl extends VideoOverlayObdInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the layout's order. Slot 0 is left for the root container, which is
        // found by its binding tag.
        sViewsWithIds.put(R.id.obdInfoTitle, 1);
        sViewsWithIds.put(R.id.overlay_temp1, 2);
        sViewsWithIds.put(R.id.mileageProgress1, 3);
        sViewsWithIds.put(R.id.overlay_temp2, 4);
        sViewsWithIds.put(R.id.mileageProgress2, 5);
        sViewsWithIds.put(R.id.overlay_temp3, 6);
        sViewsWithIds.put(R.id.mileageProgress3, 7);
        sViewsWithIds.put(R.id.overlay_temp4, 8);
        sViewsWithIds.put(R.id.mileageProgress4, 9);
        sViewsWithIds.put(R.id.overlay_boost_value, 10);
        sViewsWithIds.put(R.id.overlay_boost_bar, 11);
        sViewsWithIds.put(R.id.overlay_boost_min, 12);
        sViewsWithIds.put(R.id.overlay_boost_max, 13);
        sViewsWithIds.put(R.id.overlay_boost_des, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public VideoOverlayObdInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots from the one root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideoOverlayObdInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.MileageProgress) bindings[3]
            , (com.lanrania.base.widgets.MileageProgress) bindings[5]
            , (com.lanrania.base.widgets.MileageProgress) bindings[7]
            , (com.lanrania.base.widgets.MileageProgress) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.video.widgets.SegmentedProgressBar) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[14]
            , (com.lanrania.base.widgets.FontTextView) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root container.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind() on the view can find it.
        setRootTag(root);
        // Schedules one pass whose only effect is to clear mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses, and it means a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, or again after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // obdViewModel is the only variable id this binding accepts. Any other id returns false.
        if (BR.obdViewModel == variableId) {
            setObdViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObdViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ObdViewModel) {
        // Only stores the model: no dirty bit is set and no property change is sent, so views stay
        // as they are.
        this.mObdViewModel = ObdViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no registered fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings false. No view is
            // written.
            mDirtyFlags = 0;
        }
    }
}
