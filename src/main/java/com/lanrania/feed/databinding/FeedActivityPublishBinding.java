/*
 * Declares the typed binding for the feed_activity_publish layout: seven view references plus a
 * bindable TrackScoreUploadViewModel slot filled by the concrete subclass. The views include the
 * text input, the vehicle row with its icon, model and name, an image and the title bar. Each
 * inflate overload ends in inflateInternal with this layout id, and each bind overload resolves an
 * existing view against it.
 */
package com.lanrania.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.CircleImageView;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.RadiusImageView;
import com.lanrania.feed.R;
import com.hjq.bar.TitleBar;

import unnamed.TrackScoreUploadViewModel;

public abstract class FeedActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPublich;

  @NonNull
  public final RelativeLayout itemBody;

  @NonNull
  public final CircleImageView itemGarageIcon;

  @NonNull
  public final FontTextView itemGarageModel;

  @NonNull
  public final FontTextView itemGarageName;

  @NonNull
  public final RadiusImageView publishImg;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the model the subclass binds; setViewModel there writes it and schedules a rebind, and
   * getViewModel returns null until then.
   */
  @Bindable
  protected TrackScoreUploadViewModel mViewModel;

  /**
   * Views arrive already resolved by the subclass; _localFieldCount sets how many observable slots
   * the base class reserves.
   */
  public FeedActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPublich, RelativeLayout itemBody, CircleImageView itemGarageIcon,
      FontTextView itemGarageModel, FontTextView itemGarageName, RadiusImageView publishImg,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPublich = editPublich;
    this.itemBody = itemBody;
    this.itemGarageIcon = itemGarageIcon;
    this.itemGarageModel = itemGarageModel;
    this.itemGarageName = itemGarageName;
    this.publishImg = publishImg;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable TrackScoreUploadViewModel viewModel);

  @Nullable
  public TrackScoreUploadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, for the caller to place.
    return ViewDataBinding.<FeedActivityPublishBinding>inflateInternal(inflater, R.layout.feed_activity_publish, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FeedActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root during inflation.
    return ViewDataBinding.<FeedActivityPublishBinding>inflateInternal(inflater, R.layout.feed_activity_publish, root, attachToRoot, component);
  }

  public static FeedActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view whose binding belongs to a different layout.
    return (FeedActivityPublishBinding)bind(component, view, R.layout.feed_activity_publish);
  }
}
