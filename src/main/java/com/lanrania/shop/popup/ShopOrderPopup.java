/*
 * Shows a shop cart in a bottom popup with its lines, subtotal, discount and total, and lets the
 * user remove lines, apply a discount code, change the shipping country and confirm. On first
 * init, requestData picks the cart id and sets the buyer country through CartManager. It then uses
 * the returned cart or fetches one with CartQuery. setCartData turns a cart into GoodsInfo entries
 * and amounts, then posts setData to the view's handler to refresh the adapter and price texts.
 * Removal and discount changes send a mutation and reload the cart. The goods list, amounts,
 * checkoutUrl and discountCode fields are the state these paths share.
 */
package com.lanrania.shop.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Optional;
import com.lanrania.base.utils.FormatUtil;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.shop.R;
import com.lanrania.shop.adapter.ShopOrderPopupAdapter;
import com.lanrania.shop.model.GoodsInfo;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.shop.CartLinesRemoveMutation;
import com.shop.CartQuery;
import com.shop.CheckoutCreateMutation;
import com.shop.type.CheckoutBuyerIdentityInput;
import com.shop.type.CheckoutCreateInput;
import com.shop.type.CheckoutLineItemInput;
import com.shop.type.CountryCode;
import com.shop.type.MailingAddressInput;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;
import unnamed.AppConfig;
import unnamed.CartManager;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.LoadingBubbleHelper;
import unnamed.OnGoodsDeleteListener;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.ShopPrefs;

public class ShopOrderPopup extends BottomPopupView implements View.OnClickListener {
    public ImageView backButton;
    public CardView addressCard;
    public RecyclerView goodsRecycler;
    /**
     * Created in onCreate over the current goods list; setData checks it for null because data can
     * arrive before then.
     */
    public ShopOrderPopupAdapter adapter;
    public TextView totalGoodsText;
    public TextView couponText;
    public TextView totalPriceText;
    public TextView confirmText;
    public CardView emptyCard;

    public ImageView loadingImage;

    public OrderListener listener;
    /**
     * requestData clears this list in place when there is no cart id, so a list given to the
     * constructor must support clear; setCartData and getCarData replace it with a new list
     * instead.
     */
    public List<GoodsInfo> goods;
    public LinearLayout  discountBody;
    public TextView countryText;
    public TextView shippingMarker;
    public TextView secondShippingMarker;

    /**
     * When empty, getCarId falls back to the stored shop cart id, and refreshCarNum only saves the
     * item count for that stored cart.
     */
    public String carId;
    public String countryCode;
    /**
     * Both amounts are parsed from the cart cost; updateData shows subtotal minus total as the
     * coupon line, e.g. subtotal 50.00 and total 42.50 give a coupon of 7.50.
     */
    public double totalAmount;
    public double subtotalAmount;

    /**
     * init fetches only while this is true and clears it first; reflash sets it again so the next
     * init reloads the cart.
     */
    public boolean needRequest = true;

    /**
     * Set by setCartData and handed to listener.onConfirm on the confirm click; stays null until a
     * cart has loaded.
     */
    public String checkoutUrl;

    /**
     * First discount code of the loaded cart, or empty when it has none; passed to addCoupon.
     */
    public String discountCode;

    public interface OrderListener {
        void addCoupon(String couponId);
        void addAddress();
        void onConfirm(int type, String url);
        void refreshCarNum();
    }


    public ShopOrderPopup(Context context, String carId, List<GoodsInfo> goods, OrderListener listener) {
        super(context);
        this.listener = listener;
        this.goods = goods;
        this.carId = carId;
    }

    public ShopOrderPopup(Context context, List<GoodsInfo> goods, OrderListener listener) {
        super(context);
        this.listener = listener;
        this.goods = goods;
    }

    /**
     * goods is reset to an empty list before the query, so a failed or empty response makes
     * onCartLoaded show the empty state. The country argument comes from the stored code and is
     * absent when none is stored.
     */
    private void getCarData(String carId){
        LogUtils.i("getCarData:");
        goods = new ArrayList<>();

        ApolloClientHolder holder =  new ApolloClientHolder();
        String code = PreferenceStore.getShopInstance().getString(AppConfig.SHOP_COUNTRY_CODE);
        Optional<CountryCode> country = TextUtils.isEmpty(code) ? Optional.<CountryCode>absent() : Optional.present(CountryCode.valueOf(code));
        holder.apolloClient(getContext())
                .query(new CartQuery(carId,country))
                .execute(ApolloCallbacks.ApolloCallbackFactory.call( (response,e)->onCartLoaded((ApolloResponse) response,e)));
    }


