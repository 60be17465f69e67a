/*
 * Declares the view fields and creation entry points for the align screen layout. That layout
 * holds two parallel video panels, each with its own body, mask, title, flip and align controls,
 * plus a save button, an alignment bar and a VtlvAlignView. A subclass implements setViewModel and
 * passes the model into the views; this class only stores mViewModel for getViewModel. Every
 * inflate and bind route ends in inflateInternal or the inherited bind with
 * R.layout.activity_video_align. The default binding component is used when none is given.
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
import com.lanrania.video.widgets.VideoDetailSmallView;
import com.lanrania.video.widgets.VideoDetailView;
import com.lanrania.video.widgets.videotimelineview.VtlvAlignView;
import com.hjq.bar.TitleBar;

public abstract class ActivityVideoAlignBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAlign;

  @NonNull
  public final FrameLayout btnAlign2;

  @NonNull
  public final ImageView btnFlip;

  @NonNull
  public final ImageView btnFlip2;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView vBtnAlign;

  /**
   * A binding for the alignment bar layout rather than a plain view, so the bar's own child views
   * are reached through it.
   */
  @NonNull
  public final VtlvAlignBarBinding videoBar;

  @NonNull
  public final FrameLayout videoBody;

  @NonNull
  public final FrameLayout videoBody2;

  @NonNull
  public final FrameLayout videoMask;

  @NonNull
  public final FrameLayout videoMask2;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTitle2;

  @NonNull
  public final VideoDetailView videoView;

  @NonNull
  public final VideoDetailSmallView videoView2;

  @NonNull
  public final VtlvAlignView vtlvAlignView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model is given.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * views are stored in the order the subclass constructor passes them.
   */
  public ActivityVideoAlignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAlign, FrameLayout btnAlign2, ImageView btnFlip, ImageView btnFlip2,
      TextView btnSave, ConstraintLayout mainBody, TitleBar titleBar, TextView vBtnAlign,
      VtlvAlignBarBinding videoBar, FrameLayout videoBody, FrameLayout videoBody2,
      FrameLayout videoMask, FrameLayout videoMask2, TextView videoTitle, TextView videoTitle2,
      VideoDetailView videoView, VideoDetailSmallView videoView2, VtlvAlignView vtlvAlignView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlign = btnAlign;
    this.btnAlign2 = btnAlign2;
    this.btnFlip = btnFlip;
    this.btnFlip2 = btnFlip2;
    this.btnSave = btnSave;
    this.mainBody = mainBody;
    this.titleBar = titleBar;
    this.vBtnAlign = vBtnAlign;
    this.videoBar = videoBar;
    this.videoBody = videoBody;
    this.videoBody2 = videoBody2;
    this.videoMask = videoMask;
    this.videoMask2 = videoMask2;
    this.videoTitle = videoTitle;
    this.videoTitle2 = videoTitle2;
    this.videoView = videoView;
    this.videoView2 = videoView2;
    this.vtlvAlignView = vtlvAlignView;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When root is given it supplies layout params, and attachToRoot decides whether the new view is
   * added to it.
   */
  @NonNull
  public static ActivityVideoAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityVideoAlignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAlignBinding>inflateInternal(inflater, R.layout.activity_video_align, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAlignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoAlignBinding>inflateInternal(inflater, R.layout.activity_video_align, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_video_align layout; the binding is built for it
   * with the default component.
   */
  public static ActivityVideoAlignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAlignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoAlignBinding)bind(component, view, R.layout.activity_video_align);
  }
}
