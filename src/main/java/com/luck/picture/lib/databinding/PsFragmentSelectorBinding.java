/*
 * Binds the ps_fragment_selector layout to typed references. The inflate overloads create the view
 * tree, and bind resolves eight required children by ID, keeping them with the ConstraintLayout
 * root in final public fields. The lookups are checked one at a time in a fixed order. The first
 * missing ID ends the chain, and its resource name is passed to BindingErrors.report instead of a
 * binding being constructed.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import unnamed.BindingErrors;

public final class PsFragmentSelectorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as the ConstraintLayout that bind casts the
   * given view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavBar bottomNarBar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final View luckBar;

  @NonNull
  public final CompleteSelectView psCompleteSelect;

  @NonNull
  public final RecyclerPreloadView recycler;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvCurrentDataTime;

  @NonNull
  public final MediumBoldTextView tvDataEmpty;

  private PsFragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavBar bottomNarBar, @NonNull LinearLayout ll, @NonNull View luckBar,
      @NonNull CompleteSelectView psCompleteSelect, @NonNull RecyclerPreloadView recycler,
      @NonNull TitleBar titleBar, @NonNull MediumBoldTextView tvCurrentDataTime,
      @NonNull MediumBoldTextView tvDataEmpty) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.ll = ll;
    this.luckBar = luckBar;
    this.psCompleteSelect = psCompleteSelect;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCurrentDataTime = tvCurrentDataTime;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root view comes back detached and
    // without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still resolves the root's layout attributes for
    // that parent; the explicit addView below performs the attach, which requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ps_fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFragmentSelectorBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up; a break leaves it pointing at the first absent
    // view.
    int id;
    missingId: {
      id = R.id.bottom_nar_bar;
      BottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.ll;
      // The generic lookup result is cast on assignment, so if ll is found but is not a
      // LinearLayout, a ClassCastException is thrown here instead of a missing-ID report.
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.luck_bar;
      View luckBar = ViewBindings.findChildViewById(rootView, id);
      if (luckBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      MediumBoldTextView tvCurrentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDataTime == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; a root that is not a ConstraintLayout
      // fails at this cast.
      return new PsFragmentSelectorBinding((ConstraintLayout) rootView, bottomNarBar, ll, luckBar,
          psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
    }
    // For example, a layout lacking recycler passes the first four checks, then breaks with id
    // equal to R.id.recycler, whose package:id/recycler name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