    /**
     * Walks response, data, checkoutCreate and checkout; only when every level is non-null does
     * the web URL go to listener.onConfirm with type 1. The Throwable is not read, so any failure
     * ends with no callback.
     */
    private void onOrderCreated(ApolloResponse response,Throwable e){
        if (response != null){
            if (response.data!=null){
                CheckoutCreateMutation.CheckoutCreate checkoutCreate =  ((CheckoutCreateMutation.Data) response.data).getCheckoutCreate();
                if (checkoutCreate != null){
                    CheckoutCreateMutation.Checkout checkout =  checkoutCreate.getCheckout();
                    if (checkout!= null){
                        String url = checkout.getWebUrl().toString();

                        if (listener!=null){
                            listener.onConfirm(1,url);
                        }

                    }
                }
            }
        }
    }

    /**
     * With a cart, setCartData does the parsing and posts its own UI update. Otherwise the empty
     * goods list set by getCarData is posted to setData, which shows the empty card. Nothing is
     * posted when the view has no handler.
     */
    private void onCartLoaded(ApolloResponse response, Throwable e){

        if (response!= null){
            if (response.data != null){
                CartQuery.Cart cart = ((CartQuery.Data) response.data).getCart();
                if (cart!=null){
                    setCartData(cart);
                    return;
                }
            }
        }
        if (getHandler()!=null){
            getHandler().post(() -> setData(goods));
        }
    }

    /**
     * The remove mutation returns its own cart type, so it is copied to CartQuery.Cart through a
     * Gson JSON round trip, letting setCartData be reused; this relies on both types having
     * matching field names. Any null along the way falls back to a full refetch with getCarData.
     */
    private void onCartRemoved(ApolloResponse response, Throwable e){
        if (response!= null){
            if (response.data != null && ((CartLinesRemoveMutation.Data) response.data).getCartLinesRemove() != null){
                CartLinesRemoveMutation.Cart cart = ((CartLinesRemoveMutation.Data) response.data).getCartLinesRemove().component1();
                if (cart!=null){
                    Gson gson = new Gson();
                    CartQuery.Cart queryCart =   gson.fromJson(gson.toJson(cart),CartQuery.Cart.class);
                    if (queryCart!=null){

                        if (getHandler()!=null){
                            getHandler().post(new Runnable() {
                                @Override
                                public void run() {
                                    setCartData(queryCart);
                                }
                            });

                        }
                        // Returns even when no handler was available, so the refetch below runs
                        // only when no cart came back.
                        return;

                    }


                }

            }
        }
        getCarData(getCarId());
    }

    /**
     * The currency symbol comes from the first line only, so all lines are shown in that currency;
     * amounts are formatted to two decimals.
     */
    private void updateData(){
        if (!goods.isEmpty()){
            String priceWithSymbol = FormatUtil.formatPrice(goods.get(0).currencyCode);
            double coupon =  subtotalAmount -totalAmount;
            totalGoodsText.setText(priceWithSymbol+StrUtils.format(2,subtotalAmount));
            // The coupon text is blank when subtotal and total are equal.
            if (coupon != 0){
                couponText.setText("-"+priceWithSymbol +StrUtils.format(2,coupon));
            }else {
                couponText.setText("");
            }

            totalPriceText.setText(priceWithSymbol+StrUtils.format(2,totalAmount));

            emptyCard.setVisibility(GONE);

        }else {
            // The empty state uses fixed "$0" texts whatever the cart currency.
            emptyCard.setVisibility(VISIBLE);
            totalGoodsText.setText("$0");
            totalPriceText.setText("$0");
            couponText.setText("$0");
        }

        // Hides the loading bubble in both branches, which ends the loading shown by requestData.
        LoadingBubbleHelper.hide();
    }

