/*
 * Implements the garage row binding by keeping every pending change in one bit mask and applying
 * only the affected values on executeBindings. A new view model (setViewModel) or a change in any
 * of its six observable fields (onFieldChange) ORs a bit into mDirtyFlags, and a rebind is then
 * requested. executeBindings swaps the mask out under the lock and re-reads each changed
 * observable. It re-registers each one for change callbacks through updateRegistration, then calls
 * the view setters behind the same bit tests. The mask is shared by the callers that set bits and
 * the pass that clears them, so every access to it holds the instance's monitor.
 */
package com.lanrania.profile.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.BR;

import unnamed.BindingCommand;
import unnamed.VisibilityBindingAdapter;
import unnamed.ViewBindings3;
import unnamed.GarageItemViewModel;

public class ItemGarageBindingImpl extends ItemGarageBinding {

    /**
     * Both are null, so mapBindings is given neither an include table nor an id-to-index map.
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
     * Bits 0 to 5 stand for the six observables, bit 6 for the view model and bit 7 for a full
     * rebind. The initial -1 sets every bit, and the constructor's invalidateAll then resets the
     * mask to 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemGarageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 views, one per bound view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemGarageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order differs from the parameter order: index 4 is the model text, 2 the name,
        // 6 the select marker, 3 the VIN text and 5 the arrow.
        super(bindingComponent, root, 6
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[1]
                , (FontTextView) bindings[4]
                , (FontTextView) bindings[2]
                , (ImageView) bindings[6]
                , (FontTextView) bindings[3]
                , (ImageView) bindings[5]
        );
        // Clears the tags used while mapping the views; setRootTag then marks the root with this
        // binding so a later bind on that view can find it.
        this.itemBody.setTag(null);
        this.itemGarageIcon.setTag(null);
        this.itemGarageModel.setTag(null);
        this.itemGarageName.setTag(null);
        this.itemGarageSelect.setTag(null);
        this.itemGarageVin.setTag(null);
        this.rightImageView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass refreshes every view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x80 passes every mask test in executeBindings
            // (each of 0xc1 to 0xe0 includes it), which makes older bits redundant.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, even the full-rebind bit alone, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id changes nothing and returns
        // false, so the caller can tell the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.GarageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.GarageItemViewModel ViewModel) {
        // Only the mask is guarded by the lock. Bit 0x40 makes the next pass re-read every
        // observable from the new model, and updateRegistration then points each slot at the new
        // model's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners on this binding learn of the property change first; super.requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 model, 1
        // brandName, 2 enabled, 3 brandLogo, 4 frameId, 5 checked. Each case sets bit 1 << slot,
        // so a frameId change sets 0x10. An unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItemGarageModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelItemGarageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelItemGarageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelItemGarageVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelIsDeleteModel((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItemGarageModel(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageModel, int fieldId) {
        // Sets the bit only when fieldId equals BR._all; any other fieldId returns false and
        // leaves the mask as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemGarageName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSelect(androidx.databinding.ObservableBoolean ViewModelIsSelect, int fieldId) {
        // Bit 0x4 drives only the select marker's selected state, not its visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemGarageIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemGarageVin(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDeleteModel(androidx.databinding.ObservableBoolean ViewModelIsDeleteModel, int fieldId) {
        // Bit 0x20 drives both the select marker's visibility and the arrow's visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step, so a change that arrives during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, and that is what a view receives when the view
        // model or a field is null. For example, a null viewModel with the full-rebind bit gives
        // null texts, false for the VIN and select visibility, and true for the arrow.
        ObservableField<String> viewModelItemGarageModel = null;
        String viewModelItemGarageModelGet = null;
        ObservableField<String> viewModelItemGarageName = null;
        String viewModelItemGarageNameGet = null;
        ObservableBoolean viewModelIsSelect = null;
        boolean viewModelIsSelectGet = false;
        ObservableField<String> viewModelItemGarageIcon = null;
        String viewModelItemGarageIconGet = null;
        ObservableField<String> viewModelItemGarageVin = null;
        String viewModelItemGarageVinGet = null;
        boolean viewModelItemGarageVinNotEmpty = false;
        ObservableBoolean viewModelIsDeleteModel = null;
        boolean viewModelIsDeleteModelGet = false;
        boolean notViewModelIsDeleteModel = false;
        BindingCommand callback8 = null;
        GarageItemViewModel viewModel = mViewModel;

        // 0xff covers all eight bits. Each inner mask is one field's bit plus 0xc0, so a new view
        // model or a full rebind re-reads every field. After a frameId change alone the mask is
        // 0x10, and only the 0xd0 tests pass.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    viewModelItemGarageModel = viewModel.model;
                }
                // Runs before the null check, so slot 0 is updated even when the new field is
                // null.
                updateRegistration(0, viewModelItemGarageModel);
                if (viewModelItemGarageModel != null) {
                    viewModelItemGarageModelGet = viewModelItemGarageModel.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    viewModelItemGarageName = viewModel.brandName;
                }
                updateRegistration(1, viewModelItemGarageName);
                if (viewModelItemGarageName != null) {
                    viewModelItemGarageNameGet = viewModelItemGarageName.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelIsSelect = viewModel.enabled;
                }
                updateRegistration(2, viewModelIsSelect);
                if (viewModelIsSelect != null) {
                    viewModelIsSelectGet = viewModelIsSelect.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    viewModelItemGarageIcon = viewModel.brandLogo;
                }
                updateRegistration(3, viewModelItemGarageIcon);
                if (viewModelItemGarageIcon != null) {
                    viewModelItemGarageIconGet = viewModelItemGarageIcon.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    viewModelItemGarageVin = viewModel.frameId;
                }
                updateRegistration(4, viewModelItemGarageVin);
                // If frameId or its value is null the string stays null, which TextUtils.isEmpty
                // counts as empty.
                if (viewModelItemGarageVin != null) {
                    viewModelItemGarageVinGet = viewModelItemGarageVin.get();
                }
                // the VIN row is shown only when there is a VIN
                viewModelItemGarageVinNotEmpty = !TextUtils.isEmpty(viewModelItemGarageVinGet);
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    viewModelIsDeleteModel = viewModel.checked;
                }
                updateRegistration(5, viewModelIsDeleteModel);
                if (viewModelIsDeleteModel != null) {
                    viewModelIsDeleteModelGet = viewModelIsDeleteModel.get();
                }
                // Keeps the arrow's visibility the opposite of the select marker's.
                notViewModelIsDeleteModel = !viewModelIsDeleteModelGet;
            }
            // clickCommand is a plain field with no registration slot, so it is re-read only when
            // the view model changes or on a full rebind.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                callback8 = viewModel.clickCommand;
            }
        }
        // callback8 stays null when the view model is null, and that null is what onClickCommand
        // receives.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings3.onClickCommand(this.itemBody, callback8, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Guarded by 0xc8, so a change to the model text or name alone does not reload the
            // icon.
            ViewBindings3.setImageUriCircle(this.itemGarageIcon, viewModelItemGarageIconGet, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.itemGarageModel, viewModelItemGarageModelGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.itemGarageName, viewModelItemGarageNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindings3.isSelect(this.itemGarageSelect, viewModelIsSelectGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // in delete mode the select marker replaces the arrow
            VisibilityBindingAdapter.isVisible(this.itemGarageSelect, viewModelIsDeleteModelGet, 0);
            VisibilityBindingAdapter.isVisible(this.rightImageView, notViewModelIsDeleteModel, 0);
        }
        // The VIN text and its visibility share bit 0x10, so they always update together.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.itemGarageVin, viewModelItemGarageVinGet);
            VisibilityBindingAdapter.isVisible(this.itemGarageVin, viewModelItemGarageVinNotEmpty, 0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.brandName
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.brandLogo
        flag 4 (0x10L): viewModel.frameId
        flag 5 (0x20L): viewModel.checked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
