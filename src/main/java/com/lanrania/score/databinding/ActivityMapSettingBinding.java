/*
 * Abstract data binding for the activity_map_setting layout. It holds final references to the map
 * inside a card, a map-settings button, the title bar, several LinearLayout rows, the included
 * track-line binding, and a bindable MapPlaybackViewModel. The static inflate methods inflate the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated.
 * The overloads with no component use DataBindingUtil's default component, and a subclass supplies
 * setViewModel and the work of updating the views.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.SquareImageview2;
import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.score.R;
import com.hjq.bar.TitleBar;

import unnamed.MapPlaybackViewModel;

public abstract class ActivityMapSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dimsBody;

  @NonNull
  public final LinearLayout lineBody;

  @NonNull
  public final RelativeLayout mainBody;

  @NonNull
  public final TitleBar mainTitleBar;

  @NonNull
  public final CardView mapBody;

  @NonNull
  public final LinearLayout modelBody;

  @NonNull
  public final LinearLayout modelLineBody;

  @NonNull
  public final LinearLayout roadBody;

  @NonNull
  public final MapContentView selectLapMap;

  @NonNull
  public final SquareImageview2 settingMapBtn;

  @NonNull
  public final ScoreLayoutTrackLineBinding trackLine;

  @NonNull
  public final LinearLayout xAxisBody;

  /**
   * Written only through the subclass's setViewModel; it is null until a model is set.
   */
  @Bindable
  protected MapPlaybackViewModel mViewModel;

  /**
   * The fields are assigned from the views that the subclass extracts from the mapped bindings
   * array, and _localFieldCount is passed on to size the observer slots.
   */
  public ActivityMapSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dimsBody, LinearLayout lineBody, RelativeLayout mainBody,
      TitleBar mainTitleBar, CardView mapBody, LinearLayout modelBody, LinearLayout modelLineBody,
      LinearLayout roadBody, MapContentView selectLapMap, SquareImageview2 settingMapBtn,
      ScoreLayoutTrackLineBinding trackLine, LinearLayout xAxisBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimsBody = dimsBody;
    this.lineBody = lineBody;
    this.mainBody = mainBody;
    this.mainTitleBar = mainTitleBar;
    this.mapBody = mapBody;
    this.modelBody = modelBody;
    this.modelLineBody = modelLineBody;
    this.roadBody = roadBody;
    this.selectLapMap = selectLapMap;
    this.settingMapBtn = settingMapBtn;
    this.trackLine = trackLine;
    this.xAxisBody = xAxisBody;
  }

  /**
   * The subclass stores the model and is responsible for scheduling the views to be updated.
   */
  public abstract void setViewModel(@Nullable MapPlaybackViewModel viewModel);

  @Nullable
  public MapPlaybackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, which does the real inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_map_setting and returns its binding; root and attachToRoot are
    // handed on with the layout id.
    return ViewDataBinding.<ActivityMapSettingBinding>inflateInternal(inflater, R.layout.activity_map_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMapSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned root
    // view.
    return ViewDataBinding.<ActivityMapSettingBinding>inflateInternal(inflater, R.layout.activity_map_setting, null, false, component);
  }

  public static ActivityMapSettingBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the activity_map_setting layout id to this binding type.
    return (ActivityMapSettingBinding)bind(component, view, R.layout.activity_map_setting);
  }
}
