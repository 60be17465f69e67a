/*
 * Holds the views of layout_lite_lap_speed_connect: a connect control typed as a TextView, two
 * status images, a speed row and four text views for connection state, device name, speed and
 * unit. Callers get an instance from inflate, which creates the layout and calls bind, or from
 * bind on an existing root. bind checks the eight ids in declaration order and returns a filled
 * binding only when all of them exist. The first absent id is reported by its resource name.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priralin.lite.R;

import unnamed.BindingErrors;

public final class LayoutLiteLapSpeedConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, so only TextView and View methods are available for the connect control.
   */
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView ivConnected;

  @NonNull
  public final ImageView ivConnecting;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedUnit;

  private LayoutLiteLapSpeedConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConnect, @NonNull ImageView ivConnected,
      @NonNull ImageView ivConnecting, @NonNull LinearLayout llSpeed,
      @NonNull TextView tvConnectState, @NonNull TextView tvDeviceName, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedUnit) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.ivConnected = ivConnected;
    this.ivConnecting = ivConnecting;
    this.llSpeed = llSpeed;
    this.tvConnectState = tvConnectState;
    this.tvDeviceName = tvDeviceName;
    this.tvSpeed = tvSpeed;
    this.tvSpeedUnit = tvSpeedUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteLapSpeedConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteLapSpeedConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only supplies
    // layout params. Attaching happens through addView below and requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_lite_lap_speed_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiteLapSpeedConnectBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order: btnConnect, ivConnected, ivConnecting, llSpeed, tvConnectState,
    // tvDeviceName, tvSpeed, tvSpeedUnit. If everything up to tvSpeed exists but tvSpeedUnit does
    // not, id ends on R.id.tvSpeedUnit and that name is reported.
    missingId: {
      id = R.id.btnConnect;
      TextView btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.ivConnected;
      ImageView ivConnected = ViewBindings.findChildViewById(rootView, id);
      if (ivConnected == null) {
        break missingId;
      }

      id = R.id.ivConnecting;
      ImageView ivConnecting = ViewBindings.findChildViewById(rootView, id);
      if (ivConnecting == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.tvConnectState;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      // Every lookup above has succeeded by this point. The cast demands a ConstraintLayout root,
      // and the arguments must follow the constructor's order because several neighbours share the
      // TextView or ImageView type.
      return new LayoutLiteLapSpeedConnectBinding((ConstraintLayout) rootView, btnConnect,
          ivConnected, ivConnecting, llSpeed, tvConnectState, tvDeviceName, tvSpeed, tvSpeedUnit);
    }
    // getResourceName turns the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
