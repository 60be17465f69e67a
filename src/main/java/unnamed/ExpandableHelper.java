/*
 * Tracks an expanded flag and an expanded-component id hint for a view, saves and restores both
 * through a Bundle, and on each state change asks a CoordinatorLayout parent to re-check the views
 * that depend on this one.
 */
package unnamed;

import com.google.android.material.expandable.ExpandableWidget;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

// Helper for implementing the ExpandableWidget interface.
public final class ExpandableHelper {
  public boolean expanded = false;
  public int expandedComponentIdHint = 0;
  public final View view;

  /**
   * The widget must itself be a View; otherwise this cast throws ClassCastException.
   */
  public ExpandableHelper(ExpandableWidget expandableWidget) {
    this.view = (View) expandableWidget;
  }

  public int getExpandedComponentIdHint() {
    return expandedComponentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public void onRestoreInstanceState(Bundle bundle) {
    expanded = bundle.getBoolean("expanded", false);
    expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    // Only a restored expanded state triggers a dispatch; restoring to collapsed notifies nothing.
    if (expanded) {
      dispatchExpandedStateChanged();
    }
  }

  public Bundle onSaveInstanceState() {
    Bundle state = new Bundle();
    state.putBoolean("expanded", expanded);
    state.putInt("expandedComponentIdHint", expandedComponentIdHint);
    return state;
  }

  /**
   * Returns true only when the value actually changes; setting the same value again neither
   * dispatches nor reports a change.
   */
  public boolean setExpanded(boolean expanded) {
    if (this.expanded != expanded) {
      this.expanded = expanded;
      dispatchExpandedStateChanged();
      return true;
    }
    return false;
  }

  public void setExpandedComponentIdHint(int expandedComponentIdHint) {
    this.expandedComponentIdHint = expandedComponentIdHint;
  }

  private void dispatchExpandedStateChanged() {
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }
}
