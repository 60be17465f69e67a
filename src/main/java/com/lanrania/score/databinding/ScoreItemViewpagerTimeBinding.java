/*
 * Declares the binding type for the score_item_viewpager_time layout, which exposes no named
 * views, only a bindable TimeViewModel. Each static inflate and bind overload resolves to
 * ViewDataBinding with the score_item_viewpager_time layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ScoreItemViewpagerTimeBindingImpl supplies setViewModel.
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

import com.lanrania.score.R;

import unnamed.TimeViewModel;

public abstract class ScoreItemViewpagerTimeBinding extends ViewDataBinding {
  @Bindable
  protected TimeViewModel mViewModel;

  public ScoreItemViewpagerTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ScoreItemViewpagerTimeBindingImpl passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TimeViewModel viewModel);

  @Nullable
  public TimeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreItemViewpagerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemViewpagerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemViewpagerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreItemViewpagerTimeBinding>inflateInternal(inflater, R.layout.score_item_viewpager_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemViewpagerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches: root is null and attachToRoot is false, so the returned binding's root has
    // no parent until the caller adds it.
    return ViewDataBinding.<ScoreItemViewpagerTimeBinding>inflateInternal(inflater, R.layout.score_item_viewpager_time, null, false, component);
  }

  public static ScoreItemViewpagerTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemViewpagerTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated score_item_viewpager_time layout.
    return (ScoreItemViewpagerTimeBinding)bind(component, view, R.layout.score_item_viewpager_time);
  }
}
