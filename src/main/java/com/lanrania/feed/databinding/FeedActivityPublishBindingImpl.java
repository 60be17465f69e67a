/*
 * Binds a TrackScoreUploadViewModel to the publish screen. Eight observable string or Boolean
 * fields drive the title, lap label, vehicle row text, icon and visibility, and the input text,
 * while two commands are passed to onClickCommand for two containers. Each observed field sits in
 * a registration slot whose index n matches dirty bit 1 << n and its case in onFieldChange;
 * setViewModel uses bit 0x100 and invalidateAll uses bit 0x200. executeBindings takes and clears
 * the bits, reads only the fields whose masks are hit, and then pushes those values into the
 * views, while the inverse listener copies typed text back into viewModel.text.
 */
package com.lanrania.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.feed.BR;
import com.lanrania.feed.R;

import unnamed.BindingCommand;
import unnamed.TrackScoreUploadViewModel;
import unnamed.ViewBindingAdapters;
import unnamed.VisibilityBindingAdapter;

public class FeedActivityPublishBindingImpl extends FeedActivityPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 11);
        // titleBar and publishImg have ids but no bound expressions, so they take the last two of
        // the 13 slots and are mapped only so their fields can be filled.
        sViewsWithIds.put(R.id.publishImg, 12);
    }
    /**
     * Root LinearLayout at slot 0; it has no bound value but is mapped so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives viewModel.lapLabel text.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives dismissCommand through onClickCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Receives viewModel.title text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives vehicleCommand through onClickCommand.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Shows viewModel.vehiclePrompt; its visibility follows the negation of hasVehicle, the
     * opposite of itemBody.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPublichandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way binding for editPublich: copies its current text into viewModel.text.
        // If the model or the field is null, the edit is dropped. Because mViewModel is read on
        // each call, the listener keeps working after setViewModel swaps the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editPublich);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            ObservableField<java.lang.String> viewModelInputTextField = null;
            // viewModel.text != null
            boolean viewModelInputTextFieldJavaLangObjectNull = false;
            // viewModel
            TrackScoreUploadViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputTextField = viewModel.text;

                viewModelInputTextFieldJavaLangObjectNull = (viewModelInputTextField) != (null);
                if (viewModelInputTextFieldJavaLangObjectNull) {




                    // Setting the field notifies with BR._all, so bit 0x40 is set and the next
                    // pass writes the same string back into editPublich;
                    // TextViewBindingAdapter.setText skips text equal to what is shown, so the
                    // round trip does not loop.
                    viewModelInputTextField.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public FeedActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: 0 to 10 for the bound views and 11 to 12 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves one registration slot per observed field, slots 0 to 7; the casts take views
        // by mapBindings slot, for example itemGarageName from 8 and itemGarageModel from 9.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lanrania.base.widgets.CircleImageView) bindings[7]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[11]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.editPublich.setTag(null);
        this.itemBody.setTag(null);
        this.itemGarageIcon.setTag(null);
        this.itemGarageModel.setTag(null);
        this.itemGarageName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is in every mask, so one pass refreshes every
                // view and attaches the watcher; the all-ones initial value is discarded here
                // before any pass runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from setViewModel, invalidateAll or a field change until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TrackScoreUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TrackScoreUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every field mask (0x301 to 0x380) and in 0x300, so a new model
            // re-reads all eight fields and both commands; it is not in 0x200, so the watcher is
            // not reattached, and the existing listener already reads mViewModel on each change.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the registration slot passed to updateRegistration in
        // executeBindings; a mismatched index would flag the wrong views.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTrackTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemGarageModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItemGarageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemGarageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVideoLapField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHaveVehicle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelInputTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVehicleInfoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTrackTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackTitleField, int fieldId) {
        // ObservableField.set notifies with BR._all, so a change to viewModel.title sets 0x1; any
        // other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * vehicleModel changes set 0x2, which only the 0x302 mask selects, so only itemGarageModel is
     * rewritten.
     */
    private boolean onChangeViewModelItemGarageModel(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * vehicleBrand sets 0x4, which reaches only itemGarageName through the 0x304 mask.
     */
    private boolean onChangeViewModelItemGarageName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * vehicleIcon sets 0x8; only the icon image is reloaded.
     */
    private boolean onChangeViewModelItemGarageIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * lapLabel sets 0x10 and updates mboundView10 only.
     */
    private boolean onChangeViewModelVideoLapField(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLapField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * hasVehicle sets 0x20, which reapplies both visibility calls so the vehicle row and the
     * prompt flip together.
     */
    private boolean onChangeViewModelHaveVehicle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * text sets 0x40, which pushes the string back into editPublich, including after the inverse
     * listener's own set.
     */
    private boolean onChangeViewModelInputTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * vehiclePrompt sets 0x80, which updates only the text of mboundView5 and not its visibility.
     */
    private boolean onChangeViewModelVehicleInfoField(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleInfoField, int fieldId) {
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
        // Snapshot and clear under the lock; bits set during the pass trigger another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTrackTitleFieldGet = null;
        java.lang.String viewModelInputTextFieldGet = null;
        java.lang.String viewModelVideoLapFieldGet = null;
        BindingCommand viewModelVehicleCommand = null;
        java.lang.String viewModelItemGarageModelGet = null;
        TrackScoreUploadViewModel viewModel = mViewModel;
        java.lang.String viewModelVehicleInfoFieldGet = null;
        java.lang.Boolean viewModelHaveVehicleGet = null;
        boolean viewModelHaveVehicleNot = false;
        BindingCommand viewModelDimissCommand = null;
        java.lang.String viewModelItemGarageIconGet = null;
        java.lang.String viewModelItemGarageNameGet = null;

        // 0x3ff covers all ten bits; with none set nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {

                // Commands are plain fields and are not observed, so they are re-read only for a
                // new model or a full invalidate.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.vehicleCommand
                            viewModelVehicleCommand = viewModel.vehicleCommand;
                            // read viewModel.dismissCommand
                            viewModelDimissCommand = viewModel.dismissCommand;
                        }
                }
                // Example: viewModel.title.set(...) leaves only 0x1; 0x1 & 0x300 is 0 so the
                // commands are skipped, 0x1 & 0x301 is non-zero so only this block runs, and later
                // only mboundView3 gets new text.
                if ((dirtyFlags & 0x301L) != 0) {
                        ObservableField<java.lang.String> viewModelTrackTitleField = null;

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTrackTitleField = viewModel.title;
                        }
                        // Re-points slot 0 at the current title field and drops any listener on a
                        // previous field; with a null model or field the slot ends up empty and
                        // the title text becomes null.
                        updateRegistration(0, viewModelTrackTitleField);

                        if (viewModelTrackTitleField != null) {
                            // read viewModel.title.get()
                            viewModelTrackTitleFieldGet = viewModelTrackTitleField.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        ObservableField<java.lang.String> viewModelItemGarageModel = null;

                        if (viewModel != null) {
                            // read viewModel.vehicleModel
                            viewModelItemGarageModel = viewModel.vehicleModel;
                        }
                        updateRegistration(1, viewModelItemGarageModel);

                        if (viewModelItemGarageModel != null) {
                            // read viewModel.vehicleModel.get()
                            viewModelItemGarageModelGet = viewModelItemGarageModel.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        ObservableField<java.lang.String> viewModelItemGarageName = null;

                        if (viewModel != null) {
                            // read viewModel.vehicleBrand
                            viewModelItemGarageName = viewModel.vehicleBrand;
                        }
                        updateRegistration(2, viewModelItemGarageName);

                        if (viewModelItemGarageName != null) {
                            // read viewModel.vehicleBrand.get()
                            viewModelItemGarageNameGet = viewModelItemGarageName.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        ObservableField<java.lang.String> viewModelItemGarageIcon = null;

                        if (viewModel != null) {
                            // read viewModel.vehicleIcon
                            viewModelItemGarageIcon = viewModel.vehicleIcon;
                        }
                        updateRegistration(3, viewModelItemGarageIcon);

                        if (viewModelItemGarageIcon != null) {
                            // read viewModel.vehicleIcon.get()
                            viewModelItemGarageIconGet = viewModelItemGarageIcon.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        ObservableField<java.lang.String> viewModelVideoLapField = null;

                        if (viewModel != null) {
                            // read viewModel.lapLabel
                            viewModelVideoLapField = viewModel.lapLabel;
                        }
                        updateRegistration(4, viewModelVideoLapField);

                        if (viewModelVideoLapField != null) {
                            // read viewModel.lapLabel.get()
                            viewModelVideoLapFieldGet = viewModelVideoLapField.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        ObservableField<java.lang.Boolean> haveVehicle = null;

                        if (viewModel != null) {
                            // read viewModel.hasVehicle
                            haveVehicle = viewModel.hasVehicle;
                        }
                        updateRegistration(5, haveVehicle);

                        if (haveVehicle != null) {
                            // read viewModel.hasVehicle.get()
                            viewModelHaveVehicleGet = haveVehicle.get();
                        }
                        // safeUnbox turns a null Boolean into false, so viewModelHaveVehicleNot is
                        // true when the field or its value is null.
                        viewModelHaveVehicleNot = !ViewDataBinding.safeUnbox(viewModelHaveVehicleGet);
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        ObservableField<java.lang.String> viewModelInputTextField = null;

                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelInputTextField = viewModel.text;
                        }
                        updateRegistration(6, viewModelInputTextField);

                        if (viewModelInputTextField != null) {
                            // read viewModel.text.get()
                            viewModelInputTextFieldGet = viewModelInputTextField.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        ObservableField<java.lang.String> viewModelVehicleInfoField = null;

                        if (viewModel != null) {
                            // read viewModel.vehiclePrompt
                            viewModelVehicleInfoField = viewModel.vehiclePrompt;
                        }
                        updateRegistration(7, viewModelVehicleInfoField);

                        if (viewModelVehicleInfoField != null) {
                            // read viewModel.vehiclePrompt.get()
                            viewModelVehicleInfoFieldGet = viewModelVehicleInfoField.get();
                        }
                }
        }

        // Text is written only when bit 0x40, 0x100 or 0x200 is set, so changes to other fields
        // leave the input's text alone.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPublich, viewModelInputTextFieldGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only a full invalidate (0x200) attaches the watcher; the null before-, on- and
            // after-changed handlers leave only the inverse listener, which copies typed text into
            // viewModel.text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPublich, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPublichandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Both visibility calls share 0x320: itemBody follows hasVehicle and mboundView5
            // follows its negation.
            VisibilityBindingAdapter.isVisible(this.itemBody, viewModelHaveVehicleGet, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView5, viewModelHaveVehicleNot, 0);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            ViewBindingAdapters.setImageUri(this.itemGarageIcon, viewModelItemGarageIconGet, 0);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageModel, viewModelItemGarageModelGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageName, viewModelItemGarageNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVideoLapFieldGet);
        }
        // Both click bindings share 0x300: dismissCommand goes to mboundView2 and vehicleCommand
        // to mboundView4; when neither bit is set the local commands stay null and this step is
        // skipped, so existing handlers are kept.
        if ((dirtyFlags & 0x300L) != 0) {

            ViewBindingAdapters.onClickCommand(this.mboundView2, viewModelDimissCommand, false);
            ViewBindingAdapters.onClickCommand(this.mboundView4, viewModelVehicleCommand, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTrackTitleFieldGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelVehicleInfoFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.vehicleModel
        flag 2 (0x4L): viewModel.vehicleBrand
        flag 3 (0x8L): viewModel.vehicleIcon
        flag 4 (0x10L): viewModel.lapLabel
        flag 5 (0x20L): viewModel.hasVehicle
        flag 6 (0x40L): viewModel.text
        flag 7 (0x80L): viewModel.vehiclePrompt
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
