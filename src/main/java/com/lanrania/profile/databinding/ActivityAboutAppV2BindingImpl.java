/*
 * Finds the activity_about_app_v2 views once, keeps an AboutAppViewModel, and copies three of its
 * BindingCommand fields onto an image, a layout and websiteTv. mDirtyFlags, guarded by
 * synchronized(this), carries changes from setViewModel (bit 0x1) and invalidateAll (bit 0x2) to
 * executeBindings, which takes and clears them; either bit rebinds all three commands. The
 * constructor calls invalidateAll last, so a first pass runs even if no view model is ever set.
 */
package com.lanrania.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import unnamed.BindingCommand;
import unnamed.AboutAppViewModel;
import unnamed.ViewBindings3;

public class ActivityAboutAppV2BindingImpl extends ActivityAboutAppV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 9 of the bindings array come from these ids; slots 0 to 3 are the root, the two
    // unnamed views and websiteTv, found by their binding tags.
    sViewsWithIds.put(R.id.titleBar, 4);
    sViewsWithIds.put(R.id.edit, 5);
    sViewsWithIds.put(R.id.ivWeChatQr, 6);
    sViewsWithIds.put(R.id.ivWeChat, 7);
    sViewsWithIds.put(R.id.ivWeChatPhoto, 8);
    sViewsWithIds.put(R.id.tvWeChatId, 9);
  }

  // views
  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityAboutAppV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots, 0 to 9, cover the four tagged views and the six id-mapped ones that the
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAboutAppV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (com.hjq.bar.TitleBar) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tags on the four tagged views once mapBindings has used them.
    this.mainBody.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.websiteTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 0x2 passes the 0x3 mask in executeBindings, so every command is reapplied on
        // the next pass.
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
    // Returns false for any id other than BR.viewModel and leaves state untouched.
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
      // Taking and zeroing the flags under one lock means a setViewModel during this pass sets a
      // new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AboutAppViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {

      BindingCommand viewModelBatteryEmptyResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;
      BindingCommand viewModelBatteryUnknownResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;
      BindingCommand viewModelCreateAlphaAnimatorAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = null;

      // A null view model leaves all three commands null, and those nulls are still passed on
      // below.
      if (viewModel != null) {
        // read viewModel.batteryEmptyRes
        viewModelBatteryEmptyResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.batteryEmptyRes;
        // read viewModel.batteryUnknownRes
        viewModelBatteryUnknownResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.batteryUnknownRes;
        // read viewModel.createAlphaAnimator
        viewModelCreateAlphaAnimatorAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand = viewModel.createAlphaAnimator;
      }

      if ((dirtyFlags & 0x3L) != 0) {

        // Example: 0x2 from construction plus 0x1 from setViewModel gives 0x3, which is nonzero
        // under the mask, so all three calls run once.
        ViewBindings3.onClickCommand(this.mboundView1, viewModelCreateAlphaAnimatorAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
        ViewBindings3.onClickCommand(this.mboundView2, viewModelBatteryUnknownResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
        ViewBindings3.onClickCommand(this.websiteTv, viewModelBatteryEmptyResAndroidxDatabindingViewAdaptersViewBindingAdapterOnClickCommand, false);
      }
    }
  }
  // flag mapping
  //   flag 0 (0x1L): viewModel
  //   flag 1 (0x2L): null
  // flag mapping end
}
