/*
 * Binds a DeviceUpgrade view model to the upgrade screen: device name, new and current version
 * texts, an up-to-date hint, an error text, an update-content panel, and the UpgradeButtonView's
 * state, progress and visibility. Each of nine ObservableFields is registered in its own slot 0 to
 * 8, and its change notification sets the matching low bit of mDirtyFlags; setViewModel sets 0x200
 * and invalidateAll sets 0x400. executeBindings takes and clears the bits, reads each field whose
 * bit or a 0x600 bit is set, and derives branch bits 0x800 to 0x10000 from the two boolean fields.
 * It then writes only the views those bits cover.
 */
package com.priralin.obd.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.widgets.UpgradeButtonView;
import com.hjq.bar.TitleBar;

import unnamed.DeviceUpgrade;
import unnamed.ViewBindingAdapter2;

public class ObdActivityUpgradeBindingImpl extends ObdActivityUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar is mapped by id to slot 9; slots 0 to 8 hold the root layout and the bound
        // views.
        sViewsWithIds.put(R.id.titleBar, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ObdActivityUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObdActivityUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, one per ObservableField registered in executeBindings.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[0]
            , (TitleBar) bindings[9]
            , (UpgradeButtonView) bindings[5]
            );
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.vUpgradeBtn.setTag(null);
        setRootTag(root);
        // Leaves just 0x400 set, so the first pass runs every section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask includes 0x600, so 0x400 makes all fields be re-read and
                // re-registered.
                mDirtyFlags = 0x400L;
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
        if (BR.viewModel == variableId) {
            setViewModel((DeviceUpgrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceUpgrade ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 also lies in every section mask, so a new view model rebinds every view.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each handler
        // sets the bit with the same index; for example slot 6, progress, sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpgradeVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUpgradeStateField((androidx.databinding.ObservableField<com.priralin.obd.widgets.UpgradeButtonView.State>) object, fieldId);
            case 2 :
                return onChangeViewModelIsConnectField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDeviceNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLastestField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelUpgradeContentField((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 6 :
                return onChangeViewModelUpgradeProgressField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentVersionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelErrorTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeVersionField, int fieldId) {
        // Only BR._all counts as a change here and in the eight handlers below; other field ids
        // return false and leave the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeStateField(androidx.databinding.ObservableField<com.priralin.obd.widgets.UpgradeButtonView.State> ViewModelUpgradeStateField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConnectField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConnectField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceNameField(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceNameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLastestField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLastestField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeContentField(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelUpgradeContentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpgradeProgressField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelUpgradeProgressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentVersionField(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVersionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a notification arriving mid-pass sets a bit for the
            // next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        DeviceUpgrade viewModel = mViewModel;
        String upgradeVersionText = null;
        ObservableField<UpgradeButtonView.State> viewModelUpgradeStateField = null;
        UpgradeButtonView.State viewModelUpgradeStateFieldGet = null;
        boolean upgradeStateIsRetry = false;
        boolean viewModelIsConnectFieldGet = false;
        String viewModelDeviceNameFieldGet = null;
        boolean viewModelIsLastestFieldGet = false;
        boolean notLastest = false;
        ObservableField<CharSequence> viewModelUpgradeContentField = null;
        CharSequence viewModelUpgradeContentFieldGet = null;
        int viewModelUpgradeProgressFieldGet = 0;
        String currentVersionText = null;
        String viewModelErrorTextFieldGet = null;
        boolean upgradeBtnVisible = false;
        boolean lastestHintVisible = false;
        boolean upgradeContentVisible = false;

        // 0x7ff covers bits 0 to 10: every field bit, the view-model bit and the invalidate bit.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each section mask is its field's bit plus 0x600, except the isConnect and isLatest
            // sections, which also fire when a field that depends on them changed.
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> viewModelUpgradeVersionField = null;
                if (viewModel != null) {
                    // read viewModel.displayVersionField
                    viewModelUpgradeVersionField = viewModel.displayVersionField;
                }
                updateRegistration(0, viewModelUpgradeVersionField);

                // A missing field passes null as the format argument rather than leaving the old
                // text in place.
                String viewModelUpgradeVersionFieldGet = viewModelUpgradeVersionField != null ? viewModelUpgradeVersionField.get() : null;
                // read @string/obd_generic_software(viewModel.displayVersionField)
                upgradeVersionText = mboundView2.getResources().getString(R.string.obd_generic_software, viewModelUpgradeVersionFieldGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.upgradeStateField
                    viewModelUpgradeStateField = viewModel.upgradeStateField;
                }
                updateRegistration(1, viewModelUpgradeStateField);

                if (viewModelUpgradeStateField != null) {
                    viewModelUpgradeStateFieldGet = viewModelUpgradeStateField.get();
                }
                // The error text view is shown only in the RETRY state; a null state counts as not
                // RETRY.
                upgradeStateIsRetry = viewModelUpgradeStateFieldGet == UpgradeButtonView.State.RETRY;
            }
            // 0x626 re-reads isConnect when it, the state or the update content changed, because
            // both the button and the content panel visibility use it.
            if ((dirtyFlags & 0x626L) != 0) {
                ObservableField<Boolean> viewModelIsConnectField = null;
                if (viewModel != null) {
                    // read viewModel.isConnectField
                    viewModelIsConnectField = viewModel.isConnectField;
                }
                updateRegistration(2, viewModelIsConnectField);

                // safeUnbox turns a null field or null value into false.
                viewModelIsConnectFieldGet = ViewDataBinding.safeUnbox(viewModelIsConnectField != null ? viewModelIsConnectField.get() : null);
                // Records the connect result as a branch bit for the content panel: 0x4000 when
                // connected, 0x2000 otherwise, set only when a content-panel input (0x624) is
                // dirty.
                if((dirtyFlags & 0x624L) != 0) {
                    if(viewModelIsConnectFieldGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Same for the button: 0x10000 when connected, 0x8000 otherwise, set only when a
                // button input (0x606) is dirty. Example: a change to upgradeStateField alone
                // (0x2) sets 0x10000 or 0x8000 but neither 0x4000 nor 0x2000.
                if((dirtyFlags & 0x606L) != 0) {
                    if(viewModelIsConnectFieldGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> viewModelDeviceNameField = null;
                if (viewModel != null) {
                    // read viewModel.deviceNameLabelField
                    viewModelDeviceNameField = viewModel.deviceNameLabelField;
                }
                updateRegistration(3, viewModelDeviceNameField);

                if (viewModelDeviceNameField != null) {
                    viewModelDeviceNameFieldGet = viewModelDeviceNameField.get();
                }
            }
            // 0x612 re-reads isLatest when it or the upgrade state changed, since the hint depends
            // on both.
            if ((dirtyFlags & 0x612L) != 0) {
                ObservableField<Boolean> viewModelIsLastestField = null;
                if (viewModel != null) {
                    // read viewModel.isLatestField
                    viewModelIsLastestField = viewModel.isLatestField;
                }
                updateRegistration(4, viewModelIsLastestField);

                viewModelIsLastestFieldGet = ViewDataBinding.safeUnbox(viewModelIsLastestField != null ? viewModelIsLastestField.get() : null);
                if((dirtyFlags & 0x612L) != 0) {
                    // 0x1000 marks up to date, 0x800 not.
                    if(viewModelIsLastestFieldGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x610L) != 0) {
                        // notLastest only drives mboundView3's visibility, so it is recomputed
                        // just for the isLatest bit and the 0x600 bits.
                        notLastest = !viewModelIsLastestFieldGet;
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateContentField
                    viewModelUpgradeContentField = viewModel.updateContentField;
                }
                updateRegistration(5, viewModelUpgradeContentField);

                if (viewModelUpgradeContentField != null) {
                    viewModelUpgradeContentFieldGet = viewModelUpgradeContentField.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<Integer> viewModelUpgradeProgressField = null;
                if (viewModel != null) {
                    // read viewModel.progressField
                    viewModelUpgradeProgressField = viewModel.progressField;
                }
                updateRegistration(6, viewModelUpgradeProgressField);

                // A null progress field or value unboxes to 0.
                viewModelUpgradeProgressFieldGet = ViewDataBinding.safeUnbox(viewModelUpgradeProgressField != null ? viewModelUpgradeProgressField.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<String> viewModelCurrentVersionField = null;
                if (viewModel != null) {
                    // read viewModel.currentVersionField
                    viewModelCurrentVersionField = viewModel.currentVersionField;
                }
                updateRegistration(7, viewModelCurrentVersionField);

                String viewModelCurrentVersionFieldGet = viewModelCurrentVersionField != null ? viewModelCurrentVersionField.get() : null;
                // read @string/obd_generic_current_software(viewModel.currentVersionField)
                currentVersionText = mboundView3.getResources().getString(R.string.obd_generic_current_software, viewModelCurrentVersionFieldGet);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<String> viewModelErrorTextField = null;
                if (viewModel != null) {
                    // read viewModel.hintField
                    viewModelErrorTextField = viewModel.hintField;
                }
                updateRegistration(8, viewModelErrorTextField);

                if (viewModelErrorTextField != null) {
                    viewModelErrorTextFieldGet = viewModelErrorTextField.get();
                }
            }
        }
        // values that depend on the branch flags chosen above
        if ((dirtyFlags & 0x11000L) != 0) {
            // Runs when connected for the button (0x10000) or up to date (0x1000). The state is
            // read again because the 0x602 section is skipped when, for example, only
            // isConnectField changed.
            if (viewModel != null) {
                // read viewModel.upgradeStateField
                viewModelUpgradeStateField = viewModel.upgradeStateField;
            }
            updateRegistration(1, viewModelUpgradeStateField);
            if (viewModelUpgradeStateField != null) {
                viewModelUpgradeStateFieldGet = viewModelUpgradeStateField.get();
            }

            // The button is visible when connected and the state is not ISLASTESTVERSION; the hint
            // is visible when isLatest is true and the state is ISLASTESTVERSION. Example:
            // isConnect true with state RETRY gives the button visible and the hint hidden,
            // whatever isLatest is.
            upgradeBtnVisible = (dirtyFlags & 0x10000L) != 0 && viewModelUpgradeStateFieldGet != UpgradeButtonView.State.ISLASTESTVERSION;
            lastestHintVisible = (dirtyFlags & 0x1000L) != 0 && viewModelUpgradeStateFieldGet == UpgradeButtonView.State.ISLASTESTVERSION;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                // read viewModel.updateContentField
                viewModelUpgradeContentField = viewModel.updateContentField;
            }
            updateRegistration(5, viewModelUpgradeContentField);
            if (viewModelUpgradeContentField != null) {
                viewModelUpgradeContentFieldGet = viewModelUpgradeContentField.get();
            }

            // The content panel is shown only when connected and the update content is non-empty;
            // null counts as empty.
            upgradeContentVisible = !TextUtils.isEmpty(viewModelUpgradeContentFieldGet);
        }

        // Each visibility ends false when its boolean (isLatest or isConnect) read false or its
        // inputs were not dirty; the views below are written only under those same masks.
        if ((dirtyFlags & 0x612L) == 0 || !viewModelIsLastestFieldGet) {
            lastestHintVisible = false;
        }
        if ((dirtyFlags & 0x624L) == 0 || !viewModelIsConnectFieldGet) {
            upgradeContentVisible = false;
        }
        if ((dirtyFlags & 0x606L) == 0 || !viewModelIsConnectFieldGet) {
            upgradeBtnVisible = false;
        }

        if ((dirtyFlags & 0x608L) != 0) {
            // Each view write below is guarded by the mask of the section that computed its value,
            // so untouched views keep their current state.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDeviceNameFieldGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, upgradeVersionText);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, currentVersionText);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // mboundView3 receives both the current-version text and a visibility that is true
            // only when not up to date.
            ViewBindingAdapter2.isVisible(this.mboundView3, notLastest, 0);
        }
        if ((dirtyFlags & 0x612L) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView4, lastestHintVisible, 0);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelErrorTextFieldGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The state section drives the error text's visibility and the button's state
            // together.
            ViewBindingAdapter2.isVisible(this.mboundView6, upgradeStateIsRetry, 0);
            ViewBindingAdapter2.upgradeState(this.vUpgradeBtn, viewModelUpgradeStateFieldGet);
        }
        if ((dirtyFlags & 0x624L) != 0) {
            ViewBindingAdapter2.isVisible(this.mboundView7, upgradeContentVisible, 0);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The content text is set whenever the content changed, even while its panel is
            // hidden.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUpgradeContentFieldGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Progress is written on its own bit, separate from connection or state.
            ViewBindingAdapter2.upgradeProgress(this.vUpgradeBtn, viewModelUpgradeProgressFieldGet);
        }
        if ((dirtyFlags & 0x606L) != 0) {
            // Uses the 0x606 mask, so a change to connection, state, view model or invalidate
            // re-evaluates the button's visibility.
            ViewBindingAdapter2.isVisible(this.vUpgradeBtn, upgradeBtnVisible, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayVersionField
        flag 1 (0x2L): viewModel.upgradeStateField
        flag 2 (0x4L): viewModel.isConnectField
        flag 3 (0x8L): viewModel.deviceNameLabelField
        flag 4 (0x10L): viewModel.isLatestField
        flag 5 (0x20L): viewModel.updateContentField
        flag 6 (0x40L): viewModel.progressField
        flag 7 (0x80L): viewModel.currentVersionField
        flag 8 (0x100L): viewModel.hintField
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.isLatestField.get() is false
        flag 12 (0x1000L): viewModel.isLatestField.get() is true
        flag 13 (0x2000L): viewModel.isConnectField.get() is false (upgrade content)
        flag 14 (0x4000L): viewModel.isConnectField.get() is true (upgrade content)
        flag 15 (0x8000L): viewModel.isConnectField.get() is false (upgrade button)
        flag 16 (0x10000L): viewModel.isConnectField.get() is true (upgrade button)
    flag mapping end*/
}
