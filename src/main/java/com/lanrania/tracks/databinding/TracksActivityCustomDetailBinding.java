/*
 * Declares the typed view holder for the tracks_activity_custom_detail layout: final references to
 * the back button, root layout, map, the two track-mode radio buttons, their group and label, plus
 * a bindable TrackEditViewModel slot. Every static inflate and bind overload resolves to
 * ViewDataBinding with that one layout id, filling in DataBindingUtil's default component when
 * none is given. The class is abstract, so the object returned is a concrete subclass that
 * supplies setViewModel and the actual binding logic.
 */
package com.lanrania.tracks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.map2.MapContentView;
import com.lanrania.tracks.R;

import unnamed.TrackEditViewModel;

public abstract class TracksActivityCustomDetailBinding extends ViewDataBinding {
  public final ImageView backBtn;

  public final RelativeLayout mainBody;

  public final MapContentView map;

  public final AppCompatRadioButton rbKart;

  public final AppCompatRadioButton rbRace;

  public final RadioGroup rgTrackMode;

  public final TextView tvTrackMode;

  /**
   * Read back by getViewModel; only the subclass's setViewModel assigns it, and it stays null
   * until then.
   */
  @Bindable
  protected TrackEditViewModel mViewModel;

  public TracksActivityCustomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RelativeLayout mainBody, MapContentView map, AppCompatRadioButton rbKart,
      AppCompatRadioButton rbRace, RadioGroup rgTrackMode, TextView tvTrackMode) {
    // _localFieldCount goes straight to the base class, which sizes its table of observer slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.mainBody = mainBody;
    this.map = map;
    this.rbKart = rbKart;
    this.rbRace = rbRace;
    this.rgTrackMode = rgTrackMode;
    this.tvTrackMode = tvTrackMode;
  }

  public abstract void setViewModel(TrackEditViewModel viewModel);

  public TrackEditViewModel getViewModel() {
    return mViewModel;
  }

  public static TracksActivityCustomDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default one, so both paths end in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TracksActivityCustomDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityCustomDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false gives a detached tree; the caller must add the root
    // view itself.
    return ViewDataBinding.<TracksActivityCustomDetailBinding>inflateInternal(inflater, R.layout.tracks_activity_custom_detail, null, false, component);
  }

  @Deprecated
  public static TracksActivityCustomDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TracksActivityCustomDetailBinding>inflateInternal(inflater, R.layout.tracks_activity_custom_detail, root, attachToRoot, component);
  }

  public static TracksActivityCustomDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TracksActivityCustomDetailBinding bind(View view,
      Object component) {
    // The base bind returns a general ViewDataBinding, so the cast assumes the view was inflated
    // from this same layout.
    return (TracksActivityCustomDetailBinding)bind(component, view, R.layout.tracks_activity_custom_detail);
  }
}
