package com.lanrania.shop.widgets.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a PullToRefreshLayout: it tells the layout when it is scrolled to its top (a
 * pull refreshes) or to its end (a pull loads more).
 */
public class PullableRecycleView extends RecyclerView {

    public PullableRecycleView(Context context) {
        super(context);
    }

    public PullableRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean canPullDown() {
        return !canScrollVertically(-1);
    }

    public boolean canPullUp() {
        return getAdapter() != null && getAdapter().getItemCount() > 0 && !canScrollVertically(1);
    }
}
