package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.shop.R;
import com.google.gson.Gson;
import com.shop.CustomerCreateMutation;

public class ShopPrefs {
    public static String freeShippingCountries = "@US,@HK,@CN,@BG,@CA,@HR,@CY,@DK,@EE,@FI,@FR,@DE,@GR,@HU,@IE,@IT,@LU,@MT,@NL,@PL,@PT,@RO,@SK,@SI,@ES,@SE,@GB,@CZ,@LT,";

    public static boolean isFreeShipping(String country) {
        // An empty or unlisted country builds a key absent from the list, so it returns false.
        return freeShippingCountries.contains("@" + country + ",");
    }

    //保存token
    public static void saveShopToken(String token) {
        // Tokens that are empty or contain the text "null" are not saved, so the previously stored
        // token stays in place.
        if (!token.contains("null") && !TextUtils.isEmpty(token)) {
            PreferenceStore.getShopInstance().put("K_SHOP_TOKEN", token);
        }
    }

    public static String getShopToken() {
        return "";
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

    /**
     * Returns null when no customer info has been saved yet.
     */
    public static CustomerCreateMutation.Customer getShopUserInfo() {
        String jsonString = PreferenceStore.getShopInstance().getString("K_SHOP_CUSTOMER_INFO");
        if (!TextUtils.isEmpty(jsonString)) {
            return new Gson().fromJson(jsonString, CustomerCreateMutation.Customer.class);
        }
        return null;
    }

    //购物车数量
    public static int getShopCarNum() {
        // Returns 0 when no cart count has been saved.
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
        // Both the app login and a non-empty shop token are required.
        return Utils.isLogin() && !TextUtils.isEmpty(getShopToken());
    }

    /**
     * The positive button starts the login flow. The negative listener is empty, so cancelling
     * adds no action of its own.
     */
    public static void showToLogin(Context context) {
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
