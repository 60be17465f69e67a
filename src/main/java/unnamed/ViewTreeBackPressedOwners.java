/*
 * Finds the back-press owner for a view by walking from that view up through its parents,
 * including view-tree disjoint parents. It returns the first LifecycleBackOwner stored under the
 * dispatcher-owner tag. A tag holding any other type is skipped, and null comes back once a
 * non-View parent or the top is reached. set stores the owner on one view only.
 */
package unnamed;

import androidx.core.viewtree.ViewTree;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.R;

/**
 * Utility functions for the {@link LifecycleBackOwner} registered on a {@link View} tree.
 */
public abstract class ViewTreeBackPressedOwners {
    public static final LifecycleBackOwner get(View view) {
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
            LifecycleBackOwner findViewTreeOnBackPressedDispatcherOwner = tag instanceof LifecycleBackOwner ? (LifecycleBackOwner) tag : null;
            if (findViewTreeOnBackPressedDispatcherOwner != null) {
                return findViewTreeOnBackPressedDispatcherOwner;
            }
            ViewParent viewParent = ViewTree.getParentOrViewTreeDisjointParent(view);
            if (viewParent instanceof View) {
                view = (View) viewParent;
            } else {
                view = null;
            }
        }
        return null;
    }

    public final static void set(View view, LifecycleBackOwner onBackPressedDispatcherOwner) {
        view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner);
    }
}
