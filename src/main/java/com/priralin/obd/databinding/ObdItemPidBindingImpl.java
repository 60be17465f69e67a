/*
 * Keeps a PID row in sync with a PidItemViewModel: pidTitle fills itemTitle and isSelect drives
 * itemSelect. The integer validStatus decides whether itemSelect shows, whether a result label
 * shows, and which of two fixed texts that label holds. Model changes, observable changes and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears them under the lock, rereads what the bits ask for and rewrites the matching views.
 * Inside that pass, bits above 0x10 are ORed into the local copy only, to mark which status
 * comparisons the visibility rules still need.
 */
package com.priralin.obd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

import unnamed.ViewBindingAdapter2;
import unnamed.PidItemViewModel;

public class ObdItemPidBindingImpl extends ObdItemPidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound expression are given binding slots 4 and 5 here so that
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemContentBody, 4);
        sViewsWithIds.put(R.id.divline, 5);
    }
    /**
     * The view in slot 3 is kept privately; it shows the validation result text.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView3;

    public ObdItemPidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped in total, while the super call below registers three observables:
        // pidTitle, isSelect and validStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ObdItemPidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 3
            , (View) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (FontTextView) bindings[1]
            );
        this.itemBody.setTag(null);
        this.itemSelect.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used below, so a full pass recomputes the title, the
                // selection and the status views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PidItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PidItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in all three masks (0x19, 0x1a and 0x1c), so a new model, null included,
            // rewrites every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPidTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValidStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPidTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPidTitle, int fieldId) {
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
    private boolean onChangeViewModelValidStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewModelValidStatus, int fieldId) {
        // Only BR._all, which ObservableField uses for a value change, sets bit 0x4; any other id
        // returns false.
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
        synchronized(this) {
            // Reading and clearing in one locked step means a change during this pass sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PidItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPidTitleGet = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        java.lang.Integer viewModelValidStatusGetBoxed = null;
        int viewModelValidStatusGet = 0;
        boolean viewModelValidStatusPassed = false;
        boolean viewModelValidStatusUnknown = false;
        java.lang.String mboundView3Text = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPidTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelValidStatus = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pidTitle
                            viewModelPidTitle = viewModel.pidTitle;
                        }
                        updateRegistration(0, viewModelPidTitle);

                        if (viewModelPidTitle != null) {
                            // read viewModel.pidTitle.get()
                            viewModelPidTitleGet = viewModelPidTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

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
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validStatus
                            viewModelValidStatus = viewModel.validStatus;
                        }
                        // Passing null when the model or field is absent drops the listener
                        // previously held on id 2.
                        updateRegistration(2, viewModelValidStatus);

                        if (viewModelValidStatus != null) {
                            // read viewModel.validStatus.get()
                            viewModelValidStatusGetBoxed = viewModelValidStatus.get();
                        }
                        // safeUnbox turns a null Integer into 0, so a missing status is handled
                        // like status 0: itemSelect is visible, the result label is hidden and it
                        // holds the second text.
                        viewModelValidStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidStatusGetBoxed);

                        viewModelValidStatusPassed = viewModelValidStatusGet == 3;
                        viewModelValidStatusUnknown = viewModelValidStatusGet == 0;
                        // These bits live only in the local dirtyFlags; 0x800 (status not 3) and
                        // 0x200 (status not 0) gate the checks for 4 and 1 that are computed just
                        // below.
                        if (viewModelValidStatusPassed) {
                            dirtyFlags |= 0x1040L;
                        }
                        else {
                            dirtyFlags |= 0x820L;
                        }
                        if (viewModelValidStatusUnknown) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                        // The label text is the first fixed string for status 3 and the second for
                        // every other value, including 0 and 4.
                        mboundView3Text = viewModelValidStatusPassed ? "\u901a\u8fc7" : "\u672a\u901a\u8fc7";
                }
        }
        // the result label shows for status 3 or 4
        boolean mboundView3Visible = (dirtyFlags & 0x800L) != 0 && viewModelValidStatusGet == 4;
        // true for status 0 or 1
        boolean viewModelValidStatusZeroOrOne = (dirtyFlags & 0x200L) != 0 && viewModelValidStatusGet == 1;
        // For status 3, passed makes the label visible. 0x200 is set and the status is not 1, so
        // ZeroOrOne stays false and 0x80 is set for the status-2 check, which fails, hiding
        // itemSelect.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModelValidStatusUnknown) {
                    viewModelValidStatusZeroOrOne = true;
                }
                if (viewModelValidStatusPassed) {
                    mboundView3Visible = true;
                }
                if (viewModelValidStatusZeroOrOne) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
        }
        else {
                // Without 0x1c the status values were not read, and the views that use these
                // results are not written in this pass either.
                mboundView3Visible = false;
                viewModelValidStatusZeroOrOne = false;
        }
        // the select mark shows for status 0, 1 or 2
        boolean itemSelectVisible;
        // 0x80 is set only when the status is neither 0 nor 1, so the check for 2 runs only then.
        boolean viewModelValidStatusTwo = (dirtyFlags & 0x80L) != 0 && viewModelValidStatusGet == 2;
        if ((dirtyFlags & 0x1cL) != 0) {
                itemSelectVisible = viewModelValidStatusZeroOrOne ? true : viewModelValidStatusTwo;
        }
        else {
                itemSelectVisible = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for an isSelect change, a new model or a full invalidation; the Boolean may be
            // null and is passed as is.
            ViewBindingAdapter2.isSelect(this.itemSelect, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility and label text are rewritten together on status changes. For status 5,
            // for example, the select mark and the label are both hidden and the label holds the
            // second text.
            ViewBindingAdapter2.isVisible(this.itemSelect, itemSelectVisible, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
            ViewBindingAdapter2.isVisible(this.mboundView3, mboundView3Visible, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The title text comes from pidTitle and is null when there is no model or no pidTitle
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelPidTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pidTitle
        flag 1 (0x2L): viewModel.isSelect
        flag 2 (0x4L): viewModel.validStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flags 5-12 (0x20L-0x1000L): viewModel.validStatus.get() comparisons
    flag mapping end*/
}
