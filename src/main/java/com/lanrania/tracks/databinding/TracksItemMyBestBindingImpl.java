/*
 * Binds one best-track list row to a MyBestTrackItemViewModel: the name, best score, formatted
 * best time, rank and icon views are filled from the view model's observable fields, and tapping
 * the row body runs its click command. One long, mDirtyFlags, records what has changed. Setters
 * and field-change callbacks only set bits there and request a rebind. executeBindings later
 * snapshots and clears the bits under the object lock, rereads only the affected fields and pushes
 * them into the views. Each pass also re-registers listeners on the current observable fields, so
 * a later change to one of them calls back into onFieldChange with its slot number.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import unnamed.BindingCommand;
import unnamed.MyBestTrackItemViewModel;
import unnamed.ViewBindingAdapters;

public class TracksItemMyBestBindingImpl extends TracksItemMyBestBinding {

    /**
     * Both tables are null, so mapBindings runs with no included layouts and no extra id-only view
     * lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TracksItemMyBestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an array of 6 slots; the private constructor
        // casts slots 0 to 5 to the row's view types, so each slot must hold a view of the
        // matching type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TracksItemMyBestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as the local field count sizes the listener slots 0 to 4 that
        // updateRegistration and onFieldChange use, one per observable field of the view model.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (com.lanrania.base.widgets.FontTextView) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            );
        // The view tags are cleared once the views have been located in the bindings array.
        this.itemBody.setTag(null);
        this.itemLapTimes.setTag(null);
        this.itemTrackFastSpeed.setTag(null);
        this.itemTrackIcon.setTag(null);
        this.itemTrackName.setTag(null);
        this.itemTrackTimes.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with bit 0x40, which every mask in executeBindings
     * includes, so the next pass refreshes every view; this also discards the all-ones start value
     * of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only the viewModel variable id is accepted; for any other id nothing changes and false
     * reports that the id is not used by this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyBestTrackItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new model is stored before bit 0x20 is set; every mask in executeBindings includes 0x20,
     * so all views and the click handler are rebuilt from the new model, and listeners move off
     * the old model's fields there.
     */
    @Override
    public void setViewModel(@Nullable MyBestTrackItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 track name, 1
     * best score, 2 icon, 3 best rank, 4 default icon; each handler sets dirty bit 1 << slot. An
     * unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemTrackName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBestScoreField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemTrackIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemBestRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelItemTrackDefaultIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which ObservableField sends when its value is set, marks bit
     * 0x1; any other field id returns false. The next four handlers follow the same rule with bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelItemTrackName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBestScoreField(androidx.databinding.ObservableField<java.lang.String> ViewModelBestScoreField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemTrackIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemBestRank(androidx.databinding.ObservableField<java.lang.String> ViewModelItemBestRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemTrackDefaultIcon(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemTrackDefaultIcon, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItemTrackDefaultIconJavaLangObjectNull = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemTrackDefaultIcon = null;
        java.lang.Integer viewModelItemTrackDefaultIconGet = null;
        java.lang.String viewModelItemTrackNameGet = null;
        java.lang.String android_widget_TextView_getResources_viewModelBestScoreField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackName = null;
        java.lang.String viewModelItemTrackIconGet = null;
        java.lang.String android_widget_TextView_getResources_viewModelItemBestRank = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBestScoreField = null;
        java.lang.String viewModelBestScoreFieldGet = null;
        java.lang.String viewModelItemBestRankGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemTrackIcon = null;
        MyBestTrackItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemBestRank = null;
        BindingCommand viewModelItemClickCommand = null;

        // Each mask below is a field bit plus 0x60 (new view model or full refresh). If only
        // itemBestRank changed the flags are 0x8: 0x8 & 0x68 is non-zero while 0x61, 0x62, 0x74
        // and 0x60 give 0, so only the rank is reread and only itemTrackTimes is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemTrackName
                        viewModelItemTrackName = viewModel.itemTrackName;
                    }
                    // Called even when the field reference is null, so a swapped or missing view
                    // model drops the slot 0 listener from the old field.
                    updateRegistration(0, viewModelItemTrackName);


                    if (viewModelItemTrackName != null) {
                        // read viewModel.itemTrackName.get()
                        viewModelItemTrackNameGet = viewModelItemTrackName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bestScoreField
                        viewModelBestScoreField = viewModel.bestScoreField;
                    }
                    updateRegistration(1, viewModelBestScoreField);


                    if (viewModelBestScoreField != null) {
                        // read viewModel.bestScoreField.get()
                        viewModelBestScoreFieldGet = viewModelBestScoreField.get();
                    }

                // Formatting runs even when viewModelBestScoreFieldGet is null, so
                // itemTrackFastSpeed still receives generic_best_time text, with a null argument.
                android_widget_TextView_getResources_viewModelBestScoreField = itemTrackFastSpeed.getResources().getString(R.string.generic_best_time, viewModelBestScoreFieldGet);
            }
            // 0x74 joins bits 0x4 and 0x10 because icon and default icon go into one setImageAsset
            // call; a change to either rereads both.
            if ((dirtyFlags & 0x74L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemTrackIcon
                        viewModelItemTrackIcon = viewModel.itemTrackIcon;
                        // read viewModel.itemTrackDefaultIcon
                        viewModelItemTrackDefaultIcon = viewModel.itemTrackDefaultIcon;
                    }
                    updateRegistration(2, viewModelItemTrackIcon);
                    updateRegistration(4, viewModelItemTrackDefaultIcon);


                    if (viewModelItemTrackIcon != null) {
                        // read viewModel.itemTrackIcon.get()
                        viewModelItemTrackIconGet = viewModelItemTrackIcon.get();
                    }

                    if (viewModelItemTrackDefaultIcon != null) {
                        // read viewModel.itemTrackDefaultIcon.get()
                        viewModelItemTrackDefaultIconGet = viewModelItemTrackDefaultIcon.get();
                    }
                // safeUnbox turns a missing default icon (null view model, field or value) into 0
                // instead of failing on unboxing.
                viewModelItemTrackDefaultIconJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemTrackDefaultIconGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBestRank
                        viewModelItemBestRank = viewModel.itemBestRank;
                    }
                    updateRegistration(3, viewModelItemBestRank);


                    if (viewModelItemBestRank != null) {
                        // read viewModel.itemBestRank.get()
                        viewModelItemBestRankGet = viewModelItemBestRank.get();
                    }

                android_widget_TextView_getResources_viewModelItemBestRank = itemTrackTimes.getResources().getString(R.string.generic_rank, viewModelItemBestRankGet);
            }
            // itemClickCommand is read without a listener, so it is picked up only when the view
            // model is replaced or everything is refreshed; reassigning it on the same view model
            // does not reach the row.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemClickCommand
                        viewModelItemClickCommand = viewModel.itemClickCommand;
                    }
            }
        }
        // With a null view model a null command is passed to onClickCommand.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.onClickCommand(this.itemBody, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackName, viewModelItemTrackNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // itemLapTimes shows the raw best score while itemTrackFastSpeed shows it inside
            // generic_best_time; both come from the same read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLapTimes, viewModelBestScoreFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackFastSpeed, android_widget_TextView_getResources_viewModelBestScoreField);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            ViewBindingAdapters.setImageAsset(this.itemTrackIcon, viewModelItemTrackIconGet, viewModelItemTrackDefaultIconJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTrackTimes, android_widget_TextView_getResources_viewModelItemBestRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemTrackName
        flag 1 (0x2L): viewModel.bestScoreField
        flag 2 (0x4L): viewModel.itemTrackIcon
        flag 3 (0x8L): viewModel.itemBestRank
        flag 4 (0x10L): viewModel.itemTrackDefaultIcon
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
