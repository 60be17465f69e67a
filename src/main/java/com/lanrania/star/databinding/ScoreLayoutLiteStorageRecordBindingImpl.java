/*
 * Keeps the views of score_layout_lite_storage_record in step with a LapTracksViewModel by
 * tracking dirty bits. setLiteViewModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the view model fields whose bits are set, registers listeners on the
 * observables it reads, and writes only to views whose inputs changed. Bits 0 to 6 stand for the
 * seven observable slots, bit 7 for the view model reference and bit 8 for a full invalidation,
 * while bits 9 to 12 are set inside executeBindings to note which side of a conditional was taken.
 */
package com.lanrania.star.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanrania.star.BR;
import com.lanrania.star.R;

import unnamed.BindingAdapters2;
import unnamed.BindingCommand;
import unnamed.LapTracksViewModel;

public class ScoreLayoutLiteStorageRecordBindingImpl extends ScoreLayoutLiteStorageRecordBinding {

    /**
     * No included layouts; tvStorageTitle is the one view mapBindings locates by its id, placing
     * it at array index 9, while the rest are found through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStorageTitle, 9);
    }
    // views
    private final android.widget.TextView mboundView7;

    public ScoreLayoutLiteStorageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 10-entry array, indices 0 to 9, which the private
        // constructor unpacks into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScoreLayoutLiteStorageRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves the local observable slots 0 to 6 used by updateRegistration and
        // onFieldChange; index 7 is a plain TextView kept only in this class and index 9 is
        // tvStorageTitle.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (com.lanrania.base.widgets.FontTextView) bindings[8]
            , (com.lanrania.base.widgets.FontTextView) bindings[4]
            , (com.lanrania.base.widgets.FontTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags left on the mapped views; tvStorageTitle is not touched since it
        // was found by id.
        this.btnRecord.setTag(null);
        this.ivDownload.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pbStorage.setTag(null);
        this.pbStorageBody.setTag(null);
        this.pbStorageDefault.setTag(null);
        this.tvRecord.setTag(null);
        this.tvStorage.setTag(null);
        this.vLiteBody.setTag(null);
        // Stores this binding on root so a later lookup of the binding for that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full pass, so the views are filled even before a view model is set,
        // with null-derived defaults such as progress 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask executeBindings tests against the incoming
                // bits contains 0x100, so bit 8 alone rewrites every view. This also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits from an observable change that executeBindings
            // has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.liteViewModel is accepted; any other id returns false so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.liteViewModel == variableId) {
            setLiteViewModel((LapTracksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiteViewModel(LapTracksViewModel LiteViewModel) {
        // The bit is ORed in, so bits already pending from observable changes are kept.
        this.mLiteViewModel = LiteViewModel;
        synchronized(this) {
            // Bit 7 is in every 0x18x mask, e.g. 0x80 & 0x1a0 is non-zero, so a new model rereads
            // each of its fields and re-registers each observable slot on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.liteViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // storagePercent, 1 recordTimeText, 2 connectAnimating, 3 dragyDisconnected, 4 memoryText,
        // 5 recordingActive, 6 dragyConnected. Returning true makes ViewDataBinding request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiteViewModelStorageProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLiteViewModelRecordTimeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeLiteViewModelConnectBodyVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLiteViewModelIsLiteConnect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLiteViewModelStorageField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeLiteViewModelIsRecord((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeLiteViewModelHaveProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    /**
     * This handler and the six after it share one rule: only a whole-value notification (BR._all,
     * the id ObservableField.set sends) ORs the slot's own bit, 0x1 up to 0x40, under the lock;
     * any other field id is ignored.
     */
    private boolean onChangeLiteViewModelStorageProgress(androidx.databinding.ObservableField<java.lang.Integer> LiteViewModelStorageProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteViewModelRecordTimeField(androidx.databinding.ObservableField<java.lang.String> LiteViewModelRecordTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteViewModelConnectBodyVisibility(androidx.databinding.ObservableBoolean LiteViewModelConnectBodyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteViewModelIsLiteConnect(androidx.databinding.ObservableField<java.lang.Boolean> LiteViewModelIsLiteConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteViewModelStorageField(androidx.databinding.ObservableField<java.lang.String> LiteViewModelStorageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteViewModelIsRecord(androidx.databinding.ObservableField<java.lang.Boolean> LiteViewModelIsRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiteViewModelHaveProgress(androidx.databinding.ObservableField<java.lang.Boolean> LiteViewModelHaveProgress, int fieldId) {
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
        // Copying and clearing in one locked step means a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model.
        LapTracksViewModel liteViewModel = mLiteViewModel;
        // Each input starts at its null or false default, and that default is what reaches the
        // views when the model or one of its fields is null.
        androidx.databinding.ObservableField<java.lang.Integer> liteViewModelStorageProgress = null;
        int liteViewModelStorageProgressGet = 0;
        androidx.databinding.ObservableField<java.lang.String> liteViewModelRecordTimeField = null;
        java.lang.String liteViewModelRecordTimeFieldGet = null;
        BindingCommand liteViewModelDownloadCommand = null;
        BindingCommand liteViewModelStorageCommand = null;
        BindingCommand liteViewModelRecordCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> liteViewModelIsLiteConnect = null;
        boolean liteViewModelIsLiteConnectGet = false;
        androidx.databinding.ObservableField<java.lang.String> liteViewModelStorageField = null;
        java.lang.String liteViewModelStorageFieldGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> liteViewModelIsRecord = null;
        java.lang.Boolean liteViewModelIsRecordGet = null;
        boolean liteViewModelIsRecordGetValue = false;
        java.lang.String liteViewModelIsRecordText = null;
        boolean liteViewModelIsRecordNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> liteViewModelHaveProgress = null;
        java.lang.Boolean liteViewModelHaveProgressGet = null;
        androidx.databinding.ObservableBoolean liteViewModelConnectBodyVisibility = null;
        boolean liteViewModelConnectBodyVisibilityGet = false;
        boolean liteViewModelIsLiteConnectConnectBodyVisibility = false;

        // 0x1ff covers bits 0 to 8; with none of them set nothing is read, and the later 0x1000
        // test also fails since that bit is only set inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for bit 0, 7 or 8, as 0x181 = 0x1 + 0x80 + 0x100; the later blocks follow the
            // same pattern with their own slot bit.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (liteViewModel != null) {
                        // read liteViewModel.storageProgress
                        liteViewModelStorageProgress = liteViewModel.storagePercent;
                    }
                    // Registering a null observable drops whatever slot 0 was listening to;
                    // safeUnbox then maps a null Integer to 0, so a missing field or value leaves
                    // the bar at 0.
                    updateRegistration(0, liteViewModelStorageProgress);


                    // read safeUnbox(liteViewModel.storageProgress.get())
                    liteViewModelStorageProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(liteViewModelStorageProgress != null ? liteViewModelStorageProgress.get() : null);
            }
            // 0x182 is bit 1 or either whole-model bit; the text stays null when recordTimeText or
            // its value is null.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (liteViewModel != null) {
                        // read liteViewModel.recordTimeField
                        liteViewModelRecordTimeField = liteViewModel.recordTimeText;
                    }
                    updateRegistration(1, liteViewModelRecordTimeField);


                    if (liteViewModelRecordTimeField != null) {
                        // read liteViewModel.recordTimeField.get()
                        liteViewModelRecordTimeFieldGet = liteViewModelRecordTimeField.get();
                    }
            }
            // The commands are plain fields with no slot, so they are reread only when the model
            // is set or all is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (liteViewModel != null) {
                        // read the click commands
                        liteViewModelDownloadCommand = liteViewModel.openFileListCommand;
                        // The download icon and the storage body both receive openFileListCommand.
                        liteViewModelStorageCommand = liteViewModel.openFileListCommand;
                        liteViewModelRecordCommand = liteViewModel.recordToggleCommand;
                    }
            }
            // 0x18c includes bit 2 as well as bit 3, so a change in connectAnimating also reruns
            // this block, which is what lets the 0x1000 block below read it again.
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (liteViewModel != null) {
                        // read liteViewModel.isLiteConnect
                        liteViewModelIsLiteConnect = liteViewModel.dragyDisconnected;
                    }
                    // safeUnbox turns a null Boolean into false, so a missing dragyDisconnected
                    // counts as false.
                    updateRegistration(3, liteViewModelIsLiteConnect);


                    // read safeUnbox(liteViewModel.isLiteConnect.get())
                    liteViewModelIsLiteConnectGet = androidx.databinding.ViewDataBinding.safeUnbox(liteViewModelIsLiteConnect != null ? liteViewModelIsLiteConnect.get() : null);
                if((dirtyFlags & 0x18cL) != 0) {
                    // Bit 12 marks the true branch and gates the read of connectAnimating further
                    // down; bit 11 marks the false branch.
                    if(liteViewModelIsLiteConnectGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // The storage text stays null when memoryText or its value is null.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (liteViewModel != null) {
                        // read liteViewModel.storageField
                        liteViewModelStorageField = liteViewModel.memoryText;
                    }
                    updateRegistration(4, liteViewModelStorageField);


                    if (liteViewModelStorageField != null) {
                        // read liteViewModel.storageField.get()
                        liteViewModelStorageFieldGet = liteViewModelStorageField.get();
                    }
            }
            // Keeps both the raw Boolean, which may be null, for the select and visible calls, and
            // a null-safe boolean for the label and its negation; a null value gives the
            // star_record label.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (liteViewModel != null) {
                        // read liteViewModel.isRecord
                        liteViewModelIsRecord = liteViewModel.recordingActive;
                    }
                    updateRegistration(5, liteViewModelIsRecord);


