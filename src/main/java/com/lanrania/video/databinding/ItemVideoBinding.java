/*
 * Declares the typed handle for the item_video card. It exposes lapNum and lapTime as final fields
 * and holds an ItemLapViewModel for binding, the same view-model type the lap row uses. Static
 * factories inflate the item_video layout or attach to a view that already exists. The overloads
 * without a component pass the default component to the deprecated ones, and ItemVideoBindingImpl
 * implements setViewModel and the view updates.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.ProportionTextView;
import com.lanrania.video.R;
import com.lanrania.video.widgets.LapNumTextView;

import unnamed.ItemLapViewModel;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final LapNumTextView lapNum;

  @NonNull
  public final ProportionTextView lapTime;

  /**
   * Set only by the subclass's setViewModel, and returned unchanged by getViewModel.
   */
  @Bindable
  protected ItemLapViewModel mViewModel;

  /**
   * Receives the child views that the subclass has already located, plus its count of observable
   * slots.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LapNumTextView lapNum, ProportionTextView lapTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lapNum = lapNum;
    this.lapTime = lapTime;
  }

  public abstract void setViewModel(@Nullable ItemLapViewModel viewModel);

  @Nullable
  public ItemLapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout params and the card is not added
    // to it.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
