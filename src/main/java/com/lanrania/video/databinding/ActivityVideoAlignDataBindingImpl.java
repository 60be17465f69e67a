/*
 * Implements the single-panel align binding: twelve view slots are mapped from the layout and
 * handed to the parent constructor, and the view model is then pushed into the one video detail
 * view. setViewModel records bit 1 and invalidateAll records bit 2 in mDirtyFlags. executeBindings
 * takes and clears the bits under the lock and rebinds when either is set. With no observable
 * slots, field change callbacks are ignored.
 */
package com.lanrania.video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.BR;
import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.VideoDetailView;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;
import com.hjq.bar.TitleBar;

public class ActivityVideoAlignDataBindingImpl extends ActivityVideoAlignDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * The all-ones start value is replaced with 2 by the constructor's invalidateAll before any
   * binding pass.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.videoBar, 2);
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
    sViewsWithIds.put(R.id.videoBody, 5);
    sViewsWithIds.put(R.id.videoMask, 6);
    sViewsWithIds.put(R.id.videoTitle, 7);
    sViewsWithIds.put(R.id.btnFlip, 8);
    sViewsWithIds.put(R.id.btnAlign, 9);
    sViewsWithIds.put(R.id.vBtnAlign, 10);
    sViewsWithIds.put(R.id.vtlv_align_view, 11);
  }

  public ActivityVideoAlignDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityVideoAlignDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The alignment bar binding is built only when slot 2 holds a view; otherwise null is passed.
    super(bindingComponent, root, 0, (FrameLayout) bindings[9], (ImageView) bindings[8], (TextView) bindings[4], (ConstraintLayout) bindings[0], (TitleBar) bindings[3], (TextView) bindings[10], bindings[2] != null ? VtlvAlignBarBinding.bind((View) bindings[2]) : null, (FrameLayout) bindings[5], (FrameLayout) bindings[6], (TextView) bindings[7], (VideoDetailView) bindings[1], (VtlvAlignView) bindings[11]);
    // These views were resolved by their binding tags, which are now cleared.
    this.mainBody.setTag(null);
    this.videoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned, not ORed: 2 alone passes the mask 3 in executeBindings.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any ID other than viewModel is left unhandled and reported as false.
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((VideoViewModel) variable);
    return true;
  }

  @Override // com.lanrania.video.databinding.ActivityVideoAlignDataBinding
  public void setViewModel(@Nullable VideoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Cleared inside the lock, so a setViewModel during the pass marks bit 1 again and schedules
      // another rebind.
      this.mDirtyFlags = 0L;
    }
    VideoViewModel viewModel = this.mViewModel;
    // Example: flags of 1 from setViewModel or 2 from invalidateAll both give a nonzero result
    // with mask 3.
    if ((dirtyFlags & 3) != 0) {
      this.videoView.setViewModel(viewModel);
    }
  }
}
