/*
 * Binds the allview_refresh_head layout: a RelativeLayout header with a pull image, a refreshing
 * indicator, a state image and a state text. inflate creates the view tree and defers to bind.
 * bind casts the root, then resolves the four children by id, and returns a holder only when all
 * four are present. headView and the private root refer to the same view object.
 */
package com.lanrania.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.shop.R;
import com.lanrania.shop.widgets.IOSLoadingView;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AllviewRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headView;

  @NonNull
  public final ImageView pullIcon;

  @NonNull
  public final IOSLoadingView refreshingIcon;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final TextView stateTv;

  private AllviewRefreshHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headView, @NonNull ImageView pullIcon,
      @NonNull IOSLoadingView refreshingIcon, @NonNull ImageView stateIv,
      @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.headView = headView;
    this.pullIcon = pullIcon;
    this.refreshingIcon = refreshingIcon;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllviewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllviewRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is done by addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.allview_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllviewRefreshHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if a child is also missing. The root is used directly because
      // findChildViewById only matches views below it.
      RelativeLayout headView = (RelativeLayout) rootView;

      // The order pull_icon, refreshing_icon, state_iv, state_tv decides which id is reported. For
      // example, with pull_icon present and refreshing_icon absent, the message names
      // refreshing_icon whatever the state of the later two.
      id = R.id.pull_icon;
      ImageView pullIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullIcon == null) {
        break missingId;
      }

      id = R.id.refreshing_icon;
      IOSLoadingView refreshingIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIcon == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = ViewBindings.findChildViewById(rootView, id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      return new AllviewRefreshHeadBinding((RelativeLayout) rootView, headView, pullIcon,
          refreshingIcon, stateIv, stateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
