/*
 * Declares the views and creation entry points for activity_video_align_data, a single-panel form
 * of the align screen. It has one video body, mask, title, flip and align control, plus a save
 * button, an alignment bar and a VtlvAlignView. A subclass supplies setViewModel and the
 * rebinding, while this class holds mViewModel for getViewModel. Each inflate and bind overload
 * fills in the default binding component when none is given and reaches inflateInternal or the
 * inherited bind with that layout.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.lanrania.video.widgets.VideoDetailView;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;
import com.hjq.bar.TitleBar;

public abstract class ActivityVideoAlignDataBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAlign;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView vBtnAlign;

  /**
   * A binding for the alignment bar layout, giving access to the bar's own views.
   */
  @NonNull
  public final VtlvAlignBarBinding videoBar;

  @NonNull
  public final FrameLayout videoBody;

  @NonNull
  public final FrameLayout videoMask;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final VideoDetailView videoView;

  @NonNull
  public final VtlvAlignView vtlvAlignView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  public abstract void setViewModel(@Nullable VideoViewModel videoViewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * The views arrive in a fixed order that the subclass constructor must match; _localFieldCount
   * is the number of observable slots the subclass uses.
   */
  public ActivityVideoAlignDataBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnAlign, ImageView btnFlip, TextView btnSave, ConstraintLayout mainBody, TitleBar titleBar, TextView vBtnAlign, VtlvAlignBarBinding videoBar, FrameLayout videoBody, FrameLayout videoMask, TextView videoTitle, VideoDetailView videoView, VtlvAlignView vtlvAlignView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlign = btnAlign;
    this.btnFlip = btnFlip;
    this.btnSave = btnSave;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.vBtnAlign = vBtnAlign;
    this.videoBar = videoBar;
    this.videoBody = videoBody;
    this.videoMask = videoMask;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
    this.vtlvAlignView = vtlvAlignView;
  }

  @NonNull
  public static ActivityVideoAlignDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoAlignDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoAlignDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoAlignDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_align_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAlignDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return (ActivityVideoAlignDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_align_data, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_video_align_data layout.
   */
  public static ActivityVideoAlignDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAlignDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoAlignDataBinding) bind(component, view, R.layout.activity_video_align_data);
  }
}
