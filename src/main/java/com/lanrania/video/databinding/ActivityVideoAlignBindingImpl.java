/*
 * Implements the align screen binding by mapping the eighteen views of activity_video_align into
 * slots and passing them to the parent constructor. It then pushes the view model into both video
 * detail views. setViewModel records bit 0x1 in mDirtyFlags and invalidateAll records 0x2, and
 * executeBindings clears the bits and reapplies the model when either is set. No observable fields
 * are tracked, so field callbacks never cause a rebind.
 */
package com.lanrania.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.video.BR;
import com.lanrania.video.R;

public class ActivityVideoAlignBindingImpl extends ActivityVideoAlignBinding {

  /**
   * There are no included layouts; the alignment bar is bound separately from its view at slot 3.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers for views with IDs; slots 0, 1 and 2, the root layout and the two video detail
   * views that the expressions bind, are not listed here.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
      sViewsWithIds.put(R.id.videoBar, 3);
      sViewsWithIds.put(R.id.titleBar, 4);
      sViewsWithIds.put(R.id.btnSave, 5);
      sViewsWithIds.put(R.id.videoBody, 6);
      sViewsWithIds.put(R.id.videoMask, 7);
      sViewsWithIds.put(R.id.videoTitle, 8);
      sViewsWithIds.put(R.id.btnFlip, 9);
      sViewsWithIds.put(R.id.btnAlign, 10);
      sViewsWithIds.put(R.id.vBtnAlign, 11);
      sViewsWithIds.put(R.id.videoBody2, 12);
      sViewsWithIds.put(R.id.videoMask2, 13);
      sViewsWithIds.put(R.id.videoTitle2, 14);
      sViewsWithIds.put(R.id.btnFlip2, 15);
      sViewsWithIds.put(R.id.btnAlign2, 16);
      sViewsWithIds.put(R.id.vtlv_align_view, 17);
  }

  public ActivityVideoAlignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityVideoAlignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count is 0. The alignment bar binding is created only when slot 3 holds a
      // view; otherwise null is passed.
      super(bindingComponent, root, 0
          , (android.widget.FrameLayout) bindings[10]
          , (android.widget.FrameLayout) bindings[16]
          , (android.widget.ImageView) bindings[9]
          , (android.widget.ImageView) bindings[15]
          , (android.widget.TextView) bindings[5]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
          , (com.hjq.bar.TitleBar) bindings[4]
          , (android.widget.TextView) bindings[11]
          , bindings[3] != null ? VtlvAlignBarBinding.bind((android.view.View) bindings[3]) : null
          , (android.widget.FrameLayout) bindings[6]
          , (android.widget.FrameLayout) bindings[12]
          , (android.widget.FrameLayout) bindings[7]
          , (android.widget.FrameLayout) bindings[13]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[14]
          , (com.lanrania.video.widgets.VideoDetailView) bindings[1]
          , (com.lanrania.video.widgets.VideoDetailSmallView) bindings[2]
          , (com.lanrania.video.widgets.videotimelineview.VtlvAlignView) bindings[17]
          );
      // These views were resolved by their binding tags, which are now cleared.
      this.mainBody.setTag(null);
      this.videoView.setTag(null);
      this.videoView2.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
              // 0x2 alone satisfies the 0x3 mask, so the next pass pushes the current model even
              // if setViewModel was never called.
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
      if (BR.viewModel == variableId) {
          setViewModel((com.lanrania.video.ui.viewmodel.VideoViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanrania.video.ui.viewmodel.VideoViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both video
          // views get the new model.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so every callback is ignored.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.lanrania.video.ui.viewmodel.VideoViewModel viewModel = mViewModel;

      if ((dirtyFlags & 0x3L) != 0) {

              // Both panels receive the same model, null included.
              this.videoView.setViewModel(viewModel);
              this.videoView2.setViewModel(viewModel);
      }
  }

  /**
   * Its place after the methods doesn't matter: this initializer runs before the constructor body,
   * whose invalidateAll then sets it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
