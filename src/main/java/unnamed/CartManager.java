/*
 * Keeps a shopping cart held in a GraphQL store in step with the app. Cart operations run as
 * Apollo queries and mutations, the current cart id and item count live in ShopPrefs, and results
 * come back through callbacks built by ApolloCallbackFactory. Mutation results are turned into
 * CartQuery.Cart by a Gson round trip, so setCartData can store the count from a single type.
 * addToCar creates a cart when none is stored, and saveCarId also reports the id to the server.
 * Coupon state passes from createCoupon to judgeIsExistCoupon, CouponPoster and
 * CouponResultCallback, and the three Boolean flags on the singleton cache what the server
 * reported.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Optional;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.shop.model.GoodsInfo;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.shop.CartBuyerIdentityUpdateMutation;
import com.shop.CartCreateMutation;
import com.shop.CartDiscountCodesUpdateMutation;
import com.shop.CartLinesAddMutation;
import com.shop.CartLinesRemoveMutation;
import com.shop.CartQuery;
import com.shop.type.CartBuyerIdentityInput;
import com.shop.type.CartErrorCode;
import com.shop.type.CartInput;
import com.shop.type.CartLineInput;
import com.shop.type.CountryCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import unnamed.ApolloCallbacks.ApolloCallbackFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class CartManager {

    /**
     * These are per-source coupon flags, where null means not yet known and makes
     * judgeIsExistCoupon ask the server. sourceType 1 maps to isFacebook, 2 to isIns and 3 to
     * isApp.
     */
    public Boolean isFacebook;
    public Boolean isIns;
    public Boolean isApp;
    /**
     * Stays null until getInstance first runs.
     */
    public static CartManager instance = null;

    private CartManager() {
    }

    public static CartManager getInstance() {
        // Checking and creating under the class lock means concurrent first calls still build only
        // one instance.
        synchronized (CartManager.class) {
            if (instance == null) {
                instance = new CartManager();
            }
        }
        return instance;
    }

    /**
     * With type 1, the stored count is reset to 0 before the cart is fetched, so it reads zero
     * until the query answers. For any type, a non-empty id is stored. The fetch takes carId
     * directly, so it does not depend on the save that follows. The signed-in user's shop account
     * is bound first (ShopPrefs.bindShopAccount).
     */
    public static void bindShopfy(int type, String carId) {
        ShopPrefs.bindShopAccount(AppContextProvider.getContext());
        if (type == 1) {
            ShopPrefs.saveShopCarNum(0);
            if (!TextUtils.isEmpty(carId)) {
                getCarData(AppContextProvider.getContext(), carId, null);
            }
        }
        if (!TextUtils.isEmpty(carId)) {
            ShopPrefs.saveShopCarId(carId);
        }
    }

    /**
     * With no stored cart id, a new cart holding this line is created and its id is saved through
     * saveCarId. Otherwise the line is added to the stored cart, and the static addToCar replaces
     * that cart if the server reports it invalid.
     */
    public void addToCar(Context context, CartLineInput cartLineInput) {
        String carId = ShopPrefs.getShopCarId();
        LogUtils.i("carId:" + carId);
        if (TextUtils.isEmpty(carId)) {
            createCar(context, cartLineInput, new RequestCompleteCallback() {
                @Override
                public void onRequestComplete(String id) {
                    saveCarId(context, id);
                }
            });
            return;
        }
        // An empty callback is enough here, because the static addToCar already stores the new
        // count, and on an invalid cart its CartIdSavingCallback saves the replacement id.
        addToCar(context, carId, cartLineInput, new RequestCompleteCallback() {
            @Override
            public void onRequestComplete(String s) {

            }
        });
    }

    /**
     * Saves the id locally first, so it is kept even when building the JSON fails and the method
     * returns early. It then posts the id to the server with the session id as the sid query
     * parameter.
     */
    public static void saveCarId(Context context, String id) {
        ShopPrefs.saveShopCarId(id);
        String sid = PreferenceStore.getInstance().getString("K_PHP_SESSION");


        HttpClient client = new HttpClient();
        Map<String, Object> queryMap = new HashMap<>();
        JSONObject modInfo = new JSONObject();
        // Put all values into our JSON object.
        try {
            modInfo.put("cartId", id);
        } catch (JSONException e) {
            ExceptionHandler.handle(e);
            return;
        }
        // modInfo is sent as JSON text, not as a nested map: for the id abc its value is
        // {"cartId":"abc"}.
        queryMap.put("modInfo", modInfo.toString());
        LogUtils.i("param:" + new Gson().toJson(queryMap));

        client.postMap(ApiUrls.SAVE_CART_ID + "?sid=" + sid, queryMap, new HttpClient.ResponseCallback() {
            @Override
            public void onSusscess(String data) {
                // The reply is only logged, and no caller learns the outcome.
                LogUtils.ij("data:" + data);
            }
        });
    }

    /**
     * Adds one line to cart carId. requestCallback gets an empty string on success or on any error
     * other than INVALID. On INVALID, a new cart holding this line is created instead, and
     * requestCallback later receives its id after CartIdSavingCallback stores it. When the
     * response has no data, nothing is called.
     */
    public static void addToCar(Context context, String carId, CartLineInput cartLineInput, RequestCompleteCallback requestCallback) {
        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        ArrayList<CartLineInput> arrayList = new ArrayList<>();
        arrayList.add(cartLineInput);
        Continuation<ApolloResponse<CartLinesAddMutation.Data>> callback = ApolloCallbackFactory.INSTANCE.call((response, e) -> {
            LogUtils.i("CartLinesAddMutation:" + response.data);
            if (response.data == null || response.data.getCartLinesAdd() == null) {
                return;
            }
            List<CartLinesAddMutation.UserError> userErrorList = response.data.getCartLinesAdd().getUserErrors();
            CartErrorCode cartErrorCode = null;
            // Only the first user error is checked, and an empty list leaves the code null, which
            // takes the normal path.
            if (!userErrorList.isEmpty() && userErrorList.get(0) != null) {
                cartErrorCode = userErrorList.get(0).getCode();
            }
            if (cartErrorCode != null && cartErrorCode.getRawValue().equals(CartErrorCode.INVALID.getRawValue())) {
                // The cart is no longer valid: create a new one and remember its id
                createCar(context, cartLineInput, new CartIdSavingCallback(context, requestCallback));
            } else {
                // The callback runs before setCartData stores the count, so a caller that reads
                // ShopPrefs at once still sees the old count.
                requestCallback.onRequestComplete("");
                CartLinesAddMutation.Cart cart = response.data.getCartLinesAdd().getCart();
                if (cart != null) {
                    Gson gson = new Gson();
                    String s = gson.toJson(cart);
                    CartQuery.Cart cart1 = null;
                    try {
                        // Serializing the mutation's cart and parsing it as CartQuery.Cart carries
                        // over the fields whose names match. A parse failure is swallowed, and the
                        // stored count stays as it was.
                        cart1 = gson.fromJson(s, CartQuery.Cart.class);
                        setCartData(cart1,null);
                    } catch (JsonSyntaxException ex) {

                    }
                }
            }
        });
        apolloClientHolder.apolloClient(context).mutation(new CartLinesAddMutation(carId, arrayList)).execute(callback);
    }

    /**
     * Creates a cart holding one line, tagged with the customer token and the stored country when
     * they exist, and hands the new cart id to requestCompleteCallback. If the response has no
     * cart, the callback is never called.
     */
    public static void createCar(Context context, CartLineInput cartLineInput, RequestCompleteCallback requestCompleteCallback) {
        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        String token = ShopPrefs.getShopToken();
        LogUtils.i("token:" + token);


        Optional<CountryCode> country = Optional.absent();
        Optional<String> customerAccessToken = Optional.absent();
        // A token that is empty or contains the text null is treated as no customer and sent as
        // absent.
        if (!TextUtils.isEmpty(token) && !token.contains("null")) {
            customerAccessToken = Optional.present(token);
        }
        String countryCode = PreferenceStore.getShopInstance().getString(AppConfig.COUNTRY_CODE_KEY);
        if (!TextUtils.isEmpty(countryCode)) {
            // The stored value must be a CountryCode constant name, because valueOf is not wrapped
            // in a try here as it is in cartBuyerIdentityUpdate.
            country = Optional.present(CountryCode.valueOf(countryCode));
        }
        CartBuyerIdentityInput cartBuyerIdentityInput = new CartBuyerIdentityInput(Optional.absent(),
                Optional.absent(), country, customerAccessToken, Optional.absent(), Optional.absent());

        Optional attributes = Optional.present(new ArrayList<>());
        ArrayList<CartLineInput> arrayList = new ArrayList<>();
        arrayList.add(cartLineInput);
        Optional<List<CartLineInput>> lines = Optional.present(arrayList);

        // CartInput takes its fields by position: an empty attribute list, the single line, and
        // the buyer identity in the fifth slot.
        CartInput cartInput = new CartInput(attributes, lines, Optional.absent(), Optional.absent(), Optional.present(cartBuyerIdentityInput)
                , Optional.absent());
        Continuation<ApolloResponse<CartCreateMutation.Data>> callback = ApolloCallbackFactory.INSTANCE.call((response, e) -> {
            if (response != null && response.data != null && response.data.getCartCreate() != null
                    && response.data.getCartCreate().getCart() != null) {
                LogUtils.i("CartCreateMutation:" + response.data);

                String carId = response.data.getCartCreate().getCart().getId();
                LogUtils.i("carId:" + carId);

                response.data.getCartCreate().getCart().getTotalQuantity();

                requestCompleteCallback.onRequestComplete(carId);
            }
        });
        apolloClientHolder.apolloClient(context).mutation(new CartCreateMutation(Optional.present(cartInput))).execute(callback);
    }

    /**
     * Checks the coupon for this source, and once judgeIsExistCoupon calls back, CouponPoster
     * posts the create request without reading the Boolean it is given. For a sourceType other
     * than 1, 2 or 3, there is no callback and nothing is posted.
     */
    public void createCoupon(String mobileShopNo, int sourceType, int operationType) {
        judgeIsExistCoupon(mobileShopNo, sourceType, new CouponPoster(CartManager.this,
                mobileShopNo, sourceType, operationType));
    }

    /**
     * Answers from the cached flag for sourceType 3, 2 or 1 when that flag is set. Otherwise a
     * single request asks about all three sources at once ("1,2,3") and fills every flag the reply
     * contains, so later calls for the other sources can skip the network.
     */
    public void judgeIsExistCoupon(String mobileShopNo, final int sourceType, RequestCallback requestCallback) {
        if (sourceType == 3) {
            if (isApp != null) {
                requestCallback.onRequestComplete(isApp);
                return;
            }
        } else if (sourceType == 2) {
            if (isIns != null) {
                requestCallback.onRequestComplete(isIns);
                return;
            }
        } else if (sourceType == 1) {
            if (isFacebook != null) {
                requestCallback.onRequestComplete(isFacebook);
                return;
            }
        }
        HttpClient client = new HttpClient();
        Map<String, Object> queryMap = new HashMap<>();
        queryMap.put("userId", mobileShopNo);
        queryMap.put("sourceType", "1,2,3");

        client.postMap(ApiUrls.JUDGE_COUPON, queryMap, new HttpClient.ResponseCallback() {
            @Override
            public void onSusscess(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.has("data")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // Any non-zero number counts as true, so 0 gives false and 2 gives true. A
                        // missing app entry counts as true, while missing ins or facebook entries
                        // leave those flags as they were, so the callback can receive null for
                        // sourceType 1 or 2.
                        if (dataObject.has("app")) {
                            isApp = dataObject.getInt("app") != 0;
                        } else {
                            isApp = true;
                        }

                        if (dataObject.has("ins")) {
                            isIns = dataObject.getInt("ins") != 0;
                        }
                        if (dataObject.has("facebook")) {
                            isFacebook = dataObject.getInt("facebook") != 0;
                        }
                    }
                    if (sourceType == 3) {
                        requestCallback.onRequestComplete(isApp);
                    } else if (sourceType == 2) {
                        requestCallback.onRequestComplete(isIns);
                    } else if (sourceType == 1) {
                        requestCallback.onRequestComplete(isFacebook);
                    }
                } catch (JSONException e) {
                    // On a malformed reply, the error goes to ExceptionHandler and requestCallback
                    // is never called.
                    ExceptionHandler.handle(e);
                }
            }
        });
    }


    /**
     * Sets the buyer country, plus the customer token when one exists, on cart carId.
     * requestCallback then gets the updated cart as CartQuery.Cart, or null when the response has
     * data but no cart. An empty or unknown countryCode returns without sending anything or
     * calling back.
     */
    public static void cartBuyerIdentityUpdate(Context context, String carId, String countryCode, RequestCallback requestCallback) {
        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        if (TextUtils.isEmpty(countryCode)) {
            return;
        }
        String token = ShopPrefs.getShopToken();
        LogUtils.i("token:" + token);

        Optional<String> customerAccessToken = Optional.absent();
        if (!TextUtils.isEmpty(token) && !token.contains("null")) {
            customerAccessToken = Optional.present(token);
        }
        CountryCode countryCode1;
        try {
            countryCode1 = CountryCode.valueOf(countryCode);
        } catch (IllegalArgumentException | NullPointerException e) {
            return;
        }
        Optional<CountryCode> country = Optional.present(countryCode1);

        CartBuyerIdentityInput cartBuyerIdentityInput = new CartBuyerIdentityInput(Optional.absent(),
                Optional.absent(), country, customerAccessToken, Optional.absent(), Optional.absent());
        LogUtils.i("discountCode:" + countryCode1);
        Continuation<ApolloResponse<CartBuyerIdentityUpdateMutation.Data>> callback = ApolloCallbackFactory.INSTANCE.call((response, e) -> {
            LogUtils.i("cartBuyerIdentityInput:" + response);

            // With no response or no data, the callback is not called at all.
            if (response != null && response.data != null) {
                if (response.data.getCartBuyerIdentityUpdate() != null &&
                        response.data.getCartBuyerIdentityUpdate().getCart() != null) {
                    CartBuyerIdentityUpdateMutation.Cart cart = response.data.getCartBuyerIdentityUpdate().getCart();
                    Gson gson = new Gson();
                    String s = gson.toJson(cart);
                    // The round trip hands callers the same CartQuery.Cart type that getCarData
                    // produces. This path skips setCartData, so the stored count is not updated.
                    CartQuery.Cart cart1 = gson.fromJson(s, CartQuery.Cart.class);
                    if (cart1 != null) {
                        requestCallback.onRequestComplete(cart1);
                        return;
                    }

                }
                requestCallback.onRequestComplete(null);
            }
        });
        apolloClientHolder.apolloClient(context).mutation(new CartBuyerIdentityUpdateMutation(cartBuyerIdentityInput, carId)).execute(callback);
    }

    /**
     * requestCallback may be null, since setCartData checks it. A stored country must be a valid
     * CountryCode name; with none stored, the query is sent without a country.
     */
    public static void getCarData(Context context, String carId, RequestCallback requestCallback) {

        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        LogUtils.i("getCarData:");
        Optional<CountryCode> country;
        String countryCode = PreferenceStore.getShopInstance().getString(AppConfig.COUNTRY_CODE_KEY);

        if (TextUtils.isEmpty(countryCode)) {
            country = Optional.absent();
        } else {
            country = Optional.present(CountryCode.valueOf(countryCode));
        }
        Continuation<ApolloResponse<CartQuery.Data>> cartQueryDataCallback = ApolloCallbackFactory.INSTANCE.call((response, e) -> {
            // Without a cart in the response, setCartData is skipped and the stored count stays as
            // it was, for example at the 0 that bindShopfy wrote.
            if (response != null && response.data != null && response.data.getCart() != null) {
                CartQuery.Cart cart = response.data.getCart();
                setCartData(cart, requestCallback);
            }
        });
        apolloClientHolder.apolloClient(context).query(new CartQuery(carId, country)).execute(cartQueryDataCallback);
    }

    /**
     * Replaces the cart's discount codes with the single code given. Any response with data sends
     * an empty string to requestCallback, and the update's content, including any user errors, is
     * not read.
     */
    public static void cartDiscountCodesUpdate(Context context, String carId, String discountCode, RequestCallback requestCallback) {
        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        List<String> discountCodes = new ArrayList<>();
        discountCodes.add(discountCode);
        Optional<List<String>> discountCodes1 = Optional.present(discountCodes);
        Continuation<ApolloResponse<CartDiscountCodesUpdateMutation.Data>> callback = ApolloCallbackFactory.INSTANCE.call((response, e) -> {
            if (response != null && response.data != null) {
                response.data.getCartDiscountCodesUpdate();
                requestCallback.onRequestComplete("");
            }
        });
        apolloClientHolder.apolloClient(context).mutation(new CartDiscountCodesUpdateMutation(carId, discountCodes1)).execute(callback);
    }

    /**
     * Removes one line from the stored cart, using goodsInfo.pid as the cart line id, then stores
     * the new count and calls requestCallback through setCartData. When the response has no cart,
     * or parsing fails, requestCallback is not called.
     */
    public void removeCart(Context context, GoodsInfo goodsInfo, RequestCallback requestCallback) {
        ApolloClientHolder apolloClientHolder = new ApolloClientHolder();
        String carId = ShopPrefs.getShopCarId();
        List<String> cartLineIds = new ArrayList<>();
        cartLineIds.add(goodsInfo.pid);
        Continuation<ApolloResponse<CartLinesRemoveMutation.Data>> callback = ApolloCallbackFactory.INSTANCE.call((response, e) -> {
            if (response != null && response.data != null && response.data.getCartLinesRemove() != null) {

                CartLinesRemoveMutation.Cart cart = response.data.getCartLinesRemove().getCart();
                if (cart != null) {
                    LogUtils.i("cart==null:");
                    Gson gson = new Gson();
                    String s = gson.toJson(cart);
                    try {
                        CartQuery.Cart cartQuery = gson.fromJson(s, CartQuery.Cart.class);
                        setCartData(cartQuery, requestCallback);
                    } catch (JsonSyntaxException ex) {

                    }
                }
            } else {
                LogUtils.i("fooBar==null:");
            }
        });
        apolloClientHolder.apolloClient(context).mutation(new CartLinesRemoveMutation(carId, cartLineIds)).execute(callback);
    }

    /**
     * cart must not be null, since getTotalQuantity is called on it straight away; every caller
     * here checks it first. The callback gets an empty string only after the count is saved.
     */
    public static void setCartData(CartQuery.Cart cart, RequestCallback requestCallback) {
        int totalQuantity = cart.getTotalQuantity();
        ShopPrefs.saveShopCarNum(totalQuantity);


        if (requestCallback != null) {
            requestCallback.onRequestComplete("");
        }
    }

    /**
     * Returns productName when the variant title contains Default, and otherwise the title, so
     * (Shirt, Red) gives Red. productVariantTitle must not be null.
     */
    public static String formatModel(String productName, String productVariantTitle) {

        if (productVariantTitle.contains("Default")) {
            return productName;
        }
        return productVariantTitle;
    }

    /**
     * Gives the title followed by the quantity, so (Red, 2) gives Red x2. A title containing
     * Default gives an empty string, and that check is case-sensitive.
     */
    public static String formatModel(String productVariantTitle, int quantity) {

        if (productVariantTitle.contains("Default")) {
            return "";
        }
        return new StringBuilder(productVariantTitle)
                .append(" x")
                .append(quantity)
                .toString();
    }

    /**
     * amount must be numeric text, since parseDouble throws NumberFormatException otherwise and
     * NullPointerException on null.
     */
    public static String formatInt(String amount) {
        return StrUtils.format(0, Double.parseDouble(amount));
    }

    /**
     * The payload depends on the caller: an empty string from the cart calls, a CartQuery.Cart or
     * null from cartBuyerIdentityUpdate, and a Boolean, possibly null, from judgeIsExistCoupon.
     */
    public interface RequestCallback {
        void onRequestComplete(Object o);
    }
}
