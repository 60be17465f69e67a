/*
 * Data binding class for the star_layout_track_line layout. The static inflate and bind methods
 * create it through ViewDataBinding, which passes the layout's views to the constructor, and
 * callers then use the fields. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take one.
 */
package com.lanrania.star.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.OutlineTextView;
import com.lanrania.star.R;

/**
 * Binding for star_layout_track_line with no variables. It exposes six views as final fields.
 */
public abstract class StarLayoutTrackLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endImg;

  @NonNull
  public final RelativeLayout endLineBody;

  @NonNull
  public final OutlineTextView startFinishText;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final RelativeLayout startLineBody;

  @NonNull
  public final OutlineTextView startText;

  /**
   * _localFieldCount and _bindingComponent go to ViewDataBinding unchanged; the six views are only
   * stored.
   */
  public StarLayoutTrackLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView endImg, RelativeLayout endLineBody,
      OutlineTextView startFinishText, ImageView startImg, RelativeLayout startLineBody,
      OutlineTextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endImg = endImg;
    this.endLineBody = endLineBody;
    this.startFinishText = startFinishText;
    this.startImg = startImg;
    this.startLineBody = startLineBody;
    this.startText = startText;
  }

  @NonNull
  public static StarLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StarLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StarLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with this layout's id, so a view inflated from any
    // other layout cannot be bound here.
    return ViewDataBinding.<StarLayoutTrackLineBinding>inflateInternal(inflater, R.layout.star_layout_track_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StarLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<StarLayoutTrackLineBinding>inflateInternal(inflater, R.layout.star_layout_track_line, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static StarLayoutTrackLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StarLayoutTrackLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a star_layout_track_line layout, or binding fails.
    return (StarLayoutTrackLineBinding)bind(component, view, R.layout.star_layout_track_line);
  }
}
