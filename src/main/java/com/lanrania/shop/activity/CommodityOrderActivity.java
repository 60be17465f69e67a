/*
 * Shows an order summary for a single product whose details arrive as intent extras, then waits
 * for the user to buy or open the address screen. onCreate sets the layout and status bar, builds
 * the title bar, binds the views with findView and only then fills them in requestDetailData. That
 * method reads the extras, loads the product image through Glide with a rounded-corner transform
 * and full disk caching, and writes the unit price, quantity and total. Clicks on the buy button
 * and on the address card both reach the same onClick, which routes them by view id.
 */
package com.lanrania.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanrania.base.utils.GlideRoundTransform;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.shop.R;

import unnamed.FontUtils;
import androidx.core.content.ContextCompat;
import unnamed.StatusBarLightModeUtils;
import unnamed.StatusBarColorUtils;

public class CommodityOrderActivity extends BaseActivity implements View.OnClickListener {

    public ImageView goodsIcon;
    public TextView goodsName, goodsTag, goodsPrice, goodsNum, totalPrice, couponPrice, tobePidPrice, pidPrice;
    public EditText invoiceInput, couponInput, priceCouponInput, notesInput;
    public TextView buyButton;
    public TitleBar titleBar;
    public CardView addressBody;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("onCreate:");
        setContentView(R.layout.activity_commodity_order);
        //设置状态栏背景色或透明色
        StatusBarColorUtils.setStatusBarColor(this, ContextCompat.getColor(CommodityOrderActivity.this, R.color.mianBg));
        //设置状态栏文字颜色及图标为白色或者黑色
        StatusBarLightModeUtils.StatusBarLightMode(this);

        initTitle();
        // findView must come before requestDetailData, since the fields it assigns are written
        // there.
        findView();
        requestDetailData();

    }


    private void findView() {
        goodsIcon = findViewById(R.id.order_goods_icon);
        goodsName = findViewById(R.id.order_goods_name);
        goodsTag = findViewById(R.id.order_goods_tag);
        goodsPrice = findViewById(R.id.order_goods_price);
        goodsNum = findViewById(R.id.order_goods_num);
        totalPrice = findViewById(R.id.order_total_price);

        couponPrice = findViewById(R.id.order_price_coupon_price);
        tobePidPrice = findViewById(R.id.order_tobe_pid_price);
        pidPrice = findViewById(R.id.order_pid_price);

        invoiceInput = findViewById(R.id.order_invoice);
        couponInput = findViewById(R.id.order_coupon);
        priceCouponInput = findViewById(R.id.order_price_coupon);
        notesInput = findViewById(R.id.order_notes);
        buyButton = findViewById(R.id.order_btn_buy);

        addressBody=findViewById(R.id.addressBody);

        buyButton.setOnClickListener(this);
        addressBody.setOnClickListener(this);

    }

    /**
     * Missing extras fall back to a price of 0 and a quantity of 1; for example, price 12.5 and
     * num 3 show "X3" and a total built from 37.5 before StrUtils.format turns the number into
     * text.
     */
    public void requestDetailData() {
        Intent intent = getIntent();
        String productId = intent.getStringExtra("id");
        String title = intent.getStringExtra("title");
        String unit = intent.getStringExtra("unit");
        double price = intent.getDoubleExtra("price", 0d);
        String imageUrl = intent.getStringExtra("url");
        int quantity = intent.getIntExtra("num", 1);
        String norms = intent.getStringExtra("norms");


        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(CommodityOrderActivity.this))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(CommodityOrderActivity.this)
                .load(imageUrl)
                .apply(options)
                .into(goodsIcon);

        String priceStr = StrUtils.format(0, price);
        goodsName.setText(title);
        goodsTag.setText(norms);
        goodsPrice.setText(priceStr + unit);
        goodsNum.setText("X" + quantity);
        totalPrice.setText(unit + StrUtils.format(0, price * quantity));
        // priceStr is reused for the total, so pidPrice shows price times quantity rather than the
        // unit price.
        priceStr = StrUtils.format(0, price * quantity);
        pidPrice.setText(priceStr + unit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key and the title's left button both go through onBack; the key event is still
        // passed on to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            LogUtils.i("按下了back键   onKeyDown()");
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTitle() {
        titleBar = findViewById(R.id.main_title_bar);
        // The title bar's fonts are switched to the face named by the montserrrat_semibold string
        // resource.
        FontUtils.changeFonts(titleBar,this, ResourcesUtil.getString(R.string.montserrrat_semibold));
        titleBar.setTitle("confirm an order");
        titleBar.setTitleColor(getResources().getColor(R.color.black));
        titleBar.setBackgroundColor(getResources().getColor(R.color.mianBg));
        titleBar.setLeftImageResource(R.drawable.back_black);
        titleBar.setLeftVisible(true);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        titleBar.addAction(new TitleBar.ImageAction(R.drawable.more_black) {
            @Override
            public void performAction(View view) {

            }
        });

    }

    private void onBack() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The buy button returns early, so the address check only runs for other views.
        if (viewId == R.id.order_btn_buy) {
            confirmPurchase();
            return;
        }
        if (viewId == R.id.addressBody) {
            // The address card opens the address form with startActivity, so no result comes back
            // to this screen.
            startActivity(new Intent(this, ShopAddAddressAcvitity.class));
        }
    }

    private void confirmPurchase() {

    }
}
