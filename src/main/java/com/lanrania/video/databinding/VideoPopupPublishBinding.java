/*
 * Declares the data binding type for the video_popup_publish layout, exposing its root
 * ConstraintLayout as mainBody and five further views found by id as final fields; three of those
 * views are FontTextView widgets. The static inflate overloads create the view tree, and bind
 * wraps a tree already inflated from that layout. Every overload without a component argument
 * fills in DataBindingUtil's default component and delegates to a deprecated overload, which
 * passes R.layout.video_popup_publish to ViewDataBinding.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.R;

public abstract class VideoPopupPublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final FontTextView cancelBtn;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ConstraintLayout mainBody;

  @NonNull
  public final FontTextView popupTitle;

  @NonNull
  public final FontTextView sureBtn;

  /**
   * Parameter order matters: VideoPopupPublishBindingImpl passes the views from its bindings array
   * in exactly this order, so reordering the parameters here requires the same change there.
   */
  public VideoPopupPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBtn, FontTextView cancelBtn, ImageView contentImage,
      ConstraintLayout mainBody, FontTextView popupTitle, FontTextView sureBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBtn = bottomBtn;
    this.cancelBtn = cancelBtn;
    this.contentImage = contentImage;
    this.mainBody = mainBody;
    this.popupTitle = popupTitle;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static VideoPopupPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPopupPublishBinding>inflateInternal(inflater, R.layout.video_popup_publish, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPopupPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPopupPublishBinding>inflateInternal(inflater, R.layout.video_popup_publish, null, false, component);
  }

  public static VideoPopupPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPopupPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_popup_publish, since that layout id
    // selects the binding class.
    return (VideoPopupPublishBinding)bind(component, view, R.layout.video_popup_publish);
  }
}