    /**
     * Returns without any callback unless the user is logged in and a shop token is stored. Builds
     * one line item per goods entry from its num and pid and sends a checkout creation whose
     * result goes to onOrderCreated.
     */
    public void createOrder(){
        ApolloClientHolder holder =  new ApolloClientHolder();

        String token = ShopPrefs.getShopToken();

        if (!Utils.isLogin()){
            return;
        }

        if (TextUtils.isEmpty(token)){
            return;
        }

        List<CheckoutLineItemInput> lineItemInputList = new ArrayList<>();

        for (int i = 0 ;i < goods.size();i++){
            lineItemInputList.add(new CheckoutLineItemInput(Optional.present(new ArrayList<>()),goods.get(i).num,goods.get(i).pid));
        }

        MailingAddressInput mailingAddressInput = new MailingAddressInput(Optional.present(""),Optional.present(""),
                Optional.present(""),Optional.present(""),
                Optional.present(""),
                Optional.present(""),
                Optional.present(""),
                Optional.present(""),
                Optional.present(""),
                Optional.present(""));

        // Falls back to US when no country code was loaded in onCreate or set by setAddress.
        CheckoutBuyerIdentityInput buyerIdentityInput = new CheckoutBuyerIdentityInput(TextUtils.isEmpty(countryCode) ? CountryCode.US : CountryCode.valueOf(countryCode));
        CheckoutCreateInput createInput = new CheckoutCreateInput(Optional.present("user@example.com"),
                Optional.present(lineItemInputList),Optional.present(mailingAddressInput),
                Optional.present(""),Optional.present(new ArrayList<>()),
                Optional.absent(),Optional.absent(),Optional.present(buyerIdentityInput));

        holder.apolloClient(getContext())
                .mutation(new CheckoutCreateMutation(createInput))
                .execute(ApolloCallbacks.ApolloCallbackFactory.call( (response,e)->onOrderCreated((ApolloResponse) response,e)));
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    public String getCarId(){
        return TextUtils.isEmpty(carId)?ShopPrefs.getShopCarId():carId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_shop_order;
    }

    @Override
    public void init() {
        super.init();
        if (needRequest){
            needRequest = false;
            requestData();
        }

    }

    /**
     * Both shipping markers always show the same text.
     */
    public void isFreeShipping(boolean isFreeShipping){
        if (isFreeShipping){
            shippingMarker.setText(R.string.freeShipping);
            secondShippingMarker.setText(R.string.freeShipping);


        }else {
            shippingMarker.setText(R.string.shipping);
            secondShippingMarker.setText(R.string.shipping);
        }

    }

    @Override
    public void onClick(View v) {

       if (v.getId() == R.id.orderBackBtn){
           dismiss();
       }else if (v.getId() == R.id.orderAddressBody){
           listener.addAddress();
       }else if (v.getId() == R.id.orderPopupConfirm){
           if (listener != null){
               listener.onConfirm(1,checkoutUrl);
           }
       }else if (v.getId() == R.id.orderDiscountBody){

           // Applying a discount needs a logged-in user; otherwise the login screen is shown and
           // the listener is not called.
           if (!Utils.isLogin()){
               ShopPrefs.showToLogin(getContext());
               return;
           }

           listener.addCoupon(discountCode);

       }
    }

    @Override
    public void onCreate() {
        backButton = findViewById(R.id.orderBackBtn);
        addressCard = findViewById(R.id.orderAddressBody);
        goodsRecycler = findViewById(R.id.orderRecyclerView);

        totalGoodsText = findViewById(R.id.orderTotalGoods);
        couponText = findViewById(R.id.orderCoupon);
        totalPriceText = findViewById(R.id.orderTotalPrice);
        confirmText = findViewById(R.id.orderPopupConfirm);
        emptyCard = findViewById(R.id.emptyBody);
        loadingImage = findViewById(R.id.loadingImg);
        discountBody = findViewById(R.id.orderDiscountBody);
        countryText = findViewById(R.id.orderCountry);
        shippingMarker = findViewById(R.id.orderShippingMarker);
        secondShippingMarker = findViewById(R.id.orderShippingMarker2);


        backButton.setOnClickListener(this);
        addressCard.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        discountBody.setOnClickListener(this);

        goodsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ShopOrderPopupAdapter(goods, new OnGoodsDeleteListener() {
            @Override
            public void onDelete(GoodsInfo goodsInfo, int index) {

                showDeletePopup(goodsInfo,index);
            }
        });
        goodsRecycler.setAdapter(adapter);

        String country = PreferenceStore.getShopInstance().getString(AppConfig.SHOP_COUNTRY_NAME);
        countryCode = PreferenceStore.getShopInstance().getString(AppConfig.SHOP_COUNTRY_CODE);
        // With no stored country name, the label uses the display country of the current
        // configuration locale.
        if (TextUtils.isEmpty(country)){
            Locale locale = getResources().getConfiguration().locale;
            countryText.setText(locale.getDisplayCountry());

            if (!TextUtils.isEmpty(locale.getCountry())){
                Currency currency = Currency.getInstance(locale);
                String symbol = currency.getSymbol();
            }


            LogUtils.i("Country:"+locale.getDisplayName());

        }else {
            countryText.setText(country);
        }

        boolean isFreeShipping = ShopPrefs.isFreeShipping(countryCode);
        isFreeShipping(isFreeShipping);

        super.onCreate();
    }

    /**
     * Only raises the flag; the actual reload happens on the next init.
     */
    public void reflash(){
        needRequest = true;
    }

    /**
     * Acts only when the popup uses the stored cart (no cart id passed in), saving the count and
     * telling the listener to refresh its badge.
     */
    public void refreshCarNum(int num){

        if (TextUtils.isEmpty(carId)){
            ShopPrefs.saveShopCarNum(num);

            if (listener!= null){
                listener.refreshCarNum();
            }
        }

    }

    /**
     * Removes a single line; pid holds the cart line id that setCartData stored.
     */
    public void removeCart(GoodsInfo goodsInfo){
        List<String> goodsIds = new ArrayList<>();
        // Removal targets the popup's cart: the one passed to the constructor, else the stored one.
        String  cartId = getCarId();
        goodsIds.add(goodsInfo.pid);

        ApolloClientHolder holder =  new ApolloClientHolder();
        holder.apolloClient(getContext())
                .mutation(new CartLinesRemoveMutation(cartId,goodsIds))
                .execute(ApolloCallbacks.ApolloCallbackFactory.call( (response,e)->onCartRemoved((ApolloResponse) response,e)));
    }

    /**
     * With no cart id, the goods are cleared and setData runs at once, so updateData hides the
     * loading bubble right after it appears and the count is reset to 0.
     */
    public void requestData(){
        String carID = getCarId();

        LogUtils.i("carId:"+carID);

        if (TextUtils.isEmpty(carID)){

            LoadingBubbleHelper.showBlackLoding(getContext());
            goods.clear();
            setData(goods);

            refreshCarNum(0);

            return;
        }
        LoadingBubbleHelper.showBlackLoding(getContext());

        // The buyer country is updated first so prices follow countryCode; a null result means no
        // cart came back, so the cart is fetched with a separate query.
        CartManager.cartBuyerIdentityUpdate(getContext(), carID, countryCode, new CartManager.RequestCallback() {
            @Override
            public void onRequestComplete(Object data) {
                if (data == null){
                    getCarData(carID);
                }else {
                    CartQuery.Cart cart = (CartQuery.Cart)data;
                    setCartData(cart);
                }
            }
        });
    }

    /**
     * newCountryCode is a country code and countryName is the text shown for it. The cart is
     * refetched so the prices follow the new country.
     */
    public void setAddress(String newCountryCode,String countryName){
        // Stores the code that requestData and createOrder read.
        countryCode = newCountryCode;
        isFreeShipping(ShopPrefs.isFreeShipping(newCountryCode));
        countryText.setText(countryName);
        requestData();
    }

    /**
     * Updates the cart count first, then the checkout URL and amounts, then rebuilds goods; the
     * cart's cost and checkout URL are read without null checks, so both must be present.
     */
    public void setCartData(CartQuery.Cart cart){

        int  num = cart.getTotalQuantity();
        LogUtils.i("setCartData num:"+num);

        refreshCarNum(num);

        checkoutUrl = cart.getCheckoutUrl().toString();

        goods = new ArrayList<>();

        CartQuery.Cost cost =  cart.getCost();
        // Amounts arrive as scalar objects and are parsed from their string form.
        totalAmount = Double.parseDouble(cost.getTotalAmount().getAmount().toString());
        subtotalAmount = Double.parseDouble(cost.getSubtotalAmount().getAmount().toString());


        for (int i = 0 ;i < cart.getLines().getEdges().size();i++){
            CartQuery.Edge edge =  cart.getLines().getEdges().get(i);
            CartQuery.Node node = edge.getNode();

            CartQuery.OnProductVariant merchandise = node.getMerchandise().getOnProductVariant();
            GoodsInfo info = new GoodsInfo();
            info.merchandise = node.getMerchandise();
            info.num = node.getQuantity();
            // pid holds the cart line id, not a product id; removeCart sends it back as the line
            // to remove.
            info.pid = node.getId();

            CartQuery.AmountPerQuantity amountPerQuantity = node.getCost().getAmountPerQuantity();
            info.price = Double.parseDouble(amountPerQuantity.getAmount().toString());
            info.currencyCode = amountPerQuantity.getCurrencyCode().getRawValue();

            if (merchandise != null){
                info.model = merchandise.getTitle();

                // The variant title fills title and the variant image fills url only when they are
                // empty; the product title then replaces title in every case where merchandise is
                // present.
                if (TextUtils.isEmpty(info.title)){
                    info.title = info.model;
                }

                if (TextUtils.isEmpty(info.url) && merchandise.getImage()!=null){
                    info.url = merchandise.getImage().getUrl().toString();
                }

                //产品名
                CartQuery.Product product = merchandise.getProduct();
                info.title = product.getTitle();

            }

            goods.add(info);
        }


        // Discount allocations are matched to lines by position: allocation i is added to line i,
        // and extra allocations beyond the line count are dropped. For example, allocations 2.00
        // and 1.50 with three lines add to the first two lines only.
        List<CartQuery.DiscountAllocation> discounts = cart.getDiscountAllocations();
        if (!discounts.isEmpty()){

            for (int i = 0; i < discounts.size();i++){

                if (i < goods.size()){
                    GoodsInfo info = goods.get(i);
                    double discount = Double.parseDouble(discounts.get(i).getDiscountedAmount().getAmount().toString());

                    info.discountedAmount += discount;
                }

            }
        }

        // Only the first applied code is kept for the coupon entry.
        List<CartQuery.DiscountCode> discountCodes =  cart.getDiscountCodes();

        if (!discountCodes.isEmpty()){
            discountCode = discountCodes.get(0).getCode();
        }else {
            discountCode = "";
        }


        // The list is shown only once loadingImage is bound, which means onCreate has run;
        // otherwise the parsed goods wait in the field for the adapter built in onCreate.
        if (getHandler()!=null){
            getHandler().post(new Runnable() {
                @Override
                public void run() {

                    LoadingBubbleHelper.hide();
                    if (loadingImage!=null){
                        loadingImage.setVisibility(GONE);
                        setData(goods);
                    }

                }
            });

        }


    }

    /**
     * Replaces both the shared goods reference and the adapter data, then recomputes the price
     * texts.
     */
    public void setData(List<GoodsInfo> infoList){
        goods = infoList;
        if (adapter!=null){
            adapter.setNewInstance(infoList);
            adapter.notifyDataSetChanged();
        }

        updateData();
    }

    /**
     * The cart is refetched after the update whatever its result, so an invalid code still ends in
     * a fresh cart view.
     */
    public void setDiscount(String discountId){

        CartManager.cartDiscountCodesUpdate(getContext(), getCarId(), discountId, new CartManager.RequestCallback() {
            @Override
            public void onRequestComplete(Object data) {

                getCarData(getCarId());
            }
        });

    }

    /**
     * Removal is confirmed with a dialog before anything changes.
     */
    public void showDeletePopup(GoodsInfo goodsInfo,int index){
        PopupDialogs.showConfirm(getContext(),"", ResourcesUtil.getString(R.string.remove_item), new OnConfirmListener() {
            @Override
            public void onConfirm() {

                adapter.remove(goodsInfo);
                // The line leaves the list at once, but the price texts still use the amounts of
                // the last loaded cart until onCartRemoved brings the updated cart.
                updateData();
                removeCart(goodsInfo);
            }
        }).show();

    }

}
