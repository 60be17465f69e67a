/*
 * Drives the acceleration chart block from an AccViewModel: the maxG and minG strings go to the
 * two value texts, accList entries go to the line chart, and runCirAccOnClickCommand is attached
 * to the runCirAccBody container. Three observable fields are registered in slots 0 to 2, each
 * with its own dirty bit, beside bits for the view model and for invalidate-all. executeBindings
 * snapshots and clears the bits under the lock, rereads only the values whose masks are hit,
 * re-registers those fields, and then writes each view whose mask matched.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

public class ScoreLayoutChartAccBindingImpl extends ScoreLayoutChartAccBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are looked up by id; mapBindings stores each at the
        // index given here, after indices 0 to 3, which hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.minAccBody, 4);
        sViewsWithIds.put(R.id.minAccUnit, 5);
        sViewsWithIds.put(R.id.maxAccBody, 6);
        sViewsWithIds.put(R.id.maxAccUnit, 7);
    }

    public ScoreLayoutChartAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one entry per index 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutChartAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: accList, maxG and minG. The casts map index 6 to maxAccBody, 2 to
        // maxAccTv, 7 to maxAccUnit, 4 to minAccBody, 1 to minAccTv, 5 to minAccUnit, 0 to the
        // root runCirAccBody and 3 to the chart.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.score.widgets.MyLineChart) bindings[3]
            );
        // Tags are cleared only on the four views that executeBindings writes, one of which is the
        // root.
        this.maxAccTv.setTag(null);
        this.minAccTv.setTag(null);
        this.runCirAccBody.setTag(null);
        this.runCirAccChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits in every mask tested below (0x18, 0x19, 0x1a, 0x1c), so the first pass
                // binds all four views.
                mDirtyFlags = 0x10L;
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
        if (BR.accViewModel == variableId) {
            setAccViewModel((unnamed.AccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
        }

    public void setAccViewModel(@Nullable unnamed.AccViewModel AccViewModel) {
        this.mAccViewModel = AccViewModel;
        synchronized(this) {
            // 0x8 is also in all four masks, so a new view model rebinds every view and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.accViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateRegistration in executeBindings: 0 is accList, 1 is maxG and 2 is
        // minG; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAccViewModelAccList((androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
            case 1 :
                return onChangeAccViewModelMaxG((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccViewModelMinG((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccViewModelAccList(androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> AccViewModelAccList, int fieldId) {
        // A whole-value set of accList raises only bit 0x1, which is inside 0x19 alone, so only
        // the chart is redrawn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccViewModelMaxG(androidx.databinding.ObservableField<java.lang.String> AccViewModelMaxG, int fieldId) {
        // Bit 0x2 falls only in 0x1a, so only maxAccTv is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccViewModelMinG(androidx.databinding.ObservableField<java.lang.String> AccViewModelMinG, int fieldId) {
        // Bit 0x4 falls only in 0x1c, limiting the update to minAccTv.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together under the lock; any change that lands afterward sets new
        // bits and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.github.mikephil.charting.data.Entry> accViewModelAccListGet = null;
        java.lang.String accViewModelMinGGet = null;
        androidx.databinding.ObservableField<java.lang.String> accViewModelMaxG = null;
        java.lang.String accViewModelMaxGGet = null;
        androidx.databinding.ObservableField<java.lang.String> accViewModelMinG = null;
        unnamed.AccViewModel AccViewModel = mAccViewModel;
        androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> accViewModelAccList = null;
        unnamed.BindingCommand accViewModelRunCirAccOnClickCommand = null;

        // Example: maxG and minG both set before a pass give dirtyFlags 0x6; 0x6 & 0x1a and 0x6 &
        // 0x1c are nonzero, so both strings are reread, while 0x6 & 0x18 and 0x6 & 0x19 are 0,
        // leaving the click command and the chart untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
                // The command is not observable, so it is reread only on a new view model or
                // invalidate-all.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (AccViewModel != null) {
                        // read AccViewModel.runCirAccOnClickCommand
                        accViewModelRunCirAccOnClickCommand = AccViewModel.runCirAccOnClickCommand;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (AccViewModel != null) {
                        // read AccViewModel.accList
                        accViewModelAccList = AccViewModel.accList;
                    }
                    // Re-registering slot 0 moves the listener to the current accList field, or
                    // removes it when the view model is null.
                    updateRegistration(0, accViewModelAccList);
                    if (accViewModelAccList != null) {
                        // read AccViewModel.accList.get()
                        accViewModelAccListGet = accViewModelAccList.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (AccViewModel != null) {
                        // read AccViewModel.maxG
                        accViewModelMaxG = AccViewModel.maxG;
                    }
                    updateRegistration(1, accViewModelMaxG);
                    if (accViewModelMaxG != null) {
                        // read AccViewModel.maxG.get()
                        accViewModelMaxGGet = accViewModelMaxG.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (AccViewModel != null) {
                        // read AccViewModel.minG
                        accViewModelMinG = AccViewModel.minG;
                    }
                    updateRegistration(2, accViewModelMinG);
                    if (accViewModelMinG != null) {
                        // read AccViewModel.minG.get()
                        accViewModelMinGGet = accViewModelMinG.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model or an unset maxG passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxAccTv, accViewModelMaxGGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minAccTv, accViewModelMinGGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // false is passed through as the adapter's third argument; a null view model passes a
            // null command.
            unnamed.ViewBindingAdapters2.onClickCommand(this.runCirAccBody, accViewModelRunCirAccOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A static method on MyLineChart receives the list, which is null when the view model
            // or its accList value is null.
            com.lanrania.score.widgets.MyLineChart.setValue(this.runCirAccChart, accViewModelAccListGet);
        }
    }

    /**
     * Replaced by 0x10 when the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accViewModel.accList
        flag 1 (0x2L): accViewModel.maxG
        flag 2 (0x4L): accViewModel.minG
        flag 3 (0x8L): accViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
