/*
 * Declares the view handles and the TrackListViewModel2 variable for the choose-track layout,
 * together with static factories that inflate tracks_activity_choose_track or attach to an
 * existing root through ViewDataBinding. A concrete subclass fills the six view fields in its
 * constructor and supplies setViewModel.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.HomeTabLayout;
import com.lanrania.tracks.R;
import com.hjq.bar.TitleBar;

import unnamed.TrackListViewModel2;

public abstract class TracksActivityChooseTrackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout homeTab;

  @NonNull
  public final LinearLayout mainBody;

  @NonNull
  public final ViewPager profileVP;

  @NonNull
  public final HomeTabLayout tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FontTextView trackDetailGo;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it, or null before
   * any call.
   */
  @Bindable
  protected TrackListViewModel2 mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in. The
   * views are stored as found after inflation and, being final, are never replaced.
   */
  public TracksActivityChooseTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout homeTab, LinearLayout mainBody, ViewPager profileVP,
      HomeTabLayout tabs, TitleBar titleBar, FontTextView trackDetailGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
    this.mainBody = mainBody;
    this.profileVP = profileVP;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.trackDetailGo = trackDetailGo;
  }

  public abstract void setViewModel(@Nullable TrackListViewModel2 viewModel);

  @Nullable
  public TrackListViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component, which then calls
   * inflateInternal.
   */
  @NonNull
  public static TracksActivityChooseTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is returned detached and without parent layout
   * params.
   */
  @NonNull
  public static TracksActivityChooseTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root before being returned.
   */
  @NonNull
  @Deprecated
  public static TracksActivityChooseTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TracksActivityChooseTrackBinding>inflateInternal(inflater, R.layout.tracks_activity_choose_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TracksActivityChooseTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TracksActivityChooseTrackBinding>inflateInternal(inflater, R.layout.tracks_activity_choose_track, null, false, component);
  }

  public static TracksActivityChooseTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityChooseTrackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tracks_activity_choose_track layout, and the result is cast
    // to this class.
    return (TracksActivityChooseTrackBinding)bind(component, view, R.layout.tracks_activity_choose_track);
  }
}
