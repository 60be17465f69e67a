/*
 * Binds the item_lite_lap_screen_off_setting layout, which has a divider, an image and a text view
 * under a ConstraintLayout root. inflate produces the view tree and delegates to bind. bind checks
 * the three ids in order and either returns a binding holding all of them or reports the first id
 * it could not find.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralin.lite.R;

import unnamed.BindingErrors;

public final class ItemLiteLapScreenOffSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as a View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemLiteLapScreenOffSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteLapScreenOffSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteLapScreenOffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; a given parent only supplies layout params. Attaching, when
    // requested, goes through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lite_lap_screen_off_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteLapScreenOffSettingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the missing view. If divider and
    // imageView exist but textView does not, the message carries textView's resource name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only reached with all three views found; the root must be a ConstraintLayout for the cast.
      return new ItemLiteLapScreenOffSettingBinding((ConstraintLayout) rootView, divider, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
