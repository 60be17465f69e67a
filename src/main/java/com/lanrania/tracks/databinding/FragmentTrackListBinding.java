/*
 * Declares the typed view holder for the fragment_track_list layout. It exposes the body, the
 * pager, two radio buttons inside a radio group, the tab strip and the title bar, plus a bindable
 * TrackListViewModel slot. Instances come from the static inflate and bind methods, which pass the
 * fragment_track_list layout id to ViewDataBinding and fill in DataBindingUtil's default component
 * when none is given. setViewModel stays abstract for a concrete subclass.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;

import unnamed.TrackListViewModel;

public abstract class FragmentTrackListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final ViewPager profileVP;

  @NonNull
  public final AppCompatRadioButton rbKart;

  @NonNull
  public final AppCompatRadioButton rbRace;

  @NonNull
  public final RadioGroup rgTrackMode;

  @NonNull
  public final HomeTabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected TrackListViewModel mViewModel;

  /**
   * Each view arrives already cast by the subclass. _localFieldCount sets how many observed fields
   * the base class tracks.
   */
  public FragmentTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainBody, ViewPager profileVP, AppCompatRadioButton rbKart,
      AppCompatRadioButton rbRace, RadioGroup rgTrackMode, HomeTabLayout tabs, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBody = mainBody;
    this.profileVP = profileVP;
    this.rbKart = rbKart;
    this.rbRace = rbRace;
    this.rgTrackMode = rgTrackMode;
    this.tabs = tabs;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable TrackListViewModel viewModel);

  @Nullable
  public TrackListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and which binding class the result is
    // resolved to.
    return ViewDataBinding.<FragmentTrackListBinding>inflateInternal(inflater, R.layout.fragment_track_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTrackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached and without container
    // layout params.
    return ViewDataBinding.<FragmentTrackListBinding>inflateInternal(inflater, R.layout.fragment_track_list, null, false, component);
  }

  public static FragmentTrackListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrackListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the view against fragment_track_list, and the result is cast
    // to this type.
    return (FragmentTrackListBinding)bind(component, view, R.layout.fragment_track_list);
  }
}
