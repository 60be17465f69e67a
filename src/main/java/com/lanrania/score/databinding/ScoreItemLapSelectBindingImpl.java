/*
 * Binds one lap row to a ScoreCircleItemViewModel. Five mapped views get their text, text colors,
 * a background, visibility and click handling from eight observable fields plus a click command on
 * the model. Each observable field owns one bit of mDirtyFlags, and two more bits stand for
 * replacing the model and for invalidateAll. setViewModel, the onChange handlers and invalidateAll
 * only set bits and ask for a rebind. executeBindings later takes and clears the bits, re-reads
 * only the inputs whose bits are set and writes only the views those inputs feed. While reading,
 * it moves the listeners onto the field objects the current model holds, and those listeners route
 * later changes back through onFieldChange.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

public class ScoreItemLapSelectBindingImpl extends ScoreItemLapSelectBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views found by id alone, so
     * all five views come from their binding tags, which the setTag(null) calls below clear.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Fifth mapped view, index 4, which the base class does not expose. executeBindings gives it
     * the timeTag text, the imageRes background and the bestVisible visibility.
     */
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView4;
    /**
     * One bit per input, as the flag mapping at the end lists. It starts with every bit set and
     * the constructor then overwrites it with the invalidateAll bit. Every access is under
     * synchronized(this) because change callbacks can set bits while a pass is reading them.
     */
    private long mDirtyFlags = -1L;

    public ScoreItemLapSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the views at binding indices 0 to 4. Slot 0 is
        // the RelativeLayout that becomes lapItemBody.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ScoreItemLapSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching ids 0 to 7 in updateRegistration and
        // onFieldChange. Each array entry is cast to the type the base class field expects, so a
        // layout whose views no longer match these indices fails here with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.itemLapCheckImg.setTag(null);
        this.itemLapNumTv.setTag(null);
        this.itemLapTimeTv.setTag(null);
        this.lapItemBody.setTag(null);
        this.mboundView4 = (com.lanrania.base.widgets.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
        // Schedules a first full pass, so every view is set even if setViewModel is never called.
        // With a null model the texts become null, the colors 0 and the flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x200 alone is enough: every mask tested in
                // executeBindings includes it, so the next pass refreshes all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even the invalidateAll bit alone; this stays true until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Other ids return false and change
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.ScoreCircleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable unnamed.ScoreCircleItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The reference is stored before the bit is set, so the scheduled pass reads the new
            // model. 0x100 is in every mask, so all eight fields and the click command are re-read
            // and the listeners move to the new model's objects. notifyPropertyChanged tells
            // anyone observing this binding's viewModel property about the swap.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // slot 3 is whatever came from viewModel.selected. Each cast here depends on that pairing
        // staying in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLapItemNumColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLapItemTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLapItemNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLapItemTimeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelDifTimeTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowDifTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDifTimeBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelLapItemNumColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapItemNumColor, int fieldId) {
        // Only a whole-object change, BR._all, marks the bit and returns true. A notification for
        // any other property id returns false and requests no rebind. The seven handlers below
        // follow the same pattern, each with its own bit.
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
    private boolean onChangeViewModelLapItemNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLapItemNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapItemTimeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapItemTimeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTimeTv(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTimeTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDifTime(androidx.databinding.ObservableBoolean ViewModelIsShowDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDifTimeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDifTimeBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets a fresh bit and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or one of its fields is null: colors 0, strings
        // null, booleans false and the command null.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLapItemNumColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLapItemTimeColor = 0;
        java.lang.String viewModelLapItemNumGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapItemTimeColor = null;
        java.lang.String viewModelDifTimeTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifTimeTv = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDifTimeBg = null;
        unnamed.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelLapItemTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapItemNumColor = null;
        java.lang.Integer viewModelDifTimeBgGet = null;
        int viewModelDifTimeBgAndroidxDatabindingViewDataBindingSafeUnboxViewModelDifTimeBg = 0;
        boolean viewModelIsSelectGet = false;
        java.lang.Integer viewModelLapItemTimeColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelLapItemTimeColor = null;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        androidx.databinding.ObservableBoolean viewModelIsShowDifTime = null;
        boolean viewModelIsShowDifTimeGet = false;
        unnamed.ScoreCircleItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelLapItemNumColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelLapItemNumColor = null;

        // 0x3ff covers all ten bits. Each inner mask is one field bit plus 0x300, the model and
        // invalidateAll bits. For example, if only subtitleColor fired, the flags are 0x10, only
        // the 0x310 test passes, and below only itemLapTimeTv's text color is reapplied.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Slot 0 is the model's titleColor field, which becomes itemLapNumTv's text color.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lapItemNumColor
                        viewModelLapItemNumColor = viewModel.titleColor;
                    }
                    // This runs even when the model is null. Registering null drops the listener
                    // left on the previous model's field; otherwise slot 0 now listens to the
                    // current titleColor object.
                    updateRegistration(0, viewModelLapItemNumColor);


                    if (viewModelLapItemNumColor != null) {
                        // read ViewModel.lapItemNumColor.get()
                        viewModelLapItemNumColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelLapItemNumColor = viewModelLapItemNumColor.get();
                    }
                    // safeUnbox turns a null Integer into 0, so setTextColor always receives an
                    // int. 0 is a fully transparent color.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLapItemNumColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemNumColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelLapItemNumColor);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lapItemTime
                        viewModelLapItemTime = viewModel.timeText;
                    }
                    updateRegistration(1, viewModelLapItemTime);


                    if (viewModelLapItemTime != null) {
                        // read ViewModel.lapItemTime.get()
                        viewModelLapItemTimeGet = viewModelLapItemTime.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lapItemNum
                        viewModelLapItemNum = viewModel.label;
                    }
                    updateRegistration(2, viewModelLapItemNum);


                    if (viewModelLapItemNum != null) {
                        // read ViewModel.lapItemNum.get()
                        viewModelLapItemNumGet = viewModelLapItemNum.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isSelect
                        viewModelIsSelect = viewModel.selected;
                    }
                    updateRegistration(3, viewModelIsSelect);


                    if (viewModelIsSelect != null) {
                        // read ViewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lapItemTimeColor
                        viewModelLapItemTimeColor = viewModel.subtitleColor;
                    }
                    updateRegistration(4, viewModelLapItemTimeColor);


                    if (viewModelLapItemTimeColor != null) {
                        // read ViewModel.lapItemTimeColor.get()
                        viewModelLapItemTimeColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelLapItemTimeColor = viewModelLapItemTimeColor.get();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLapItemTimeColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemTimeColorAndroidxDatabindingViewDataBindingSafeUnboxViewModelLapItemTimeColor);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.difTimeTv
                        viewModelDifTimeTv = viewModel.timeTag;
                    }
                    updateRegistration(5, viewModelDifTimeTv);


                    if (viewModelDifTimeTv != null) {
                        // read ViewModel.difTimeTv.get()
                        viewModelDifTimeTvGet = viewModelDifTimeTv.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isShowDifTime
                        viewModelIsShowDifTime = viewModel.bestVisible;
                    }
                    updateRegistration(6, viewModelIsShowDifTime);


                    if (viewModelIsShowDifTime != null) {
                        // read ViewModel.isShowDifTime.get()
                        viewModelIsShowDifTimeGet = viewModelIsShowDifTime.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.difTimeBg
                        viewModelDifTimeBg = viewModel.imageRes;
                    }
                    updateRegistration(7, viewModelDifTimeBg);


                    if (viewModelDifTimeBg != null) {
                        // read ViewModel.difTimeBg.get()
                        viewModelDifTimeBgGet = viewModelDifTimeBg.get();
                    }
                    viewModelDifTimeBgAndroidxDatabindingViewDataBindingSafeUnboxViewModelDifTimeBg = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDifTimeBgGet);
            }
            // clickCommand is a plain field with no slot. It is re-read only when the model is
            // replaced or everything is invalidated, so assigning a new command to the same model
            // takes effect only at such a pass.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only when
        // its input was re-read in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

            unnamed.ViewBindingAdapters2.isVisible2(this.itemLapCheckImg, viewModelIsSelectGet);
            unnamed.ViewBindingAdapters2.isSelect(this.lapItemBody, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLapNumTv, viewModelLapItemNumGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.itemLapNumTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelLapItemNumColor);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.itemLapTimeTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelLapItemTimeColor);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLapTimeTv, viewModelLapItemTimeGet);
        }
        // Re-attached only under the 0x300 bits, matching when the command is read.
        if ((dirtyFlags & 0x300L) != 0) {

            unnamed.ViewBindingAdapters2.onClickCommand(this.lapItemBody, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDifTimeTvGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Receives the unboxed imageRes value, which is 0 when the model or the field is null.
            unnamed.ViewBindingAdapters2.backgroundUrl(this.mboundView4, viewModelDifTimeBgAndroidxDatabindingViewDataBindingSafeUnboxViewModelDifTimeBg);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            unnamed.VisibilityBindingAdapter.isVisible(this.mboundView4, viewModelIsShowDifTimeGet, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lapItemNumColor
        flag 1 (0x2L): viewModel.lapItemTime
        flag 2 (0x4L): viewModel.lapItemNum
        flag 3 (0x8L): viewModel.isSelect
        flag 4 (0x10L): viewModel.lapItemTimeColor
        flag 5 (0x20L): viewModel.difTimeTv
        flag 6 (0x40L): viewModel.isShowDifTime
        flag 7 (0x80L): viewModel.difTimeBg
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
