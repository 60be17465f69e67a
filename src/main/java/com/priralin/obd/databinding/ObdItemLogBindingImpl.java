/*
 * Keeps one log row in sync with a LogViewModel: the model's logField text goes into title and its
 * isSelect flag into logBody. A new model, a value change in either observable, or invalidateAll
 * only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, rewrites just the views whose masks they hit, and re-registers
 * listeners on whatever observables the current model holds.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;

import unnamed.ViewBindingAdapter2;
import unnamed.LogViewModel;

public class ObdItemLogBindingImpl extends ObdItemLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ObdItemLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's two bound views in an array indexed by binding slot: 0
        // is logBody and 1 is title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ObdItemLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 passed up is the number of observables this binding listens to: logField as local
        // id 0 and isSelect as id 1.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.logBody.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks, 0xd for title and 0xe for logBody, so one pass
                // rewrites every view; plain assignment also discards any bits set earlier.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new model, null included, refreshes both views
            // and moves the listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogField(androidx.databinding.ObservableField<java.lang.String> ViewModelLogField, int fieldId) {
        // ObservableField reports a change of its value with BR._all, so only that id sets bit
        // 0x1; a true return makes the runtime request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogFieldGet = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        LogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd means logField, model or full invalidation; for example, a logField change
                // alone gives 0x1, which hits 0xd but not 0xe, so logBody is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.logField
                            viewModelLogField = viewModel.logField;
                        }
                        // Registering null when there is no model or no logField drops the
                        // listener previously held on id 0.
                        updateRegistration(0, viewModelLogField);

                        if (viewModelLogField != null) {
                            // read viewModel.logField.get()
                            viewModelLogFieldGet = viewModelLogField.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSelect
                            viewModelIsSelect = viewModel.isSelect;
                        }
                        updateRegistration(1, viewModelIsSelect);

                        if (viewModelIsSelect != null) {
                            // read viewModel.isSelect.get()
                            viewModelIsSelectGet = viewModelIsSelect.get();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The Boolean is null when there is no model or no isSelect field, and the adapter
            // receives it as is.
            ViewBindingAdapter2.isSelect(this.logBody, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLogFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logField
        flag 1 (0x2L): viewModel.isSelect
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
