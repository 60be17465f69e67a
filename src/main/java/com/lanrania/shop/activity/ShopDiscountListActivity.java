/*
 * Lists the user's coupons, either as a plain list or as a picker. The Intent extra selectModel
 * (default true) turns on select mode. In that mode the discountCode extra marks the coupon to
 * preselect, and an Apply button hands back the selected code. requestData fetches the coupon JSON
 * for the user id and the stored shop country, drops coupons with no code, and puts usable ones
 * ahead of used or expired ones before giving the list to the adapter. The back arrow, the back
 * key, back presses and Apply all leave through the private setResult(String), which returns
 * RESULT_OK with a discountCode extra, where an empty string means no coupon.
 */
package com.lanrania.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.shop.R;
import com.lanrania.shop.model.CouponInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfig;
import unnamed.ApiUrls;
import unnamed.DiscountListAdapter;
import unnamed.ExceptionReporter;
import unnamed.HttpClient;
import unnamed.LoadingBubbleHelper;
import unnamed.Logger2;
import unnamed.PreferenceStore;
import unnamed.WindowStatusBarUtils;

public class ShopDiscountListActivity extends BaseAppActivity {
    public RecyclerView recyclerView;
    public DiscountListAdapter adapter;
    public TitleBar titleBar;
    public TextView emptyView;
    /**
     * Holds CouponInfo items, usable coupons first and then used or expired ones. It stays null
     * until a non-empty response arrives, which is why Apply checks it first.
     */
    public ArrayList couponList;
    public boolean selectMode = true;
    /**
     * The code to preselect; it is only read from the Intent in select mode.
     */
    public String selectedCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_dicount_list);
        WindowStatusBarUtils.setWindowStatusBarColor(this, R.color.white, true);
        selectMode = getIntent().getBooleanExtra("selectModel", true);
        if (selectMode) {
            selectedCode = getIntent().getStringExtra("discountCode");
        }

        initTitle();
        initview();
        requestData();
        setupFullScreenInsets((RelativeLayout) findViewById(R.id.mainBody));//设置沉浸式适配
    }

    private void initTitle() {
        titleBar = (TitleBar) findViewById(R.id.main_title_bar);

        titleBar.setTitle(StrUtils.getLocalText(R.string.coupon));
        titleBar.setTitleColor(getResources().getColor(R.color.black));
        titleBar.setTitleSize(18f);
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));
        titleBar.setLeftImageResource(R.drawable.back_black);
        titleBar.setLeftVisible(true);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow returns an empty code, meaning no coupon was chosen.
                setResult("");
            }
        });
    }

    public void initview() {
        this.emptyView = findViewById(R.id.emptyBody);
        this.recyclerView = (RecyclerView) findViewById(R.id.mainRecyclerview);
        TextView discountApplyBtn = (TextView) findViewById(R.id.discountApplyBtn);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created empty with the current mode; requestData fills it later through
        // setDatas.
        this.adapter = new DiscountListAdapter(this, selectMode);
        this.recyclerView.setAdapter(adapter);
        if (selectMode) {
            // A 70dp bottom padding, converted to pixels, leaves room for the Apply button that
            // only select mode shows.
            this.recyclerView.setPadding(0, 0, 0, CommonUtil.dip2px(this, 70));
            discountApplyBtn.setVisibility(View.VISIBLE);
            discountApplyBtn.setOnClickListener(v -> {
                // Apply does nothing until a non-empty list has loaded. The first coupon with
                // isSelect set wins; if none is selected, an empty code is returned.
                if (this.couponList != null && !this.couponList.isEmpty()) {
                    for (int x = 0; x < this.couponList.size(); x++) {
                        if (((CouponInfo) this.couponList.get(x)).isSelect()) {
                            setResult(((CouponInfo) this.couponList.get(x)).getDiscountCode());
                            return;
                        }
                    }

                    setResult("");
                }
            });

        } else {
            this.recyclerView.setPadding(0, 0, 0, CommonUtil.dip2px(this, 0));
            discountApplyBtn.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult("");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult("");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the loading bubble. Each JSON outcome handled below (invalid body, empty list, loaded
     * list, JSONException) then hides it, and the loaded-list case only does so while the adapter
     * exists.
     */
    public void requestData() {
        LoadingBubbleHelper.showBlackLoding(this);
        HttpClient jsonHttpClient = new HttpClient();
        String countryCode = PreferenceStore.getShopInstance().getString(AppConfig.SHOP_COUNTRY);
        // The query string is built by concatenation; for example, user 7 with country US gives
        // COUPON_LIST?userId=7&countryCode=US.
        jsonHttpClient.getJson(ApiUrls.COUPON_LIST + "?userId=" + Utils.getUserId() + "&countryCode=" + countryCode, new HttpClient.ResponseCallback() {
            @Override
            public void onSusscess(String responseBody) {
                try {
                    // no body or an HTML page instead of JSON
                    if (responseBody == null || responseBody.trim().startsWith("<!DOCTYPE")) {
                        LoadingBubbleHelper.hide();
                        Logger2.e("ShopDiscountListActivity", "Invalid response from server: " + responseBody);
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // The coupons sit under data.data. getString turns that inner value into its
                    // JSON text, which Gson then parses as a list of CouponInfo.
                    String data = jsonObject.getJSONObject("data").getString("data");
                    Gson gson = new Gson();
                    List<CouponInfo> couponList = gson.fromJson(data, new TypeToken<List<CouponInfo>>() {
                    }.getType());
                    // After a removal, x is stepped back so the element that shifted into slot x
                    // is checked too. For example, codes ["", "", "A"]: removal at 0 gives ["",
                    // "A"], x returns to 0, the second removal gives ["A"], and A is kept.
                    for (int x = 0; x < couponList.size(); x++) {
                        if (TextUtils.isEmpty(couponList.get(x).getDiscountCode())) {
                            couponList.remove(couponList.get(x));
                            x--;
                        }
                    }
                    // When no coupon with a code remains, the empty view is shown, and couponList
                    // and the adapter keep their earlier contents.
                    if (couponList.isEmpty()) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                LoadingBubbleHelper.hide();
                                ShopDiscountListActivity.this.emptyView.setVisibility(View.VISIBLE);
                            }
                        });
                        return;
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                ShopDiscountListActivity.this.emptyView.setVisibility(View.GONE);
                            }
                        });
                    }

                    // A fresh list is built, so a repeated request does not append to the previous
                    // one.
                    ShopDiscountListActivity.this.couponList = new ArrayList();
                    ArrayList historyList = new ArrayList();
                    int i = 0;
                    for (int size = couponList.size(); i < size; ++i) {
                        // Preselection is an exact code match, so every coupon sharing the code is
                        // marked; Apply then returns the first of them.
                        if (!TextUtils.isEmpty(ShopDiscountListActivity.this.selectedCode) && couponList.get(i).getDiscountCode().equals(ShopDiscountListActivity.this.selectedCode)) {
                            couponList.get(i).setSelect(true);
                        }

                        // A status above 0 sends the coupon to the history group. Otherwise an end
                        // time before now (epoch milliseconds) does the same; for example, status
                        // 0 with an end time one second in the past counts as history. A null end
                        // time counts as not expired.
                        if (couponList.get(i).getStatus() > 0) {
                            historyList.add(couponList.get(i));
                        } else if (couponList.get(i).getEndTime() != null && couponList.get(i).getEndTime() < System.currentTimeMillis()) {
                            historyList.add(couponList.get(i));
                        } else {
                            ShopDiscountListActivity.this.couponList.add(couponList.get(i));
                        }
                    }
                    // History follows the usable coupons, and the server order is kept within each
                    // group.
                    ShopDiscountListActivity.this.couponList.addAll(historyList);
                    if (ShopDiscountListActivity.this.adapter != null) {
                        LoadingBubbleHelper.hide();
                        ShopDiscountListActivity.this.adapter.setDatas(ShopDiscountListActivity.this.couponList);
                        ShopDiscountListActivity.this.adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    // On malformed JSON the exception is reported and the screen shows the empty
                    // view, as if no coupons existed.
                    ExceptionReporter.report(e);
                    runOnUiThread(() -> {
                        LoadingBubbleHelper.hide();
                        ShopDiscountListActivity.this.emptyView.setVisibility(View.VISIBLE);
                    });
                }

            }
        });
    }


    public CouponInfo createData(int index) {
        long endTime = 1832172448000L;
        Long time = 1832172448000L;
        CouponInfo couponInfo = new CouponInfo();
        couponInfo.setId((long) index);
        couponInfo.setUserId(1001L);
        couponInfo.setTitle("折扣" + index + "美元");
        couponInfo.setDiscountCode("ffadadedvsdfe");
        couponInfo.setDiscountAmount(index);
        couponInfo.setToCustomer(0);
        couponInfo.setStatus(index == 3 ? 1 : 0);
        couponInfo.setApplyTimes(0);
        couponInfo.setStartTime(time);
        couponInfo.setEndTime(index == 2 ? System.currentTimeMillis() : endTime);
        couponInfo.setCreateTime(time);
        couponInfo.setUpdateTime(1732172448000L);
        couponInfo.setSelect(false);
        return couponInfo;
    }

    /**
     * The result is RESULT_OK even when no coupon was chosen, so the caller has to tell the cases
     * apart by checking whether the code is empty.
     */
    private void setResult(String discountCode) {
        Intent intent = new Intent();
        intent.putExtra("discountCode", discountCode);
        this.setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

}
