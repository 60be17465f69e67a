/*
 * Binds the ps_fragment_preview layout to typed view references. Either inflate overload builds
 * the view tree from the layout resource and passes its root to bind. Bind looks up eight required
 * child views by ID and keeps them, along with the ConstraintLayout root, in final fields. The
 * lookups run in a fixed order and stop at the first view that is absent; that view's resource
 * name is then reported and no instance is built. Callers read the views through the public fields
 * and reach the whole tree through getRoot.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;

import unnamed.BindingErrors;

public final class PsFragmentPreviewBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot already typed as ConstraintLayout, the type bind casts
   * the incoming root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewBottomNavBar bottomNarBar;

  @NonNull
  public final View luckBar;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final CompleteSelectView psCompleteSelect;

  @NonNull
  public final MediumBoldTextView psTvSelected;

  @NonNull
  public final MediumBoldTextView psTvSelectedWord;

  @NonNull
  public final View selectClickArea;

  @NonNull
  public final PreviewTitleBar titleBar;

  private PsFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewBottomNavBar bottomNarBar, @NonNull View luckBar,
      @NonNull MagicalView magical, @NonNull CompleteSelectView psCompleteSelect,
      @NonNull MediumBoldTextView psTvSelected, @NonNull MediumBoldTextView psTvSelectedWord,
      @NonNull View selectClickArea, @NonNull PreviewTitleBar titleBar) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.luckBar = luckBar;
    this.magical = magical;
    this.psCompleteSelect = psCompleteSelect;
    this.psTvSelected = psTvSelected;
    this.psTvSelectedWord = psTvSelectedWord;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and the root stays
    // unattached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent's type, while attaching is done by hand below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ps_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsFragmentPreviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.bottom_nar_bar;
      // findChildViewById searches the root's descendants, and assigning its generic result to a
      // typed local casts it, so a view with this ID but a different class throws
      // ClassCastException rather than taking the break.
      PreviewBottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.luck_bar;
      View luckBar = ViewBindings.findChildViewById(rootView, id);
      if (luckBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView psTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelected == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      PreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws if the layout root is
      // not a ConstraintLayout.
      return new PsFragmentPreviewBinding((ConstraintLayout) rootView, bottomNarBar, luckBar,
          magical, psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar);
    }
    // For example, if luck_bar is absent the chain stops right after bottom_nar_bar, id still
    // holds R.id.luck_bar, and getResourceName returns its full package:id/luck_bar form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    BindingErrors.report("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
