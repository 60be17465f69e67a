/*
 * Pushes a SelectableItemViewModel into three views: the root layout, an image and a text view.
 * Changes are tracked in mDirtyFlags. A new model sets 0x4 and invalidateAll sets 0x8. A change in
 * the model's selected field sets 0x1, and a change in its name field sets 0x2. executeBindings
 * takes and clears these bits, re-reads only the model values those bits cover, and then applies
 * them through the shared adapters.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.star.BR;

import unnamed.BindingCommand;
import unnamed.BindingAdapters2;
import unnamed.SelectableItemViewModel;

@SuppressWarnings("all")
public class ItemCameraSizeBindingImpl extends ItemCameraSizeBinding  {

    /**
     * Both are null: the layout has no included layouts and no views that carry only an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final FontTextView mboundView2;

    // flag 0x1: viewModel.isSelect, 0x2: viewModel.name, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's three tagged views into array slots 0 to 2, which the
     * private constructor casts in that order.
     */
    public ItemCameraSizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCameraSizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields. Slot 0 is the model's selected field and slot 1 its name field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view, so bind() on that view can find it again.
        setRootTag(root);
        // Replaces the starting -1L with 0x8, so the first executeBindings reads the selected
        // state, the name and the command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit. No nested bindings need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and leaves the state
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((SelectableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectableItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: with no other change, the flags become 0x4. This passes the 0xc, 0xd and
            // 0xe masks, so all three values are re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots return false, so they add no work.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelect((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelect(ObservableField<Boolean> ViewModelIsSelect, int fieldId) {
        // Only whole-value changes mark the field dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableItemViewModel viewModel = mViewModel;
        Boolean viewModelIsSelect = null;
        String viewModelName = null;
        BindingCommand viewModelCommand = null;

        // Worked case: the name field changes, so the flags are 0x2. 0x2&0xd is 0, so the
        // selection is skipped. 0x2&0xe is 2, so the text is refreshed. 0x2&0xc is 0, so the click
        // command is untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Boolean> viewModelIsSelectField = null;
                if (viewModel != null) {
                    // read viewModel.isSelect
                    viewModelIsSelectField = viewModel.selected;
                }
                // Moves the slot-0 listener to the current field object. A null field leaves that
                // slot with nothing to watch.
                updateRegistration(0, viewModelIsSelectField);
                if (viewModelIsSelectField != null) {
                    viewModelIsSelect = viewModelIsSelectField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelNameField = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameField = viewModel.name;
                }
                updateRegistration(1, viewModelNameField);
                if (viewModelNameField != null) {
                    viewModelName = viewModelNameField.get();
                }
            }
            // The command is not observable, so it is re-read only for a new model or a full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.command
                viewModelCommand = viewModel.command;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters2.onClickCommand(this.mboundView0, viewModelCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same Boolean drives both the image and the text view. It is null when the model
            // or its field is null.
            BindingAdapters2.isVisible(this.mboundView1, viewModelIsSelect, 0);
            BindingAdapters2.isSelect(this.mboundView2, viewModelIsSelect);

        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The name is null when no model or field is present.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
}
