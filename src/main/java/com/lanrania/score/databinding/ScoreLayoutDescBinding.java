/*
 * Holds typed references to the five child views of the score_layout_desc layout plus a
 * ScoreDetailViewModel variable, and offers the static entry points that create a binding or
 * attach one to an existing view. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.score_layout_desc, and every bind overload ends in ViewDataBinding.bind with the
 * same layout id. ScoreLayoutDescBindingImpl supplies setViewModel and the logic that pushes
 * values into the views.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.CoverVideoPlayerView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.ScoreDetailViewModel;

public abstract class ScoreLayoutDescBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentListView;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final FontTextView descText;

  @NonNull
  public final FontTextView uploadTime;

  @NonNull
  public final CoverVideoPlayerView videoView;

  @Bindable
  protected ScoreDetailViewModel mViewModel;

  /**
   * Each view reference is final and assigned once here; _localFieldCount tells the base class how
   * many observable listener slots to reserve.
   */
  public ScoreLayoutDescBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView commentListView, @NonNull ImageView descImage,
      @NonNull FontTextView descText, @NonNull FontTextView uploadTime,
      @NonNull CoverVideoPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentListView = commentListView;
    this.descImage = descImage;
    this.descText = descText;
    this.uploadTime = uploadTime;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable ScoreDetailViewModel viewModel);

  @Nullable
  public ScoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreLayoutDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not supply one, then lets the
    // four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreLayoutDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreLayoutDescBinding>inflateInternal(inflater, R.layout.score_layout_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreLayoutDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root takes no layout params from a
    // container.
    return ViewDataBinding.<ScoreLayoutDescBinding>inflateInternal(inflater, R.layout.score_layout_desc, null, false, component);
  }

  public static ScoreLayoutDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreLayoutDescBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that was already inflated, instead of
    // inflating a new one.
    return (ScoreLayoutDescBinding)bind(component, view, R.layout.score_layout_desc);
  }
}
