/*
 * Binds an EventPartnerViewModel to one partner item: the logo image from itemUrl, the selection
 * state from itemSelect, the name text from itemName, and a click command on the whole item.
 * setViewModel and the observable listeners only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits and updates only the views whose masks meet them. All four views
 * carry bound expressions, so no id-only map is needed.
 */
package com.lanrania.tracks.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.BR;

import unnamed.BindingCommand;
import unnamed.EventPartnerViewModel;
import unnamed.ViewBindingAdapters;

public class ItemEventPartnerBindingImpl extends ItemEventPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0 to 2 track itemUrl, itemSelect and itemName, bit 3 the view model reference and bit 4
     * a full invalidation. The constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemEventPartnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is clBody, 1 ivLogo, 2 tvText and 3 ivSelect, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEventPartnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables registered later under local ids 0, 1 and 2.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (com.lanrania.base.widgets.FontTextView) bindings[2]
                );
        this.clBody.setTag(null);
        this.ivLogo.setTag(null);
        this.ivSelect.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone satisfies every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so
            // the next pass rebinds all four views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is refused with false; a value of the wrong type fails at
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((EventPartnerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EventPartnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask, so a new view model re-reads its three observables and its
            // click command, and re-registers the listener slots on the new observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 itemUrl, 1 itemSelect, 2 itemName. Any other
        // id changes nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUrl
            , int fieldId) {
        // Only a change reported for all properties marks the bit and lets a rebind be requested.
        // Specific field ids are ignored here and in the two handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemSelect(androidx.databinding.ObservableBoolean ViewModelItemSelect
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemName
            , int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means bits set by listeners while the views
        // are written remain for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model these defaults are bound: no click command, a null image url,
        // false selection and null text.
        BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemUrl = null;
        java.lang.String viewModelItemUrlGet = null;
        boolean viewModelItemSelectGet = false;
        androidx.databinding.ObservableBoolean viewModelItemSelect = null;
        EventPartnerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemName = null;
        java.lang.String viewModelItemNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when itemSelect changes, 0x2 is set. Since 0x2 & 0x19 is 0, the logo is
            // skipped; since 0x2 & 0x1a is nonzero, only itemSelect is re-read and ivSelect
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemUrl
                    viewModelItemUrl = viewModel.itemUrl;
                }
                updateRegistration(0, viewModelItemUrl);


                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelItemUrl != null) {
                        // read ViewModel.itemUrl.get()
                        viewModelItemUrlGet = viewModelItemUrl.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemSelect
                    viewModelItemSelect = viewModel.itemSelect;
                }
                updateRegistration(1, viewModelItemSelect);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelItemSelect != null) {
                        // read ViewModel.itemSelect.get()
                        viewModelItemSelectGet = viewModelItemSelect.get();
                    }
                }
            }
            // itemClickCommand is a plain field, so the click is rebound only for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemName
                    viewModelItemName = viewModel.itemName;
                }
                updateRegistration(2, viewModelItemName);


                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelItemName != null) {
                        // read ViewModel.itemName.get()
                        viewModelItemNameGet = viewModelItemName.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindingAdapters.onClickCommand(this.clBody, viewModelItemClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setImageUri(this.ivLogo, viewModelItemUrlGet, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapters.isSelect(this.ivSelect, viewModelItemSelectGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelItemNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.itemUrl
        flag 1 (0x2L): viewModel.itemSelect
        flag 2 (0x4L): viewModel.itemName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    */
}
