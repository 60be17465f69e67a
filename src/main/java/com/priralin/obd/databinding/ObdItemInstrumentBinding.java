/*
 * Declares the binding for R.layout.obd_item_instrument. It holds the five exposed views and the
 * PidGaugeViewModel field, and its static inflate and bind helpers create an instance or attach
 * one through ViewDataBinding and DataBindingUtil.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.PidGaugeViewModel;

public abstract class ObdItemInstrumentBinding extends ViewDataBinding {
  @NonNull
  public final SquareRelativeLayout itemBody;

  @NonNull
  public final FontTextView itemTrackName;

  @NonNull
  public final FontTextView itemTrackUnit;

  @NonNull
  public final FontTextView trackDetailPid;

  @NonNull
  public final FontTextView trackDetailSF;

  @Bindable
  protected PidGaugeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the implementation
   * registers.
   */
  public ObdItemInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareRelativeLayout itemBody, FontTextView itemTrackName, FontTextView itemTrackUnit,
      FontTextView trackDetailPid, FontTextView trackDetailSF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemTrackName = itemTrackName;
    this.itemTrackUnit = itemTrackUnit;
    this.trackDetailPid = trackDetailPid;
    this.trackDetailSF = trackDetailSF;
  }

  public abstract void setViewModel(@Nullable PidGaugeViewModel viewModel);

  @Nullable
  public PidGaugeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObdItemInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ObdItemInstrumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is inflated detached, with a null root and attachToRoot set to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObdItemInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObdItemInstrumentBinding>inflateInternal(inflater, R.layout.obd_item_instrument, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ObdItemInstrumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObdItemInstrumentBinding>inflateInternal(inflater, R.layout.obd_item_instrument, root, attachToRoot, component);
  }

  @NonNull
  public static ObdItemInstrumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ObdItemInstrumentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout inflated from obd_item_instrument.
    return (ObdItemInstrumentBinding)bind(component, view, R.layout.obd_item_instrument);
  }
}
