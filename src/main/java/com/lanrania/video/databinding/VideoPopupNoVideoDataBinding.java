/*
 * Declares the data binding type for the video_popup_no_video_data layout, exposing its root
 * LinearLayout as popupMainBody and the TextView btnOk as final fields. Instances come either from
 * the static inflate overloads, which create the view tree, or from bind, which wraps a tree
 * already inflated from that layout. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.video.R;

public abstract class VideoPopupNoVideoDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout popupMainBody;

  /**
   * The fields are set once here; _localFieldCount is the number of observable fields the binding
   * tracks, and VideoPopupNoVideoDataBindingImpl passes 0.
   */
  public VideoPopupNoVideoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, LinearLayout popupMainBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.popupMainBody = popupMainBody;
  }

  @NonNull
  public static VideoPopupNoVideoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPopupNoVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPopupNoVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPopupNoVideoDataBinding>inflateInternal(inflater, R.layout.video_popup_no_video_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPopupNoVideoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false: the returned view has no parent and
    // takes no layout params from one.
    return ViewDataBinding.<VideoPopupNoVideoDataBinding>inflateInternal(inflater, R.layout.video_popup_no_video_data, null, false, component);
  }

  public static VideoPopupNoVideoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPopupNoVideoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from video_popup_no_video_data, since that
    // layout id selects which binding class is created.
    return (VideoPopupNoVideoDataBinding)bind(component, view, R.layout.video_popup_no_video_data);
  }
}
