/*
 * Keeps the shop session in the shop preference store: access token, customer id, customer info as
 * JSON, cart count and cart id. bindShopAccount reads the app e-mail and password from the main
 * store and runs a customer-create mutation. From that mutation's callback it then runs an
 * access-token mutation, saving the results through the save methods here. shopIsLogin combines
 * the app login with a stored token, and showToLogin offers a dialog that sends the user to the
 * app login.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.shop.R;
import com.google.gson.Gson;
import com.apollographql.apollo3.api.ApolloResponse;
import com.shop.CreateUAccessTokenMutation;
import com.shop.CustomerCreateMutation;

public class ShopPrefs {
    public static String freeShippingCountries = "@US,@HK,@CN,@BG,@CA,@HR,@CY,@DK,@EE,@FI,@FR,@DE,@GR,@HU,@IE,@IT,@LU,@MT,@NL,@PL,@PT,@RO,@SK,@SI,@ES,@SE,@GB,@CZ,@LT,";

    public static boolean isFreeShipping(String country) {
        // For example "US" builds "@US," and matches, while "U" builds "@U,", which appears
        // nowhere, so partial codes give false.
        return freeShippingCountries.contains("@" + country + ",");
    }

    //保存token
    public static void saveShopToken(String token) {
        // Stores only non-empty tokens that do not contain the text null; any other token leaves
        // the stored one as it was.
        if (!token.contains("null") && !TextUtils.isEmpty(token)) {
            PreferenceStore.getShopInstance().put("K_SHOP_TOKEN", token);
        }
    }

    public static String getShopToken() {
        return PreferenceStore.getShopInstance().getString("K_SHOP_TOKEN");
    }

    /**
     * Signs the signed-in app user in to the shop with the app account's e-mail and the password
     * the login screen keeps, creating the shop customer first (refused with TAKEN once it exists),
     * and saves the customer access token. A customer of that e-mail with another password gets no
     * token, so the shop asks the user to log in (showToLogin).
     */
    public static void bindShopAccount(Context context) {
        String email = PreferenceStore.getInstance().getString("K_EMAIL_NUMBER");
        String password = PreferenceStore.getInstance().getString("K_PWD");
        // Returns without any network call unless the app user is logged in and both credentials
        // are stored.
        if (!Utils.isLogin() || TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            return;
        }
        ApolloClientHolder holder = new ApolloClientHolder();
        holder.apolloClient(context).mutation(new CustomerCreateMutation(email, password))
                .execute(ApolloCallbacks.ApolloCallbackFactory.<ApolloResponse<CustomerCreateMutation.Data>>call((created, e) -> {
                    // Id and info are saved only when the create result carries a customer; a
                    // failed create still falls through to the token request.
                    if (created != null && created.data != null && created.data.getCustomerCreate() != null
                            && created.data.getCustomerCreate().getCustomer() != null) {
                        saveShopUserId(created.data.getCustomerCreate().getCustomer().getId());
                        saveShopUserInfo(created.data.getCustomerCreate().getCustomer());
                    }
                    // The token request starts inside the create callback, so it runs only after
                    // the create attempt has answered.
                    holder.apolloClient(context).mutation(new CreateUAccessTokenMutation(email, password))
                            .execute(ApolloCallbacks.ApolloCallbackFactory.<ApolloResponse<CreateUAccessTokenMutation.Data>>call((response, e1) -> {
                                if (response != null && response.data != null && response.data.getCustomerAccessTokenCreate() != null
                                        && response.data.getCustomerAccessTokenCreate().getCustomerAccessToken() != null) {
                                    saveShopToken(response.data.getCustomerAccessTokenCreate().getCustomerAccessToken().getAccessToken());
                                }
                            }));
                }));
    }

    //保存userid
    public static void saveShopUserId(String token) {
        PreferenceStore.getShopInstance().put("K_SHOP_CUSTOMER_ID", token);
    }

    public static String getShopUserId() {
        return PreferenceStore.getShopInstance().getString("K_SHOP_CUSTOMER_ID");
    }

    //保存user info
    public static void saveShopUserInfo(CustomerCreateMutation.Customer info) {
        PreferenceStore.getShopInstance().put("K_SHOP_CUSTOMER_INFO", new Gson().toJson(info));
    }

    public static CustomerCreateMutation.Customer getShopUserInfo() {
        String jsonString = PreferenceStore.getShopInstance().getString("K_SHOP_CUSTOMER_INFO");
        // Reverses saveShopUserInfo, which stores the customer as Gson JSON; returns null when
        // nothing was stored.
        if (!TextUtils.isEmpty(jsonString)) {
            return new Gson().fromJson(jsonString, CustomerCreateMutation.Customer.class);
        }
        return null;
    }

    //购物车数量
    public static int getShopCarNum() {
        // Reads 0 when no cart count has been saved.
        return PreferenceStore.getShopInstance().getInt("K_SHOP_CAR_NUM", 0);
    }

    public static void saveShopCarNum(int carNum) {
        PreferenceStore.getShopInstance().put("K_SHOP_CAR_NUM", carNum);
    }

    public static String getShopCarId() {
        return PreferenceStore.getShopInstance().getString("K_SHOP_CAR_ID");
    }

    public static void saveShopCarId(String id) {
        PreferenceStore.getShopInstance().put("K_SHOP_CAR_ID", id);
    }

    public static boolean shopIsLogin() {
        // Requires both the app login and a stored shop token; the token alone is not enough.
        return Utils.isLogin() && !TextUtils.isEmpty(getShopToken());
    }

    public static void showToLogin(Context context) {
        // The confirm button runs Utils.goLogin, while the cancel listener has an empty body.
        new MessageDialog(context).builder()
                .setMsg(StrUtils.getLocalText(R.string.goToLogin))
                .setPositiveButton(StrUtils.getLocalText(R.string.sureText), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.goLogin();
                    }
                })
                .setNegativeButton(StrUtils.getLocalText(com.lanrania.base.R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).show();
    }
}
