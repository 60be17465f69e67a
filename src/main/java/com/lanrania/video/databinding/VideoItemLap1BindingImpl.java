/*
 * Binds one row of a lap list to a VideoLapItemViewModel. It writes the lap number, lap time and
 * difference text into text views, and it shows or hides the marker, selection and difference
 * views from the model's observable fields. A change reaches the views in two steps: setViewModel
 * or a field listener sets a bit in mDirtyFlags and requests a rebind, then executeBindings takes
 * and clears those bits and refreshes only the views whose masks match. The listener ids 0 to 5
 * passed to updateRegistration must match the cases in onFieldChange and the bits 0x1 to 0x20.
 * Bits 0x40 (new model) and 0x80 (full invalidation) are part of every mask, so either one
 * refreshes every view.
 */
package com.lanrania.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.BR;

import unnamed.ImageUriBindingAdapter;
import unnamed.VisibilityBindingAdapter;

public class VideoItemLap1BindingImpl extends VideoItemLap1Binding  {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts or extra view ids to
     * resolve and fills the bindings array from the layout's tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Slot 3 of the bindings array. It shows difTimeField's text, and executeBindings hides it for
     * the best lap or when isAll is true.
     */
    private final FontTextView mboundView3;

    /**
     * All bits are set until the constructor calls invalidateAll, so hasPendingBindings reports
     * true from the start. Bits 0x100 and 0x200 are only ever set on executeBindings' local copy,
     * never here.
     */
    private long mDirtyFlags = -1L;

    // number of observed fields
    private static final int LAST__ID = 6;

