/*
 * Binds the publish screen's views to a ScoreUploadViewModel and keeps them in step with its
 * observable fields. Setting the view model or changing one of its fields sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the fields whose bit is set, re-registers listeners on them, and pushes the values into
 * text, image, visibility and click adapters. The EditText also writes back: its inverse listener
 * copies typed text into endTextField. An included square-card layout has its own binding, which
 * receives the card view model and is invalidated, flushed and given the lifecycle owner along
 * with this one.
 */
package com.lanrania.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanrania.score.BR;
import com.lanrania.score.R;

import unnamed.BindingCommand;
import unnamed.ScoreUploadViewModel;
import unnamed.SquareCardViewModel;
import unnamed.ViewBindingAdapters2;
import unnamed.VisibilityBindingAdapter;

public class ScoreActivityPublishBindingImpl extends ScoreActivityPublishBinding  {

    /**
     * Describes the 17 view slots that mapBindings fills. Slot 1, the FrameLayout, hosts the
     * square-card layout, and that layout's binding lands in slot 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that have an id but no binding expression; the title bar is put in slot 16 so
     * the base constructor can receive it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"score_layout_square_card"},
            new int[] {15},
            new int[] {R.layout.score_layout_square_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows lapNameField.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Runs pageCommand when clicked, and is visible only while isVideoFlag is false or null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Its visibility follows isVideoFlag directly, the opposite of mboundView3.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    /**
     * Shows titleField.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Runs selectVehicleCommand when clicked.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Shows tipField, and is visible only while hasCarField is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private InverseBindingListener editPublichandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.endTextField.get()
            //         is ViewModel.endTextField.set(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ScoreActivityPublishBindingImpl.this.editPublich);
            ScoreUploadViewModel viewModel = ScoreActivityPublishBindingImpl.this.mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEndTextField = viewModel.endTextField;
                if (viewModelEndTextField != null) {
                    viewModelEndTextField.set(text);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 cardView, 0x2 titleField, 0x4 hasCarField, 0x8 coverImageField, 0x10 the
     * included card binding, 0x20 modelNameField, 0x40 brandNameField, 0x80 carLogoField, 0x100
     * lapNameField, 0x200 endTextField, 0x400 tipField, 0x800 isVideoFlag, 0x1000 the view model
     * itself, 0x2000 a full invalidation. It starts with every bit set, and the constructor's
     * invalidateAll replaces that with 0x2000. Every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ScoreActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 17-entry array indexed by the layout's
        // slot numbers; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScoreActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the number of local observable slots, matching localFieldId 0 to 11 in
        // onFieldChange.
        super(bindingComponent, root, 12
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.lanrania.base.widgets.CircleImageView) bindings[11]
            , (com.lanrania.base.widgets.FontTextView) bindings[13]
            , (com.lanrania.base.widgets.FontTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[4]
            , (com.lanrania.base.widgets.RadiusImageView) bindings[6]
            , (com.lanrania.score.databinding.ScoreLayoutSquareCardBinding) bindings[15]
            , (com.hjq.bar.TitleBar) bindings[16]
            );
        // Clears the slot tags that mapBindings read, so the views keep no leftover tag.
        this.editPublich.setTag(null);
        this.itemBody.setTag(null);
        this.itemGarageIcon.setTag(null);
        this.itemGarageModel.setTag(null);
        this.itemGarageName.setTag(null);
        this.mainBody.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.publishImg.setTag(null);
        this.publishVideoImg.setTag(null);
        // Registers the included card binding as a child of this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.squareCard);
        setRootTag(root);
        // Schedules the first full pass; without it no view would get a value until some field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which is enough because every mask in executeBindings
                // contains 0x2000. For example, 0x2000 & 0x3002 is nonzero, so the title block
                // runs.
                mDirtyFlags = 0x2000L;
        }
        // The included card is invalidated too, so it is fully rebound in the same pass.
        squareCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding has unapplied bits or the included card still has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (squareCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.viewModel; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScoreUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ScoreUploadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is in every read mask, so a new view model, null included, makes every
            // field be re-read and re-registered.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included card observes LiveData with the same lifecycle.
        squareCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number passed to updateRegistration in executeBindings. Slot 0 is
        // cardView, 1 titleField, 2 hasCarField, 3 coverImageField, 4 the included card, 5
        // modelNameField, 6 brandNameField, 7 carLogoField, 8 lapNameField, 9 endTextField, 10
        // tipField, 11 isVideoFlag. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSquareCard((androidx.databinding.ObservableField<SquareCardViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTrackTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHaveVehicle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectImageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSquareCard((com.lanrania.score.databinding.ScoreLayoutSquareCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelItemGarageModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemGarageName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelItemGarageIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelVideoLapField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInputTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelVehicleInfoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHaveVideo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSquareCard(androidx.databinding.ObservableField<SquareCardViewModel> ViewModelSquareCard, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableField.set sends) sets the
        // bit. Any other property id returns false and is ignored, as in every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTrackTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackTitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveVehicle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVehicle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectImageField(androidx.databinding.ObservableField<java.lang.String> ViewModelSelectImageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSquareCard(com.lanrania.score.databinding.ScoreLayoutSquareCardBinding SquareCard, int fieldId) {
        // Bit 0x10 is in no mask in executeBindings. Setting it alone schedules a pass that
        // changes no view here and only flushes the card through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageModel(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGarageIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelItemGarageIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoLapField(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoLapField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVehicleInfoField(androidx.databinding.ObservableField<java.lang.String> ViewModelVehicleInfoField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveVideo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHaveVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during the pass sets
        // fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipFieldGet = null;
        java.lang.Boolean viewModelHaveCarGet = null;
        java.lang.String viewModelEndTextFieldGet = null;
        java.lang.String viewModelModelNameFieldGet = null;
        ScoreUploadViewModel viewModel = mViewModel;
        SquareCardViewModel viewModelSquareCardCardViewGet = null;
        java.lang.String viewModelLapNameFieldGet = null;
        BindingCommand viewModelPageCommand = null;
        java.lang.Boolean viewModelIsVideoFlagGet = null;
        java.lang.String viewModelBrandNameFieldGet = null;
        java.lang.String viewModelCoverImageFieldGet = null;
        java.lang.String viewModelTitleFieldGet = null;
        androidx.databinding.ObservableField<SquareCardViewModel> viewModelSquareCardCardView = null;
        boolean viewModelHaveCarGetBoolean = false;
        boolean viewModelIsVideoFlagGetBoolean = false;
        BindingCommand viewModelSelectVehicleCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipField = null;
        java.lang.String viewModelCarLogoFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelModelNameField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHaveCar = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarLogoField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCoverImageField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTextField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLapNameField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsVideoFlag = null;

        // 0x3fef covers every bit from 0x1 to 0x2000 except 0x10, so the read section runs for any
        // field change, a new view model or a full invalidation.
        if ((dirtyFlags & 0x3fefL) != 0) {


            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cardView
                        viewModelSquareCardCardView = viewModel.cardView;
                    }
                    // Points slot 0's listener at the current cardView, or drops it when that is
                    // null, so later set calls mark bit 0x1.
                    updateRegistration(0, viewModelSquareCardCardView);


                    if (viewModelSquareCardCardView != null) {
                        // read ViewModel.cardView.get()
                        viewModelSquareCardCardViewGet = viewModelSquareCardCardView.get();
                    }
            }
            // If only titleField changed, dirtyFlags is 0x2. Then 0x2 & 0x3002 is nonzero, so this
            // block re-reads the field, while 0x2 & 0x3004 is zero, so hasCarField is neither read
            // nor re-registered.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.titleField
                        viewModelTitleField = viewModel.titleField;
                    }
                    updateRegistration(1, viewModelTitleField);


                    if (viewModelTitleField != null) {
                        // read ViewModel.titleField.get()
                        viewModelTitleFieldGet = viewModelTitleField.get();
                    }
            }
            // The commands are plain fields, not observables. They are read only when the view
            // model is replaced or on a full invalidation, so reassigning them later has no effect
            // until then.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pageCommand
                        viewModelPageCommand = viewModel.pageCommand;
                        // read ViewModel.selectVehicleCommand
                        viewModelSelectVehicleCommand = viewModel.selectVehicleCommand;
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.hasCarField
                        viewModelHaveCar = viewModel.hasCarField;
                    }
                    updateRegistration(2, viewModelHaveCar);


                    if (viewModelHaveCar != null) {
                        // read ViewModel.hasCarField.get()
                        viewModelHaveCarGet = viewModelHaveCar.get();
                    }


                    // read !ViewModel.hasCarField.get()
                    viewModelHaveCarGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHaveCarGet);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.coverImageField
                        viewModelCoverImageField = viewModel.coverImageField;
                    }
                    updateRegistration(3, viewModelCoverImageField);


                    if (viewModelCoverImageField != null) {
                        // read ViewModel.coverImageField.get()
                        viewModelCoverImageFieldGet = viewModelCoverImageField.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.modelNameField
                        viewModelModelNameField = viewModel.modelNameField;
                    }
                    updateRegistration(5, viewModelModelNameField);


                    if (viewModelModelNameField != null) {
                        // read ViewModel.modelNameField.get()
                        viewModelModelNameFieldGet = viewModelModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.brandNameField
                        viewModelBrandNameField = viewModel.brandNameField;
                    }
                    updateRegistration(6, viewModelBrandNameField);


                    if (viewModelBrandNameField != null) {
                        // read ViewModel.brandNameField.get()
                        viewModelBrandNameFieldGet = viewModelBrandNameField.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.carLogoField
                        viewModelCarLogoField = viewModel.carLogoField;
                    }
                    updateRegistration(7, viewModelCarLogoField);


                    if (viewModelCarLogoField != null) {
                        // read ViewModel.carLogoField.get()
                        viewModelCarLogoFieldGet = viewModelCarLogoField.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lapNameField
                        viewModelLapNameField = viewModel.lapNameField;
                    }
                    updateRegistration(8, viewModelLapNameField);


                    if (viewModelLapNameField != null) {
                        // read ViewModel.lapNameField.get()
                        viewModelLapNameFieldGet = viewModelLapNameField.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.endTextField
                        viewModelEndTextField = viewModel.endTextField;
                    }
                    updateRegistration(9, viewModelEndTextField);


                    if (viewModelEndTextField != null) {
                        // read ViewModel.endTextField.get()
                        viewModelEndTextFieldGet = viewModelEndTextField.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.tipField
                        viewModelTipField = viewModel.tipField;
                    }
                    updateRegistration(10, viewModelTipField);


                    if (viewModelTipField != null) {
                        // read ViewModel.tipField.get()
                        viewModelTipFieldGet = viewModelTipField.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isVideoFlag
                        viewModelIsVideoFlag = viewModel.isVideoFlag;
                    }
                    updateRegistration(11, viewModelIsVideoFlag);


                    if (viewModelIsVideoFlag != null) {
                        // read ViewModel.isVideoFlag.get()
                        viewModelIsVideoFlagGet = viewModelIsVideoFlag.get();
                    }


                    // read !ViewModel.isVideoFlag.get()
                    viewModelIsVideoFlagGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVideoFlagGet);
            }
        }
        // Values from blocks whose bit is clear stay null but are never applied, because each
        // write below uses the same mask as its read.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPublich, viewModelEndTextFieldGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Installed only on a full invalidation, such as the one from the constructor, so the
            // watcher is not attached again on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPublich, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPublichandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // itemBody gets hasCarField and mboundView9 gets its negation. For example,
            // hasCarField false gives itemBody false and the tip view true.
            VisibilityBindingAdapter.isVisible(this.itemBody, viewModelHaveCarGet, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView9, viewModelHaveCarGetBoolean, 0);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            ViewBindingAdapters2.setImageUri(this.itemGarageIcon, viewModelCarLogoFieldGet, 0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageModel, viewModelModelNameFieldGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGarageName, viewModelBrandNameFieldGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLapNameFieldGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // Both click commands are rebound together because both come from the 0x3000 read
            // block.
            ViewBindingAdapters2.onClickCommand(this.mboundView3, viewModelPageCommand, false);
            ViewBindingAdapters2.onClickCommand(this.mboundView8, viewModelSelectVehicleCommand, false);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The two containers get opposite flags. A null isVideoFlag is passed unchanged to
            // mboundView5 and as true to mboundView3.
            VisibilityBindingAdapter.isVisible(this.mboundView3, viewModelIsVideoFlagGetBoolean, 0);
            VisibilityBindingAdapter.isVisible(this.mboundView5, viewModelIsVideoFlagGet, 0);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleFieldGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelTipFieldGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Both image views receive the same cover URI.
            ViewBindingAdapters2.setImageUri(this.publishImg, viewModelCoverImageFieldGet, 0);
            ViewBindingAdapters2.setImageUri(this.publishVideoImg, viewModelCoverImageFieldGet, 0);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Passes the card view model to the included binding, which is null when the field or
            // the view model is absent.
            this.squareCard.setViewModel(viewModelSquareCardCardViewGet);
        }
        // Runs the included binding's pending work now, in this same pass, after its view model
        // was set above.
        executeBindingsOn(squareCard);
    }
}
