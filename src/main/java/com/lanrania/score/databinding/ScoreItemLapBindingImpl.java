/*
 * Keeps one lap row's views in step with a ChartViewModel. Setting the view model, or any of its
 * seven observable fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock. It re-reads only the fields whose bit is set,
 * re-registers listeners on them, and pushes the values into text, visibility, background, width
 * and click handlers. Bit 7 (view model replaced) and bit 8 (full invalidation) are in every mask,
 * so either one refreshes every view.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.ViewBindingAdapters2;

public class ScoreItemLapBindingImpl extends ScoreItemLapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound ones:
        // lapItemNum goes to slot 6 and lapItemTime to slot 7, matching the casts of bindings[6]
        // and bindings[7] in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lapItemNum, 6);
        sViewsWithIds.put(R.id.lapItemTime, 7);
    }
    /**
     * Bound view with no id, reachable only through slot 5 of the mapped array; its visibility
     * always follows lapItemImg's.
     */
    private final android.view.View mboundView5;

    public ScoreItemLapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 views: slots 0 to 5 hold tagged bound
        // views and slots 6 and 7 hold the two id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ScoreItemLapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can listen to, one per localFieldId 0
        // to 6 as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            );
        // Clearing the tags that mapBindings used to find the bound views frees them for other
        // use; setRootTag then links root back to this binding.
        this.lapItemBody.setTag(null);
        this.lapItemImg.setTag(null);
        this.lapItemNumTv.setTag(null);
        this.lapItemSize.setTag(null);
        this.lapItemTimeTv.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-refresh bit, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 8 alone is enough because every mask in executeBindings
                // includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one left by invalidateAll, means executeBindings has not
            // yet applied some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // the variable was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.ChartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every mask of executeBindings, so a new view model, or null,
            // refreshes all targets including the two click commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for that field: 0 lapItemSizeBg, 1
        // lapItemTime, 2 lapItemScale, 3 lapItemNum, 4 isSelect, 5 lapItemImgBg, 6 lapItemSize.
        // Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLapItemSizeBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLapItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLapItemScale((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelLapItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLapItemImgBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelLapItemSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLapItemSizeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapItemSizeBg, int fieldId) {
        // Only a whole-value change notice (BR._all) marks the field dirty; returning true lets
        // the base class request a rebind, false lets it skip one. The six handlers below follow
        // the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLapItemTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemScale(androidx.databinding.ObservableField<java.lang.Float> ViewModelLapItemScale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLapItemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableInt ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemImgBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapItemImgBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemSize(androidx.databinding.ObservableField<java.lang.String> ViewModelLapItemSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock the setters use means a change
        // arriving during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLapItemSizeBgGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapItemSizeBg = null;
        androidx.databinding.ObservableInt viewModelIsSelect = null;
        int viewModelIsSelectGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemSize = null;
        java.lang.String viewModelLapItemSizeSizeTextViewAndroidStringLapItemSize = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapItemImgBg = null;
        unnamed.BindingCommand viewModelLaponClickBodyCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemNum = null;
        java.lang.String viewModelLapItemNumGet = null;
        unnamed.BindingCommand viewModelLaponClickTimeCommand = null;
        int viewModelLapItemImgBgGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemTime = null;
        java.lang.String viewModelLapItemTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelLapItemScale = null;
        float viewModelLapItemScaleGet = 0;

        unnamed.ChartViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8; with no bit set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is bit 0 (lapItemSizeBg) plus bit 7 (view model) plus bit 8 (full refresh).
            // Example: a change to lapItemSizeBg sets 0x1, so of the read blocks only this one
            // runs, followed only by the lapItemSize background update.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemSizeBg
                        viewModelLapItemSizeBg = viewModel.lapItemSizeBg;
                    }
                    // Re-registering after each read keeps listener slot 0 on whichever field
                    // object the current view model holds, or on null when there is no view model.
                    updateRegistration(0, viewModelLapItemSizeBg);


                    // read viewModel.lapItemSizeBg.get()
                    viewModelLapItemSizeBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemSizeBg != null ? viewModelLapItemSizeBg.get() : null);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemTime
                        viewModelLapItemTime = viewModel.lapItemTime;
                    }
                    updateRegistration(1, viewModelLapItemTime);


                    // The text stays null when the view model or field is missing, and setText
                    // later receives that null.
                    if (viewModelLapItemTime != null) {
                        // read viewModel.lapItemTime.get()
                        viewModelLapItemTimeGet = viewModelLapItemTime.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemScale
                        viewModelLapItemScale = viewModel.lapItemScale;
                    }
                    updateRegistration(2, viewModelLapItemScale);


                    // read viewModel.lapItemScale.get()
                    viewModelLapItemScaleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemScale != null ? viewModelLapItemScale.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemNum
                        viewModelLapItemNum = viewModel.lapItemNum;
                    }
                    updateRegistration(3, viewModelLapItemNum);


                    if (viewModelLapItemNum != null) {
                        // read viewModel.lapItemNum.get()
                        viewModelLapItemNumGet = viewModelLapItemNum.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(4, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemImgBg
                        viewModelLapItemImgBg = viewModel.lapItemImgBg;
                    }
                    updateRegistration(5, viewModelLapItemImgBg);


                    // read viewModel.lapItemImgBg.get()
                    viewModelLapItemImgBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemImgBg != null ? viewModelLapItemImgBg.get() : null);
            }
            // The two commands are plain fields with no listener, so they are re-read only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickTimeCommand
                        viewModelLaponClickTimeCommand = viewModel.onClickTimeCommand;
                        // read viewModel.onClickBodyCommand
                        viewModelLaponClickBodyCommand = viewModel.onClickBodyCommand;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemSize
                        viewModelLapItemSize = viewModel.lapItemSize;
                    }
                    updateRegistration(6, viewModelLapItemSize);


                    if (viewModelLapItemSize != null) {
                        // read viewModel.lapItemSize.get()
                        viewModelLapItemSizeSizeTextViewAndroidStringLapItemSize = viewModelLapItemSize.get();
                    }
            }
        }
        // Both click handlers are rebound together; with a null view model both commands passed
        // are null.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.lapItemBody, viewModelLaponClickBodyCommand, false);
            ViewBindingAdapters2.onClickCommand(this.lapItemTimeTv, viewModelLaponClickTimeCommand, false);
        }
        // isSelect holds an int that goes straight to setVisibility, so it must carry a View
        // visibility constant; lapItemImg and mboundView5 always get the same value.
        if ((dirtyFlags & 0x190L) != 0) {

            this.lapItemImg.setVisibility(viewModelIsSelectGet);
            this.mboundView5.setVisibility(viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // lapItemImgBgGet stays 0 when the field or its value is null.
            ViewBindingAdapters2.backgroundUrl(this.lapItemImg, viewModelLapItemImgBgGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapItemNumTv, viewModelLapItemNumGet);
        }
        // lapItemSize gets three separate updates, text, background and percent width, each gated
        // by its own flag, so a change to one field does not redo the other two.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapItemSize, viewModelLapItemSizeSizeTextViewAndroidStringLapItemSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapters2.backgroundUrl(this.lapItemSize, viewModelLapItemSizeBgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Example: if only lapItemScale changed, dirtyFlags is 0x4, and 0x184 is the only mask
            // it matches.
            ViewBindingAdapters2.setPercentWidth(this.lapItemSize, viewModelLapItemScaleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapItemTimeTv, viewModelLapItemTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lapItemSizeBg
        flag 1 (0x2L): viewModel.lapItemTime
        flag 2 (0x4L): viewModel.lapItemScale
        flag 3 (0x8L): viewModel.lapItemNum
        flag 4 (0x10L): viewModel.isSelect
        flag 5 (0x20L): viewModel.lapItemImgBg
        flag 6 (0x40L): viewModel.lapItemSize
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
