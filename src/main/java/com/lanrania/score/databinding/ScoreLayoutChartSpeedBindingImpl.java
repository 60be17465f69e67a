/*
 * Keeps the speed chart layout in step with an AccViewModel. Five ObservableFields (two unit
 * strings, the min and max speed text and the chart's entry list) and the view model itself each
 * own one bit of mDirtyFlags, and a seventh bit means refresh everything. Setters and field
 * listeners OR bits in and request a rebind. executeBindings then takes and clears the bits,
 * re-reads and re-registers only the fields whose masks match, and writes to the text views, the
 * line chart and the click command. The constructor ends with invalidateAll, so the first pass
 * fills every view.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.AccViewModel;
import unnamed.BindingCommand;
import unnamed.ViewBindingAdapters2;

public class ScoreLayoutChartSpeedBindingImpl extends ScoreLayoutChartSpeedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // minSpeedBody and maxSpeedBody carry no bound values and are found by id into slots 7 and
        // 8; the other seven views, in slots 0 to 6, come from binding tags, hence the array size
        // of 9 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minSpeedBody, 7);
        sViewsWithIds.put(R.id.maxSpeedBody, 8);
    }
    /**
     * The text view in slot 5 that shows speedUnit; it is kept privately because the abstract
     * class exposes no field for it.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView5;

    public ScoreLayoutChartSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutChartSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches registration slots 0 to 4 used in executeBindings; the casts must follow the
        // abstract constructor's parameter order, so bindings[8] becomes maxSpeedBody and
        // bindings[0] becomes speedBody.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.score.widgets.MyLineChart) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags on the tagged views; the two views found by id are not touched.
        this.maxSpeedTv.setTag(null);
        this.maxSpeedUnit.setTag(null);
        this.mboundView5 = (com.lanrania.base.widgets.FontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.minSpeedTv.setTag(null);
        this.minSpeedUnit.setTag(null);
        this.runCirSpeedChart.setTag(null);
        this.speedBody.setTag(null);
        setRootTag(root);
        // Queues the first pass, which satisfies every mask through bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, including the outer 0x7f, so the next
                // pass re-reads all five fields and the command.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.speedViewModel is handled; other ids return false and change nothing.
        if (BR.speedViewModel == variableId) {
            setSpeedViewModel((AccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeedViewModel(@Nullable AccViewModel SpeedViewModel) {
        this.mSpeedViewModel = SpeedViewModel;
        synchronized(this) {
            // 0x20 is in every inner mask (0x61 through 0x70, and 0x60), so a new view model
            // re-reads each field and moves each listener to the new object's fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.speedViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the slot number given to updateRegistration in executeBindings, and each
        // handler sets its own dirty bit from 0x1 to 0x10; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSpeedViewModelSpeedUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSpeedViewModelSpeedUnit2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSpeedViewModelMinSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSpeedViewModelSpeedList((androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
            case 4 :
                return onChangeSpeedViewModelMaxSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeedUnit(androidx.databinding.ObservableField<java.lang.String> SpeedViewModelSpeedUnit, int fieldId) {
        // Marks speedUnit dirty only for a whole-object notification (BR._all); returning true
        // makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeedUnit2(androidx.databinding.ObservableField<java.lang.String> SpeedViewModelSpeedUnit2, int fieldId) {
        // Same rule for speedUnit2, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelMinSpeed(androidx.databinding.ObservableField<java.lang.String> SpeedViewModelMinSpeed, int fieldId) {
        // Same rule for minSpeed, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelSpeedList(androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> SpeedViewModelSpeedList, int fieldId) {
        // Same rule for speedList, using bit 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedViewModelMaxSpeed(androidx.databinding.ObservableField<java.lang.String> SpeedViewModelMaxSpeed, int fieldId) {
        // Same rule for maxSpeed, using bit 0x10.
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
        // Copying and zeroing under the lock means bits set during this pass trigger a later pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speedViewModelSpeedUnit2Get = null;
        java.lang.String speedViewModelSpeedUnitGet = null;
        java.lang.String speedViewModelMaxSpeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> speedViewModelSpeedUnit2 = null;
        androidx.databinding.ObservableField<java.lang.String> speedViewModelMinSpeed = null;
        java.util.List<com.github.mikephil.charting.data.Entry> speedViewModelSpeedListGet = null;
        BindingCommand speedViewModelOnSpeedClickCommand = null;
        androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> speedViewModelSpeedList = null;
        androidx.databinding.ObservableField<java.lang.String> speedViewModelSpeedUnit = null;
        androidx.databinding.ObservableField<java.lang.String> speedViewModelMaxSpeed = null;
        java.lang.String speedViewModelMinSpeedGet = null;
        AccViewModel speedViewModel = mSpeedViewModel;

        // 0x7f is the union of all seven bits; with flags at 0 nothing is read, and since every
        // write below also needs a bit, nothing is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each inner mask is one field's own bit plus 0x20 (view model) and 0x40 (all).
            // Example: a minSpeed change alone gives 0x4; ANDed with 0x61, 0x62, 0x68 and 0x70 it
            // gives 0 each time, so only the 0x64 block reads and registers minSpeed.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read speedViewModel.speedUnit
                    speedViewModelSpeedUnit = speedViewModel != null ? speedViewModel.speedUnit : null;
                    // Registering at slot 0 routes this field's change events to
                    // onChangeSpeedViewModelSpeedUnit; a null field drops the old listener.
                    updateRegistration(0, speedViewModelSpeedUnit);


                    if (speedViewModelSpeedUnit != null) {
                        // read speedViewModel.speedUnit.get()
                        speedViewModelSpeedUnitGet = speedViewModelSpeedUnit.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read speedViewModel.speedUnit2
                    speedViewModelSpeedUnit2 = speedViewModel != null ? speedViewModel.speedUnit2 : null;
                    updateRegistration(1, speedViewModelSpeedUnit2);


                    if (speedViewModelSpeedUnit2 != null) {
                        // read speedViewModel.speedUnit2.get()
                        speedViewModelSpeedUnit2Get = speedViewModelSpeedUnit2.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read speedViewModel.minSpeed
                    speedViewModelMinSpeed = speedViewModel != null ? speedViewModel.minSpeed : null;
                    updateRegistration(2, speedViewModelMinSpeed);


                    if (speedViewModelMinSpeed != null) {
                        // read speedViewModel.minSpeed.get()
                        speedViewModelMinSpeedGet = speedViewModelMinSpeed.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read speedViewModel.speedList
                    speedViewModelSpeedList = speedViewModel != null ? speedViewModel.speedList : null;
                    updateRegistration(3, speedViewModelSpeedList);


                    if (speedViewModelSpeedList != null) {
                        // read speedViewModel.speedList.get()
                        speedViewModelSpeedListGet = speedViewModelSpeedList.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read speedViewModel.maxSpeed
                    speedViewModelMaxSpeed = speedViewModel != null ? speedViewModel.maxSpeed : null;
                    updateRegistration(4, speedViewModelMaxSpeed);


                    if (speedViewModelMaxSpeed != null) {
                        // read speedViewModel.maxSpeed.get()
                        speedViewModelMaxSpeedGet = speedViewModelMaxSpeed.get();
                    }
            }
            // onSpeedClickCommand is read as a plain field with no listener, so only a new view
            // model or a full invalidate refreshes it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (speedViewModel != null) {
                        // read speedViewModel.onSpeedClickCommand
                        speedViewModelOnSpeedClickCommand = speedViewModel.onSpeedClickCommand;
                    }
            }
        }
        // Writes come after every read; a missing view model or field produces null text.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSpeedTv, speedViewModelMaxSpeedGet);
        }
        // speedUnit2 feeds both unit labels, so one change updates maxSpeedUnit and minSpeedUnit
        // together.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxSpeedUnit, speedViewModelSpeedUnit2Get);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minSpeedUnit, speedViewModelSpeedUnit2Get);
        }
        // speedUnit goes only to mboundView5, separately from the two unit labels.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, speedViewModelSpeedUnitGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minSpeedTv, speedViewModelMinSpeedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The line chart takes the entry list through the static MyLineChart.setValue, unlike
            // the text views; null is passed when the list is unavailable.
            com.lanrania.score.widgets.MyLineChart.setValue(this.runCirSpeedChart, speedViewModelSpeedListGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // speedBody receives the click command, or null without a view model; the false
            // argument is passed through unchanged.
            ViewBindingAdapters2.onClickCommand(this.speedBody, speedViewModelOnSpeedClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speedViewModel.speedUnit
        flag 1 (0x2L): speedViewModel.speedUnit2
        flag 2 (0x4L): speedViewModel.minSpeed
        flag 3 (0x8L): speedViewModel.speedList
        flag 4 (0x10L): speedViewModel.maxSpeed
        flag 5 (0x20L): speedViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
