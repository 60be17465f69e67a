/*
 * An order-history screen for the signed-in shop customer. onCreate styles the status bar and
 * title, binds the views, then calls requestDetailData. That method sends an OrdersQuery only when
 * the user is logged in and a shop token is stored; otherwise it hides the screen's content. The
 * query's callback moves to the UI thread, hides the loading image, ends any pull gesture, and
 * then shows an error toast, sets an adapter over the order edges, or hides the list. A pull-down
 * refresh resets pageNum and sends the same token-only query again.
 */
package com.lanrania.shop.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.shop.R;
import com.lanrania.shop.adapter.ShopOrderListAdapter;
import com.lanrania.shop.widgets.pullableview.PullToRefreshLayout;
import com.lanrania.shop.widgets.pullableview.PullableRecycleView;
import com.shop.OrdersQuery;

import java.util.List;

import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;
import androidx.core.content.ContextCompat;
import unnamed.FontUtils;
import unnamed.ShopPrefs;
import unnamed.StatusBarColorUtils;
import unnamed.StatusBarLightModeUtils;

/**
 * Shows the customer's orders fetched with the shop token. PullToRefreshLayout.OnRefreshListener delivers the
 * refresh and load-more callbacks.
 */
public class CommodityOrderListActivity extends BaseActivity implements PullToRefreshLayout.OnRefreshListener {
    public TitleBar titleBar;
    public PullToRefreshLayout refreshLayout;
    public PullableRecycleView recyclerView;
    /**
     * Hidden when a query answers, whatever the outcome, and also when no query can be sent.
     */
    public ImageView loadingImage;
    /**
     * Page counter: reset to 1 by a pull-down refresh and raised by one on load-more; the order
     * query itself carries only the token.
     */
    public int pageNum;
    public boolean hasNextPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("onCreate:");
        setContentView(R.layout.activity_commodity_order_list);
        // Paints the status bar with mianBg, the same colour initTitle gives the title bar.
        StatusBarColorUtils.setStatusBarColor(CommodityOrderListActivity.this, ContextCompat.getColor(this, R.color.mianBg));
        StatusBarLightModeUtils.StatusBarLightMode(this);
        // initTitle and findView must run before requestDetailData, because its early return and
        // its callback touch loadingImage and refreshLayout, which are still null until findView
        // assigns them.
        initTitle();
        findView();
        requestDetailData();
    }

    private void findView() {
        refreshLayout = (PullToRefreshLayout) findViewById(R.id.mainSwipeContainer);
        recyclerView = (PullableRecycleView) findViewById(R.id.mainRecyclerview);
        loadingImage = (ImageView) findViewById(R.id.loadingImg);
        // Pull-down now calls onRefresh and pull-up calls onLoadMore on this activity.
        refreshLayout.setOnRefreshListener(this);
        // No adapter is set here; one is attached only when a non-empty order list arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(CommodityOrderListActivity.this));
    }

    private void initTitle() {
        titleBar = (TitleBar) findViewById(R.id.main_title_bar);
        FontUtils.changeFonts(titleBar, CommodityOrderListActivity.this, ResourcesUtil.getString(R.string.avenir_medium));
        String title = ResourcesUtil.getString(R.string.order);
        titleBar.setTitle(title);
        titleBar.setTitleColor(getResources().getColor(R.color.black));
        titleBar.setBackgroundColor(getResources().getColor(R.color.mianBg));
        titleBar.setLeftImageResource(R.drawable.back_black);
        titleBar.setLeftVisible(true);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });
    }

    private void onBack() {
        finish();
    }


    /**
     * 按键响应，在这里捕获返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击了back键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The activity is finished before the key goes on to the base class, so the back key
            // closes the screen the same way the title's back arrow does.
            onBack();
            LogUtils.i("按下了back键   onKeyDown()");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Returns to the first page before the query is sent again.
        this.pageNum = 1;
        requestDetailData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        if (hasNextPage) {
            this.pageNum++;

        } else {
            // With no further page, the pull-up state is closed at once by passing 0 to
            // refreshFinish.
            refreshLayout.refreshFinish(0);
        }
    }

    public void requestDetailData() {
        ApolloClientHolder holder = new ApolloClientHolder();
        LogUtils.i("requestData:");
        String shopToken = ShopPrefs.getShopToken();
        // Without a login or a stored shop token no query is sent, and both the loading image and
        // the list are hidden, so the screen shows neither.
        if (!Utils.isLogin() || TextUtils.isEmpty(shopToken)) {
            loadingImage.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.GONE);
            return;
        }

        // The callback body is posted with runOnUiThread because every branch changes views.
        holder.apolloClient(CommodityOrderListActivity.this).query(new OrdersQuery(shopToken)).execute(ApolloCallbacks.ApolloCallbackFactory.call((apolloResponse, throwable) -> {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingImage.setVisibility(View.GONE);
                    // refreshFinish gets SUCCEED before the outcome is checked, so a pending pull
                    // gesture also closes when the query fails.
                    refreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    if (throwable != null) {
                        // The error's toString text is shown, and the list keeps whatever adapter
                        // it already had.
                        Toast.makeText(CommodityOrderListActivity.this, throwable.toString(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // No customer is handled like an empty order list, and the list is hidden. A
                    // failed response (null, or no data) keeps the list, so a pull can retry.
                    if (apolloResponse != null && apolloResponse.data != null && apolloResponse.data.getCustomer() != null) {
                        // The edges go straight to a new ShopOrderListAdapter, which replaces any
                        // adapter set by an earlier query.
                        List<OrdersQuery.Edge> list = apolloResponse.data.getCustomer().getOrders().getEdges();
                        if (!list.isEmpty()) {
                            recyclerView.setAdapter(new ShopOrderListAdapter(list));
                        } else {
                            refreshLayout.setVisibility(View.GONE);
                        }

                    } else if (apolloResponse != null && apolloResponse.data != null) {
                        refreshLayout.setVisibility(View.GONE);
                    }
                }
            });
        }));

    }
}
