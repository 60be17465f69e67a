package com.lanrania.base.widgets.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * A horizontal card gallery: pageMargin dp between cards, and the first and last card moved in
 * by leftPageVisibleWidth dp so that every card can be snapped to the middle.
 */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {
    private final int pageMargin;
    private final int leftPageVisibleWidth;

    public GalleryItemDecoration(int pageMargin, int leftPageVisibleWidth) {
        this.pageMargin = pageMargin;
        this.leftPageVisibleWidth = leftPageVisibleWidth;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int half = DensityUtils.dp2px(parent.getContext(), pageMargin) / 2;
        int edge = DensityUtils.dp2px(parent.getContext(), leftPageVisibleWidth + pageMargin);
        outRect.left = position == 0 ? edge : half;
        outRect.right = position == state.getItemCount() - 1 ? edge : half;
    }
}
