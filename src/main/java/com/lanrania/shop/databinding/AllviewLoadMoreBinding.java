/*
 * Binds the allview_load_more layout: a RelativeLayout root holding a loading indicator, a state
 * image, a state text and a pull-up icon. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the four children by id in a fixed order and constructs the
 * holder only when every one is found. The root appears both as the private rootView behind
 * getRoot and as the public loadmoreView field.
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

public final class AllviewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IOSLoadingView loadingIcon;

  @NonNull
  public final RelativeLayout loadmoreView;

  @NonNull
  public final ImageView loadstateIv;

  @NonNull
  public final TextView loadstateTv;

  @NonNull
  public final ImageView pullupIcon;

  private AllviewLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull IOSLoadingView loadingIcon, @NonNull RelativeLayout loadmoreView,
      @NonNull ImageView loadstateIv, @NonNull TextView loadstateTv,
      @NonNull ImageView pullupIcon) {
    this.rootView = rootView;
    this.loadingIcon = loadingIcon;
    this.loadmoreView = loadmoreView;
    this.loadstateIv = loadstateIv;
    this.loadstateTv = loadstateTv;
    this.pullupIcon = pullupIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters to the root
    // without attaching it. Attaching happens in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.allview_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllviewLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order loading_icon, loadstate_iv, loadstate_tv, pullup_icon. If both
      // loadstate_tv and pullup_icon are absent, id still holds loadstate_tv when the block is
      // left, so only that one is reported.
      id = R.id.loading_icon;
      IOSLoadingView loadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingIcon == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A root of another type with loading_icon missing
      // reports the missing id. With loading_icon present, the cast throws ClassCastException. The
      // root cannot be found by findChildViewById, which only searches below it.
      RelativeLayout loadmoreView = (RelativeLayout) rootView;

      id = R.id.loadstate_iv;
      ImageView loadstateIv = ViewBindings.findChildViewById(rootView, id);
      if (loadstateIv == null) {
        break missingId;
      }

      id = R.id.loadstate_tv;
      TextView loadstateTv = ViewBindings.findChildViewById(rootView, id);
      if (loadstateTv == null) {
        break missingId;
      }

      id = R.id.pullup_icon;
      ImageView pullupIcon = ViewBindings.findChildViewById(rootView, id);
      if (pullupIcon == null) {
        break missingId;
      }

      return new AllviewLoadMoreBinding((RelativeLayout) rootView, loadingIcon, loadmoreView,
          loadstateIv, loadstateTv, pullupIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
