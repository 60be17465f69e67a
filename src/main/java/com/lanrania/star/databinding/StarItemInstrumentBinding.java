/*
 * Exposes the five views of layout star_item_instrument as public final fields, together with the
 * PidGaugeViewModel bound to them, and offers static factories to inflate or bind that layout.
 * Each factory routes through ViewDataBinding.inflateInternal or bind with
 * R.layout.star_item_instrument, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.star.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.PidGaugeViewModel;

/**
 * Holds the views of layout star_item_instrument for an PidGaugeViewModel. setViewModel is left to
 * the subclass so that it can mark the binding dirty and schedule a rebind.
 */
public abstract class StarItemInstrumentBinding extends ViewDataBinding {
  public final SquareRelativeLayout itemBody;

  public final FontTextView itemPidFrequency;

  public final FontTextView itemTrackName;

  public final FontTextView itemTrackUnit;

  public final FontTextView trackDetailSF;

  /**
   * Written only by a subclass's setViewModel; getViewModel returns it as stored, null until a
   * model is set.
   */
  @Bindable
  protected PidGaugeViewModel mViewModel;

  /**
   * The root and the views come in already resolved; _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  public StarItemInstrumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareRelativeLayout itemBody, FontTextView itemPidFrequency, FontTextView itemTrackName,
      FontTextView itemTrackUnit, FontTextView trackDetailSF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBody = itemBody;
    this.itemPidFrequency = itemPidFrequency;
    this.itemTrackName = itemTrackName;
    this.itemTrackUnit = itemTrackUnit;
    this.trackDetailSF = trackDetailSF;
  }

  public abstract void setViewModel(PidGaugeViewModel viewModel);

  public PidGaugeViewModel getViewModel() {
    return mViewModel;
  }

  public static StarItemInstrumentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static StarItemInstrumentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarItemInstrumentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns the layout's root unattached.
    return ViewDataBinding.<StarItemInstrumentBinding>inflateInternal(inflater, R.layout.star_item_instrument, null, false, component);
  }

  @Deprecated
  public static StarItemInstrumentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StarItemInstrumentBinding>inflateInternal(inflater, R.layout.star_item_instrument, root, attachToRoot, component);
  }

  public static StarItemInstrumentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarItemInstrumentBinding bind(View view, Object component) {
    // The cast holds only when view is the root of star_item_instrument; otherwise it throws
    // ClassCastException.
    return (StarItemInstrumentBinding)bind(component, view, R.layout.star_item_instrument);
  }
}
