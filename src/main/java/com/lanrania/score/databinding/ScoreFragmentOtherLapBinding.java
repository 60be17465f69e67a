/*
 * Declares the typed binding for the score_fragment_other_lap layout. It holds the layout's root
 * LinearLayout, a HomeTabLayout and a NoScrollViewPager, plus the OtherLapViewModel they are bound
 * to. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind,
 * called with this layout id. The concrete subclass supplies setViewModel and the binding pass.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.base.widgets.NoScrollViewPager;
import com.lanrania.score.R;

import unnamed.OtherLapViewModel;

public abstract class ScoreFragmentOtherLapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout OtherBody;

  @NonNull
  public final HomeTabLayout otherTabs;

  @NonNull
  public final NoScrollViewPager otherVP;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected OtherLapViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values the subclass tracks. The view
   * references are stored once here and are final.
   */
  public ScoreFragmentOtherLapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout OtherBody, HomeTabLayout otherTabs, NoScrollViewPager otherVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OtherBody = OtherBody;
    this.otherTabs = otherTabs;
    this.otherVP = otherVP;
  }

  public abstract void setViewModel(@Nullable OtherLapViewModel viewModel);

  @Nullable
  public OtherLapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScoreFragmentOtherLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component before
    // delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScoreFragmentOtherLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreFragmentOtherLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreFragmentOtherLapBinding>inflateInternal(inflater, R.layout.score_fragment_other_lap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScoreFragmentOtherLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ScoreFragmentOtherLapBinding>inflateInternal(inflater, R.layout.score_fragment_other_lap, null, false, component);
  }

  public static ScoreFragmentOtherLapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreFragmentOtherLapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from score_fragment_other_lap. The cast narrows the base
    // return type to this binding.
    return (ScoreFragmentOtherLapBinding)bind(component, view, R.layout.score_fragment_other_lap);
  }
}
