/*
 * Concrete binding for the history group content layout. The constructor maps the inflated tree
 * into an eleven-slot array: slot 0 holds the root LinearLayout and slots 1 to 10 hold the views
 * keyed by id in sViewsWithIds. It then passes those views to the parent constructor with zero
 * observable local fields. All pending state lives in mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without writing anything to the
 * views. setViewModel and setVariable only store the model reference.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.ProfileHistoryGroupViewModel;

public class ProfileItemHitoryGroupContentBindingImpl extends ProfileItemHitoryGroupContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot numbers must match the indices
        // the private constructor reads, e.g. itemTrackBody goes into slot 2 and is read back as
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemTrackDate, 1);
        sViewsWithIds.put(R.id.itemTrackBody, 2);
        sViewsWithIds.put(R.id.itemTrackTime, 3);
        sViewsWithIds.put(R.id.itemTrackWeatherIcon, 4);
        sViewsWithIds.put(R.id.itemTrackWeather, 5);
        sViewsWithIds.put(R.id.itemTrackTimes, 6);
        sViewsWithIds.put(R.id.itemTrackFastSpeed, 7);
        sViewsWithIds.put(R.id.itemTrackDistance, 8);
        sViewsWithIds.put(R.id.itemTrackBookmark, 9);
        sViewsWithIds.put(R.id.itemTrackFastMark, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ProfileItemHitoryGroupContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProfileItemHitoryGroupContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[10]
            , (com.lanrania.base.widgets.FontTextView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so later
        // lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only flag set here; any nonzero value makes hasPendingBindings
                // report true until executeBindings runs.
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
        // Returns true only for BR.viewModel; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileHistoryGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileHistoryGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; the layout has no expressions, so no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
