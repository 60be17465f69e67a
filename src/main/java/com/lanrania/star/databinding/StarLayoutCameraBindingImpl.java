/*
 * Keeps the camera panel in step with a RunViewModel2: the visibility of two containers, the
 * record time text and selected states, the list of video sizes, and the click commands on three
 * buttons. Pending work is a bit set: 0x1, 0x2, 0x4, 0x8 and 0x10 mark the five registered
 * observables (isFrontCamera, isSettingsOpen, videoSizes, isSectionRecording, recordingTimeText),
 * 0x20 a new model and 0x40 a full invalidate. setViewModel, invalidateAll and onFieldChange add
 * bits. executeBindings takes and clears them under the lock, re-reads and re-registers only the
 * affected observables, then updates only the views whose masks match.
 */
package com.lanrania.star.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.star.BR;
import com.lanrania.star.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.BindingAdapters2;
import unnamed.RecyclerViewBinder;

public class StarLayoutCameraBindingImpl extends StarLayoutCameraBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression go to fixed slots 8 to 12 of the bindings
    // array; slots 0 to 7 hold the root and the views that have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.runLapLeftBody, 8);
    sViewsWithIds.put(R.id.runLapVideo, 9);
    sViewsWithIds.put(R.id.rearTitle, 10);
    sViewsWithIds.put(R.id.rearExposureAlterLogo, 11);
    sViewsWithIds.put(R.id.rearVerticalView, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView7;

  /**
   * All bits are set at construction; the constructor's invalidateAll then replaces them with
   * 0x40.
   */
  private long mDirtyFlags = -1;

  public StarLayoutCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, one entry for each mapped view, including the root at
    // index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private StarLayoutCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the
    // updateRegistration calls in executeBindings.
    super(bindingComponent, root, 5
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (com.lanrania.base.widgets.FontTextView) bindings[10]
        , (com.lanrania.star.widgets.VerticalScaleView) bindings[12]
        , (com.lanrania.base.widgets.FontTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.FrameLayout) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
    this.mboundView7.setTag(null);
    this.rearBody.setTag(null);
    this.runLapCameraTime.setTag(null);
    this.runLapStartBtn.setTag(null);
    this.runLapSwitchBtn.setTag(null);
    this.runLapTakeBack.setTag(null);
    setRootTag(root);
    // Queues a first full pass so every view is set, using null-model defaults if no model has
    // been assigned yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone passes every mask in executeBindings, because 0x61, 0x62, 0x64, 0x68, 0x70
        // and 0x60 all contain it.
        mDirtyFlags = 0x40L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((unnamed.RunViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable unnamed.RunViewModel2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is also in every view mask, so a new model refreshes all views and re-reads the three
      // commands.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number is the first argument of the matching updateRegistration call, so each case
    // must cast to the type registered in that slot.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsFontCamera((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelCameraSizeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<unnamed.SelectableItemViewModel>) object, fieldId);
      case 3 :
        return onChangeViewModelIsStartVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeViewModelRecorderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsFontCamera(androidx.databinding.ObservableBoolean ViewModelIsFontCamera, int fieldId) {
    // Only a BR._all notification counts as a change; any other field id returns false and sets no
    // bit. The four handlers below follow the same rule.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCameraSizeVisibility(androidx.databinding.ObservableBoolean ViewModelCameraSizeVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<unnamed.SelectableItemViewModel> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsStartVisible(androidx.databinding.ObservableBoolean ViewModelIsStartVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecorderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRecorderTime, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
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
      // Clearing under the same lock the setters use means a change that lands after this point
      // keeps its bit for the next pass.
      mDirtyFlags = 0;
    }
    unnamed.RunViewModel2 viewModel = mViewModel;
    ItemBinding viewModelVideoSizeBinding = null;
    boolean viewModelIsStartVisibleGet = false;
    androidx.databinding.ObservableList<unnamed.SelectableItemViewModel> viewModelVideoSizes = null;
    androidx.databinding.ObservableBoolean viewModelIsFontCamera = null;
    unnamed.BindingCommand viewModelSwitchCameraCommand = null;
    unnamed.BindingCommand viewModelCloseMenuCommand = null;
    androidx.databinding.ObservableBoolean viewModelCameraSizeVisibility = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelRecorderTime = null;
    boolean viewModelIsFontCameraGet = false;
    java.lang.String viewModelRecorderTimeGet = null;
    unnamed.BindingCommand viewModelToggleRecordCommand = null;
    androidx.databinding.ObservableBoolean viewModelIsStartVisible = null;
    boolean viewModelCameraSizeVisibilityGet = false;


    // 0x7f covers all seven bits; when none is set, no model value is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 means a full invalidate, a new model or an isFrontCamera change. Example: a timer
        // update alone gives dirtyFlags 0x10, so this block is skipped and rearBody is not
        // touched.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.isFontCamera
                viewModelIsFontCamera = (viewModel != null) ? viewModel.isFrontCamera : null;
                // Moves slot 0's listener to the current model's observable, or drops it when the
                // model is null.
                updateRegistration(0, viewModelIsFontCamera);


                // read viewModel.isFontCamera.get()
                viewModelIsFontCameraGet = (viewModelIsFontCamera != null) ? viewModelIsFontCamera.get() : false;
        }
        // videoSizeBinding has no slot of its own, so it is re-read only here, together with
        // videoSizes, under mask 0x64.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.videoSizeBinding
                viewModelVideoSizeBinding = (viewModel != null) ? viewModel.videoSizeBinding : null;
                // read viewModel.videoSizes
                viewModelVideoSizes = (viewModel != null) ? viewModel.videoSizes : null;
                updateRegistration(2, viewModelVideoSizes);
        }
        // The local named viewModelCameraSizeVisibility holds isSettingsOpen; a null model or
        // field reads as false, and false is then passed to isVisible for mboundView5.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.isSettingsOpen
                viewModelCameraSizeVisibility = (viewModel != null) ? viewModel.isSettingsOpen : null;
                updateRegistration(1, viewModelCameraSizeVisibility);


                // read viewModel.isSettingsOpen.get()
                viewModelCameraSizeVisibilityGet = (viewModelCameraSizeVisibility != null) ? viewModelCameraSizeVisibility.get() : false;
        }
        // isSectionRecording drives the selected state of both runLapCameraTime and runLapStartBtn
        // below; a null model or field reads as false.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.isSectionRecording
                viewModelIsStartVisible = (viewModel != null) ? viewModel.isSectionRecording : null;
                updateRegistration(3, viewModelIsStartVisible);


                // read viewModel.isSectionRecording.get()
                viewModelIsStartVisibleGet = (viewModelIsStartVisible != null) ? viewModelIsStartVisible.get() : false;
        }
        // A null model or field leaves the text null, and setText is still called with that null.
        if ((dirtyFlags & 0x70L) != 0) {

                // read viewModel.recordingTimeText
                viewModelRecorderTime = (viewModel != null) ? viewModel.recordingTimeText : null;
                updateRegistration(4, viewModelRecorderTime);


                // read viewModel.recordingTimeText.get()
                viewModelRecorderTimeGet = (viewModelRecorderTime != null) ? viewModelRecorderTime.get() : null;
        }
        // Mask 0x60 only: the three commands are plain fields with no slot, so they are re-read
        // only on a new model or a full invalidate, not when something changes inside the same
        // model.
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null model all three commands stay null and are passed to onClickCommand
                // as null.
                if (viewModel != null) {
                    // read viewModel.toggleRecordCommand
                    viewModelToggleRecordCommand = viewModel.toggleRecordCommand;
                    // read viewModel.switchCameraCommand
                    viewModelSwitchCameraCommand = viewModel.switchCameraCommand;
                    // read viewModel.closeMenuCommand
                    viewModelCloseMenuCommand = viewModel.closeMenuCommand;
                }
        }
    }
    // Uses the same mask as the isFrontCamera read, so the flag used here is always the one just
    // read.
    if ((dirtyFlags & 0x61L) != 0) {

        // the rear camera panel is shown only while the front camera is not in use
        BindingAdapters2.isVisible(this.rearBody, !viewModelIsFontCameraGet, 0);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        BindingAdapters2.isVisible(this.mboundView5, viewModelCameraSizeVisibilityGet, 0);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Both the ItemBinding and the list are null when there is no model.
        RecyclerViewBinder.setAdapter(this.mboundView7, viewModelVideoSizeBinding, viewModelVideoSizes, null, null, null, null);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.runLapCameraTime, viewModelRecorderTimeGet);
    }
    // One flag drives the selected state of both the time text and the start button, so the two
    // always change together under mask 0x68.
    if ((dirtyFlags & 0x68L) != 0) {

        BindingAdapters2.isSelect(this.runLapCameraTime, viewModelIsStartVisibleGet);
        BindingAdapters2.isSelect(this.runLapStartBtn, viewModelIsStartVisibleGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // Runs on every new model or full invalidate, so when the model is cleared the buttons are
        // rewired with null commands.
        BindingAdapters2.onClickCommand(this.runLapStartBtn, viewModelToggleRecordCommand, false);
        BindingAdapters2.onClickCommand(this.runLapSwitchBtn, viewModelSwitchCameraCommand, false);
        BindingAdapters2.onClickCommand(this.runLapTakeBack, viewModelCloseMenuCommand, false);
    }
  }

}
