/*
 * Implements the OBD meter binding without evaluating any expressions. It locates the views by ID,
 * stores the view model and keeps a dirty flag. The constructor maps the layout into an eight-slot
 * array, hands the slots to the base class, ties the binding to the root, then calls
 * invalidateAll. invalidateAll marks the binding dirty and requests a rebind. The resulting
 * executeBindings only clears the flag, so hasPendingBindings turns false after that pass.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;
import com.lanrania.video.R;

public class VideoOverlayObdMeterBindingImpl extends VideoOverlayObdMeterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
        // seven IDs take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlayObdBody, 1);
        sViewsWithIds.put(R.id.overlayObdRpmBar, 2);
        sViewsWithIds.put(R.id.overlayObdGear, 3);
        sViewsWithIds.put(R.id.overlayBrakeProgress, 4);
        sViewsWithIds.put(R.id.overlayAccProgress, 5);
        sViewsWithIds.put(R.id.overlayRpmMeter, 6);
        sViewsWithIds.put(R.id.overlayRpmUnit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoOverlayObdMeterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are the root at index 0 plus the seven IDs in sViewsWithIds. Adding an ID to
        // the map means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoOverlayObdMeterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so each slot is picked from
        // the map. For example, overlayAccProgress comes first but reads bindings[5], because its
        // ID maps to 5. A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.MileageProgress) bindings[5]
            , (com.lanrania.base.widgets.MileageProgress) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.video.widgets.RPMProgressBar) bindings[2]
            , (com.lanrania.video.widgets.MeterView) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view, so a
        // later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings returning true until executeBindings
                // resets the flag to 0.
                mDirtyFlags = 0x2L;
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
        // Only the obdViewModel variable ID is accepted. For any other ID nothing is stored, and
        // false tells the caller the variable is not part of this layout.
        if (BR.obdViewModel == variableId) {
            setObdViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObdViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ObdViewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested here.
        this.mObdViewModel = ObdViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use.
            // There are no view writes for this pass to perform.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
