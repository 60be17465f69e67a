/*
 * Shows one product's details and drives adding it to the cart or buying it. onCreate reads the
 * product id and the stored country code. requestDetailData queries the product through Apollo
 * and, on the UI thread, fills the banner, prices, HTML description, tags and default variant, and
 * builds a ShopBuyPopup. That popup's confirm callback sets selectedVariant and selectedQuantity,
 * which createInput reads, and then either adds to the saved cart or creates a new cart for a
 * checkout popup. The cart count is kept in ShopPrefs and mirrored on the carMarker badge; three
 * result launchers, opened through OrderPopupListener, return a region, a discount code or a
 * payment result.
 */
package com.lanrania.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.cardview.widget.CardView;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.api.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanrania.base.utils.CommonUtil;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.shop.R;
import com.lanrania.shop.model.ShopNode;
import com.lanrania.shop.popup.ShopBuyPopup;
import com.lanrania.shop.popup.ShopOrderPopup;
import com.lanrania.shop.utils.AnimManager;
import com.google.gson.Gson;
import com.lxj.xpopup.enums.PopupAnimation;
import com.shop.ProductDetailQuery;
import com.shop.type.CartLineInput;
import com.shop.type.CountryCode;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;
import unnamed.AppConfig;
import unnamed.ApiUrls;
import unnamed.BannerImageAdapter;
import unnamed.CartManager;
import com.lxj.xpopup.animator.TranslateAlphaAnimator;
import unnamed.ErrorReporter;
import unnamed.ImageTransform;
import unnamed.HttpClient;
import unnamed.LoadingBubbleHelper;
import com.lxj.xpopup.XPopup;
import unnamed.PreferenceStore;
import unnamed.RequestCompleteCallback;
import androidx.activity.result.ActivityResultCallback;
import unnamed.ResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ScreenUtils2;
import unnamed.ShopPrefs;
import unnamed.StatusBarHelper;

/**
 * Handles taps on the add-to-cart button, the buy button and the variant row. onClick turns each
 * tap into an operateType for the buy popup.
 */
public class CommodityDetailActivity extends BaseActivity implements View.OnClickListener {

    public Banner banner;
    public TextView title;
    public TextView newPrice;
    public TextView oldPrice;
    public CardView addCarButton;
    public TextView buyButton;
    public TextView description;
    public ImageView carIcon;
    public TextView carMarker;
    public TextView modelText;
    public TextView quantityText;
    public ShopBuyPopup buyPopup;
    public LinearLayout selectBody;
    public ImageView emptyImage;
    /**
     * Variant edges from the last successful detail load; ShopBuyPopup's variantIndex is an index
     * into this list.
     */
    public List<ProductDetailQuery.Edge1> variants;
    //选择的商品型号与数量
    public int selectedQuantity;
    /**
     * Null until a detail load finds at least one variant. createInput dereferences it, so adding
     * or buying needs a loaded product first.
     */
    public ProductDetailQuery.Node1 selectedVariant;
    /**
     * Copy of the stored country code. When it is empty, the query asks without a country. The
     * region callback compares a picked code against it to decide whether to reload.
     */
    public String countryCode;
    public String productId;
    public String featuredImageUrl;
    public String productTitle;
    /**
     * Both values come from the first variant. priceText first holds the amount string, which is
     * parsed into priceValue, and is then overwritten with the currency unit. For an amount of
     * 12.5, priceValue ends as 12.5 and priceText as the unit.
     */
    public double priceValue;
    public String priceText;
    /**
     * Cart popup, built on the first cart-button tap and kept after dismiss so that later taps
     * reshow it; it is set back to null after a successful payment.
     */
    public ShopOrderPopup orderPopup;
    public LinearLayout tagBody;
    public TextView hotTag;
    public TextView newTag;
    /**
     * Count last written to the badge; it is seeded from ShopPrefs in findView.
     */
    public int carNum = 0;
    /**
     * Checkout popup for a buy-now cart, replaced on each tobuyNow. XPopup destroys it on dismiss,
     * but this reference stays until the next one replaces it.
     */
    public ShopOrderPopup confirmOrderPopup;
    public boolean initialized = false;

