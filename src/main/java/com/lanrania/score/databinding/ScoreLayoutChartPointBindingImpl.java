/*
 * Binds one AccViewModel to a small layout holding a scatter chart, a text view for
 * pointViewModel.maxPoint and a clickable body. Setting the view model, or a change in one of its
 * two watched ObservableFields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears the flags under the lock, re-reads only the values whose bits are set,
 * re-registers the observables at slots 0 and 1, and then pushes the values into the views. The
 * constructor ends with invalidateAll, which forces the first full pass.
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

public class ScoreLayoutChartPointBindingImpl extends ScoreLayoutChartPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag: maxGPlotBody and maxGPlotUnit go to slots 3 and
     * 4 of the bindings array, which mapBindings sizes at 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.maxGPlotBody, 3);
        sViewsWithIds.put(R.id.maxGPlotUnit, 4);
    }

    public ScoreLayoutChartPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed 0 to 4; slots 0
        // to 2 come from binding tags and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutChartPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots used by updateRegistration (pointList at 0,
        // maxPoint at 1); each array entry is cast to the view type the abstract class exposes, in
        // its constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.score.widgets.MyScatterChart) bindings[2]
            );
        // Clears the binding tags that mapBindings read to find these views; maxGPlotBody and
        // maxGPlotUnit were found by id and are left alone.
        this.maxGPlotTv.setTag(null);
        this.runCirPointBody.setTag(null);
        this.runCirPointChart.setTag(null);
        setRootTag(root);
        // Queues the first bind; if no view model has been set yet, that pass writes null text, a
        // null command and a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit that every mask in executeBindings contains, so the next pass
                // refreshes all views; plain assignment drops any narrower bits, which it covers
                // anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.pointViewModel is accepted; other ids return false and change nothing, and a
        // non-null value that is not an AccViewModel makes the cast throw.
        if (BR.pointViewModel == variableId) {
            setPointViewModel((AccViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPointViewModel(@Nullable AccViewModel PointViewModel) {
        // 0x4 is part of all three masks in executeBindings, so replacing the view model refreshes
        // the text, the click command and the chart; notifyPropertyChanged informs listeners of
        // the bindable getter.
        this.mPointViewModel = PointViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pointViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for pointList and 1 for
        // maxPoint; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePointViewModelPointList((androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>>) object, fieldId);
            case 1 :
                return onChangePointViewModelMaxPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePointViewModelPointList(androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> PointViewModelPointList, int fieldId) {
        // Only a whole-object notification (BR._all) marks pointList dirty; returning true asks
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointViewModelMaxPoint(androidx.databinding.ObservableField<java.lang.String> PointViewModelMaxPoint, int fieldId) {
        // Same rule as for pointList, using bit 0x2 for maxPoint.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointViewModelMaxPointGet = null;
        androidx.databinding.ObservableField<java.util.List<com.github.mikephil.charting.data.Entry>> pointViewModelPointList = null;
        java.util.List<com.github.mikephil.charting.data.Entry> pointViewModelPointListGet = null;
        BindingCommand pointViewModelOnPointClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> pointViewModelMaxPoint = null;
        AccViewModel pointViewModel = mPointViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is pointList (0x1), the view model (0x4) and invalidate-all (0x8). Example: if
            // only maxPoint changed, the flags are 0x2, so 0x2 & 0xd is 0 and the chart is skipped
            // while the 0xe block below runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read pointViewModel.pointList
                    pointViewModelPointList = pointViewModel != null ? pointViewModel.pointList : null;
                    // Re-registering on each read moves the listener to a new ObservableField
                    // after the view model changes; passing null removes the old listener.
                    updateRegistration(0, pointViewModelPointList);


                    if (pointViewModelPointList != null) {
                        // read pointViewModel.pointList.get()
                        pointViewModelPointListGet = pointViewModelPointList.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read pointViewModel.maxPoint
                    pointViewModelMaxPoint = pointViewModel != null ? pointViewModel.maxPoint : null;
                    updateRegistration(1, pointViewModelMaxPoint);


                    if (pointViewModelMaxPoint != null) {
                        // read pointViewModel.maxPoint.get()
                        pointViewModelMaxPointGet = pointViewModelMaxPoint.get();
                    }
            }
            // 0xc holds only the view model and invalidate-all bits, because onPointClickCommand
            // is read as a plain field with no listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (pointViewModel != null) {
                        // read pointViewModel.onPointClickCommand
                        pointViewModelOnPointClickCommand = pointViewModel.onPointClickCommand;
                    }
            }
        }
        // Writes happen after all reads; a null view model or a null field writes null text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxGPlotTv, pointViewModelMaxPointGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // runCirPointBody gets the command, or null when there is no view model; the false
            // argument is passed through unchanged.
            ViewBindingAdapters2.onClickCommand(this.runCirPointBody, pointViewModelOnPointClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The chart receives the list held by pointList, or null when the view model or the
            // field is null.
            ViewBindingAdapters2.setValue(this.runCirPointChart, pointViewModelPointListGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pointViewModel.pointList
        flag 1 (0x2L): pointViewModel.maxPoint
        flag 2 (0x4L): pointViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
