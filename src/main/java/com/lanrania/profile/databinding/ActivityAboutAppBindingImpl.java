/*
 * Finds the activity_about_app views once, keeps an AboutAppViewModel, and copies four
 * BindingCommand fields of that view model onto four clickable views. A single word of dirty bits,
 * mDirtyFlags, guarded by synchronized(this), links the steps: setViewModel and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears them before pushing values. Bit
 * 0x1 marks a new view model and 0x2 a full refresh, and either one rebinds all four commands.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.AboutAppViewModel;
import unnamed.ViewBindings3;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views without binding expressions to slots 5 to 10 of the array mapBindings
    // fills; slots 0 to 4 are the views the layout tags for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 5);
    sViewsWithIds.put(R.id.edit, 6);
    sViewsWithIds.put(R.id.facebookIcon, 7);
    sViewsWithIds.put(R.id.messageExFace, 8);
    sViewsWithIds.put(R.id.insIcon, 9);
    sViewsWithIds.put(R.id.messageExIns, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final RelativeLayout mboundView2;

  @NonNull
  private final RelativeLayout mboundView3;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2; while it is
   * nonzero, hasPendingBindings reports true.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 sizes the bindings array to slots 0 to 10, the range the private constructor's
    // casts read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAboutAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (com.hjq.bar.TitleBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find these views, and setRootTag then marks
    // the root with this binding.
    this.mainBody.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.websiteTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced, yet 0x2 alone still passes the
        // 0x3 mask and the next pass rebinds everything.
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
    // Only BR.viewModel is accepted; other ids return false and change nothing, and a value of the
    // wrong type fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((AboutAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AboutAppViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Snapshot and clear under the lock, so a setViewModel that arrives during this pass sets a
      // fresh bit and schedules another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutAppViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {

      BindingCommand viewModelBatteryEmptyResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;
      BindingCommand viewModelBatteryHalfResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;
      BindingCommand viewModelCreateAlphaAnimatorAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;
      BindingCommand viewModelBatteryUnknownResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;

      // With a null view model all four commands stay null and are still handed to
      // ViewBindings3.onClickCommand.
      if (viewModel != null) {
        // read viewModel.batteryEmptyRes
        viewModelBatteryEmptyResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.batteryEmptyRes;
        // read viewModel.batteryHalfRes
        viewModelBatteryHalfResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.batteryHalfRes;
        // read viewModel.createAlphaAnimator
        viewModelCreateAlphaAnimatorAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.createAlphaAnimator;
        // read viewModel.batteryUnknownRes
        viewModelBatteryUnknownResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.batteryUnknownRes;
      }

      if ((dirtyFlags & 0x3L) != 0) {

        // Example: construction leaves 0x2 and setViewModel makes it 0x3; 0x3 & 0x3 is nonzero, so
        // these four calls run and the flags end at 0.
        ViewBindings3.onClickCommand(this.mboundView1, viewModelBatteryUnknownResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
        ViewBindings3.onClickCommand(this.mboundView2, viewModelCreateAlphaAnimatorAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
        ViewBindings3.onClickCommand(this.mboundView3, viewModelBatteryHalfResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
        ViewBindings3.onClickCommand(this.websiteTv, viewModelBatteryEmptyResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
      }
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  // flag mapping end
}