    /**
     * Registered in findView during onCreate, which keeps them ahead of the activity starting, as
     * registerForActivityResult requires; OrderPopupListener launches them.
     */
    public ActivityResultLauncher regionLauncher;
    public ActivityResultLauncher couponLauncher;
    public ActivityResultLauncher orderStatusLauncher;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("onCreate:");
        setContentView(R.layout.activity_commodity_detail);

        StatusBarHelper.transparentStatusBar(this);

        //界面上的状态栏设置为： true黑色，false白色
        StatusBarHelper.setStatusBarLightMode(this, true);
        initTitle();
        // Must follow initTitle: findView may call setCarNum, which writes to carMarker, and
        // carMarker is looked up in initTitle.
        findView();
        // This local shadows the field; requestDetailData copies it into the field so that later
        // reloads can use it.
        String productId = getIntent().getStringExtra("id");
        // Must be read before requestDetailData, since the query passes it through
        // CountryCode.valueOf; none stored yet (a new install) asks without a country.
        countryCode = PreferenceStore.getShopInstance().getString(AppConfig.KEY_COUNTRY_CODE);
        requestDetailData(productId);
        applyBottomInsetPadding(findViewById(R.id.mainBody));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event still goes on to super.onKeyDown, so the
        // default back handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            LogUtils.i("按下了back键   onKeyDown()");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts the cart id to the modify-cart endpoint, with the stored session id as the sid query
     * parameter. The id is wrapped in a JSON object with the single key cartId and sent as the
     * form field modInfo; the reply is only logged. If building the JSON fails, the exception is
     * reported and no request is sent.
     */
    public void requestData(String cartId) {
        String sessionId = PreferenceStore.getInstance().getString("K_PHP_SESSION");
        HttpClient request = new HttpClient();
        Map<String,Object> param = new HashMap<>();
        JSONObject modifyInfo = new JSONObject();
        try {
            modifyInfo.put("cartId",cartId);
        } catch (JSONException e) {
            ErrorReporter.report(e);
            return;
        }
        param.put("modInfo",modifyInfo.toString());
        LogUtils.i("param:"+new Gson().toJson(param));
        request.postMap(ApiUrls.MODIFY_CART + "?sid=" + sessionId , param, new HttpClient.ResponseCallback() {
            @Override
            public void onSusscess(String data) {
                LogUtils.ij("data:"+data);
            }
        });
    }

