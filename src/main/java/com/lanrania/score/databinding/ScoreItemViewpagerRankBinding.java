/*
 * Declares the binding type for the score_item_viewpager_rank layout: it holds the chartSaveBtn
 * TextView and a bindable RankViewModel. Its static inflate and bind methods resolve to
 * ViewDataBinding with that layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ScoreItemViewpagerRankBindingImpl supplies setViewModel
 * and the binding logic.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

import unnamed.RankViewModel;

public abstract class ScoreItemViewpagerRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView chartSaveBtn;

  @Bindable
  protected RankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ScoreItemViewpagerRankBindingImpl passes 1.
   */
  public ScoreItemViewpagerRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chartSaveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSaveBtn = chartSaveBtn;
  }

  public abstract void setViewModel(@Nullable RankViewModel viewModel);

  @Nullable
  public RankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data binding mapper creates
    // for it; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ScoreItemViewpagerRankBinding>inflateInternal(inflater, R.layout.score_item_viewpager_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreItemViewpagerRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreItemViewpagerRankBinding>inflateInternal(inflater, R.layout.score_item_viewpager_rank, null, false, component);
  }

  public static ScoreItemViewpagerRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreItemViewpagerRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated score_item_viewpager_rank layout.
    return (ScoreItemViewpagerRankBinding)bind(component, view, R.layout.score_item_viewpager_rank);
  }
}
