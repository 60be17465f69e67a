/*
 * Drives the item_video card from an ItemLapViewModel through a long of dirty bits. setViewModel
 * and the field callbacks mark bits and request a rebind. executeBindings then takes and clears
 * the bits, re-reads and re-registers only the affected observable fields, and writes their values
 * into lapNum and lapTime. Bits 0 to 5 belong to the six observable fields and their listener
 * slots, 0x40 to a replaced view model and 0x80 to a full invalidation, and both upper bits are in
 * every mask. Unlike the lap row, text size is applied to both child views.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;

import unnamed.ImageUriBindingAdapter;
import unnamed.ItemLapViewModel;

public class ItemVideoBindingImpl extends ItemVideoBinding  {

    /**
     * Both are null because the card has no included layouts and no views found only by id, so
     * mapBindings gathers just the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * mapBindings fills three slots: 0 is the CardView root, 1 is lapNum and 2 is lapTime.
     */
    public ItemVideoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots are reserved for the observable fields, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.lanrania.video.widgets.LapNumTextView) bindings[1]
            , (com.lanrania.base.widgets.ProportionTextView) bindings[2]
            );
        // Removing the lookup tags and then calling setRootTag links the root view back to this
        // binding.
        this.lapNum.setTag(null);
        this.lapTime.setTag(null);
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass reads and applies every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80, which is safe because 0x80 appears in
                // every mask below and so still selects every read and apply step.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and only executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unrecognised ids return false and leave the binding unchanged, and a
        // non-ItemLapViewModel value fails at the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ItemLapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x40 selects every read block, so the next pass re-registers all six slots on the
     * new model's fields, or unregisters them when the model is null. notifyPropertyChanged
     * informs observers of this binding itself.
     */
    public void setViewModel(@Nullable ItemLapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number equals the dirty bit each handler sets. For example, slot 4 (isSelect)
        // sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomPadding((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeViewModelTopPadding((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelTextSize((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeViewModelLapTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLapNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBottomPadding(androidx.databinding.ObservableField<java.lang.Float> ViewModelBottomPadding, int fieldId) {
        // Only BR._all marks the field dirty, and a true return is what leads the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopPadding(androidx.databinding.ObservableField<java.lang.Float> ViewModelTopPadding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 hits only the 0xc4 mask, which in this card resizes both lapNum and lapTime.
     */
    private boolean onChangeViewModelTextSize(androidx.databinding.ObservableField<java.lang.Float> ViewModelTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLapTime(androidx.databinding.ObservableField<java.lang.String> ViewModelLapTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 hits only the 0xe0 mask, so only lapNum's text is rewritten.
     */
    private boolean onChangeViewModelLapNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLapNum, int fieldId) {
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
        // Copy and zero under the lock, so an update that arrives mid-pass sets a new bit and
        // causes another rebind instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float viewModelBottomPaddingGet = null;
        java.lang.String viewModelLapNumGet = null;
        // This is a primitive copy of the text size. It stays 0f when the model, its field or the
        // field's value is null, so both views then get size 0.
        float viewModelTextSizeGet = 0f;
        java.lang.Float viewModelTextSizeGet1 = null;
        java.lang.String viewModelLapTimeGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelBottomPadding = null;
        ItemLapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapNum = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelTopPadding = null;
        java.lang.Float viewModelTopPaddingGet = null;
        androidx.databinding.ObservableField<java.lang.Float> viewModelTextSize = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsSelect = null;
        java.lang.Boolean viewModelIsSelectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapTime = null;

        // When no bit in 0xff is set, every narrower mask below fails as well, and the pass
        // changes nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // A block re-reads its field when its own bit, 0x40 or 0x80 is set. For example, dirty
            // 0x20 (lapNum changed) gives 0x20 & 0xc1 = 0, so bottomPadding is neither re-read nor
            // reapplied.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomPadding
                        viewModelBottomPadding = viewModel.bottomPadding;
                    }
                    // This runs with a null field too, so the listener from an earlier model is
                    // released rather than left on an object no longer shown.
                    updateRegistration(0, viewModelBottomPadding);


                    if (viewModelBottomPadding != null) {
                        // read viewModel.bottomPadding.get()
                        viewModelBottomPaddingGet = viewModelBottomPadding.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapNum
                        viewModelLapNum = viewModel.lapNum;
                    }
                    updateRegistration(5, viewModelLapNum);


                    if (viewModelLapNum != null) {
                        // read viewModel.lapNum.get()
                        viewModelLapNumGet = viewModelLapNum.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSize
                        viewModelTextSize = viewModel.textSize;
                    }
                    updateRegistration(2, viewModelTextSize);


                    if (viewModelTextSize != null) {
                        // read viewModel.textSize.get()
                        viewModelTextSizeGet1 = viewModelTextSize.get();
                    }
                // This repeats the enclosing mask test, so it always holds here, and the null
                // check ensures safeUnbox receives only a non-null Float.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelTextSizeGet1 != null) {
                        // read safeUnbox(viewModel.textSize.get())
                        viewModelTextSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextSizeGet1);
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lapTime
                        viewModelLapTime = viewModel.lapTime;
                    }
                    updateRegistration(3, viewModelLapTime);


                    if (viewModelLapTime != null) {
                        // read viewModel.lapTime.get()
                        viewModelLapTimeGet = viewModelLapTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topPadding
                        viewModelTopPadding = viewModel.topPadding;
                    }
                    updateRegistration(1, viewModelTopPadding);


                    if (viewModelTopPadding != null) {
                        // read viewModel.topPadding.get()
                        viewModelTopPaddingGet = viewModelTopPadding.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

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
        }
        // Each apply step reuses its read mask, so a view property changes only when its value was
        // read in this same pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapNum, viewModelLapNumGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A single size drives both views, so a textSize change (0x4) resizes lapNum and
            // lapTime together.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapNum, viewModelTextSizeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.lapTime, viewModelTextSizeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // safeUnbox passes 0f for a null padding, and the bottom padding below does the same.
            this.lapNum.setTopPadding(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTopPaddingGet));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.lapNum.setBottomPadding(androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomPaddingGet));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lapTime, viewModelLapTimeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The selection flag goes in boxed and is null when the model or its isSelect field is
            // missing.
            ImageUriBindingAdapter.isSelect(this.lapTime, viewModelIsSelectGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomPadding
        flag 1 (0x2L): viewModel.topPadding
        flag 2 (0x4L): viewModel.textSize
        flag 3 (0x8L): viewModel.lapTime
        flag 4 (0x10L): viewModel.isSelect
        flag 5 (0x20L): viewModel.lapNum
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
