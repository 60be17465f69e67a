/*
 * Binds one instrument gauge tile to a PidGaugeViewModel. valueText, unitText, frequencyText and
 * title go into four FontTextViews, while needleAngle and dialSweep are passed to the
 * InstrumentView's static angle setters. Field changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected ObservableFields, re-registers listeners on them and updates their views. Bit
 * 0x40 marks a new view model and 0x80 a full invalidation, and every group mask includes both.
 */
package com.priralin.obd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priralin.obd.BR;
import com.priralin.obd.widgets.InstrumentView;
import com.lanrania.base.widgets.FontTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.ViewBindingAdapter2;
import unnamed.PidGaugeViewModel;

public class ObdItemInstrumentBindingImpl extends ObdItemInstrumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist here, so every view is found through
        // its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final InstrumentView mboundView1;

    public ObdItemInstrumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views under root. Index 0 is itemBody, the root, and
        // index 1 is the InstrumentView kept privately as mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObdItemInstrumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching the ids 0 to 5 used by
        // updateRegistration.
        super(bindingComponent, root, 6
            , (SquareRelativeLayout) bindings[0]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[5]
            );
        this.itemBody.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackUnit.setTag(null);
        this.mboundView1 = (InstrumentView) bindings[1];
        this.mboundView1.setTag(null);
        this.trackDetailPid.setTag(null);
        this.trackDetailSF.setTag(null);
        // Stores this binding on the root so a later lookup from that view returns this instance.
        setRootTag(root);
        // Sets 0x80 so the first executeBindings fills every view, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is part of every group mask, so overwriting the flags with it forces
                // a complete refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means some view has not yet been refreshed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PidGaugeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PidGaugeViewModel ViewModel) {
        // The 0x40 bit set next makes every group re-read its field from the new object, or clear
        // its view when the argument is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 frequencyText, 1 valueText, 2 dialSweep, 3
        // unitText, 4 needleAngle, 5 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObdFrequencyField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObdValueField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartAngleField((ObservableField<Float>) object, fieldId);
            case 3 :
                return onChangeViewModelObdUnitField((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressSweepAngleField((ObservableField<Float>) object, fieldId);
            case 5 :
                return onChangeViewModelObdTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObdFrequencyField(ObservableField<String> ViewModelObdFrequencyField, int fieldId) {
        // ObservableField reports a new value with BR._all. The bit set here, 0x1, and 0x2 to 0x20
        // in the handlers below, confine the next pass to that field's group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdValueField(ObservableField<String> ViewModelObdValueField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartAngleField(ObservableField<Float> ViewModelStartAngleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdUnitField(ObservableField<String> ViewModelObdUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressSweepAngleField(ObservableField<Float> ViewModelProgressSweepAngleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObdTitleField(ObservableField<String> ViewModelObdTitleField, int fieldId) {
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
            // The flags are copied and zeroed under the lock, so a change arriving during the view
            // updates sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PidGaugeViewModel viewModel = mViewModel;
        String viewModelObdFrequencyFieldGet = null;
        boolean viewModelObdFrequencyFieldNotEmpty = false;
        String viewModelObdValueFieldGet = null;
        float viewModelStartAngleFieldGet = 0f;
        String viewModelObdUnitFieldGet = null;
        float viewModelProgressSweepAngleFieldGet = 0f;
        String viewModelObdTitleFieldGet = null;

        // 0xff is the union of the six field bits with 0x40 and 0x80.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: when only unitText changes, the flags are 0x8. Only the 0xc8 group runs,
            // and only itemTrackUnit receives new text.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.frequencyText
                    ObservableField<String> viewModelObdFrequencyField = null;
                if (viewModel != null) {
                    // read viewModel.frequencyText
                    viewModelObdFrequencyField = viewModel.frequencyText;
                }
                // Moves the listener for id 0 to the current field, or drops it when the view
                // model is null, so a replaced view model no longer triggers rebinds.
                updateRegistration(0, viewModelObdFrequencyField);

                // TextUtils.isEmpty treats both null and an empty string as empty, so either case
                // makes the not-empty flag false.
                if (viewModelObdFrequencyField != null) {
                    // read viewModel.frequencyText.get()
                    viewModelObdFrequencyFieldGet = viewModelObdFrequencyField.get();
                }
                    // read !(TextUtils.isEmpty(viewModel.frequencyText.get()))
                    viewModelObdFrequencyFieldNotEmpty = !TextUtils.isEmpty(viewModelObdFrequencyFieldGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.valueText
                    ObservableField<String> viewModelObdValueField = null;
                if (viewModel != null) {
                    // read viewModel.valueText
                    viewModelObdValueField = viewModel.valueText;
                }
                updateRegistration(1, viewModelObdValueField);

                if (viewModelObdValueField != null) {
                    // read viewModel.valueText.get()
                    viewModelObdValueFieldGet = viewModelObdValueField.get();
                }
            }
            // safeUnbox turns a missing dialSweep into 0f. needleAngle below is handled the same
            // way.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.dialSweep
                    ObservableField<Float> viewModelStartAngleField = null;
                if (viewModel != null) {
                    // read viewModel.dialSweep
                    viewModelStartAngleField = viewModel.dialSweep;
                }
                updateRegistration(2, viewModelStartAngleField);

                    // read safeUnbox(viewModel.dialSweep.get())
                    viewModelStartAngleFieldGet = ViewDataBinding.safeUnbox(viewModelStartAngleField != null ? viewModelStartAngleField.get() : null);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.unitText
                    ObservableField<String> viewModelObdUnitField = null;
                if (viewModel != null) {
                    // read viewModel.unitText
                    viewModelObdUnitField = viewModel.unitText;
                }
                updateRegistration(3, viewModelObdUnitField);

                if (viewModelObdUnitField != null) {
                    // read viewModel.unitText.get()
                    viewModelObdUnitFieldGet = viewModelObdUnitField.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.needleAngle
                    ObservableField<Float> viewModelProgressSweepAngleField = null;
                if (viewModel != null) {
                    // read viewModel.needleAngle
                    viewModelProgressSweepAngleField = viewModel.needleAngle;
                }
                updateRegistration(4, viewModelProgressSweepAngleField);

                    // read safeUnbox(viewModel.needleAngle.get())
                    viewModelProgressSweepAngleFieldGet = ViewDataBinding.safeUnbox(viewModelProgressSweepAngleField != null ? viewModelProgressSweepAngleField.get() : null);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.title
                    ObservableField<String> viewModelObdTitleField = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelObdTitleField = viewModel.title;
                }
                updateRegistration(5, viewModelObdTitleField);

                if (viewModelObdTitleField != null) {
                    // read viewModel.title.get()
                    viewModelObdTitleFieldGet = viewModelObdTitleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
                // itemTrackName shows valueText, not title. The title goes to trackDetailSF.
                TextViewBindingAdapter.setText(this.itemTrackName, viewModelObdValueFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                TextViewBindingAdapter.setText(this.itemTrackUnit, viewModelObdUnitFieldGet);
        }
        // Both angles go to the same InstrumentView through static setters, and each is sent only
        // when its own bit or 0xc0 is set.
        if ((dirtyFlags & 0xd0L) != 0) {
                InstrumentView.setProgressSweepAngles(this.mboundView1, viewModelProgressSweepAngleFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                InstrumentView.setStartAngles(this.mboundView1, viewModelStartAngleFieldGet);
        }
        // trackDetailPid receives its text and its visibility flag together, so an empty or null
        // frequencyText passes false for visibility.
        if ((dirtyFlags & 0xc1L) != 0) {
                TextViewBindingAdapter.setText(this.trackDetailPid, viewModelObdFrequencyFieldGet);
                ViewBindingAdapter2.isVisible(this.trackDetailPid, viewModelObdFrequencyFieldNotEmpty, 0);
        }
        // The title text is cleared to null when the view model or its title field is missing.
        if ((dirtyFlags & 0xe0L) != 0) {
                TextViewBindingAdapter.setText(this.trackDetailSF, viewModelObdTitleFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
