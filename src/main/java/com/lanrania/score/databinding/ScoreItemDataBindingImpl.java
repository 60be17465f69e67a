/*
 * Binds one chart row from score_item_data to a ChartViewModel. Seven observables drive the row's
 * text, backgrounds, a percent width and the image's visibility, and two plain command fields
 * supply click handlers for the body and the time text. Each observable has its own bit in
 * mDirtyFlags, the view model has 0x80 and a full invalidate has 0x100, and setters and onChange
 * handlers only set bits and request a rebind. executeBindings takes and clears the mask under the
 * lock, then rereads each value whose mask matches and re-registers its listener by local id. It
 * then applies the views in a second series of checks that use the same masks.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.ChartViewModel;
import unnamed.ViewBindingAdapters2;

/**
 * Extends the layout's abstract binding, whose fields hold the views and the view model, and adds
 * the dirty-flag tracking and the binding pass.
 */
public class ScoreItemDataBindingImpl extends ScoreItemDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // lapItemNum and lapItemTime carry ids but no bindings, so mapBindings places them by id
        // in slots 5 and 6, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lapItemNum, 5);
        sViewsWithIds.put(R.id.lapItemTime, 6);
    }

    public ScoreItemDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must cover the highest slot, 6, given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScoreItemDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the number of watched observables, ids 0 to 6. It happens to equal the view
        // count but is a separate number.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lanrania.base.widgets.FontTextView) bindings[2]
            , (com.lanrania.base.widgets.FontTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            );
        // Only the five tagged views have binding tags to clear; the two containers found by id
        // are left alone.
        this.lapItemBody.setTag(null);
        this.lapItemImg.setTag(null);
        this.lapItemNumTv.setTag(null);
        this.lapItemSize.setTag(null);
        this.lapItemTimeTv.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x100 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask executeBindings checks (0x1ff, 0x180 and the 0x181 to
                // 0x1c0 set), so a full invalidate redoes every read and every view update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the mask is read under the same lock the
            // setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, and a value that is not a
        // ChartViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChartViewModel ViewModel) {
        // The new reference takes effect at the next pass. Bit 0x80 is in every inner mask, so
        // every value is reread from the new view model and every listener moves to its
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls: 0 lapItemSizeBg, 1 lapItemTime, 2
        // lapItemScale, 3 lapItemNum, 4 lapItemImgBg, 5 isSelect, 6 lapItemSize. A true return
        // leads the library to request a rebind.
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
                return onChangeViewModelLapItemImgBg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLapItemSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLapItemSizeBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapItemSizeBg, int fieldId) {
        // Each handler reacts only to BR._all, the id a whole-value set reports, and ORs in 1
        // shifted left by its local id. That gives 0x1 for id 0 up to 0x40 for id 6.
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
    private boolean onChangeViewModelLapItemImgBg(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLapItemImgBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableInt ViewModelIsSelect, int fieldId) {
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
        // Copy and clear under the lock. Bits set by a change during the pass survive and,
        // together with the rebind that change requests, produce another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lapItemSizeBgGet = 0;
        // localize variables for thread safety
        // viewModel.lapItemSizeBg
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapItemSizeBg = null;
        // viewModel.lapItemSizeBg.get()
        java.lang.Integer viewModelLapItemSizeBgGet = null;
        // viewModel.lapItemTime.get()
        java.lang.String viewModelLapItemTimeGet = null;
        // viewModel.onClickTimeCommand
        unnamed.BindingCommand viewModelLapItemTimeClick = null;
        // viewModel.lapItemScale
        androidx.databinding.ObservableField<java.lang.Float> viewModelLapItemScale = null;
        // viewModel.lapItemNum
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemNum = null;
        // viewModel.lapItemImgBg
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLapItemImgBg = null;
        // viewModel.lapItemScale.get()
        java.lang.Float viewModelLapItemScaleGet = null;
        int lapItemImgBgGet = 0;
        // viewModel.isSelect.get()
        int viewModelIsSelectGet = 0;
        // viewModel.isSelect
        androidx.databinding.ObservableInt viewModelIsSelect = null;
        // viewModel
        ChartViewModel viewModel = mViewModel;
        // viewModel.lapItemTime
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemTime = null;
        // viewModel.lapItemImgBg.get()
        java.lang.Integer viewModelLapItemImgBgGet = null;
        // viewModel.lapItemNum.get()
        java.lang.String viewModelLapItemNumGet = null;
        // viewModel.onClickBodyCommand
        unnamed.BindingCommand viewModelLapItemClick = null;
        // viewModel.lapItemSize
        androidx.databinding.ObservableField<java.lang.String> viewModelLapItemSize = null;
        // safeUnbox(viewModel.lapItemScale.get())
        float viewModelLapItemScaleGetJavaLangObjectNullBindingAdaptersGetInt0 = 0f;
        // viewModel.lapItemSize.get()
        java.lang.String viewModelLapItemSizeGet = null;



        // 0x1ff covers all nine flags. The reads are nested inside it, while the view updates
        // below sit outside and repeat their own masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // For example, if only lapItemSizeBg changes, dirtyFlags is 0x1. Then 0x181
            // matches, and this block plus the lapItemSize background update are the only work
            // done.
            if ((dirtyFlags & 0x181L) != 0) {



                    // With a null view model each read in this pass stays null, so
                    // updateRegistration drops the old listener for that id.
                    if (viewModel != null) {
                        // read viewModel.lapItemSizeBg
                        viewModelLapItemSizeBg = viewModel.lapItemSizeBg;
                    }
                    // Registration 0 pairs with case 0 in onFieldChange, so later lapItemSizeBg
                    // sets reach onChangeViewModelLapItemSizeBg.
                    updateRegistration(0, viewModelLapItemSizeBg);


                    // If the field or its value is null, safeUnbox turns the null Integer into 0,
                    // and backgroundUrl receives that 0.
                    if (viewModelLapItemSizeBg != null) {
                        // read viewModel.lapItemSizeBg.get()
                        viewModelLapItemSizeBgGet = viewModelLapItemSizeBg.get();
                    }


                    // read safeUnbox(viewModel.lapItemSizeBg.get())
                    lapItemSizeBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemSizeBgGet);
            }
            // Example: setting lapItemTime reports BR._all, the handler sets 0x2, and 0x182 makes
            // this block and the lapItemTimeTv text update the only work in that pass.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapItemTime
                        viewModelLapItemTime = viewModel.lapItemTime;
                    }
                    updateRegistration(1, viewModelLapItemTime);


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


                    // A null field or null Float becomes 0f through safeUnbox, and that is the
                    // width fraction setPercentWidth receives.
                    if (viewModelLapItemScale != null) {
                        // read viewModel.lapItemScale.get()
                        viewModelLapItemScaleGet = viewModelLapItemScale.get();
                    }


                    // read safeUnbox(viewModel.lapItemScale.get())
                    viewModelLapItemScaleGetJavaLangObjectNullBindingAdaptersGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemScaleGet);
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
                        // read viewModel.lapItemImgBg
                        viewModelLapItemImgBg = viewModel.lapItemImgBg;
                    }
                    updateRegistration(4, viewModelLapItemImgBg);


                    if (viewModelLapItemImgBg != null) {
                        // read viewModel.lapItemImgBg.get()
                        viewModelLapItemImgBgGet = viewModelLapItemImgBg.get();
                    }


                    // read safeUnbox(viewModel.lapItemImgBg.get())
                    lapItemImgBgGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLapItemImgBgGet);
            }
            // Example: setting isSelect to View.GONE sets 0x20, 0x1a0 matches, and only the
            // lapItemImg visibility changes.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelect
                        viewModelIsSelect = viewModel.isSelect;
                    }
                    updateRegistration(5, viewModelIsSelect);


                    // With no view model or no isSelect field the value stays 0, which equals
                    // View.VISIBLE, so lapItemImg is shown.
                    if (viewModelIsSelect != null) {
                        // read viewModel.isSelect.get()
                        viewModelIsSelectGet = viewModelIsSelect.get();
                    }
            }
            // onClickTimeCommand and onClickBodyCommand are plain fields. They are read only on a new
            // viewModel or a full invalidate, and both go to click handlers.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickTimeCommand
                        viewModelLapItemTimeClick = viewModel.onClickTimeCommand;
                        // read viewModel.onClickBodyCommand
                        viewModelLapItemClick = viewModel.onClickBodyCommand;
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
                        viewModelLapItemSizeGet = viewModelLapItemSize.get();
                    }
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Both commands are applied together because they share 0x180. With a null view model,
            // null commands are passed to both views.
            ViewBindingAdapters2.onClickCommand(this.lapItemBody, viewModelLapItemClick, false);
            ViewBindingAdapters2.onClickCommand(this.lapItemTimeTv, viewModelLapItemTimeClick, false);
        }
        // lapItemImg gets its background from lapItemImgBg and, separately, its visibility from
        // isSelect.
        if ((dirtyFlags & 0x190L) != 0) {

            // The background comes from the unboxed lapItemImgBg int, which is 0 when unset.
            ViewBindingAdapters2.backgroundUrl(this.lapItemImg, lapItemImgBgGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The int goes straight to setVisibility, so isSelect must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.lapItemImg.setVisibility((viewModelIsSelectGet));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapItemNumTv, viewModelLapItemNumGet);
        }
        // Three observables drive lapItemSize: lapItemSize sets its text, lapItemSizeBg
        // its background, and lapItemScale its width. Each one updates on its own flag.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapItemSize, viewModelLapItemSizeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapters2.backgroundUrl(this.lapItemSize, lapItemSizeBgGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The unboxed scale goes to setPercentWidth and is 0f when there is no value.
            ViewBindingAdapters2.setPercentWidth(this.lapItemSize, viewModelLapItemScaleGetJavaLangObjectNullBindingAdaptersGetInt0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // lapItemTimeTv gets both its text and its click handler, but they update on different
            // masks: the text on 0x182 and the click on 0x180.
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
        flag 4 (0x10L): viewModel.lapItemImgBg
        flag 5 (0x20L): viewModel.isSelect
        flag 6 (0x40L): viewModel.lapItemSize
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
