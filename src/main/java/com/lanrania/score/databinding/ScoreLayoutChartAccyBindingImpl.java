/*
 * Keeps the acceleration chart layout in step with an AccViewModel: the title, description, min
 * and max values, unit texts, the line chart's entry list and a click command on the body. Each
 * observable field of the model has a bit in mDirtyFlags, set from onFieldChange when that field
 * reports a change, plus one bit for a replaced model and one for invalidating everything.
 * setAccYViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets bits
 * and returns true. executeBindings later takes and clears the bits under the lock, re-reads only
 * the affected fields, re-registers listeners on them and writes the values into the views.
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

public class ScoreLayoutChartAccyBindingImpl extends ScoreLayoutChartAccyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag, each mapped to its slot in the bindings
        // array: minAccYBody at 8 and maxAccYBody at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minAccYBody, 8);
        sViewsWithIds.put(R.id.maxAccYBody, 9);
    }
    // views
    @NonNull
    private final com.lanrania.base.widgets.FontTextView accYDescTv;
    /**
     * accyTitleTv and accYDescTv are bound views the base class does not expose; only
     * executeBindings writes them.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView accyTitleTv;

    public ScoreLayoutChartAccyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into a 10-slot array; slots 0 to 7 are the tagged views, and
        // slots 8 and 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutChartAccyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 6 is the number of observable slots, one for each model field registered in
        // executeBindings (ids 0 to 5). The array slots reach the base constructor in its
        // parameter order, not in index order, e.g. maxAccYBody takes slot 9 and the root body
        // takes slot 0.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.score.widgets.MyLineChart) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tags of the tag-mapped views once they are found; the two id-found
        // bodies are left as they are.
        this.maxAccYTv.setTag(null);
        this.maxAccYUnit.setTag(null);
        this.minAccYTv.setTag(null);
        this.minAccYUnit.setTag(null);
        this.runCirAccYChart.setTag(null);
        this.runCirAccyBody.setTag(null);
        this.accYDescTv = (com.lanrania.base.widgets.FontTextView) bindings[6];
        this.accYDescTv.setTag(null);
        this.accyTitleTv = (com.lanrania.base.widgets.FontTextView) bindings[1];
        this.accyTitleTv.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view; this also
        // replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is contained in every mask tested in executeBindings, so every section runs
                // and every view is rewritten.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the model bit 0x40, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the accYViewModel id is known; any other id returns false with no side effects, and
        // a value of another type fails the cast.
        if (BR.accYViewModel == variableId) {
            setAccYViewModel((AccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccYViewModel(@Nullable AccViewModel AccYViewModel) {
        this.mAccYViewModel = AccYViewModel;
        synchronized(this) {
            // 0x40 appears in every section mask, so a new model, or null, makes every field be
            // read again from it and moves the listeners off the old model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's own accYViewModel property; the views are rebound
        // afterwards through requestRebind.
        notifyPropertyChanged(BR.accYViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the cases
        // must match that order: 0 description, 1 unit, 2 max, 3 min, 4 chart list, 5 title.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccYViewModelAccYDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccYViewModelAccYUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccYViewModelMaxLatG((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccYViewModelMinLatG((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAccYViewModelAccYList((androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
            case 5 :
                return onChangeAccYViewModelAccyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccYViewModelAccYDescText(androidx.databinding.ObservableField<java.lang.String> AccYViewModelAccYDescText, int fieldId) {
        // Only a change reported for the whole object (BR._all) marks the bit; any other property
        // id is ignored and returns false, so no rebind follows from it. The five handlers below
        // follow the same rule with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccYViewModelAccYUnitText(androidx.databinding.ObservableField<java.lang.String> AccYViewModelAccYUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccYViewModelMaxLatG(androidx.databinding.ObservableField<java.lang.String> AccYViewModelMaxLatG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccYViewModelMinLatG(androidx.databinding.ObservableField<java.lang.String> AccYViewModelMinLatG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccYViewModelAccYList(androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> AccYViewModelAccYList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccYViewModelAccyTitle(androidx.databinding.ObservableField<java.lang.String> AccYViewModelAccyTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock, so a change reported while the views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accYDescTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> AccYViewModelAccYDescText = null;
        java.lang.String accYUnitTextGet = null;
        androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> AccYViewModelAccYList = null;
        java.util.List<com.github.mikephil.charting.data.Entry> accYListGet = null;
        java.lang.String minLatGGet = null;
        androidx.databinding.ObservableField<java.lang.String> AccYViewModelMaxLatG = null;
        // A single read of the model, used for the whole pass.
        AccViewModel accYViewModel = mAccYViewModel;
        BindingCommand onStopRecordClickCommand = null;
        java.lang.String maxLatGGet = null;
        androidx.databinding.ObservableField<java.lang.String> AccYViewModelMinLatG = null;
        java.lang.String accyTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> AccYViewModelAccYUnitText = null;
        androidx.databinding.ObservableField<java.lang.String> AccYViewModelAccyTitle = null;

        // 0xff covers all eight bits; if none is set, no field is read, and every setter below is
        // skipped because each mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section mask is the field's own bit plus 0x40 (model replaced) and 0x80 (full
            // invalidation), so here 0x1 | 0x40 | 0x80 = 0xc1. Example: only maxLatG changes and
            // sets 0x4; 0x4 & 0xc1 is 0, so this section is skipped, while the 0xc4 section runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (accYViewModel != null) {
                        // read AccYViewModel.accYDescText
                        AccYViewModelAccYDescText = accYViewModel.accYDescText;
                    }
                    // Registers a listener on the field under slot 0, so its changes return
                    // through onFieldChange as case 0; with no model the field is null and slot 0
                    // is left without a listener.
                    updateRegistration(0, AccYViewModelAccYDescText);


                    if (AccYViewModelAccYDescText != null) {
                        // read AccYViewModel.accYDescText.get()
                        accYDescTextGet = AccYViewModelAccYDescText.get();
                    }
            }
            // onStopRecordClick is read directly and never registered, so it is picked up again
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (accYViewModel != null) {
                        // read AccYViewModel.onStopRecordClick
                        onStopRecordClickCommand = accYViewModel.onStopRecordClick;
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (accYViewModel != null) {
                        // read AccYViewModel.accYUnitText
                        AccYViewModelAccYUnitText = accYViewModel.accYUnitText;
                    }
                    updateRegistration(1, AccYViewModelAccYUnitText);


                    if (AccYViewModelAccYUnitText != null) {
                        // read AccYViewModel.accYUnitText.get()
                        accYUnitTextGet = AccYViewModelAccYUnitText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (accYViewModel != null) {
                        // read AccYViewModel.maxLatG
                        AccYViewModelMaxLatG = accYViewModel.maxLatG;
                    }
                    updateRegistration(2, AccYViewModelMaxLatG);


                    if (AccYViewModelMaxLatG != null) {
                        // read AccYViewModel.maxLatG.get()
                        maxLatGGet = AccYViewModelMaxLatG.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (accYViewModel != null) {
                        // read AccYViewModel.minLatG
                        AccYViewModelMinLatG = accYViewModel.minLatG;
                    }
                    updateRegistration(3, AccYViewModelMinLatG);


                    if (AccYViewModelMinLatG != null) {
                        // read AccYViewModel.minLatG.get()
                        minLatGGet = AccYViewModelMinLatG.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (accYViewModel != null) {
                        // read AccYViewModel.accYList
                        AccYViewModelAccYList = accYViewModel.accYList;
                    }
                    updateRegistration(4, AccYViewModelAccYList);


                    if (AccYViewModelAccYList != null) {
                        // read AccYViewModel.accYList.get()
                        accYListGet = AccYViewModelAccYList.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (accYViewModel != null) {
                        // read AccYViewModel.accyTitle
                        AccYViewModelAccyTitle = accYViewModel.accyTitle;
                    }
                    updateRegistration(5, AccYViewModelAccyTitle);


                    if (AccYViewModelAccyTitle != null) {
                        // read AccYViewModel.accyTitle.get()
                        accyTitleGet = AccYViewModelAccyTitle.get();
                    }
            }
        }
        // With a null model or a null field the value stays null, and null is written to the view,
        // replacing the previous text.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.maxAccYTv, maxLatGGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // One unit string feeds both the max and the min unit labels.
            TextViewBindingAdapter.setText(this.maxAccYUnit, accYUnitTextGet);
            TextViewBindingAdapter.setText(this.minAccYUnit, accYUnitTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.accyTitleTv, accyTitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.accYDescTv, accYDescTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.minAccYTv, minLatGGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Receives the chart's entry list, or null when the model or its field is missing.
            com.lanrania.score.widgets.MyLineChart.setValue(this.runCirAccYChart, accYListGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.runCirAccyBody, onStopRecordClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AccYViewModel.accYDescText
        flag 1 (0x2L): AccYViewModel.accYUnitText
        flag 2 (0x4L): AccYViewModel.maxLatG
        flag 3 (0x8L): AccYViewModel.minLatG
        flag 4 (0x10L): AccYViewModel.accYList
        flag 5 (0x20L): AccYViewModel.accyTitle
        flag 6 (0x40L): accYViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
