/*
 * Keeps the altitude chart layout in step with a model: the max value text and its unit, the
 * chart's entry list and Y-axis min and max, and a click command on the body. Bits 0x1 to 0x10 in
 * mDirtyFlags track the five observable fields, 0x20 a replaced model and 0x40 a full
 * invalidation. onFieldChange and setAltViewModel set bits, and the setter also requests a rebind.
 * executeBindings takes and clears the bits under the lock, re-reads each affected field,
 * re-registers its listener and writes the result to the views.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.AccViewModel;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters2;

public class ScoreLayoutChartAltBindingImpl extends ScoreLayoutChartAltBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only maxAltBody is found by id; it goes to slot 4 of the bindings array.
        sViewsWithIds.put(R.id.maxAltBody, 4);
    }

    public ScoreLayoutChartAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: 0 to 3 come from layout tags and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutChartAltBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 5 observable slots, one for each field registered in executeBindings (0 to 4); the view
        // slots reach the base constructor in its parameter order.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.score.widgets.MyLineChart) bindings[3]
            );
        // Tags of the tag-mapped views are cleared once found; maxAltBody is left as it is.
        this.maxAltTv.setTag(null);
        this.maxAltUnit.setTag(null);
        this.runCirAltBody.setTag(null);
        this.runCirThrChart.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, and replaces the all-ones start
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every section mask, so every field is read and every view is
                // written.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the altViewModel id is accepted and other ids return false; the value must be an
        // AccViewModel or the cast fails.
        if (BR.altViewModel == variableId) {
            setAltViewModel((AccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAltViewModel(@Nullable AccViewModel AltViewModel) {
        this.mAltViewModel = AltViewModel;
        synchronized(this) {
            // 0x20 is in every section mask, so a new or null model makes every field be read
            // again and moves the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.altViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those passed to updateRegistration: 0 spanMinAlt, 1 maxAlt, 2
        // spanMaxAlt, 3 altList, 4 distanceUnit.
        switch (localFieldId) {
            case 0 :
                return onChangeAltViewModelSpanMinAlt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAltViewModelMaxAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAltViewModelSpanMaxAlt((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAltViewModelAltList((androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
            case 4 :
                return onChangeAltViewModelDistanceUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAltViewModelSpanMinAlt(androidx.databinding.ObservableField<java.lang.Integer> AltViewModelSpanMinAlt, int fieldId) {
        // A change marks the bit only when it is reported for BR._all; other ids return false and
        // trigger nothing. The handlers below work the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltViewModelMaxAlt(androidx.databinding.ObservableField<java.lang.String> AltViewModelMaxAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltViewModelSpanMaxAlt(androidx.databinding.ObservableField<java.lang.Integer> AltViewModelSpanMaxAlt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltViewModelAltList(androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> AltViewModelAltList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAltViewModelDistanceUnit(androidx.databinding.ObservableField<java.lang.String> AltViewModelDistanceUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes reported during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> AltViewModelSpanMinAlt = null;
        int altViewModelSpanMinAltGet = 0;
        androidx.databinding.ObservableField<java.lang.String> AltViewModelMaxAlt = null;
        java.lang.String maxAltGet = null;
        int altViewModelSpanMaxAltGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> AltViewModelSpanMaxAlt = null;
        androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> AltViewModelAltList = null;
        java.lang.String distanceUnitGet = null;
        java.util.List<com.github.mikephil.charting.data.Entry> altListGet = null;
        java.lang.Integer spanMaxAltBoxed = null;
        AccViewModel altViewModel = mAltViewModel;
        java.lang.Integer spanMinAltBoxed = null;
        BindingCommand onStopRecordClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> AltViewModelDistanceUnit = null;

        // 0x7f covers all seven bits in use.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The mask is the field's own bit 0x1 plus 0x20 and 0x40, which gives 0x61. Example:
            // spanMaxAlt changes and sets 0x4; among the sections only 0x64 contains it, so only
            // the Y maximum is reapplied.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (altViewModel != null) {
                        // read AltViewModel.spanMinAlt
                        AltViewModelSpanMinAlt = altViewModel.spanMinAlt;
                    }
                    // The listener goes into slot 0 and comes back as onFieldChange case 0; a null
                    // field leaves the slot without a listener.
                    updateRegistration(0, AltViewModelSpanMinAlt);


                    if (AltViewModelSpanMinAlt != null) {
                        // read AltViewModel.spanMinAlt.get()
                        spanMinAltBoxed = AltViewModelSpanMinAlt.get();
                    }


                    // safeUnbox turns a null Integer, from a missing model or an empty field, into
                    // 0, so the chart gets a Y minimum of 0.
                    altViewModelSpanMinAltGet = androidx.databinding.ViewDataBinding.safeUnbox(spanMinAltBoxed);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (altViewModel != null) {
                        // read AltViewModel.maxAlt
                        AltViewModelMaxAlt = altViewModel.maxAlt;
                    }
                    updateRegistration(1, AltViewModelMaxAlt);


                    if (AltViewModelMaxAlt != null) {
                        // read AltViewModel.maxAlt.get()
                        maxAltGet = AltViewModelMaxAlt.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (altViewModel != null) {
                        // read AltViewModel.spanMaxAlt
                        AltViewModelSpanMaxAlt = altViewModel.spanMaxAlt;
                    }
                    updateRegistration(2, AltViewModelSpanMaxAlt);


                    if (AltViewModelSpanMaxAlt != null) {
                        // read AltViewModel.spanMaxAlt.get()
                        spanMaxAltBoxed = AltViewModelSpanMaxAlt.get();
                    }


                    altViewModelSpanMaxAltGet = androidx.databinding.ViewDataBinding.safeUnbox(spanMaxAltBoxed);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (altViewModel != null) {
                        // read AltViewModel.altList
                        AltViewModelAltList = altViewModel.altList;
                    }
                    updateRegistration(3, AltViewModelAltList);


                    if (AltViewModelAltList != null) {
                        // read AltViewModel.altList.get()
                        altListGet = AltViewModelAltList.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (altViewModel != null) {
                        // read AltViewModel.distanceUnit
                        AltViewModelDistanceUnit = altViewModel.distanceUnit;
                    }
                    updateRegistration(4, AltViewModelDistanceUnit);


                    if (AltViewModelDistanceUnit != null) {
                        // read AltViewModel.distanceUnit.get()
                        distanceUnitGet = AltViewModelDistanceUnit.get();
                    }
            }
            // onStopRecordClick is a plain read with no listener, so it is refreshed only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (altViewModel != null) {
                        // read AltViewModel.onStopRecordClick
                        onStopRecordClickCommand = altViewModel.onStopRecordClick;
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.maxAltTv, maxAltGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // distanceUnit supplies the unit label beside maxAltTv.
            TextViewBindingAdapter.setText(this.maxAltUnit, distanceUnitGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.runCirAltBody, onStopRecordClickCommand, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // On a full rebind the Y maximum and minimum are set before setValue passes the entry
            // list on.
            this.runCirThrChart.setLineChartYMax(altViewModelSpanMaxAltGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.runCirThrChart.setLineChartYMin(altViewModelSpanMinAltGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives null when the model or its field is missing.
            com.lanrania.score.widgets.MyLineChart.setValue(this.runCirThrChart, altListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AltViewModel.spanMinAlt
        flag 1 (0x2L): AltViewModel.maxAlt
        flag 2 (0x4L): AltViewModel.spanMaxAlt
        flag 3 (0x8L): AltViewModel.altList
        flag 4 (0x10L): AltViewModel.distanceUnit
        flag 5 (0x20L): altViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
