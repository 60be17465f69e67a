/*
 * Opens a checkout or order-status page in an AgentWeb view inside contentContainer and returns to
 * the caller when the purchase flow ends. requestDetailData chooses the page. An OrderStatusUrl
 * extra is shown directly; otherwise createCar runs a CartCreateMutation through Apollo for one
 * line and passes the checkout URL to showWeb on the UI thread. showWeb sets up two exits: a URL
 * check that clears the saved cart and finishes, and a script injected after each page load that
 * calls the Android bridge when a continueShopping button is clicked. The lifecycle overrides
 * forward to AgentWeb only after showWeb has created it.
 */
package com.lanrania.shop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.apollographql.apollo3.api.Optional;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.shop.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.shop.CartCreateMutation;
import com.shop.type.CartBuyerIdentityInput;
import com.shop.type.CartInput;
import com.shop.type.CartLineInput;

import java.util.ArrayList;
import java.util.List;

import unnamed.FontUtils;
import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;
import unnamed.StatusBarLightModeUtils;
import unnamed.CartManager;
import unnamed.ShopPrefs;
import unnamed.StatusBarColorUtils;
import unnamed.RequestCompleteCallback;

public class ShopWebViewActivity  extends BaseActivity implements View.OnClickListener {

    public TitleBar titleBar;
    public FrameLayout contentContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        LogUtils.i("onCreate:");
        StatusBarColorUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarLightModeUtils.StatusBarLightMode(this);


        setContentView(R.layout.activity_shop_webview);
        initTitle();
        findView();
        requestDetailData();

        setupFullScreenInsets((LinearLayout)findViewById(R.id.mainBody));
    }

    private void findView() {
        contentContainer = findViewById(R.id.webView_content);
        contentContainer.setBackgroundColor(Color.WHITE); // 设置背景颜色为白色
    }

    /**
     * 初始化顶部标题栏
     */
    private void initTitle() {

        titleBar = (TitleBar) this.findViewById(R.id.main_title_bar);

        FontUtils.changeFonts(titleBar, this, ResourcesUtil.getString(R.string.montserrrat_semibold));

        titleBar.setTitle("pay");
        titleBar.setTitleColor(getResources().getColor(R.color.black));
        titleBar.setBackgroundColor(getResources().getColor(R.color.white));

        titleBar.setLeftImageResource(R.drawable.back_black);
        titleBar.setLeftVisible(true);
        titleBar.setLeftClickListener( new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onBack();
            }
        });

    }

    /**
     * Stays null until showWeb runs. That never happens when selectId is empty, when no shop token
     * is saved, or when the cart response lacks a cart, which is why the lifecycle overrides check
     * for null.
     */
    public AgentWeb agentWeb;  // 全局变量，持有 AgentWeb 的引用

    /**
     * Runs after every finished page and does nothing on pages without button#continueShopping. It
     * calls the object that showWeb registers under the name Android.
     */
    private void injectJavaScript() {
        // 在 AgentWeb 加载完页面后，向网页注入 JavaScript，监听按钮点击
        agentWeb.getWebCreator().getWebView().evaluateJavascript(
                "javascript:(function() {" +
                        "   var button = document.querySelector('button#continueShopping');" +
                        "   if (button) {" +
                        "       button.addEventListener('click', function() {" +
                        "           Android.onContinueShoppingClick();" + // 调用 Android 端的方法
                        "       });" +
                        "   }" +
                        "})();",
                null
        );
    }

    /**
     * Shared exit for the title arrow and the back key; it reports RESULT_OK with no data.
     */
    private void onBack()
    {
        setResult(RESULT_OK);
        finish();
    }



    /**
     * Builds a one-line cart tied to the saved shop token and calls back with its checkout URL.
     * The callback runs only on success: an empty token returns early, and a response missing
     * data, cartCreate or cart is dropped, so callers cannot count on being called.
     */
    public void createCar(CartLineInput cartLineInput,RequestCompleteCallback callback) {

        ApolloClientHolder apolloClientHolder=new ApolloClientHolder();

        LogUtils.i("createCar:");


        String shopToken= ShopPrefs.getShopToken();
        if(TextUtils.isEmpty(shopToken))
        {
            return;
        }


        // Of the six buyer identity slots only the fourth, the shop token, is set; the rest are
        // absent.
        CartBuyerIdentityInput cartBuyerIdentityInput = new CartBuyerIdentityInput(
                Optional.absent(),
                Optional.absent(),
                Optional.absent(),
                Optional.present(shopToken),
                Optional.absent(),
                Optional.absent()
        );


        // The cart gets exactly one line; the CartInput below pairs it with an empty list in its
        // first slot and with the buyer identity.
        List<CartLineInput> lines = new ArrayList<>();
        lines.add(cartLineInput);


        // 创建 CartInput 对象
        CartInput cartInput = new CartInput(
                Optional.present(new ArrayList<>()),
                Optional.present(lines),
                Optional.absent(),
                Optional.absent(),
                Optional.present(cartBuyerIdentityInput),
                Optional.absent()
        );



        apolloClientHolder.apolloClient(this).mutation(
                new CartCreateMutation(Optional.present(cartInput))
        ).execute(ApolloCallbacks.ApolloCallbackFactory.call((response, throwable) -> {
            // Each link of the chain is checked before getCheckoutUrl is read, so a partial
            // response ends silently.
            if (response != null && response.data != null && response.data.getCartCreate() != null && response.data.getCartCreate().getCart()!=null) {

                LogUtils.i("CartCreateMutation:"+response.data);


                String checkoutUrl= response.data.getCartCreate().getCart().getCheckoutUrl().toString();
                LogUtils.i("checkoutUrl:"+checkoutUrl);
                callback.onRequestComplete(checkoutUrl);



            }
        }));

    }


    /**
     * Creates views, so it must run on the UI thread. requestDetailData calls it directly for an
     * order status URL and through runOnUiThread for a new cart.
     */
    public void showWeb(String checkoutUrl)
    {

        // MATCH_PARENT for width and height, so the web view fills the container.
        agentWeb = AgentWeb.with(this).setAgentWebParent(contentContainer,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // 在页面加载完成后注入 JavaScript
                        injectJavaScript();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Forwards to the String overload so both WebView callback paths share one
                        // exit check.
                        String url = request.getUrl().toString();
                        return shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 判断是否为特定的链接（例如返回按钮）
                        if (url.contains("thank-you") || url.equals("https://shop.example/")|| url.equals("https://shop.example")) {
                            // 点击返回按钮时的逻辑
                            LogUtils.d("AgentWeb", "Continue Shopping button clicked. URL: " + url);

                            // Reaching a thank-you page or the shop root means checkout ended, so
                            // the saved cart id and cart count are reset. Example: a URL ending in
                            // /thank-you matches through contains, and the root matches with or
                            // without a trailing slash.
                            CartManager.saveCarId(ShopWebViewActivity.this,"");
                            ShopPrefs.saveShopCarNum(0);
                            setResult(RESULT_OK);
                            // 关闭当前 Activity
                            finish();
                            return true;  // 返回 true，阻止继续加载该 URL
                        }

                        // 其他 URL 正常加载
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                })
                .createAgentWeb()
                .go(checkoutUrl);


        // 获取 WebView 实例
