/*
 * Keeps the visibility of two containers in the OBD overlay in step with two ObservableBoolean
 * fields of VideoViewModel: showDipAngle and lapListVisible. setObdViewModel and the change
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock, registers listeners on the current model's observables, and passes
 * the computed booleans to VisibilityBindingAdapter.isVisible. Views that have ids but no binding
 * expressions are only mapped into fields, and no binding pass ever touches them.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;

import unnamed.VisibilityBindingAdapter;

/**
 * Both the field writes and mDirtyFlags are guarded by synchronized(this), so changes that arrive
 * during a binding pass are not lost.
 */
public class VideoOverlayObdBindingImpl extends VideoOverlayObdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no sub-layouts, so there is nothing for mapBindings to resolve
        // there.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 23 hold views found by id. Slots 0 to 5 hold views found by their binding
        // tags, which is why those are absent from this map.
        sViewsWithIds.put(R.id.overlayWheel, 6);
        sViewsWithIds.put(R.id.overlayWheelSim, 7);
        sViewsWithIds.put(R.id.overlayDipAngle, 8);
        sViewsWithIds.put(R.id.overlayBrakeProgress, 9);
        sViewsWithIds.put(R.id.overlayObdBar, 10);
        sViewsWithIds.put(R.id.overlayGValue, 11);
        sViewsWithIds.put(R.id.overlayAccProgress, 12);
        sViewsWithIds.put(R.id.overlayThrottle, 13);
        sViewsWithIds.put(R.id.overlayTempOilIcon, 14);
        sViewsWithIds.put(R.id.overlayTempOil, 15);
        sViewsWithIds.put(R.id.overlayTempOilProgress, 16);
        sViewsWithIds.put(R.id.overlayTempWater, 17);
        sViewsWithIds.put(R.id.overlayTempWaterProgress, 18);
        sViewsWithIds.put(R.id.overlayOilProgress, 19);
        sViewsWithIds.put(R.id.overlayRotateSpeedBody, 20);
        sViewsWithIds.put(R.id.overlayBoostIcon, 21);
        sViewsWithIds.put(R.id.overlayRotateSpeed, 22);
        sViewsWithIds.put(R.id.overlayBoostPressure, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // dirty flags: 0x1 showDipAngle, 0x2 showWheel, 0x4 obdViewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * The layout can have several root views. mapBindings walks all of them and fills 24 slots,
     * one per view the binding refers to.
     */
    public VideoOverlayObdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 24, sIncludes, sViewsWithIds));
    }
    private VideoOverlayObdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 is showDipAngle and id 1 is
        // lapListVisible, matching the ids used in updateRegistration and onFieldChange.
        super(bindingComponent, roots[0]
            , 2
            , (com.lanrania.base.widgets.MileageProgressVertical) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (com.lanrania.base.widgets.SkewFontTextView) bindings[23]
            , (com.lanrania.base.widgets.MileageProgressVertical) bindings[9]
            , (com.lanrania.video.widgets.DipAngleView) bindings[8]
            , (com.lanrania.base.widgets.SkewTextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lanrania.video.widgets.GearTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.MileageProgress) bindings[19]
            , (com.lanrania.video.widgets.SegmentedProgressBar) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.lanrania.base.widgets.SkewFontTextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.lanrania.base.widgets.MileageProgress) bindings[16]
            , (com.lanrania.base.widgets.SkewFontTextView) bindings[17]
            , (com.lanrania.base.widgets.MileageProgress) bindings[18]
            , (com.lanrania.base.widgets.SkewTextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            );
        // This container has no id and no public field. Its visibility follows showDipAngle.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // Clears the tags that mapBindings used to find the tagged views, so they no longer carry
        // binding markers.
        this.mboundView2.setTag(null);
        this.overlayObdBg.setTag(null);
        this.overlayObdBody.setTag(null);
        this.overlayObdGear.setTag(null);
        this.overlayObdTitle.setTag(null);
        this.overlayWheelBody.setTag(null);
        // Tags the root views with this binding so that a later bind() on them can find it.
        setRootTag(roots);
        // Runs a full first pass, so both visibilities are set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which lies inside both the 0xd and 0xf
                // masks, so every branch of executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a binding pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only obdViewModel is recognised. Any other id returns false and leaves the binding
        // untouched.
        if (BR.obdViewModel == variableId) {
            setObdViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObdViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ObdViewModel) {
        this.mObdViewModel = ObdViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads both flags from the new
            // model and moves both listener registrations onto its observables.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the bindable obdViewModel property changed.
        notifyPropertyChanged(BR.obdViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Any other id is ignored and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObdViewModelShowDipAngle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObdViewModelShowWheel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObdViewModelShowDipAngle(androidx.databinding.ObservableBoolean ObdViewModelShowDipAngle, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag. Returning true tells the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObdViewModelShowWheel(androidx.databinding.ObservableBoolean ObdViewModelShowWheel, int fieldId) {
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
        // Taking a snapshot and zeroing under the lock means a change that lands during this pass
        // sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoViewModel obdViewModel = mObdViewModel;
        ObservableBoolean obdViewModelShowDipAngle = null;
        ObservableBoolean obdViewModelShowWheel = null;
        boolean obdViewModelShowDipAngleGet = false;
        boolean obdViewModelShowWheelGet = false;
        // the wheel body is shown only while the wheel is on and the dip angle is off
        boolean overlayWheelBodyVisible = false;

        // 0xf is any of the four declared flags. When the snapshot is zero, nothing is read or
        // registered.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd leaves out 0x2, so a change to lapListVisible alone does not re-read
            // showDipAngle here.
            if ((dirtyFlags & 0xdL) != 0) {
                if (obdViewModel != null) {
                    obdViewModelShowDipAngle = obdViewModel.showDipAngle;
                }
                // Registering null, when there is no model, drops the previous listener on slot 0.
                updateRegistration(0, obdViewModelShowDipAngle);
                if (obdViewModelShowDipAngle != null) {
                    obdViewModelShowDipAngleGet = obdViewModelShowDipAngle.get();
                }
            }
            if (obdViewModel != null) {
                // The wheel flag comes from lapListVisible, and the listener on it is registered
                // under local id 1.
                obdViewModelShowWheel = obdViewModel.lapListVisible;
            }
            updateRegistration(1, obdViewModelShowWheel);
            if (obdViewModelShowWheel != null) {
                obdViewModelShowWheelGet = obdViewModelShowWheel.get();
            }
            // Bits 0x20 and 0x10 lie above the declared flags. They live only in this local copy
            // and record which branch the wheel flag took.
            if (obdViewModelShowWheelGet) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        // This reads showDipAngle even when the 0xd branch was skipped, so the wheel body's value
        // is always based on a current read.
        if ((dirtyFlags & 0x20L) != 0) {
            if (obdViewModel != null) {
                obdViewModelShowDipAngle = obdViewModel.showDipAngle;
            }
            updateRegistration(0, obdViewModelShowDipAngle);
            if (obdViewModelShowDipAngle != null) {
                obdViewModelShowDipAngleGet = obdViewModelShowDipAngle.get();
            }
            // For example, lapListVisible true and showDipAngle false give true here.
            overlayWheelBodyVisible = !obdViewModelShowDipAngleGet;
        }
        // This forces false when the wheel flag is off, even if an earlier branch left another
        // value.
        if ((dirtyFlags & 0xfL) == 0 || !obdViewModelShowWheelGet) {
            overlayWheelBodyVisible = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs only for the 0x1, 0x4 or 0x8 bits. After a lapListVisible-only change,
            // mboundView2 keeps its last visibility.
            VisibilityBindingAdapter.isVisible(this.mboundView2, obdViewModelShowDipAngleGet, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: only 0x2 set, lapListVisible true and showDipAngle true. The wheel branch
            // reads the dip angle, computes false, and hides the wheel body while mboundView2 is
            // skipped.
            VisibilityBindingAdapter.isVisible(this.overlayWheelBody, overlayWheelBodyVisible, 0);
        }
    }
}
