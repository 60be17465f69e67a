package com.lanrania.shop.widgets.pullableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh around a PullableRecycleView: pulling the top of the list down asks the
 * listener to refresh, scrolling to its end asks it to load more. refreshFinish ends either.
 */
public class PullToRefreshLayout extends SwipeRefreshLayout {
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private OnRefreshListener listener;
    private boolean loadingMore;

    public PullToRefreshLayout(@NonNull Context context) {
        super(context);
    }

    public PullToRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        super.setOnRefreshListener(() -> {
            if (this.listener != null) {
                this.listener.onRefresh(this);
            }
        });
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof PullableRecycleView) {
            final PullableRecycleView list = (PullableRecycleView) child;
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !loadingMore && !isRefreshing() && list.canPullUp() && listener != null) {
                        loadingMore = true;
                        listener.onLoadMore(PullToRefreshLayout.this);
                    }
                }
            });
        }
    }

    /** Ends a refresh or a load more; result is SUCCEED or FAIL. */
    public void refreshFinish(int result) {
        loadingMore = false;
        setRefreshing(false);
    }
}