// 获取 WebView 父容器并设置背景颜色为白色
        WebView webView = agentWeb.getWebCreator().getWebView();

        // 设置 WebView 背景色为白色
        webView.setBackgroundColor(Color.WHITE); // 设置为白色背景

        // 设置父容器背景颜色为白色（可以选择性设置父容器背景）
        ViewGroup parentLayout = agentWeb.getWebCreator().getWebParentLayout();
        parentLayout.setBackgroundColor(Color.WHITE); // 设置父布局背景为白色

        // Registered as Android, the name the injected script calls; renaming either side breaks
        // the continue-shopping exit.
        agentWeb.getJsInterfaceHolder().addJavaObject("Android", new ContinueShoppingBridge());

    }

    // JavaScript 接口类
    public class ContinueShoppingBridge  {
        /**
         * Called from page script; unlike the URL exit, it neither clears the cart nor sets a
         * result.
         */
        @JavascriptInterface
        public void onContinueShoppingClick() {
            LogUtils.d("AgentWeb", "Continue Shopping button clicked.");
            // 关闭 Activity，返回列表
            finish();
        }
    }

    /**
     * 请求详情数据
     */
    public void requestDetailData() {

        // An order status URL takes precedence; a cart is created from selectNum and selectId only
        // when it is absent.
        String url=getIntent().getStringExtra("OrderStatusUrl");
        if(TextUtils.isEmpty(url))
        {
            // selectNum defaults to 1. An empty selectId stops here and leaves the container
            // without a web view.
            int selectNum=getIntent().getIntExtra("selectNum", 1);
            String selectId=getIntent().getStringExtra("selectId");


            LogUtils.i("selectNum:"+selectNum);
            LogUtils.i("selectId:"+selectId);
            if(TextUtils.isEmpty(selectId))
            {
                return;
            }

            CartLineInput lineItem = new CartLineInput(
                    Optional.present(new ArrayList<>()),
                    Optional.present(selectNum),
                    selectId,
                    Optional.absent()
            );


            createCar(lineItem,new RequestCompleteCallback() {


                @Override
                public void onRequestComplete(String checkoutUrl) {
                    // 在网络请求完成后，切换到主线程执行 UI 操作
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("checkoutUrl:"+checkoutUrl);
                            showWeb(checkoutUrl);
                        }
                    });
                }
            });
        }
        else
        {
            LogUtils.i("url:"+url);
            showWeb(url);
        }

    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    /**
     * 返回上一级
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports RESULT_OK through onBack before the event is passed on to super.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            onBack();
            LogUtils.i("按下了back键   onKeyDown()");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // 用户点击返回按钮时回传 RESULT_OK
        super.onBackPressed();
        onBack();
    }
}