                    if (liteViewModelIsRecord != null) {
                        // read liteViewModel.isRecord.get()
                        liteViewModelIsRecordGet = liteViewModelIsRecord.get();
                    }


                    // read safeUnbox(liteViewModel.isRecord.get())
                    liteViewModelIsRecordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(liteViewModelIsRecordGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    // Bit 10 notes the true branch of the label choice and bit 9 the false one.
                    if(liteViewModelIsRecordGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read liteViewModel.isRecord.get() ? R.string.star_recording : R.string.star_record
                    liteViewModelIsRecordText = liteViewModelIsRecordGetValue ? mboundView7.getResources().getString(R.string.star_recording) : mboundView7.getResources().getString(R.string.star_record);
                    // read !safeUnbox(liteViewModel.isRecord.get())
                    liteViewModelIsRecordNot = !liteViewModelIsRecordGetValue;
            }
            // dragyConnected is handed on as a Boolean, possibly null, without unboxing.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (liteViewModel != null) {
                        // read liteViewModel.haveProgress
                        liteViewModelHaveProgress = liteViewModel.dragyConnected;
                    }
                    updateRegistration(6, liteViewModelHaveProgress);


                    if (liteViewModelHaveProgress != null) {
                        // read liteViewModel.haveProgress.get()
                        liteViewModelHaveProgressGet = liteViewModelHaveProgress.get();
                    }
            }
        }
        // connectBodyVisibility is only read while the lite device is connected
        if ((dirtyFlags & 0x1000L) != 0) {

                // Reached only when bit 12 was set above, that is when dragyDisconnected held
                // true; otherwise slot 2 is neither read nor registered again in this pass.
                if (liteViewModel != null) {
                    // read liteViewModel.connectBodyVisibility
                    liteViewModelConnectBodyVisibility = liteViewModel.connectAnimating;
                }
                updateRegistration(2, liteViewModelConnectBodyVisibility);


                if (liteViewModelConnectBodyVisibility != null) {
                    // read liteViewModel.connectBodyVisibility.get()
                    liteViewModelConnectBodyVisibilityGet = liteViewModelConnectBodyVisibility.get();
                }
        }

        // Example: dragyDisconnected true and connectAnimating true give true; dragyDisconnected
        // false gives false without consulting connectAnimating; a null connectAnimating field
        // leaves false.
        if ((dirtyFlags & 0x18cL) != 0) {
                // read liteViewModel.isLiteConnect.get() ? liteViewModel.connectBodyVisibility.get() : false
                liteViewModelIsLiteConnectConnectBodyVisibility = liteViewModelIsLiteConnectGet ? liteViewModelConnectBodyVisibilityGet : false;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

                BindingAdapters2.isSelect(this.btnRecord, liteViewModelIsRecordGet);
                // ivDownload gets the negated null-safe value, so with a null recording value it
                // receives true while btnRecord and tvRecord receive null.
                BindingAdapters2.isSelect(this.ivDownload, liteViewModelIsRecordNot);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, liteViewModelIsRecordText);
                BindingAdapters2.isSelect(this.tvRecord, liteViewModelIsRecordGet);
                BindingAdapters2.isVisible(this.tvRecord, liteViewModelIsRecordGet, 0);
        }
        // Click commands are rebound only on a new model or a full invalidation.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

                BindingAdapters2.onClickCommand(this.btnRecord, liteViewModelRecordCommand, false);
                BindingAdapters2.onClickCommand(this.ivDownload, liteViewModelDownloadCommand, false);
                BindingAdapters2.onClickCommand(this.pbStorageBody, liteViewModelStorageCommand, false);
        }
        // pbStorage receives the unboxed percentage, 0 when the field or its value is absent.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.pbStorage.setProgress(liteViewModelStorageProgressGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

                BindingAdapters2.isVisible(this.pbStorageDefault, liteViewModelHaveProgressGet, 0);
        }
        // tvRecord's text follows recordTimeText here, while its selected and visible state follow
        // recordingActive in the 0x1a0 block.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, liteViewModelRecordTimeFieldGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

                this.tvStorage.setText(liteViewModelStorageFieldGet);
        }
        // vLiteBody's value combines slots 2 and 3 as computed above.
        if ((dirtyFlags & 0x18cL) != 0) {
            // api target 1

                BindingAdapters2.isVisible(this.vLiteBody, liteViewModelIsLiteConnectConnectBodyVisibility, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liteViewModel.storageProgress
        flag 1 (0x2L): liteViewModel.recordTimeField
        flag 2 (0x4L): liteViewModel.connectBodyVisibility
        flag 3 (0x8L): liteViewModel.isLiteConnect
        flag 4 (0x10L): liteViewModel.storageField
        flag 5 (0x20L): liteViewModel.isRecord
        flag 6 (0x40L): liteViewModel.haveProgress
        flag 7 (0x80L): liteViewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): liteViewModel.isRecord ? R.string.star_recording : R.string.star_record
        flag 10 (0x400L): liteViewModel.isRecord ? R.string.star_recording : R.string.star_record
        flag 11 (0x800L): liteViewModel.isLiteConnect ? liteViewModel.connectBodyVisibility : false
        flag 12 (0x1000L): liteViewModel.isLiteConnect ? liteViewModel.connectBodyVisibility : false
    flag mapping end*/
}
