/*
 * Declares the typed view holder for the activity_track_detail layout: one field per view with an
 * id, the nested head-layout binding, and a bindable TrackDetailViewModel slot. The static inflate
 * and bind methods pass that layout id to ViewDataBinding. The overloads that take no component
 * fill in DataBindingUtil's default component. setViewModel is left abstract, so a concrete
 * subclass supplies it together with the logic that pushes model values into these views.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.tracks.R;
import com.lanrania.tracks.ui.viewmodel.TrackDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTrackDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LayoutTrackListDetailHeadBinding include;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackDetailFavorite;

  @NonNull
  public final ImageView trackDetailGo;

  @NonNull
  public final MapContentView trackDetailMap;

  @NonNull
  public final FrameLayout trackDetailMapBody;

  @NonNull
  public final ImageView trackDetailSwitch;

  @NonNull
  public final TabLayout trackDetailTabs;

  @NonNull
  public final ViewPager trackDetailVP;

  @NonNull
  public final FontTextView trackName;

  /**
   * Set by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected TrackDetailViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass from its mapped bindings array. _localFieldCount
   * sizes the slots for observed fields, and the subclass passes 4.
   */
  public ActivityTrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      LayoutTrackListDetailHeadBinding include, Toolbar toolbar, TextView trackDetailFavorite,
      ImageView trackDetailGo, MapContentView trackDetailMap, FrameLayout trackDetailMapBody,
      ImageView trackDetailSwitch, TabLayout trackDetailTabs, ViewPager trackDetailVP,
      FontTextView trackName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.include = include;
    this.toolbar = toolbar;
    this.trackDetailFavorite = trackDetailFavorite;
    this.trackDetailGo = trackDetailGo;
    this.trackDetailMap = trackDetailMap;
    this.trackDetailMapBody = trackDetailMapBody;
    this.trackDetailSwitch = trackDetailSwitch;
    this.trackDetailTabs = trackDetailTabs;
    this.trackDetailVP = trackDetailVP;
    this.trackName = trackName;
  }

  public abstract void setViewModel(@Nullable TrackDetailViewModel viewModel);

  @Nullable
  public TrackDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, then hands off to the overload that takes an explicit
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTrackDetailBinding>inflateInternal(inflater, R.layout.activity_track_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTrackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false means the root view has no container layout
    // params until a caller adds it somewhere.
    return ViewDataBinding.<ActivityTrackDetailBinding>inflateInternal(inflater, R.layout.activity_track_detail, null, false, component);
  }

  public static ActivityTrackDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given view against the activity_track_detail layout id,
    // and the result is cast to this type.
    return (ActivityTrackDetailBinding)bind(component, view, R.layout.activity_track_detail);
  }
}
