/*
 * Abstract binding for the profile_layout_track_line layout. It holds six views: start and end
 * line containers, start and end images, and two OutlineTextView labels. It declares no bindable
 * variable, so it only gives typed access to those views. Instances come from static inflate and
 * bind factories. Each factory passes the layout id and a binding component to ViewDataBinding,
 * which builds the concrete subclass.
 */
package com.lanrania.profile.databinding;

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
import com.lanrania.profile.R;

public abstract class ProfileLayoutTrackLineBinding extends ViewDataBinding {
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
   * Stores views resolved before construction; the parameter order here is not the slot order used
   * in the subclass.
   */
  public ProfileLayoutTrackLineBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default component; the inflated view joins root only when attachToRoot is true.
   */
  @NonNull
  public static ProfileLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent, using the default component.
   */
  @NonNull
  public static ProfileLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that always passes a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ProfileLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutTrackLineBinding>inflateInternal(inflater, R.layout.profile_layout_track_line, null, false, component);
  }

  /**
   * All inflate overloads end here, handing the layout id to inflateInternal.
   */
  @NonNull
  public static ProfileLayoutTrackLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileLayoutTrackLineBinding>inflateInternal(inflater, R.layout.profile_layout_track_line, root, attachToRoot, component);
  }

  /**
   * Binds an already inflated profile_layout_track_line view with the default component.
   */
  @NonNull
  public static ProfileLayoutTrackLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileLayoutTrackLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for this layout id to this type.
    return (ProfileLayoutTrackLineBinding)bind(component, view, R.layout.profile_layout_track_line);
  }
}
