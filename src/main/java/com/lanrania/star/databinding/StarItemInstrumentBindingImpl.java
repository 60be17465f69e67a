/*
 * Keeps a gauge tile in step with a PidGaugeViewModel by turning changes into dirty bits and
 * updating only the affected views when the framework runs executeBindings. setViewModel and each
 * ObservableField change OR a bit into mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings takes and clears those bits, re-reads the matching fields and
 * re-registers a listener on each field it reads. It then pushes the values into the text views
 * and the InstrumentView. The slot number given to updateRegistration is the localFieldId that
 * later comes back through onFieldChange, so slots 0 to 5 and the switch cases must stay aligned.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.BR;

import unnamed.BindingAdapters2;

/**
 * Binds one PidGaugeViewModel to a square tile of four text views and an InstrumentView. Each of the
 * six observable fields owns one dirty bit (0x1 to 0x20). 0x40 marks a replaced view model and
 * 0x80 marks a full rebind.
 */
public class StarItemInstrumentBindingImpl extends StarItemInstrumentBinding  {

    /**
     * Both lookup tables stay null because the layout has no included layouts and no extra id-only
     * views for mapBindings to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanrania.star.widgets.InstrumentView mboundView1;

    /**
     * Collects six views into the array that the private constructor casts from; the count must
     * reach the highest index used there, bindings[5].
     */
    public StarItemInstrumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed here is the number of observable slots, matching the six cases in onFieldChange
     * and registration slots 0 to 5.
     */
    private StarItemInstrumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.luck.picture.lib.widget.SquareRelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            );
        // Clears the tag each bound view carried for mapBindings, now that the view has been
        // found.
        this.itemBody.setTag(null);
        this.itemPidFrequency.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackUnit.setTag(null);
        // Kept here as mboundView1; it is the only view that receives the two angle values in
        // executeBindings.
        this.mboundView1 = (com.lanrania.star.widgets.InstrumentView) bindings[1];
        this.mboundView1.setTag(null);
        this.trackDetailSF.setTag(null);
        // Links the binding to its root view, so the root can later be resolved back to this
        // binding.
        setRootTag(root);
        // Schedules the first full pass; the views show no view-model data until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Assigns 0x80 rather than ORing it in. Every group mask in executeBindings contains 0x80, so
     * this one bit makes the next pass re-read all six fields and set every view, which already
     * covers any pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a change not yet applied; there are no included bindings to ask, so
     * the flag word alone decides.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and the cast throws ClassCastException if a non-null object
     * of another type comes under that id. Any other id leaves the binding untouched and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.PidGaugeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x40 without an equality check, so passing the same view model again still rebinds
     * every field. With null, the next pass reads no fields, unregisters slots 0 to 5, and applies
     * null text and 0f angles.
     */
    public void setViewModel(@Nullable unnamed.PidGaugeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of the binding itself hear of the new view model before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called with the slot a field was registered under in executeBindings; each cast relies on
     * that slot-to-type mapping, so slot 2 must hold a Float field, for example. A true result
     * makes the framework request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObdFrequencyField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObdValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartAngleField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelObdUnitField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressSweepAngleField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelObdTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-value notifications (BR._all, which ObservableField.set sends) mark the field
     * dirty. Any other property id returns false, so no rebind follows.
     */
    private boolean onChangeViewModelObdFrequencyField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdFrequency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdValueField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAngleField(androidx.databinding.ObservableField<java.lang.Float> ViewModelStartAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdUnitField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is the only field bit in mask 0xd0, so it drives just the sweep call on the
     * InstrumentView.
     */
    private boolean onChangeViewModelProgressSweepAngleField(androidx.databinding.ObservableField<java.lang.Float> ViewModelProgressSweepAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelObdTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared in one locked step, so a change that arrives while views are
     * being set adds a fresh bit and triggers another pass. Each group mask is its own bit plus
     * 0x40 and 0x80. For example, a needleAngle change leaves dirtyFlags at 0x10, which matches
     * 0xd0 but not 0xc1, 0xc2, 0xc4, 0xc8 or 0xe0, so only the sweep is updated.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.PidGaugeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelObdFrequency = null;
        java.lang.String viewModelObdFrequencyGet = null;
        java.lang.String viewModelObdValueGet = null;
        boolean viewModelObdFrequencyIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelObdValue = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelStartAngle = null;
        java.lang.String viewModelObdUnitGet = null;
        float viewModelStartAngleGet = 0;
        float viewModelProgressSweepAngleGet = 0;
        java.lang.String viewModelObdTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelProgressSweepAngle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObdUnit = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelObdTitle = null;

        // 0xff spans all eight bits; with none set, no field is read and every apply block below
        // is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // The frequency comes from viewModel.frequencyText. Registration comes before get(),
            // so slot 0 follows whichever field is current, and a null view model unregisters it.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.obdFrequency
                    viewModelObdFrequency = (viewModel != null) ? viewModel.frequencyText : null;
                    // read viewModel.obdFrequency.get()
                    updateRegistration(0, viewModelObdFrequency);
                    viewModelObdFrequencyGet = (viewModelObdFrequency != null) ? viewModelObdFrequency.get() : null;
                    // TextUtils.isEmpty treats null and "" alike, so a missing or empty frequency
                    // gives false, while "12" gives true.
                    viewModelObdFrequencyIsNotEmpty = !android.text.TextUtils.isEmpty(viewModelObdFrequencyGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.obdValue
                    viewModelObdValue = (viewModel != null) ? viewModel.valueText : null;
                    // read viewModel.obdValue.get()
                    updateRegistration(1, viewModelObdValue);
                    viewModelObdValueGet = (viewModelObdValue != null) ? viewModelObdValue.get() : null;
            }
            // The start angle is read from viewModel.dialSweep; safeUnbox turns a null field or
            // null value into 0f.
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.startAngle
                    viewModelStartAngle = (viewModel != null) ? viewModel.dialSweep : null;
                    updateRegistration(2, viewModelStartAngle);
                    // read safeUnbox(viewModel.startAngle.get())
                    viewModelStartAngleGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelStartAngle != null) ? viewModelStartAngle.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.obdUnit
                    viewModelObdUnit = (viewModel != null) ? viewModel.unitText : null;
                    // read viewModel.obdUnit.get()
                    updateRegistration(3, viewModelObdUnit);
                    viewModelObdUnitGet = (viewModelObdUnit != null) ? viewModelObdUnit.get() : null;
            }
            // The sweep is read from viewModel.needleAngle, with the same 0f default when anything
            // is null.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.progressSweepAngle
                    viewModelProgressSweepAngle = (viewModel != null) ? viewModel.needleAngle : null;
                    updateRegistration(4, viewModelProgressSweepAngle);
                    // read safeUnbox(viewModel.progressSweepAngle.get())
                    viewModelProgressSweepAngleGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelProgressSweepAngle != null) ? viewModelProgressSweepAngle.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.obdTitle
                    viewModelObdTitle = (viewModel != null) ? viewModel.title : null;
                    // read viewModel.obdTitle.get()
                    updateRegistration(5, viewModelObdTitle);
                    viewModelObdTitleGet = (viewModelObdTitle != null) ? viewModelObdTitle.get() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPidFrequency, viewModelObdFrequencyGet);
            // Text and visibility share one mask, so the visibility input never refers to an older
            // frequency than the text.
            BindingAdapters2.isVisible(this.itemPidFrequency, viewModelObdFrequencyIsNotEmpty, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The value text lands in itemTrackName and the title in trackDetailSF; the view names
            // do not follow the field names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackName, viewModelObdValueGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackUnit, viewModelObdUnitGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The sweep and the start angle use separate setters under separate masks, so a change
            // to one leaves the other untouched. On a view-model or full rebind both run, sweep
            // first.
            com.lanrania.star.widgets.InstrumentView.setProgressSweepAngles(this.mboundView1, viewModelProgressSweepAngleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.lanrania.star.widgets.InstrumentView.setStartAngles(this.mboundView1, viewModelStartAngleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackDetailSF, viewModelObdTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obdFrequency
        flag 1 (0x2L): viewModel.obdValue
        flag 2 (0x4L): viewModel.startAngle
        flag 3 (0x8L): viewModel.obdUnit
        flag 4 (0x10L): viewModel.progressSweepAngle
        flag 5 (0x20L): viewModel.obdTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
