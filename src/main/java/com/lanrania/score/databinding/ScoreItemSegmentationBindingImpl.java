/*
 * Binds a segmentation item to a ListItemViewModel. segmentationTv shows the item title, the
 * selection state and the click command, while mboundView2 shows a time-difference text with its
 * own background and visibility. Five observable fields feed a dirty mask: bits 0x1 to 0x10 match
 * local ids 0 to 4 in onFieldChange and updateRegistration, 0x20 marks a new view model and 0x40 a
 * full invalidation. executeBindings takes and clears the mask under a lock, re-reads only the
 * fields whose bit or the 0x60 pair is set, then updates only the views those fields feed.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.BR;

import unnamed.BindingCommand;
import unnamed.ListItemViewModel;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindingAdapters2;

public class ScoreItemSegmentationBindingImpl extends ScoreItemSegmentationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

// views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.lanrania.base.widgets.FontTextView mboundView2;

    /**
     * All bits are set at first, so a rebind counts as pending until the constructor's
     * invalidateAll sets 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScoreItemSegmentationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: bindings[0] is the RelativeLayout root, [1] is segmentationTv and [2] is
        // the time-difference text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoreItemSegmentationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable local fields, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (com.lanrania.base.widgets.FontTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.lanrania.base.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.segmentationTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits in every block mask of executeBindings, so this bit alone refreshes
                // every view.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel id is accepted, and any other id returns false. A value that is not a
        // ListItemViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every block mask, so a new model re-reads and re-registers all five
            // fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the registration ids, not the order of the blocks in executeBindings.
        // isSelect is id 2 and bit 0x4, although it is read after itemTitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDifTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDifTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDifTimeBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1, showDifTime. Like every handler here, it sets its bit only when fieldId equals
     * BR._all; otherwise it returns false.
     */
    private boolean onChangeViewModelShowDifTime(androidx.databinding.ObservableBoolean ViewModelShowDifTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, difTime text for mboundView2.
     */
    private boolean onChangeViewModelDifTime(androidx.databinding.ObservableField<java.lang.String> ViewModelDifTime, int fieldId) {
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
    /**
     * Bit 0x8, difTimeBg, the background value for mboundView2.
     */
    private boolean onChangeViewModelDifTimeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDifTimeBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a change during the view
            // updates leaves new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowDifTimeGet = false;
        java.lang.String viewModelDifTimeGet = null;
        boolean viewModelIsSelectGet = false;
        java.lang.String viewModelItemTitleGet = null;
        BindingCommand viewModelViewItemCommand = null;
        androidx.databinding.ObservableBoolean viewModelShowDifTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDifTime = null;
        int viewModelDifTimeBgGetValue = 0;
        ListItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSelect = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDifTimeBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTitle = null;
        java.lang.Integer viewModelDifTimeBgGet = null;

        // 0x7f covers all seven bits, and each block tests its field bit plus 0x60. Example: a
        // change to difTime alone gives 0x2, so only the 0x62 checks pass and only mboundView2's
        // text is set.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDifTime
                        viewModelShowDifTime = viewModel.showDifTime;
                    }
                    updateRegistration(0, viewModelShowDifTime);


                    // ObservableBoolean.get returns a primitive, and a null model or field leaves
                    // the default false rather than null.
                    if (viewModelShowDifTime != null) {
                        // read viewModel.showDifTime.get()
                        viewModelShowDifTimeGet = viewModelShowDifTime.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.difTime
                        viewModelDifTime = viewModel.difTime;
                    }
                    updateRegistration(1, viewModelDifTime);


                    if (viewModelDifTime != null) {
                        // read viewModel.difTime.get()
                        viewModelDifTimeGet = viewModelDifTime.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.difTimeBg
                        viewModelDifTimeBg = viewModel.difTimeBg;
                    }
                    updateRegistration(3, viewModelDifTimeBg);


                    if (viewModelDifTimeBg != null) {
                        // read viewModel.difTimeBg.get()
                        viewModelDifTimeBgGet = viewModelDifTimeBg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.difTimeBg.get())
                    viewModelDifTimeBgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDifTimeBgGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTitle
                        viewModelItemTitle = viewModel.itemTitle;
                    }
                    updateRegistration(4, viewModelItemTitle);


                    if (viewModelItemTitle != null) {
                        // read viewModel.itemTitle.get()
                        viewModelItemTitleGet = viewModelItemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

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
            // viewItemCommand is never registered, so it is read only on a new model or a full
            // invalidation.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewItemCommand
                        viewModelViewItemCommand = viewModel.viewItemCommand;
                    }
            }
        }
        // mboundView2 gets its text, background and visibility from three separate fields, each
        // applied only when its own bit or 0x60 is set.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDifTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindingAdapters2.backgroundUrl(this.mboundView2, viewModelDifTimeBgGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            VisibilityBindingAdapter.isVisible(this.mboundView2, viewModelShowDifTimeGet, 0);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.segmentationTv, viewModelItemTitleGet);
        }
        // Selection state and click command both act on segmentationTv, the same view that shows
        // the title.
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapters2.isSelect(this.segmentationTv, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters2.onClickCommand(this.segmentationTv, viewModelViewItemCommand, false);
        }
    }
}
