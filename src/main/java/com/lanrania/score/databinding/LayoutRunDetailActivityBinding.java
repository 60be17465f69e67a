/*
 * Declares the typed view handle for the run-detail activity item layout: nine named child views,
 * plus two bindable variables, an item view model and a run-detail view model. The static inflate
 * and bind factories all reach ViewDataBinding with R.layout.layout_run_detail_activity, which
 * yields the concrete subclass that fills these fields. Callers then set the variables through the
 * abstract setters.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.score.R;
import com.lanrania.score.ui.viewmodel.RunDetailViewModel;

import unnamed.RunDetailActivityItemViewModel;

/**
 * Child views are exposed as final public fields assigned once in the constructor, so holders can
 * reach them without findViewById.
 */
public abstract class LayoutRunDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemActivityName;

  @NonNull
  public final RecyclerView itemActivityUserBody;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final RadiusImageView itemTrackIcon;

  @NonNull
  public final FontTextView itemTrackIsStart;

  @NonNull
  public final FontTextView trackDetailMarker;

  @NonNull
  public final FontTextView trackDetailSF;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Backing field for the viewModel variable; the concrete subclass assigns it in setViewModel and
   * getViewModel only reads it back.
   */
  @Bindable
  protected RunDetailActivityItemViewModel mViewModel;

  /**
   * Backing field for the runDetailViewModel variable, assigned by the subclass setter.
   */
  @Bindable
  protected RunDetailViewModel mRunDetailViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register with
   * updateRegistration; the views arrive already resolved from the inflated hierarchy.
   */
  public LayoutRunDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemActivityName, RecyclerView itemActivityUserBody, RelativeLayout itemBody,
      FontTextView itemTrackDistance, RadiusImageView itemTrackIcon, FontTextView itemTrackIsStart,
      FontTextView trackDetailMarker, FontTextView trackDetailSF, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemActivityName = itemActivityName;
    this.itemActivityUserBody = itemActivityUserBody;
    this.itemBody = itemBody;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackIcon = itemTrackIcon;
    this.itemTrackIsStart = itemTrackIsStart;
    this.trackDetailMarker = trackDetailMarker;
    this.trackDetailSF = trackDetailSF;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item view model and decide which bindings must be refreshed; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RunDetailActivityItemViewModel viewModel);

  @Nullable
  public RunDetailActivityItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setRunDetailViewModel(@Nullable RunDetailViewModel runDetailViewModel);

  @Nullable
  public RunDetailViewModel getRunDetailViewModel() {
    return mRunDetailViewModel;
  }

  /**
   * Shortcut that uses the process-wide default binding component set through DataBindingUtil.
   */
  @NonNull
  public static LayoutRunDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRunDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRunDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding attached to its
    // root view.
    return ViewDataBinding.<LayoutRunDetailActivityBinding>inflateInternal(inflater, R.layout.layout_run_detail_activity, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRunDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutRunDetailActivityBinding>inflateInternal(inflater, R.layout.layout_run_detail_activity, null, false, component);
  }

  public static LayoutRunDetailActivityBinding bind(@NonNull View view) {
    // Binds to a view hierarchy that was inflated elsewhere from layout_run_detail_activity, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRunDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up or creates the binding for this layout id; the cast holds
    // because that id maps to this binding type.
    return (LayoutRunDetailActivityBinding)bind(component, view, R.layout.layout_run_detail_activity);
  }
}
