/*
 * Gives typed access to the views of the score_popup_map_setting layout and holds the
 * MapPlaybackViewModel they bind to. It also offers static factories that inflate that layout or
 * bind an existing view tree to it. The public inflate and bind overloads add DataBindingUtil's
 * default component and pass the call to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the layout's resource id. A subclass supplies
 * setViewModel and the view updates.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.SquareImageview2;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;

import unnamed.MapPlaybackViewModel;

public abstract class ScorePopupMapSettingBinding extends ViewDataBinding {
  public final LinearLayout dimsBody;

  public final LinearLayout lineBody;

  public final LinearLayout mainBody;

  public final CardView mapBody;

  public final LinearLayout modelBody;

  public final LinearLayout modelLineBody;

  public final LinearLayout roadBody;

  public final MapContentView selectLapMap;

  public final SquareImageview2 settingMapBtn;

  /**
   * Not a plain view but the binding of the included track-line layout, so its own views and
   * variables are reached through it.
   */
  public final ScoreLayoutTrackLineBinding trackLine;

  @Bindable
  protected MapPlaybackViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the view
   * arguments are stored as given, in the order the subclass passes them.
   */
  public ScorePopupMapSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dimsBody, LinearLayout lineBody, LinearLayout mainBody, CardView mapBody,
      LinearLayout modelBody, LinearLayout modelLineBody, LinearLayout roadBody,
      MapContentView selectLapMap, SquareImageview2 settingMapBtn,
      ScoreLayoutTrackLineBinding trackLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimsBody = dimsBody;
    this.lineBody = lineBody;
    this.mainBody = mainBody;
    this.mapBody = mapBody;
    this.modelBody = modelBody;
    this.modelLineBody = modelLineBody;
    this.roadBody = roadBody;
    this.selectLapMap = selectLapMap;
    this.settingMapBtn = settingMapBtn;
    this.trackLine = trackLine;
  }

  public abstract void setViewModel(MapPlaybackViewModel viewModel);

  public MapPlaybackViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates score_popup_map_setting under root with the default binding component; attachToRoot
   * has the same meaning as in LayoutInflater.inflate.
   */
  public static ScorePopupMapSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere.
   */
  public static ScorePopupMapSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScorePopupMapSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends in inflateInternal with the fixed layout resource id; the other
   * inflate overloads differ only in the parent and attach arguments they pass.
   */
  @Deprecated
  public static ScorePopupMapSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScorePopupMapSettingBinding>inflateInternal(inflater, R.layout.score_popup_map_setting, root, attachToRoot, component);
  }

  @Deprecated
  public static ScorePopupMapSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ScorePopupMapSettingBinding>inflateInternal(inflater, R.layout.score_popup_map_setting, null, false, component);
  }

  @Deprecated
  public static ScorePopupMapSettingBinding bind(View view, Object component) {
    return (ScorePopupMapSettingBinding)bind(component, view, R.layout.score_popup_map_setting);
  }
}
