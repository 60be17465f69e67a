/*
 * Completes TracksPopupFlterBinding. It finds a RelativeLayout root, a RadioGroup, three
 * FontRadioButtons and an ImageView by id, passes them up in the order the parent constructor
 * declares, and marks the binding dirty. There are no variables and no observed fields, so the
 * other overrides only keep a pending-rebind flag.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.R;

public class TracksPopupFlterBindingImpl extends TracksPopupFlterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 1 to 5, and slot 0 holds the root.
        sViewsWithIds.put(R.id.filterRg, 1);
        sViewsWithIds.put(R.id.filterAll, 2);
        sViewsWithIds.put(R.id.filterSF, 3);
        sViewsWithIds.put(R.id.filterS2F, 4);
        sViewsWithIds.put(R.id.filterImg, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TracksPopupFlterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TracksPopupFlterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, filterAll
        // comes from slot 2, filterImg from slot 5 and filterRg from slot 1.
        super(bindingComponent, root, 0
            , (com.lanrania.base.widgets.FontRadioButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (com.lanrania.base.widgets.FontRadioButton) bindings[4]
            , (com.lanrania.base.widgets.FontRadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is reset to null before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because the constructor
            // leaves the flag at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind. With a local field count
        // of 0, no field is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
