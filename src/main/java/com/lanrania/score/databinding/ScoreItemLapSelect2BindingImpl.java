/*
 * Keeps a selectable lap row in step with a LapItemViewModel. Setting the view model, or one of
 * its three observable fields (time, number, selection), ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits under the lock and re-reads only the dirty
 * fields, re-registering listeners on them. It then sets the two texts, the selection state of the
 * body and the select view, and the body click command. Bit 3 (new view model) and bit 4 (full
 * refresh) are in every mask, so either one refreshes all views.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import unnamed.ViewBindingAdapters2;

public class ScoreItemLapSelect2BindingImpl extends ScoreItemLapSelect2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings needs no id table and all four slots hold
        // bound views.
        sViewsWithIds = null;
    }

    public ScoreItemLapSelect2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScoreItemLapSelect2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 lapItemTime, 1 lapItemNum, 2 isSelect. Slot 3 holds lapSelect
        // and slot 2 holds lapTime, so the array order differs from the parameter order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            );
        this.lapItemBody.setTag(null);
        this.lapNum.setTag(null);
        this.lapSelect.setTag(null);
        this.lapTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set; every mask in executeBindings includes 0x10, so this one bit
                // refreshes all views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing; a value that is not a
        // LapItemViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.LapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.LapItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is in every mask, so replacing the view model rebinds both texts, the
            // selection state and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots given to updateRegistration in executeBindings; a change
        // notice with any id other than BR._all returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLapItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLapItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLapItemTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLapItemTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLapItemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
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
            // Reading and clearing under the lock keeps a change made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemNum = null;
        java.lang.String viewModelLapItemNumGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        boolean viewModelIsSelectGet = false;
        unnamed.BindingCommand viewModelOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemTime = null;
        java.lang.String viewModelLapItemTimeGet = null;

        unnamed.LapItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bit 0 (lapItemTime) plus bit 3 plus bit 4. Example: a change to lapItemTime
            // sets 0x1, which matches only this block and the lapTime text update.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemTime
                        viewModelLapItemTime = viewModel.lapItemTime;
                    }
                    updateRegistration(0, viewModelLapItemTime);


                    if (viewModelLapItemTime != null) {
                        // read viewModel.lapItemTime.get()
                        viewModelLapItemTimeGet = viewModelLapItemTime.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemNum
                        viewModelLapItemNum = viewModel.lapItemNum;
                    }
                    updateRegistration(1, viewModelLapItemNum);


                    if (viewModelLapItemNum != null) {
                        // read viewModel.lapItemNum.get()
                        viewModelLapItemNumGet = viewModelLapItemNum.get();
                    }
            }
            // isSelect is an ObservableBoolean; with a null view model or field the value stays
            // false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(2, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            // onClickCommand is a plain field with no listener, read only when the view model is
            // replaced or all is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCommand
                        viewModelOnClickCommand = viewModel.onClickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // One boolean drives both the body and the select view, so the two always show the
            // same selection state.
            ViewBindingAdapters2.isSelect(this.lapItemBody, viewModelIsSelectGet);
            ViewBindingAdapters2.isSelect(this.lapSelect, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the body gets a click command; with a null view model the command passed is
            // null.
            ViewBindingAdapters2.onClickCommand(this.lapItemBody, viewModelOnClickCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapNum, viewModelLapItemNumGet);
        }
        // With a null view model or field, lapTime receives null text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapTime, viewModelLapItemTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lapItemTime
        flag 1 (0x2L): viewModel.lapItemNum
        flag 2 (0x4L): viewModel.isSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