    /**
     * Stores productId for later reloads, then queries the product. The callback posts all UI work
     * with runOnUiThread. If the response has no data or no product, nothing on screen changes and
     * the empty image stays shown. The region callback calls this again after a country change, so
     * every field written here may be overwritten by a later load.
     */
    public void requestDetailData(String productId) {
        this.productId = productId;
        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        LogUtils.i("requestData:");
        // Apollo's Optional.absent leaves the country out of the query; present passes the stored
        // code as a CountryCode.
        apolloClientHolder.apolloClient(this).query(new ProductDetailQuery(productId, TextUtils.isEmpty(countryCode) ? Optional.<CountryCode>absent() : Optional.present(CountryCode.valueOf(countryCode))))
                .execute(ApolloCallbacks.FACTORY.call((result, throwable) -> {
            ApolloResponse response = (ApolloResponse) result;
            LogUtils.i("回调:");
            LogUtils.i("response.data:" + response.data);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Operation.Data data = response.data;
                    if (data != null) {
                        ProductDetailQuery.Product product = ((ProductDetailQuery.Data) data).getProduct();
                        if (product != null) {
                            // Handed to ShopBuyPopup at the end of this block.
                            int totalInventory = product.getTotalInventory();

                            List<ProductDetailQuery.Edge> images = product.getImages().getEdges();
                            //初始化图片
                            initBanner(images);

                            //初始化默认型号和价格
                            List<ProductDetailQuery.Edge1> variantEdges = product.getVariants().getEdges();
                            // With no variants, priceValue and priceText keep whatever values they
                            // held before.
                            if (!variantEdges.isEmpty()) {
                                ProductDetailQuery.Edge1 firstEdge = variantEdges.get(0);
                                ProductDetailQuery.Node1 firstVariant = firstEdge.getNode();
                                String unit = FormatUtil.formatPrice(firstVariant.getPrice().getCurrencyCode().getRawValue());
                                priceText = firstVariant.getPrice().getAmount().toString();
                                priceValue = Double.parseDouble(priceText);
                                priceText = unit;
                            }

                            //商品标题
                            title.setText(product.getTitle());
                            LogUtils.i("detail_describe:" + description.getMeasuredWidth());
                            // Inline description images are scaled to this width, the display
                            // width minus 32 dp. On a 1080 px display where 32 dp is 96 px, that
                            // gives 984 px.
                            int displayWidth = SystemUtils.getDisplayWidth(CommodityDetailActivity.this)
                                    - CommonUtil.dip2px(CommodityDetailActivity.this, 32.0F);

                            //商品描述html
                            description.setText(Html.fromHtml(product.getDescriptionHtml().toString()
                                    , new Html.ImageGetter() {
                                @Override
                                public Drawable getDrawable(String s) {
                                    LogUtils.i("s:" + s);

                                    // Returned at once with no levels and zero bounds; Glide fills
                                    // level 1 later, when the bitmap arrives.
                                    final LevelListDrawable drawable = new LevelListDrawable();
                                    try {
                                        Glide.with(CommodityDetailActivity.this).asBitmap().load(s).into(new SimpleTarget() {
                                            @Override
                                            public void onResourceReady(Object resource, Transition transition) {
                                                final Bitmap bitmapImg = (Bitmap) resource;
                                                if (bitmapImg != null) {
                                                    BitmapDrawable bitmap = new BitmapDrawable(bitmapImg);
                                                    drawable.addLevel(1, 1, bitmap);
                                                    // The height keeps the bitmap's aspect ratio at
                                                    // displayWidth, and multiplying before the integer
                                                    // division keeps precision. For width 984 and a 500
                                                    // x 250 bitmap, the bounds become 984 x 492.
                                                    drawable.setBounds(0, 0, displayWidth
                                                            , displayWidth * bitmapImg.getHeight() / bitmapImg.getWidth());
                                                    drawable.setLevel(1);
                                                    description.invalidate();
                                                    // Setting the same text again makes the TextView lay
                                                    // out the image span with its new bounds; invalidate
                                                    // alone only redraws.
                                                    description.setText(description.getText());
                                                }
                                            }
                                        });
                                    } catch (Exception e) {
                                        //忽略图片加载异常
                                    }

                                    return drawable;
                                }
                            }, null));

                            //现价
                            String minValue = product.getPriceRange().getMinVariantPrice().getAmount().toString();
                            String unit = FormatUtil.formatPrice(product.getPriceRange().getMinVariantPrice().getCurrencyCode().getRawValue());
                            // The current price is the lowest variant price, prefixed with its
                            // currency unit; the same unit is reused for the old price below.
                            newPrice.setText(unit + CartManager.formatInt(minValue));

                            //旧价
                            String maxValue = product.getCompareAtPriceRange().getMaxVariantPrice().getAmount().toString();
                            // The old price is set only when the compare-at maximum is above zero;
                            // otherwise it is cleared. It reuses the currency unit of the minimum
                            // price.
                            if (Float.parseFloat(maxValue) > 0) {
                                oldPrice.setText(unit + CartManager.formatInt(maxValue));
                            } else {
                                oldPrice.setText("");
                            }

                            //初始化型号与数量
                            variants = product.getVariants().getEdges();
                            if (!variants.isEmpty()) {
                                ProductDetailQuery.Edge1 firstEdge = variants.get(0);
                                ProductDetailQuery.Node1 firstVariant = firstEdge.getNode();
                                modelText.setText(CartManager.formatModel(product.getTitle(), firstVariant.getTitle()));
                                quantityText.setText("x1");
                                selectedQuantity = 1;
                                // Default selection is the first variant with quantity 1; the buy
                                // popup's onConfirm later overwrites both.
                                selectedVariant = variants.get(0).getNode();
                            }

                            //设置显示标签
                            List<String> tagList = product.getTags();
                            // Only the exact tags HOT and NEW reveal a badge. Any other tag still
                            // makes tagBody visible without a badge, and an empty list hides
                            // tagBody.
                            if (!tagList.isEmpty()) {
                                tagBody.setVisibility(View.VISIBLE);
                                for (String tag : tagList) {
                                    if (tag.equals("HOT")) {
                                        hotTag.setVisibility(View.VISIBLE);
                                    } else if (tag.equals("NEW")) {
                                        newTag.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                tagBody.setVisibility(View.GONE);
                            }

                            productTitle = product.getTitle();

                            // Used by the add-to-cart fly animation; it keeps its previous value
                            // when the product has no featured image.
                            if (product.getFeaturedImage() != null)
                                featuredImageUrl = product.getFeaturedImage().getUrl().toString();
                            // The empty image is hidden only here, after a product has loaded.
                            emptyImage.setVisibility(View.GONE);
                            // Rebuilt on every successful load from the latest variants,
                            // compare-at maximum, total inventory and title.
                            buyPopup = new ShopBuyPopup(CommodityDetailActivity.this, variants, maxValue
                                    , totalInventory, product.getTitle(),
                                    new ShopBuyPopup.ConfirmListener() {
                                        @Override
                                        public void onConfirm(int quantity, int variantIndex, int operateType) {
                                            selectedQuantity = quantity;
                                            selectedVariant = variants.get(variantIndex).getNode();
                                            modelText.setText(CartManager.formatModel(product.getTitle(), selectedVariant.getTitle()));
                                            quantityText.setText("x" + quantity);

                                            // operateType comes from showBuyPopup: 1 (the variant
                                            // row) only updates the selection shown on the page, 2
                                            // adds to the cart, and 3 buys at once.
                                            switch (operateType) {
                                                case 1:
                                                    break;
                                                case 2:
                                                    addToCar();
                                                    break;
                                                case 3:
                                                    tobuyNow();
                                                    break;
                                            }
                                        }
                                    });
                        }
                    }
                }
            });
        }));
    }

    /**
     * Creates a new cart holding only the current selection, without reading the saved cart id,
     * and opens a checkout popup for it. The popup is built in the completion callback and shown
     * on the UI thread, capped at the app height minus 56 dp, and destroyed on dismiss.
     */
    public void tobuyNow() {
        LoadingBubbleHelper.showLoding(this);
        CartManager.createCar(this, createInput(), new RequestCompleteCallback() {

            @Override
            public void onRequestComplete(String carId) {
                // Built from the new cart id and an empty list, and it shares orderPopupListener
                // with the cart popup.
                confirmOrderPopup = (new ShopOrderPopup(CommodityDetailActivity.this,carId, new ArrayList(), orderPopupListener));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingBubbleHelper.hide();
                        new XPopup.Builder(CommodityDetailActivity.this)
                                .isDestroyOnDismiss(true)
                                .maxHeight(ScreenUtils2.getAppHeight(CommodityDetailActivity.this) - CommonUtil.dip2px(CommodityDetailActivity.this, 56))
                                .customAnimator(new TranslateAlphaAnimator(confirmOrderPopup, 500, PopupAnimation.ScrollAlphaFromRight))
                                .asCustom(confirmOrderPopup)
                                .show();
                    }
                });

            }
        });
    }

    /**
     * Creates the cart or adds the line to the saved one and keeps the stored count in step. In
     * both cases the loading bubble is hidden on the UI thread when the request completes.
     */
    public void addToCar(CartLineInput input) {
        String carId = ShopPrefs.getShopCarId();
        LogUtils.i("carId:" + carId);
        LoadingBubbleHelper.showBlackLoding(this);
        // No saved cart id means this is the first add, so the created cart's id (and its count,
        // the badges' number) is saved for later adds.
        if (TextUtils.isEmpty(carId)) {
            CartManager.createCar(this, input, new RequestCompleteCallback() {
                @Override
                public void onRequestComplete(String carId) {
                    // selectedQuantity is read when the reply arrives, not when the request was
                    // sent.
                    ShopPrefs.saveShopCarNum(selectedQuantity);
                    ShopPrefs.saveShopCarId(carId);
                    // Sends the new cart id to the modify-cart endpoint (see requestData).
                    requestData(carId);
                    // orderPopup.reflash lets a kept cart popup reload so that it shows the added
                    // line.
                    if (null != orderPopup)
                        orderPopup.reflash();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingBubbleHelper.hide();
                        }
                    });

                }
            });

        } else {
            CartManager.addToCar(this, carId, input, new RequestCompleteCallback() {
                @Override
                public void onRequestComplete(String carId) {
                    //更新购物车数量
                    int newNum = ShopPrefs.getShopCarNum() + selectedQuantity;
                    // Saves the stored count plus the quantity selected when the reply arrives;
                    // for example, 4 stored and 2 selected saves 6.
                    ShopPrefs.saveShopCarNum(newNum);

                    if (null != orderPopup)
                        orderPopup.reflash();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingBubbleHelper.hide();
                        }
                    });
                }
            });
        }
    }

    private void initTitle() {
        ImageView backButton;
        ImageView shareButton;
        FrameLayout carButton;

        // carMarker is looked up here rather than in findView, which is why findView must run
        // after this method.
        carMarker = findViewById(R.id.detail_car_marker);

        RelativeLayout titleBody = findViewById(R.id.main_title_bar);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleBody.getLayoutParams();
        // The status bar is transparent, so the title bar is pushed below it by the status bar's
        // height.
        titleParams.topMargin = ScreenUtils.getStatusBarHeight();
        titleBody.setLayoutParams(titleParams);

        backButton = findViewById(R.id.detail_back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });

        shareButton = findViewById(R.id.detail_share_btn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        carButton = findViewById(R.id.detail_car_btn);
        carButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //购物车
                if (orderPopup == null) {
                    // The first tap builds the cart popup with an empty list and keeps it after
                    // dismiss (isDestroyOnDismiss false), so later taps reshow the same instance.
                    orderPopup = new ShopOrderPopup(CommodityDetailActivity.this,
                            new ArrayList(), orderPopupListener);

                    new XPopup.Builder(CommodityDetailActivity.this)
                            .isDestroyOnDismiss(false)
                            .maxHeight(ScreenUtils2.getAppHeight(CommodityDetailActivity.this) - CommonUtil.dip2px(CommodityDetailActivity.this, 56))
                            .customAnimator(new TranslateAlphaAnimator(orderPopup, 500, PopupAnimation.ScrollAlphaFromRight))
                            .asCustom(orderPopup)
                            .show();
                } else {
                    orderPopup.show();
                }
            }
        });
    }

    /**
     * Wraps each non-null image edge in a ShopNode for the banner adapter and skips null edges, so
     * an empty or all-null list gives an empty banner. It is called from requestDetailData's
     * UI-thread block, where runOnUiThread runs the adapter setup at once.
     */
    private void initBanner(List<ProductDetailQuery.Edge> images) {
        List<ShopNode<ProductDetailQuery.Node>> bannerNodes = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ProductDetailQuery.Edge imageEdge = images.get(i);
            if (imageEdge != null) {
                ShopNode<ProductDetailQuery.Node> shopNode = new ShopNode<>();
                shopNode.setData(imageEdge.getNode());
                bannerNodes.add(shopNode);
            }
        }

        LogUtils.i("");
        CommodityDetailActivity activity = this;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                banner.addBannerLifecycleObserver(activity)//添加生命周期观察者
                        .setAdapter(new BannerImageAdapter(activity, bannerNodes));
            }
        });

    }

    /**
     * Does nothing until a detail load has built buyPopup. setType records which action (1, 2 or
     * 3) the popup reports back in onConfirm, and a fresh XPopup builder shows the same popup each
     * time.
     */
    private void showBuyPopup(int operateType) {
        if (buyPopup == null) {
            return;
        }
        buyPopup.setType(operateType);
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .dismissOnTouchOutside(true)
                .asCustom(buyPopup)
                .show();
    }


    /**
     * Maps each button to a buy-popup type: add to cart opens it with 2, buy with 3, and the
     * variant row with 1.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.detail_btn_add_car) {
            //显示购买界面
            showBuyPopup(2);
            return;
        }
        if (id == R.id.detail_btn_buy) {
            //显示购买界面
            showBuyPopup(3);
            return;
        }
        if (id == R.id.selectBody) {
            //显示购买界面
            showBuyPopup(1);
        }
    }

    /**
     * Looks up the content views, wires the clicks, strikes through the old price, shows the
     * stored cart count and registers the three result launchers.
     */
    private void findView() {
        banner = findViewById(R.id.banner_photos);
        title = findViewById(R.id.detail_title);
        newPrice = findViewById(R.id.detail_price_new);
        oldPrice = findViewById(R.id.detail_price_old);
        addCarButton = findViewById(R.id.detail_btn_add_car);
        buyButton = findViewById(R.id.detail_btn_buy);
        description = findViewById(R.id.detail_describe);
        carIcon = findViewById(R.id.detail_car);
        modelText = findViewById(R.id.selectGoodsModel);
        quantityText = findViewById(R.id.selectGoodsNum);
        selectBody = findViewById(R.id.selectBody);
        emptyImage = findViewById(R.id.forumEmpty);
        tagBody = findViewById(R.id.tagBody);
        hotTag = findViewById(R.id.item_goods_tag_hot);
        newTag = findViewById(R.id.item_goods_tag_new);

        addCarButton.setOnClickListener(this);
        buyButton.setOnClickListener(this);
        selectBody.setOnClickListener(this);
        emptyImage.setOnClickListener(this);

        //中间划线
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The badge is made visible only for a positive stored count; otherwise it keeps its
        // layout visibility.
        carNum = ShopPrefs.getShopCarNum();

        if (carNum > 0) {
            carMarker.setVisibility(View.VISIBLE);
            setCarNum(carNum);
        }

        // Region picker result: the country name is always stored. The code is stored and the
        // product reloaded only when it is non-empty and differs from countryCode; both order
        // popups then get the new address. Picking the same code again saves the name and reloads
        // nothing.
        regionLauncher = registerForActivityResult(new ResultContract(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (null != intent && intent.hasExtra("country")) {
                        String regionName = intent.getStringExtra("country");
                        PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_NAME, regionName);
                        String regionCode = intent.getStringExtra("countryCode");
                        //国家编号变化就刷新价格地址
                        if (!TextUtils.isEmpty(regionCode) && !regionCode.equals(countryCode)) {
                            countryCode = regionCode;
                            PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, countryCode);
                            requestDetailData(productId);

                            //更新订单界面交易地址
                            if (null != orderPopup) {
                                orderPopup.setAddress(countryCode, regionName);
                            }

                            if (null != confirmOrderPopup) {
                                confirmOrderPopup.setAddress(countryCode, regionName);
                            }
                        }
                    }
                }
            }
        });

        //优惠码
        couponLauncher = registerForActivityResult(new ResultContract(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                // Discount code result: the black loading bubble is shown, then the code goes to
                // whichever popups are showing, the cart popup, the checkout popup or both.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (null != intent && intent.hasExtra("discountCode")) {
                        String discountCode = intent.getStringExtra("discountCode");

                        LoadingBubbleHelper.showBlackLoding(CommodityDetailActivity.this);

                        if (orderPopup != null && orderPopup.isShow()) {
                            orderPopup.setDiscount(discountCode);
                        }
                        if (confirmOrderPopup != null && confirmOrderPopup.isShow()) {
                            confirmOrderPopup.setDiscount(discountCode);
                        }
                    }
                }
            }
        });

        //支付结果
        orderStatusLauncher = registerForActivityResult(new ResultContract(), new ActivityResultCallback<ActivityResult>() {

            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // After a successful payment, the cart popup is destroyed and cleared so the
                    // next cart tap builds a new one; the badge shows the stored count anew.
                    if (orderPopup != null) {
                        orderPopup.onDestroy();
                        orderPopup = null;
                    }
                    // refreshCarNum reads the stored count again and updates the badge on the UI
                    // thread, hiding the badge when the count is zero or less.
                    orderPopupListener.refreshCarNum();
                }
            }
        });

    }

    /**
     * Initialized with the activity during construction, before onCreate, so it is ready by the
     * time the cart button and the popups use it.
     */
    public OrderPopupListener orderPopupListener = new OrderPopupListener(this);

    /**
     * Only the quantity and the variant id are filled; the other two optionals stay absent.
     * selectedVariant must be non-null.
     */
    public CartLineInput createInput() {
        return new CartLineInput(Optional.absent()
                , Optional.present(selectedQuantity), selectedVariant.getId(), Optional.absent());
    }

    private void onBack() {
        finish();
    }

    //向购物车添加商品
    public void addToCar() {

        // Sends the add, then flies a copy of the featured image from the add button to the cart
        // icon. storedNum is read before the request, so the badge is computed from the count as
        // it was before this add.
        CartLineInput cartLineInput = createInput();
        int storedNum = ShopPrefs.getShopCarNum();
        addToCar(cartLineInput);

        // Without a featured image, the view that is animated stays empty.
        ImageView animView = new ImageView(this);
        if (!TextUtils.isEmpty(featuredImageUrl)) {
            RequestOptions options = new RequestOptions().transform(new ImageTransform(this)).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(getApplicationContext()).load(featuredImageUrl).apply(options).into(animView);
        }
        selectBody.addView(animView);
        new AnimManager.Builder().with(this)
                .animModule(AnimManager.AnimModule.BIG_CIRCLE)// 动画模块
                .startView(addCarButton)// 动画开始View
                .endView(carIcon)// 动画结束View
                .animView(animView)// 动画View
                .listener(new AnimManager.AnimListener() {
                    @Override
                    public void setAnimBegin(AnimManager manager) {
                    }

                    @Override
                    public void setAnimEnd(AnimManager manager) {
                        // Badge value is the count stored when the add was sent plus the selected
                        // quantity (the answer may have stored the new count meanwhile). For
                        // example, 4 stored and 1 selected shows 5.
                        carNum = storedNum + selectedQuantity;
                        carMarker.setVisibility(View.VISIBLE);
                        LogUtils.ij("addCarNum:" + carNum);
                        setCarNum(carNum);
                        //购物车图标弹跳
                        Animation animation = new TranslateAnimation(0.0F, 0.0F, 20.0F, 0.0F);
                        animation.setInterpolator(new BounceInterpolator());
                        animation.setDuration(2000L);
                        carIcon.startAnimation(animation);
                        animation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                })// 动画监听事件
                .build().startAnim();

    }

    //刷新购物车按钮上的数量
    public void setCarNum(int num) {
        // Counts of 100 or more show the ellipsis string instead of digits: 99 shows 99, and 100
        // shows the ellipsis. Visibility is left to the callers.
        if (num >= 100) {
            carMarker.setText(ResourcesUtil.getString(R.string.ellipsis));
        } else {
            carMarker.setText(String.valueOf(num));
        }
    }

}
