/*
 * Builds one object for an inflated layout_gopro_pop tree, whose root must be a FrameLayout, from
 * the bindings of its four included pages. Both inflate overloads hand the new root to bind. bind
 * looks up each include by id and builds that page's own binding from it.
 */
package com.lanrania.gopro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrania.gopro.R;
import unnamed.BindingErrors;

/**
 * View binding for layout_gopro_pop: the GoPro popup, its four pages included (search, main, fps, resolution); one shows at a time.
 */
public final class LayoutGoproPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutGoproSearchBinding goproSearch;

  @NonNull
  public final LayoutGoproMainBinding goproMain;

  @NonNull
  public final LayoutGoproFpsBinding goproFps;

  @NonNull
  public final LayoutGoproResolutionBinding goproResolution;

  private LayoutGoproPopBinding(@NonNull FrameLayout rootView, @NonNull LayoutGoproSearchBinding goproSearch, @NonNull LayoutGoproMainBinding goproMain, @NonNull LayoutGoproFpsBinding goproFps, @NonNull LayoutGoproResolutionBinding goproResolution) {
    this.rootView = rootView;
    this.goproSearch = goproSearch;
    this.goproMain = goproMain;
    this.goproFps = goproFps;
    this.goproResolution = goproResolution;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoproPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoproPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, not the parent, so bind always
    // gets the FrameLayout; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_gopro_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoproPopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block with id still holding the id searched last, so the
    // code after the block names that view. The order search, main, fps, resolution decides which
    // id is reported when several are absent.
    missingId: {
      id = R.id.gopro_search;
      View goproSearch = ViewBindings.findChildViewById(rootView, id);
      if (goproSearch == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a view missing inside the search page is
      // reported by that page's bind before the main page is looked up.
      LayoutGoproSearchBinding binding_goproSearch = LayoutGoproSearchBinding.bind(goproSearch);

      id = R.id.gopro_main;
      View goproMain = ViewBindings.findChildViewById(rootView, id);
      if (goproMain == null) {
        break missingId;
      }
      LayoutGoproMainBinding binding_goproMain = LayoutGoproMainBinding.bind(goproMain);

      id = R.id.gopro_fps;
      View goproFps = ViewBindings.findChildViewById(rootView, id);
      if (goproFps == null) {
        break missingId;
      }
      LayoutGoproFpsBinding binding_goproFps = LayoutGoproFpsBinding.bind(goproFps);

      id = R.id.gopro_resolution;
      View goproResolution = ViewBindings.findChildViewById(rootView, id);
      if (goproResolution == null) {
        break missingId;
      }
      LayoutGoproResolutionBinding binding_goproResolution = LayoutGoproResolutionBinding.bind(goproResolution);

      // The cast requires the layout root to be a FrameLayout. The passed view becomes the root
      // directly, with no lookup.
      return new LayoutGoproPopBinding((FrameLayout) rootView, binding_goproSearch, binding_goproMain, binding_goproFps, binding_goproResolution);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only after a missing view, once BindingErrors.fail has returned.
    return null;
  }
}
