/*
 * Gives the row at adapter position 0 a top offset of topMargin pixels and leaves every other row
 * unchanged.
 */
package com.lanrania.base.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves room (in px) above the first row. */
public class TopMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int topMargin;

    public TopMarginItemDecoration(int topMargin) {
        this.topMargin = topMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A row being removed has no adapter position, so it gets no margin even if it was first.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = topMargin;
        }
    }
}