    public VideoItemLap1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the views in a fixed index order, and the
        // private constructor relies on that order when it casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, LAST__ID, sIncludes, sViewsWithIds));
    }
    private VideoItemLap1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, LAST__ID
                , (com.lanrania.base.widgets.FontTextView) bindings[2]
                , (com.lanrania.base.widgets.FontTextView) bindings[1]
                , (com.lanrania.base.widgets.FontTextView) bindings[5]
                , (com.lanrania.base.widgets.FontTextView) bindings[4]
                );
        // Clears the tags mapBindings used to locate each view. The four lap views were set by the
        // parent constructor from bindings slots 2, 1, 5 and 4, in that argument order.
        this.lapBestMarker.setTag(null);
        this.lapNum.setTag(null);
        this.lapSelect.setTag(null);
        this.lapTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.lanrania.base.widgets.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it, no view would show data until a field or the
        // view model changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80 is in every mask in executeBindings, so any
                // bits already pending are covered by the full refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Any set bit counts as pending,
            // including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched. A
        // value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.VideoLapItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.VideoLapItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so the next pass rereads every field from the new model and
            // moves each updateRegistration to its observables. A null model leaves all values
            // null or false.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 lapTime, 1 isAll, 2 isSelect, 3
        // lapNum, 4 lapInfo, 5 difTimeField). An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLapNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLapInfoField((androidx.databinding.ObservableField<unnamed.RouteCandidate>) object, fieldId);
            case 5 :
                return onChangeViewModelDifTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLapTime, int fieldId) {
        // Only BR._all, the id an ObservableField sends when its value is set, marks the bit, and
        // returning true makes the base class request a rebind. The other five handlers follow
        // this pattern with bits 0x2 to 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLapNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapInfoField(androidx.databinding.ObservableField<unnamed.RouteCandidate> ViewModelLapInfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTimeField(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTimeField, int fieldId) {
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
        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // updating sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLapTimeGet = null;
        boolean viewModelIsAllGetExpr1 = false;
        java.lang.Boolean viewModelIsAllGetExpr0 = null;
        java.lang.Boolean viewModelIsSelectGet1 = null;
        boolean viewModelIsAllGetBoolean = false;
        unnamed.RouteCandidate viewModelLapInfoFieldGet = null;
        java.lang.String viewModelDifTimeFieldGet = null;
        boolean viewModelLapInfoFieldGetContainJav = false;
        // Read once, so every expression below uses the same model even if setViewModel runs
        // during this pass.
        unnamed.VideoLapItemViewModel viewModel = mViewModel;
        java.lang.String viewModelLapNumGet = null;
        boolean viewModelLapInfoFieldGetIsBe = false;
        unnamed.BindingCommand viewModelI = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapTime = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAll = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapNum = null;
        androidx.databinding.ObservableField<unnamed.RouteCandidate> viewModelLapInfoField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifTimeField = null;

        // 0xff covers bits 0x1 to 0x80. When none of them is set, no block below reads anything
        // and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block pairs one field bit with 0xc0 (new model or full refresh). A null model
            // leaves the ObservableField null, and updateRegistration with null drops the old
            // listener for that id.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lapTime
                        viewModelLapTime = viewModel.lapTime;
                    }
                updateRegistration(0, viewModelLapTime);


                if (viewModelLapTime != null) {
                    // read viewModel.lapTime.get()
                    viewModelLapTimeGet = viewModelLapTime.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                updateRegistration(2, viewModelIsSelect);


                if (viewModelIsSelect != null) {
                    // read viewModel.isSelect.get()
                    viewModelIsSelectGet1 = viewModelIsSelect.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lapNum
                        viewModelLapNum = viewModel.lapNum;
                    }
                updateRegistration(3, viewModelLapNum);


                if (viewModelLapNum != null) {
                    // read viewModel.lapNum.get()
                    viewModelLapNumGet = viewModelLapNum.get();
                }
            }
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelI = viewModel.itemClick;
                    }
            }
            // 0xd2 is lapInfo (0x10) or isAll (0x2) plus 0xc0; an isAll change lands here because
            // whether isAll is read depends on isBest. Example: if only isAll changes (dirtyFlags
            // = 0x2), lapInfo is read again, isBest is recomputed, and 0x200 is set if the lap is
            // not best.
            if ((dirtyFlags & 0xd2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.lapInfoField
                        viewModelLapInfoField = viewModel.lapInfo;
                    }
                updateRegistration(4, viewModelLapInfoField);


                if (viewModelLapInfoField != null) {
                    // read viewModel.lapInfoField.get()
                    viewModelLapInfoFieldGet = viewModelLapInfoField.get();
                }


                // isContain is refreshed only for 0xd0 (lapInfo, model or full). An isAll-only
                // pass (0x2) leaves it false, which is harmless because its views are applied
                // under the same 0xd0 mask below.
                if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModelLapInfoFieldGet != null) {
                        // read viewModel.lapInfoField.get().isContain()
                        viewModelLapInfoFieldGetContainJav = viewModelLapInfoFieldGet.isContain();
                    }
                }

                // isBest is needed on every 0xd2 pass because it decides the difference text's
                // visibility. A null lapInfo value leaves it false.
                if (viewModelLapInfoFieldGet != null) {
                    // read viewModel.lapInfoField.get().isBest()
                    viewModelLapInfoFieldGetIsBe = viewModelLapInfoFieldGet.isBest();
                }
                    // Records the isBest outcome on the local copy; 0x200 (not best) is what makes
                    // the next block read isAll.
                    if ((dirtyFlags & 0xd2L) != 0) {
                        if (!viewModelLapInfoFieldGetIsBe) {
                                 dirtyFlags |= 0x200L;
                        }
                        else {
                                 dirtyFlags |= 0x100L;
                        }
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.difTimeField
                        viewModelDifTimeField = viewModel.difTimeField;
                    }
                updateRegistration(5, viewModelDifTimeField);


                if (viewModelDifTimeField != null) {
                    // read viewModel.difTimeField.get()
                    viewModelDifTimeFieldGet = viewModelDifTimeField.get();
                }
            }
        }

        // Runs only for a non-best lap, so only then is isAll read and its listener (id 1)
        // refreshed. safeUnbox turns a null Boolean into false. Example: isAll holding null gives
        // !false = true, so the difference text is visible; isAll true gives false, so it is
        // hidden.
        if ((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAll
                    viewModelIsAll = viewModel.isAll;
                }
            updateRegistration(1, viewModelIsAll);


            if (viewModelIsAll != null) {
                // read viewModel.isAll.get()
                viewModelIsAllGetExpr0 = viewModelIsAll.get();
            }
            // read !ViewModel.isAll.get()
            viewModelIsAllGetExpr1 = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllGetExpr0);
            viewModelIsAllGetBoolean = viewModelIsAllGetExpr1;
        }

        // When none of the 0xd2 bits is set, the visibility is not applied below either, so
        // forcing false here only keeps the local value defined.
        if ((dirtyFlags & 0xd2L) == 0 || viewModelLapInfoFieldGetIsBe) {
            // the difference text is never shown for the best lap
            viewModelIsAllGetBoolean = false;
        }

        // 0xd0 matches the block that computed isContain, so these calls never use the false left
        // by an isAll-only pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            VisibilityBindingAdapter.isVisible(this.lapBestMarker, viewModelLapInfoFieldGetIsBe, 0);
            VisibilityBindingAdapter.isVisible(this.lapSelect, viewModelLapInfoFieldGetContainJav, 0);
            ImageUriBindingAdapter.isSelect(this.mboundView0, viewModelLapInfoFieldGetContainJav);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapNum, viewModelLapNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // lapSelect takes its visibility from isContain but its selected state from isSelect.
            // Different bits drive the two, so they can update in separate passes.
            ImageUriBindingAdapter.isSelect(this.lapSelect, viewModelIsSelectGet1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapTime, viewModelLapTimeGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Rebound only on a new model or full refresh, because itemClick is a plain field with
            // no listener registered.
            ImageUriBindingAdapter.onClickCommand(this.mboundView0, viewModelI, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDifTimeFieldGet);
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // Applied for lapInfo, isAll, model or full changes. The value is !isAll for a
            // non-best lap and false otherwise.
            VisibilityBindingAdapter.isVisible(this.mboundView3, viewModelIsAllGetBoolean, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lapTime
        flag 1 (0x2L): viewModel.isAll
        flag 2 (0x4L): viewModel.isSelect
        flag 3 (0x8L): viewModel.lapNum
        flag 4 (0x10L): viewModel.lapInfoField
        flag 5 (0x20L): viewModel.difTimeField
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.lapInfoField.get().isBest() is true
        flag 9 (0x200L): viewModel.lapInfoField.get().isBest() is false, !viewModel.isAll.get() is read
    flag mapping end*/
}
