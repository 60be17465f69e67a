/*
 * Exposes the map view, the coordinate RadioGroup and its two RadioButtons from
 * R.layout.star_layout_map, together with a RunViewModel2 field. Instances come from inflating
 * that layout or from attaching to a view already inflated from it. The concrete subclass
 * implements setViewModel; this class only holds the four view references and the model reference.
 * Overloads without a component forward to DataBindingUtil's default component.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.star.R;

import unnamed.RunViewModel2;

public abstract class StarLayoutMapBinding extends ViewDataBinding {
  @NonNull
  public final MapContentView runLapMap;

  @NonNull
  public final RadioGroup switchCoordinate;

  @NonNull
  public final RadioButton switchGCJ02;

  @NonNull
  public final RadioButton switchWGS84;

  /**
   * Set by the subclass's setViewModel; StarLayoutMapBindingImpl only stores it there and
   * schedules no view update.
   */
  @Bindable
  protected RunViewModel2 mViewModel;

  /**
   * The subclass passes 0 observable slots and takes switchGCJ02 from index 4 and switchWGS84 from
   * index 3 of its bindings array.
   */
  public StarLayoutMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapContentView runLapMap, RadioGroup switchCoordinate, RadioButton switchGCJ02,
      RadioButton switchWGS84) {
    super(_bindingComponent, _root, _localFieldCount);
    this.runLapMap = runLapMap;
    this.switchCoordinate = switchCoordinate;
    this.switchGCJ02 = switchGCJ02;
    this.switchWGS84 = switchWGS84;
  }

  public abstract void setViewModel(@Nullable RunViewModel2 viewModel);

  @Nullable
  public RunViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StarLayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarLayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarLayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as LayoutInflater does.
    return ViewDataBinding.<StarLayoutMapBinding>inflateInternal(inflater, R.layout.star_layout_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarLayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StarLayoutMapBinding>inflateInternal(inflater, R.layout.star_layout_map, null, false, component);
  }

  public static StarLayoutMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarLayoutMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from star_layout_map.
    return (StarLayoutMapBinding)bind(component, view, R.layout.star_layout_map);
  }
}
