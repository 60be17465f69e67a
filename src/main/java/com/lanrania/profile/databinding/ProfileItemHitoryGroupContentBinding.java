/*
 * Abstract binding for the profile_item_hitory_group_content layout. It holds final references to
 * ten views from that layout and one bindable ProfileHistoryGroupViewModel, which only a
 * subclass's setViewModel writes. Callers get an instance only through the static inflate or bind
 * factories. Each factory passes the layout resource id to the ViewDataBinding base, along with
 * either the component it was given or DataBindingUtil's default component, and the base builds
 * the concrete subclass. The constructor only stores views it is handed, so all view lookup
 * happens before it runs.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;

import unnamed.ProfileHistoryGroupViewModel;

public abstract class ProfileItemHitoryGroupContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemTrackBody;

  @NonNull
  public final ImageView itemTrackBookmark;

  @NonNull
  public final FontTextView itemTrackDate;

  @NonNull
  public final FontTextView itemTrackDistance;

  @NonNull
  public final FontTextView itemTrackFastMark;

  @NonNull
  public final FontTextView itemTrackFastSpeed;

  @NonNull
  public final FontTextView itemTrackTime;

  @NonNull
  public final FontTextView itemTrackTimes;

  @NonNull
  public final TextView itemTrackWeather;

  @NonNull
  public final ImageView itemTrackWeatherIcon;

  /**
   * Read back through getViewModel; it is null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected ProfileHistoryGroupViewModel mViewModel;

  /**
   * Receives views already resolved from the inflated layout, in this parameter order;
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * the subclass can register.
   */
  public ProfileItemHitoryGroupContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemTrackBody, ImageView itemTrackBookmark,
      FontTextView itemTrackDate, FontTextView itemTrackDistance, FontTextView itemTrackFastMark,
      FontTextView itemTrackFastSpeed, FontTextView itemTrackTime, FontTextView itemTrackTimes,
      TextView itemTrackWeather, ImageView itemTrackWeatherIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTrackBody = itemTrackBody;
    this.itemTrackBookmark = itemTrackBookmark;
    this.itemTrackDate = itemTrackDate;
    this.itemTrackDistance = itemTrackDistance;
    this.itemTrackFastMark = itemTrackFastMark;
    this.itemTrackFastSpeed = itemTrackFastSpeed;
    this.itemTrackTime = itemTrackTime;
    this.itemTrackTimes = itemTrackTimes;
    this.itemTrackWeather = itemTrackWeather;
    this.itemTrackWeatherIcon = itemTrackWeatherIcon;
  }

  public abstract void setViewModel(@Nullable ProfileHistoryGroupViewModel viewModel);

  @Nullable
  public ProfileHistoryGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Substitutes the default binding component; root supplies layout parameters, and when
   * attachToRoot is true the inflated view is also added to it.
   */
  @NonNull
  public static ProfileItemHitoryGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static ProfileItemHitoryGroupContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form with a null root and attachToRoot false, so the inflated view comes
   * back detached.
   */
  @Deprecated
  @NonNull
  public static ProfileItemHitoryGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileItemHitoryGroupContentBinding>inflateInternal(inflater, R.layout.profile_item_hitory_group_content, null, false, component);
  }

  /**
   * Every other inflate overload ends here; inflateInternal inflates the layout and returns the
   * binding attached to the new views.
   */
  @NonNull
  public static ProfileItemHitoryGroupContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileItemHitoryGroupContentBinding>inflateInternal(inflater, R.layout.profile_item_hitory_group_content, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component instead
   * of inflating anew.
   */
  @NonNull
  public static ProfileItemHitoryGroupContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemHitoryGroupContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the cast narrows
    // it to this type.
    return (ProfileItemHitoryGroupContentBinding)bind(component, view, R.layout.profile_item_hitory_group_content);
  }
}
