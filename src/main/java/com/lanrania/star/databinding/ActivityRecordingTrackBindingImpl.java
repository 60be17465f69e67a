/*
 * Keeps the recording-track screen's views in step with a RunViewModel through Android data
 * binding. The constructor takes views from the inflated tree, clears their tags, creates three
 * click callbacks and marks everything dirty. setViewModel and the observable-change handlers only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * reads only the view-model fields whose bits are set, re-registers their observables and writes
 * the values into views. mDirtyFlags is the shared state, each method reads or writes it while
 * holding the binding's own monitor, and clicks on the three frequency views return through
 * _internalCallbackOnClick to the view model.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.TrackThumbnail;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.star.BR;
import com.lanrania.star.R;

import unnamed.BindingAdapters2;
import unnamed.BindingCommand;
import unnamed.ClickCallback;
import unnamed.RunViewModel;

/**
 * Implements ClickCallback.Listener so the ClickCallback objects built in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityRecordingTrackBindingImpl extends ActivityRecordingTrackBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve for this
     * screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 21 to 32 of the bindings array, so mapBindings finds those views by
     * id. The lower slots are filled from the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor. For example R.id.map goes
        // to slot 32, cast to MapContentView, and R.id.mapBody goes to slot 31, cast to CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trackThumbnail, 21);
        sViewsWithIds.put(R.id.deviceBody, 22);
        sViewsWithIds.put(R.id.startDeviceBlueImg, 23);
        sViewsWithIds.put(R.id.startDeviceStaImg, 24);
        sViewsWithIds.put(R.id.deviceStaNumTv, 25);
        sViewsWithIds.put(R.id.starDeviceBat, 26);
        sViewsWithIds.put(R.id.startDeviceBatMV, 27);
        sViewsWithIds.put(R.id.meterBody, 28);
        sViewsWithIds.put(R.id.connectDesLoading, 29);
        sViewsWithIds.put(R.id.recordingBody, 30);
        sViewsWithIds.put(R.id.mapBody, 31);
        sViewsWithIds.put(R.id.map, 32);
    }

    // views
    @NonNull
    private final FontTextView durationTextView;
    @NonNull
    private final ImageView recordImage;
    @NonNull
    private final FontTextView frequency10;
    @NonNull
    private final LinearLayout runningBody;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits 0x1 through 0x2000 stand for the fourteen observable fields, local ids 0 to 13. 0x4000
     * marks a new view model and 0x8000 a full invalidate. 0x10000 and 0x20000 are set only in the
     * local copy inside executeBindings. Starting at -1, every bit set, keeps hasPendingBindings
     * true until invalidateAll narrows the value to 0x8000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FontTextView distanceTextView;
    @NonNull
    private final FontTextView speedTextView;
    @NonNull
    private final FontTextView speedUnitView;

    /**
     * Click listeners for frequency20, frequency10 and frequency25 respectively. They are attached
     * only in a pass where the 0x8000 bit is set.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an array of 33 slots, 0 to 32, which the private
     * constructor casts into typed fields.
     */
    public ActivityRecordingTrackBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                             @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33,
                sIncludes, sViewsWithIds));
    }

    private ActivityRecordingTrackBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                              final Object[] bindings) {
        // The 14 passed to the superclass is the count of local observable ids, matching cases 0
        // to 13 in onFieldChange and the registration ids used in executeBindings. A slot that
        // holds a different view type than its cast throws ClassCastException here.
        super(bindingComponent, root, 14
                , (ImageView) bindings[1]
                , (TextView) bindings[11]
                , (FontTextView) bindings[8]
                , (ImageView) bindings[9]
                , (FontTextView) bindings[10]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[25]
                , (FontTextView) bindings[14]
                , (FontTextView) bindings[15]
                , (RelativeLayout) bindings[12]
                , (FrameLayout) bindings[16]
                , (MapContentView) bindings[32]
                , (CardView) bindings[31]
                , (LinearLayout) bindings[28]
                , (FrameLayout) bindings[30]
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[26]
                , (LinearLayout) bindings[4]
                , (MultipleLightView) bindings[27]
                , (ImageView) bindings[23]
                , (MultipleLightView) bindings[2]
                , (ImageView) bindings[24]
                , (MultipleLightView) bindings[3]
                , (TrackThumbnail) bindings[21]
        );
        // Clears the tag that each tagged view carried so mapBindings could locate it. Views found
        // by id through sViewsWithIds are not touched.
        this.backImage.setTag(null);
        this.btnConnect.setTag(null);
        this.connect2Dragy.setTag(null);
        this.connect2DragySuc.setTag(null);
        this.connectDes.setTag(null);
        this.frequency20.setTag(null);
        this.frequency25.setTag(null);
        this.frequencyBody.setTag(null);
        this.goBtn.setTag(null);
        // Views with no field in the superclass are kept in this class. Slot 0 is the layout's
        // root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frequency10 = (FontTextView) bindings[13];
        this.frequency10.setTag(null);
        this.runningBody = (LinearLayout) bindings[17];
        this.runningBody.setTag(null);
        this.durationTextView = (FontTextView) bindings[18];
        this.durationTextView.setTag(null);
        this.recordImage = (ImageView) bindings[19];
        this.recordImage.setTag(null);
        this.distanceTextView = (FontTextView) bindings[20];
        this.distanceTextView.setTag(null);
        this.speedTextView = (FontTextView) bindings[5];
        this.speedTextView.setTag(null);
        this.speedUnitView = (FontTextView) bindings[6];
        this.speedUnitView.setTag(null);
        this.starConnectBody.setTag(null);
        this.starSpeed.setTag(null);
        this.startDeviceBlueMV.setTag(null);
        this.startDeviceStaMV.setTag(null);
        // Stores this binding on root so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The integer given to each ClickCallback is the _sourceId that _internalCallbackOnClick
        // switches on: 1 is wired to frequency10, 2 to frequency20 and 3 to frequency25.
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        // Requests the first full bind. This pass also attaches the frequency click listeners,
        // which happens again only on a later invalidateAll.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them. 0x8000 alone is enough because every mask
     * tested in executeBindings, except the derived 0x10000 bit, includes it, so every field is
     * reread and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded that executeBindings has not
     * yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false and changes nothing. A value
     * of the wrong type for that id throws ClassCastException at the cast, while null is accepted
     * and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RunViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x4000 so the next executeBindings rereads every field of the new view model. In that
     * pass updateRegistration moves each local id's listener onto the new object's observables, or
     * removes it when the view model is null. notifyPropertyChanged tells observers of this
     * binding about the switch.
     */
    @Override
    public void setViewModel(@Nullable final RunViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under localFieldId changes. The id picks which dirty
     * bit to set, so it must equal the first argument of that field's updateRegistration call in
     * executeBindings. Returns true when a rebind is needed, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFrequencyField((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSpeedUnitField((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelConnectStatus((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelDeviceLightOnNum((ObservableField<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelStaLightOnNum((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelConnectBodyVisibility((ObservableInt) object, fieldId);
            case 6:
                return onChangeViewModelShowHZbody((ObservableField<Boolean>) object, fieldId);
            case 7:
                return onChangeViewModelSpeedField((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelDistanceField((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelIsRecording((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelTimeField((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeViewModelConnectTitleText((ObservableField<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelConnectStatusText((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangeViewModelConnectDesText((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to BR._all, the id an observable sends when its whole value is set.
     * Any other fieldId returns false and schedules nothing. The bit is 1 shifted left by the
     * local id, so id 0 gives 0x1 and id 13 gives 0x2000.
     */
    private boolean onChangeViewModelFrequencyField(ObservableField<Integer> ViewModelFrequencyField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpeedUnitField(ObservableField<String> ViewModelSpeedUnitField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 also triggers the derived status-3-or-5 check that controls the connection success
     * view's visibility.
     */
    private boolean onChangeViewModelConnectStatus(ObservableField<Integer> ViewModelConnectStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeviceLightOnNum(ObservableField<Integer> ViewModelDeviceLightOnNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStaLightOnNum(ObservableField<Integer> ViewModelStaLightOnNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectBodyVisibility(ObservableInt ViewModelConnectBodyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowHZbody(ObservableField<Boolean> ViewModelShowHZbody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSpeedField(ObservableField<String> ViewModelSpeedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDistanceField(ObservableField<String> ViewModelDistanceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 drives both goBtn and runningBody visibility in the same pass.
     */
    private boolean onChangeViewModelIsRecording(ObservableBoolean ViewModelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTimeField(ObservableField<String> ViewModelTimeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectTitleText(ObservableField<Integer> ViewModelConnectTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 feeds btnConnect's text and bit 0x2000, in the next handler, feeds connectDes.
     */
    private boolean onChangeViewModelConnectStatusText(ObservableField<Integer> ViewModelConnectStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConnectDesText(ObservableField<Integer> ViewModelConnectDesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then works only on the copy. A change that
     * arrives mid-pass sets a new bit that the next pass picks up, so it is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelFrequencyFieldGet = null;
        ObservableField<Integer> viewModelFrequencyField = null;
        boolean viewModelFrequencyFieldBoolean20Observable100 = false;
        boolean viewModelFrequencyFieldBoolean25Observable100 = false;
        RunViewModel viewModel = mViewModel;
        boolean viewModelFrequencyFieldBoolean10Observable101 = false;
        String viewModelSpeedUnitFieldGet = null;
        ObservableField<String> viewModelSpeedUnitField = null;
        Integer viewModelConnectStatusGet = null;
        int viewModelConnectStatusValue = 0;
        ObservableField<Integer> viewModelConnectStatus = null;
        Integer viewModelDeviceLightOnNumGet = null;
        ObservableField<Integer> viewModelDeviceLightOnNum = null;
        BindingCommand viewModelGoCommand = null;
        BindingCommand viewModelSpeedCommand = null;
        BindingCommand viewModelRecordCommand = null;
        BindingCommand viewModelConnectCommand = null;
        BindingCommand viewModelBackCommand = null;
        int viewModelStaLightOnNumGet = 0;
        ObservableField<Integer> viewModelStaLightOnNum = null;

        int viewModelConnectBodyVisibilityGet = 0;
        ObservableInt viewModelConnectBodyVisibility = null;
        Boolean viewModelShowHZbodyGet = null;
        ObservableField<Boolean> viewModelShowHZbody = null;
        String viewModelSpeedFieldGet = null;
        ObservableField<String> viewModelSpeedField = null;
        String viewModelDistanceFieldGet = null;
        ObservableField<String> viewModelDistanceField = null;
        boolean viewModelIsRecordingGet = false;
        ObservableBoolean viewModelIsRecording = null;
        String viewModelTimeFieldGet = null;
        ObservableField<String> viewModelTimeField = null;

        Integer viewModelConnectTitleTextGet = null;
        ObservableField<Integer> viewModelConnectTitleText = null;

        Integer viewModelConnectStatusTextGet = null;
        ObservableField<Integer> viewModelConnectStatusText = null;
        Integer viewModelConnectDesTextGet = null;
        ObservableField<Integer> viewModelConnectDesText = null;
        boolean viewModelIsRecordingInverse = false;

        boolean connectStatusEqual3Or5 = false;
        boolean connectStatusEqual5 = false;
        boolean connectStatusEqual3 = false;

        // Each block runs when its own bit, 0x4000 or 0x8000 is set. It reads the observable from
        // the view model and re-registers it under its local id, where a null observable drops the
        // listener, then reads the current value. With no view model, every value keeps its
        // default of null, false or 0.
        if ((dirtyFlags & 0xc001L) != 0) {



                if (viewModel != null) {
                    // read viewModel.frequencyField
                    viewModelFrequencyField = viewModel.gpsRange;
                }
                updateRegistration(0, viewModelFrequencyField);


                if (viewModelFrequencyField != null) {
                    // read viewModel.frequencyField.get()
                    viewModelFrequencyFieldGet = viewModelFrequencyField.get();
                }
            // The three results exclude one another. gpsRange holding 20 selects only frequency20,
            // and null unboxes to 0, which selects none.
            viewModelFrequencyFieldBoolean20Observable100 = ViewDataBinding.safeUnbox(viewModelFrequencyFieldGet) == 20;
            viewModelFrequencyFieldBoolean25Observable100 = ViewDataBinding.safeUnbox(viewModelFrequencyFieldGet) == 25;
            viewModelFrequencyFieldBoolean10Observable101 = ViewDataBinding.safeUnbox(viewModelFrequencyFieldGet) == 10;
        }
        if ((dirtyFlags & 0xc002L) != 0) {



                if (viewModel != null) {
                    // read viewModel.speedUnitField
                    viewModelSpeedUnitField = viewModel.speedUnit;
                }
                updateRegistration(1, viewModelSpeedUnitField);


                if (viewModelSpeedUnitField != null) {
                    // read viewModel.speedUnitField.get()
                    viewModelSpeedUnitFieldGet = viewModelSpeedUnitField.get();
                }
        }
        if ((dirtyFlags & 0xc004L) != 0) {



                if (viewModel != null) {
                    // read viewModel.connectStatus
                    viewModelConnectStatus = viewModel.connectStatus;
                }
                updateRegistration(2, viewModelConnectStatus);


                if (viewModelConnectStatus != null) {
                    // read viewModel.connectStatus.get()
                    viewModelConnectStatusGet = viewModelConnectStatus.get();
                }
            // A null status, or no view model, unboxes to 0.
            viewModelConnectStatusValue = ViewDataBinding.safeUnbox(viewModelConnectStatusGet);
            connectStatusEqual3 = viewModelConnectStatusValue == 3;
            // Repeats the enclosing test, so it always runs at this point. It records in the local
            // copy which branch later code needs: 0x20000 when the status is 3, otherwise 0x10000,
            // so the equals-5 test runs only when equals-3 failed.
            if((dirtyFlags & 0xc004L) != 0) {
                if(connectStatusEqual3) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0xc008L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceLightOnNum
                    viewModelDeviceLightOnNum = viewModel.bluetoothState;
                }
                updateRegistration(3, viewModelDeviceLightOnNum);


                if (viewModelDeviceLightOnNum != null) {
                    // read viewModel.deviceLightOnNum.get()
                    viewModelDeviceLightOnNumGet = viewModelDeviceLightOnNum.get();
                }
        }
        // Commands are plain fields, not observables, so they are reread only when the view model
        // is replaced or everything is invalidated. Assigning a new command to the same view model
        // is not seen here.
        if ((dirtyFlags & 0xc000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.goCommand
                    viewModelGoCommand = viewModel.startCommand;
                    // read viewModel.speedCommand
                    viewModelSpeedCommand = viewModel.statusCommand;
                    // read viewModel.recordCommand
                    viewModelRecordCommand = viewModel.recordCommand;
                    // read viewModel.connectCommand
                    viewModelConnectCommand = viewModel.connectCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.judgeCommand;
                }
        }
        // gpsIndex is unboxed immediately, so a null value or a missing view model gives zero lit
        // lights.
        if ((dirtyFlags & 0xc010L) != 0) {



                if (viewModel != null) {
                    // read viewModel.staLightOnNum
                    viewModelStaLightOnNum = viewModel.gpsIndex;
                }
                updateRegistration(4, viewModelStaLightOnNum);


                // read viewModel.staLightOnNum.get()
                viewModelStaLightOnNumGet = ViewDataBinding.safeUnbox(viewModelStaLightOnNum != null ? viewModelStaLightOnNum.get() : null);
        }
        // signalLevel's raw int is later handed to setVisibility, which takes View.VISIBLE (0),
        // INVISIBLE or GONE. With no view model it stays 0, which is VISIBLE.
        if ((dirtyFlags & 0xc020L) != 0) {



                if (viewModel != null) {
                    // read viewModel.connectBodyVisibility
                    viewModelConnectBodyVisibility = viewModel.signalLevel;
                }
                updateRegistration(5, viewModelConnectBodyVisibility);


                if (viewModelConnectBodyVisibility != null) {
                    // read viewModel.connectBodyVisibility.get()
                    viewModelConnectBodyVisibilityGet = viewModelConnectBodyVisibility.get();
                }
        }
        if ((dirtyFlags & 0xc040L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showHZbody
                    viewModelShowHZbody = viewModel.enabled;
                }
                updateRegistration(6, viewModelShowHZbody);


                if (viewModelShowHZbody != null) {
                    // read viewModel.showHZbody.get()
                    viewModelShowHZbodyGet = viewModelShowHZbody.get();
                }
        }
        if ((dirtyFlags & 0xc080L) != 0) {



                if (viewModel != null) {
                    // read viewModel.speedField
                    viewModelSpeedField = viewModel.speedText;
                }
                updateRegistration(7, viewModelSpeedField);


                if (viewModelSpeedField != null) {
                    // read viewModel.speedField.get()
                    viewModelSpeedFieldGet = viewModelSpeedField.get();
                }
        }
        if ((dirtyFlags & 0xc100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.distanceField
                    viewModelDistanceField = viewModel.distanceText;
                }
                updateRegistration(8, viewModelDistanceField);


                if (viewModelDistanceField != null) {
                    // read viewModel.distanceField.get()
                    viewModelDistanceFieldGet = viewModelDistanceField.get();
                }
        }
        // With no view model, running reads false, so the inverse is true.
        if ((dirtyFlags & 0xc200L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isRecording
                    viewModelIsRecording = viewModel.running;
                }
                updateRegistration(9, viewModelIsRecording);


                if (viewModelIsRecording != null) {
                    // read viewModel.isRecording.get()
                    viewModelIsRecordingGet = viewModelIsRecording.get();
                }


                // read !viewModel.isRecording
                viewModelIsRecordingInverse = !viewModelIsRecordingGet;
        }
        if ((dirtyFlags & 0xc400L) != 0) {



                if (viewModel != null) {
                    // read viewModel.timeField
                    viewModelTimeField = viewModel.durationText;
                }
                updateRegistration(10, viewModelTimeField);


                if (viewModelTimeField != null) {
                    // read viewModel.timeField.get()
                    viewModelTimeFieldGet = viewModelTimeField.get();
                }
        }
        if ((dirtyFlags & 0xc800L) != 0) {



                if (viewModel != null) {
                    // read viewModel.connectTitleText
                    viewModelConnectTitleText = viewModel.connectText;
                }
                updateRegistration(11, viewModelConnectTitleText);


                if (viewModelConnectTitleText != null) {
                    // read viewModel.connectTitleText.get()
                    viewModelConnectTitleTextGet = viewModelConnectTitleText.get();
                }
        }
        // Same pattern as the other blocks: 0xd000 is bit 0x1000 plus 0x4000 and 0x8000, and
        // 0xe000 below is bit 0x2000 plus the same two.
        if ((dirtyFlags & 0xd000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.connectStatusText
                    viewModelConnectStatusText = viewModel.statusText;
                }
                updateRegistration(12, viewModelConnectStatusText);


                if (viewModelConnectStatusText != null) {
                    // read viewModel.connectStatusText.get()
                    viewModelConnectStatusTextGet = viewModelConnectStatusText.get();
                }
        }
        if ((dirtyFlags & 0xe000L) != 0) {



                if (viewModel != null) {
                    // read viewModel.connectDesText
                    viewModelConnectDesText = viewModel.connectHint;
                }
                updateRegistration(13, viewModelConnectDesText);


                if (viewModelConnectDesText != null) {
                    // read viewModel.connectDesText.get()
                    viewModelConnectDesTextGet = viewModelConnectDesText.get();
                }
        }

        // Reached only when the status was not 3. Status 5 gives true here and any other value
        // gives false.
        if ((dirtyFlags & 0x10000L) != 0) {



                // read connectStatus == 5
                connectStatusEqual5 = viewModelConnectStatusValue == 5;
        }
        // Worked cases: status 3 gives true through connectStatusEqual3, status 5 gives true
        // through connectStatusEqual5, status 4 gives false, and null becomes 0 and gives false.
        if((dirtyFlags & 0xc004L) != 0) {
            // connectStatus == 3 || connectStatus == 5
            connectStatusEqual3Or5 = connectStatusEqual3 ? true : connectStatusEqual5;
        }
        // batch finished

        if ((dirtyFlags & 0xc000L) != 0) {

            // Reached only on a new view model or a full invalidate. With no view model, each
            // command passed to the adapter is null.
            BindingAdapters2.onClickCommand(this.backImage, viewModelBackCommand, false);
            BindingAdapters2.onClickCommand(this.btnConnect, viewModelConnectCommand, false);
            BindingAdapters2.onClickCommand(this.goBtn, viewModelGoCommand, false);
            BindingAdapters2.onClickCommand(this.recordImage, viewModelRecordCommand, false);
            BindingAdapters2.onClickCommand(this.starSpeed, viewModelSpeedCommand, false);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // The unboxed Integer goes to setText(int), which on a TextView treats it as a string
            // resource id, and a null value arrives as 0. The same applies to connectText and
            // connectHint below.
            this.btnConnect.setText(ViewDataBinding.safeUnbox(viewModelConnectStatusTextGet));
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.connect2Dragy.setText(ViewDataBinding.safeUnbox(viewModelConnectTitleTextGet));
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            // Follows the status-3-or-5 flag built above.
            BindingAdapters2.isVisible(this.connect2DragySuc, connectStatusEqual3Or5, 0);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            this.connectDes.setText(ViewDataBinding.safeUnbox(viewModelConnectDesTextGet));
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The Boolean from viewModel.enabled is passed as is, so a null value reaches the
            // adapter unchanged.
            BindingAdapters2.isVisible(this.frequencyBody, viewModelShowHZbodyGet, 0);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // All three are written together, so one or none appears selected for a given gpsRange
            // value.
            BindingAdapters2.isSelect(this.frequency20, viewModelFrequencyFieldBoolean20Observable100);
            BindingAdapters2.isSelect(this.frequency25, viewModelFrequencyFieldBoolean25Observable100);
            BindingAdapters2.isSelect(this.frequency10, viewModelFrequencyFieldBoolean10Observable101);
        }
        // The callbacks are final fields of this binding and never change, so they are attached
        // only on a full invalidate. Replacing the view model does not re-attach them.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The ids reaching navFrequencyClick are 1, 2 and 3 for the 10, 20 and 25 views, not
            // the frequency values themselves.
            this.frequency20.setOnClickListener(mCallback2);
            this.frequency25.setOnClickListener(mCallback3);
            this.frequency10.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            // goBtn and runningBody always receive opposite values from the running flag.
            BindingAdapters2.isVisible(this.goBtn, viewModelIsRecordingInverse, 0);
            BindingAdapters2.isVisible(this.runningBody, viewModelIsRecordingGet, 0);
        }
        // durationText, distanceText, speedText and speedUnit are each rewritten only when their
        // own bit, 0x4000 or 0x8000 is set.
        if ((dirtyFlags & 0xc400L) != 0) {

            TextViewBindingAdapter.setText(this.durationTextView, viewModelTimeFieldGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            TextViewBindingAdapter.setText(this.distanceTextView, viewModelDistanceFieldGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            TextViewBindingAdapter.setText(this.speedTextView, viewModelSpeedFieldGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.speedUnitView, viewModelSpeedUnitFieldGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.starConnectBody.setVisibility(viewModelConnectBodyVisibilityGet);
        }
        // bluetoothState is unboxed here, with null becoming 0. gpsIndex, used below, was already
        // unboxed when it was read.
        if ((dirtyFlags & 0xc008L) != 0) {

            this.startDeviceBlueMV.setLightOnNum(ViewDataBinding.safeUnbox(viewModelDeviceLightOnNumGet));
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.startDeviceStaMV.setLightOnNum(viewModelStaLightOnNumGet);
        }
    }

    // callback impls
    /**
     * @param _sourceId  callback
     */
    @Override
    public final void _internalCallbackOnClick(final int _sourceId, View v) {
        // localize variables for thread safety
        // viewModel
        final RunViewModel viewModel = mViewModel;

        // Uses the snapshot taken above, so a view model swapped during the click is not mixed in.
        // With no view model each case does nothing, and ids other than 1, 2 and 3 do nothing.
        switch (_sourceId) {
            // Source id 1 comes from mCallback1 on frequency10.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navFrequencyClick(1)
                    viewModel.navFrequencyClick(1);
                }
                break;
            }
            // Source id 2 comes from mCallback2 on frequency20.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navFrequencyClick(2)
                    viewModel.navFrequencyClick(2);
                }
                break;
            }
            // Source id 3 comes from mCallback3 on frequency25.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.navFrequencyClick(3)
                    viewModel.navFrequencyClick(3);
                }
                break;
            }
        }
    }
}
