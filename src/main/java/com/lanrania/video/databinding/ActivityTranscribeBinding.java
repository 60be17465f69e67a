/*
 * Declares the view fields and the view-model slot for bindings of the activity_transcribe layout,
 * and provides static factories that inflate or bind that layout. Every overload ends in
 * inflateInternal or bind with R.layout.activity_transcribe, using the default binding component
 * when none is given. Subclasses supply setViewModel.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.video.R;
import com.lanrania.video.ui.viewmodel.VideoViewModel;
import com.hjq.bar.TitleBar;

public abstract class ActivityTranscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  /**
   * This is the binding of the included overlay layout, not a plain view.
   */
  @NonNull
  public final LayoutVideoOverlayBinding include;

  @NonNull
  public final ImageView playVideoBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout videoBody;

  /**
   * Protected slot that subclasses write. getViewModel returns it as is, so it is null until set.
   */
  @Bindable
  protected VideoViewModel mViewModel;

  public ActivityTranscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverView, LayoutVideoOverlayBinding include, ImageView playVideoBtn,
      RecyclerView recyclerView, TitleBar titleBar, FrameLayout videoBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.include = include;
    this.playVideoBtn = playVideoBtn;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.videoBody = videoBody;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscribeBinding>inflateInternal(inflater, R.layout.activity_transcribe, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTranscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTranscribeBinding>inflateInternal(inflater, R.layout.activity_transcribe, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityTranscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_transcribe.
    return (ActivityTranscribeBinding)bind(component, view, R.layout.activity_transcribe);
  }
}
