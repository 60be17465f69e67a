/*
 * Lifts a dragged RecyclerView item above its siblings while it moves, then puts it back. The
 * first active onDraw stores the item's own elevation in a view tag and raises the item one unit
 * above the highest other child. Later frames only move it by the drag deltas. clearView restores
 * the stored elevation and zero translation, and clearing the tag lets the next drag raise the
 * item again.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchUIUtil;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖动过程中使控件处于最上层的动画
 */
public class DragElevationCallback implements ItemTouchUIUtil {

    /**
     * Shared instance with no fields; all per-view state lives in the view tag.
     */
    public static final ItemTouchUIUtil DEFAULT = new DragElevationCallback();

    /**
     * Scans the current children except the dragged one and returns 0 when there are none, so a
     * lone item ends at elevation 1. Example: siblings at 2 and 4 give 4, and onDraw sets the item
     * to 5.
     */
    private static float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = ViewCompat.getElevation(child);
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onSelected(View view) {

    }

    @Override
    public void clearView(View view) {
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            ViewCompat.setElevation(view, (Float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            final float elevation = ViewCompat.getElevation(view);
            final float topElevation = findMaxElevation(recyclerView, view);
            ViewCompat.setElevation(view, topElevation + 1);
            view.setTag(R.id.item_touch_helper_previous_elevation, elevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {

    }
}
