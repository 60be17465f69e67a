/*
 * Wraps an inflated layout_gopro_search tree, whose root must be a ConstraintLayout, with two
 * ImageViews and two RecyclerViews found by id. inflate creates the tree detached, adds it to the
 * parent only when attachToParent is set, and then calls bind. bind checks the four ids in a fixed
 * order. The first one missing ends the search, and its resource name goes to BindingErrors.fail.
 */
package com.lanrania.gopro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanrania.gopro.R;
import unnamed.BindingErrors;

/**
 * View binding for layout_gopro_search: the scanning page of the GoPro popup, with the cameras found and the ones connected before.
 */
public final class LayoutGoproSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goproSearchClose;

  @NonNull
  public final ImageView goproSearching;

  /**
   * Holds the cameras found, kept apart from goproHistoryList.
   */
  @NonNull
  public final RecyclerView goproSearchList;

  @NonNull
  public final RecyclerView goproHistoryList;

  private LayoutGoproSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView goproSearchClose, @NonNull ImageView goproSearching, @NonNull RecyclerView goproSearchList, @NonNull RecyclerView goproHistoryList) {
    this.rootView = rootView;
    this.goproSearchClose = goproSearchClose;
    this.goproSearching = goproSearching;
    this.goproSearchList = goproSearchList;
    this.goproHistoryList = goproHistoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoproSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoproSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gopro_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoproSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before the lookup, so a break leaves the missing view's id for the
    // message. The order is close, searching, search list, history list.
    missingId: {
      id = R.id.gopro_search_close;
      ImageView goproSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (goproSearchClose == null) {
        break missingId;
      }

      id = R.id.gopro_searching;
      ImageView goproSearching = ViewBindings.findChildViewById(rootView, id);
      if (goproSearching == null) {
        break missingId;
      }

      id = R.id.gopro_search_list;
      RecyclerView goproSearchList = ViewBindings.findChildViewById(rootView, id);
      if (goproSearchList == null) {
        break missingId;
      }

      id = R.id.gopro_history_list;
      RecyclerView goproHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (goproHistoryList == null) {
        break missingId;
      }

      // All four views were found. The cast requires the root view to be a ConstraintLayout.
      return new LayoutGoproSearchBinding((ConstraintLayout) rootView, goproSearchClose, goproSearching, goproSearchList, goproHistoryList);
    }
    // The int id becomes its package:type/name form, which names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
