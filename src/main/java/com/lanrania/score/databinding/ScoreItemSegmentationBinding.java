/*
 * Declares the binding type for the segmentation item layout. It exposes the segmentationTv view
 * and a bindable ListItemViewModel, and offers static inflate and bind factories for layout id
 * R.layout.score_item_segmentation. setViewModel stays abstract; ScoreItemSegmentationBindingImpl
 * stores the model and schedules a rebind.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.ListItemViewModel;

public abstract class ScoreItemSegmentationBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView segmentationTv;

  /**
   * Only a subclass's setViewModel writes this, so getViewModel returns null until a model is set.
   */
  @Bindable
  protected ListItemViewModel mViewModel;

  public ScoreItemSegmentationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView segmentationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentationTv = segmentationTv;
  }

  public abstract void setViewModel(@Nullable ListItemViewModel viewModel);

  @Nullable
  public ListItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreItemSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemSegmentationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreItemSegmentationBinding>inflateInternal(inflater, R.layout.score_item_segmentation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemSegmentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreItemSegmentationBinding>inflateInternal(inflater, R.layout.score_item_segmentation, null, false, component);
  }

  public static ScoreItemSegmentationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemSegmentationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type.
    return (ScoreItemSegmentationBinding)bind(component, view, R.layout.score_item_segmentation);
  }
}
