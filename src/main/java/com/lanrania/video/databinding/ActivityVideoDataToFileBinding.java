/*
 * Binds the data-to-file layout by plain view lookup: inflate creates the layout, and bind finds
 * its one required TextView and returns a binding exposing it and the FrameLayout root. A missing
 * view is reported through BindingErrors instead of building a binding.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrania.video.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoDataToFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView testData;

  private ActivityVideoDataToFileBinding(@NonNull FrameLayout rootView, @NonNull TextView testData) {
    this.rootView = rootView;
    this.testData = testData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityVideoDataToFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoDataToFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_data_to_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoDataToFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when the view is absent, so the error path below runs only
    // for a missing ID.
    missingId: {
      id = R.id.testData;
      TextView testData = ViewBindings.findChildViewById(rootView, id);
      if (testData == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast.
      return new ActivityVideoDataToFileBinding((FrameLayout) rootView, testData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    // Reached only after the error report, so callers get null instead of a binding.
    return null;
  }
}
