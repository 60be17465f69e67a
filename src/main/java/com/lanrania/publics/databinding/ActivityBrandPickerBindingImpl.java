/*
 * Concrete binding for the brand picker layout: it finds the layout's views, keeps a dirty-flag
 * word and stores the CarBrandPresenter handed in. The constructor passes 0 as the local field
 * count, so no observable fields are tracked and onFieldChange returns false. executeBindings
 * writes nothing to the views; it only clears the flags that invalidateAll sets.
 */
package com.lanrania.publics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.indexablerv.IndexableLayout;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.hjq.bar.TitleBar;

import unnamed.CarBrandPresenter;

public class ActivityBrandPickerBindingImpl extends ActivityBrandPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings. Slot 0 is the root, slot 1 the
     * TitleBar and slot 2 the IndexableLayout, hence the size of 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.indexableLayout, 2);
    }

    public ActivityBrandPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBrandPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndexableLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[1]
            );
        // Clears the layout tag from the root once it has been checked, then setRootTag stores
        // this binding on the root so it can be found from the view.
        this.mainBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Field initialisers run before the constructor body, so the constructor's call here turns the
     * all-ones starting value into 0x2. hasPendingBindings then reports true until executeBindings
     * resets the word to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((CarBrandPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CarBrandPresenter ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
