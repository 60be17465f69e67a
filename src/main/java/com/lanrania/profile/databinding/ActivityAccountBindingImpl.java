/*
 * Binds the activity_account layout to an AccountViewModel by handing two of its BindingCommand
 * fields, createMissDataFormat and batteryLowRes, to the changePasswordTab and feedbackTab views.
 * Changes travel through mDirtyFlags under synchronized(this): setViewModel sets 0x1,
 * invalidateAll sets 0x2, and executeBindings takes and clears the flags, rebinding both commands
 * when either bit is present.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.AccountViewModel;
import unnamed.ViewBindings3;

public class ActivityAccountBindingImpl extends ActivityAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title bar is found by id, at slot 3; slots 0 to 2 are the root and the two tabs,
    // found by their binding tags.
    sViewsWithIds.put(R.id.titleBar, 3);
  }

  /**
   * Every bit starts set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, 0 to 3, match the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lanrania.base.widgets.FontTextView) bindings[1]
        , (com.lanrania.base.widgets.FontTextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.hjq.bar.TitleBar) bindings[3]
        );
    // Clears the binding tags that mapBindings used on the two tabs and the root.
    this.changePasswordTab.setTag(null);
    this.feedbackTab.setTag(null);
    this.mainBody.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is stored; any other id gives false.
    if (BR.viewModel == variableId) {
      setViewModel((AccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks on the bindable viewModel property right away; the tabs change only when
    // the requested rebind runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset together under the lock, so a concurrent setViewModel is never cleared
      // before it is bound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AccountViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {

      BindingCommand viewModelBatteryLowResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;
      BindingCommand viewModelCreateMissDataFormatAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;

      // A null view model leaves both commands null, and they are still passed on to the tabs.
      if (viewModel != null) {
        // read viewModel.batteryLowRes
        viewModelBatteryLowResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.batteryLowRes;
        // read viewModel.createMissDataFormat
        viewModelCreateMissDataFormatAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.createMissDataFormat;
      }

      if ((dirtyFlags & 0x3L) != 0) {

        ViewBindings3.onClickCommand(this.changePasswordTab, viewModelCreateMissDataFormatAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
        ViewBindings3.onClickCommand(this.feedbackTab, viewModelBatteryLowResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
      }
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  // flag mapping end
}
