package com.lanrania.base.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers between the rows (orientation 1, vertical) or columns (0) of a list, drawn with the
 * given drawable; optionally one before the first row too, and inset by padding px at both ends.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final int orientation;
    private Drawable divider;
    private boolean haveFirst;
    private int padding;
    private final Rect bounds = new Rect();

    public GridItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        divider = drawable;
    }

    public void setHaveFirst(boolean haveFirst) {
        this.haveFirst = haveFirst;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        boolean vertical = orientation == VERTICAL;
        int size = vertical ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        int start = (vertical ? parent.getPaddingLeft() : parent.getPaddingTop()) + padding;
        int end = (vertical ? parent.getWidth() - parent.getPaddingRight() : parent.getHeight() - parent.getPaddingBottom()) - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int after = vertical ? bounds.bottom + Math.round(child.getTranslationY())
                    : bounds.right + Math.round(child.getTranslationX());
            draw(c, vertical, start, end, after - size, after);
            if (haveFirst && parent.getChildAdapterPosition(child) == 0) {
                int before = vertical ? bounds.top + Math.round(child.getTranslationY())
                        : bounds.left + Math.round(child.getTranslationX());
                draw(c, vertical, start, end, before, before + size);
            }
        }
    }

    private void draw(Canvas c, boolean vertical, int start, int end, int from, int to) {
        if (vertical) {
            divider.setBounds(start, from, end, to);
        } else {
            divider.setBounds(from, start, to, end);
        }
        divider.draw(c);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        boolean first = haveFirst && parent.getChildAdapterPosition(view) == 0;
        if (orientation == VERTICAL) {
            int h = divider.getIntrinsicHeight();
            outRect.set(0, first ? h : 0, 0, h);
        } else {
            int w = divider.getIntrinsicWidth();
            outRect.set(first ? w : 0, 0, w, 0);
        }
    }
}
