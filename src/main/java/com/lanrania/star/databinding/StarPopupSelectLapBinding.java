/*
 * Abstract binding for the lap picker layout, which has no variables; it exposes the list and the
 * save button found by the concrete subclass. The plain inflate overloads and the one-argument
 * bind add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which hand
 * R.layout.star_popup_select_lap to ViewDataBinding.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.lanrania.star.R;

/**
 * Binding for star_popup_select_lap (the lap picker: the list of laps and the save button), with no
 * variables.
 */
public abstract class StarPopupSelectLapBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  /**
   * Taken from slot 1 of the bindings array; this binding never sets its adapter.
   */
  @NonNull
  public final RecyclerView lapRecyclerView;

  /**
   * The order must match StarPopupSelectLapBindingImpl, which passes slot 2 and then slot 1, with
   * a local field count of 0.
   */
  public StarPopupSelectLapBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSave, RecyclerView lapRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.lapRecyclerView = lapRecyclerView;
  }

  @NonNull
  public static StarPopupSelectLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarPopupSelectLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarPopupSelectLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the picker is inflated with root's layout params but is not added to
    // root.
    return ViewDataBinding.<StarPopupSelectLapBinding>inflateInternal(inflater, R.layout.star_popup_select_lap, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarPopupSelectLapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StarPopupSelectLapBinding>inflateInternal(inflater, R.layout.star_popup_select_lap, null, false, component);
  }

  public static StarPopupSelectLapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarPopupSelectLapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (StarPopupSelectLapBinding)bind(component, view, R.layout.star_popup_select_lap);
  }
}
