package unnamed;

import android.os.Environment;

import java.io.File;

/**
 * The build's settings (this is the overseas edition: Google maps, shop shown) and the keys under
 * which screens keep their state in PreferenceStore / SharedPreferenceUtils. Several keys have two
 * names in the code; both names hold the same key, so a value written under one is read under
 * the other. CarTypes is another name of this class.
 */
public class AppConfig {
    // Edition
    public static final boolean isDomesticEdition = false;
    public static final boolean isOverseas = !isDomesticEdition;
    public static final boolean chinaBuild = isDomesticEdition;
    public static boolean isChina = isDomesticEdition;
    /** Gaode (AMap) instead of Google maps. */
    public static boolean isAMap = isDomesticEdition;
    public static boolean isAmap = isAMap;
    public static boolean isShopHidden = false;
    /** The about page with the customer-service WeChat (AboutAppV2) instead of the social links. */
    public static boolean isNewUi = isDomesticEdition;
    /** The sign-in screen's terms box starts unticked. */
    public static boolean agreementChecked = false;
    /** Chinese-style dates and pickers on devices set to Chinese. */
    public static boolean enabled = true;
    public static boolean LiteStatus = true;

    // Keys
    public static final String KEY_DEVICE_CHECKED = "K_DEVICE_CHECKED";
    public static final String KEY_COUNTRY_CODE = "K_SHOP_COUNTRY_CODE";
    public static final String SHOP_COUNTRY_CODE = KEY_COUNTRY_CODE;
    public static final String COUNTRY_CODE_KEY = KEY_COUNTRY_CODE;
    public static final String SHOP_COUNTRY = KEY_COUNTRY_CODE;
    public static final String KEY_COUNTRY_NAME = "K_SHOP_COUNTRY_NAME";
    public static final String SHOP_COUNTRY_NAME = KEY_COUNTRY_NAME;
    public static final String TRACK_CONTRAST_PREFIX = "K_TRACK_CONTRAST_";
    public static final String trackContrastPrefix = TRACK_CONTRAST_PREFIX;
    /** State of the follow-us-on-social-media tip and its coupon. */
    public static final String facebookInsKey = "K_FACEBOOK_INS_INDEX";
    public static final String SOCIAL_COUPON_KEY = facebookInsKey;
    public static boolean couponShown = false;
    public static final String couponGrantKeyPrefix = "K_COUPON_GRANT_";
    public static final String couponTypeKey = "K_COUPON_TYPE";
    public static final String lastRateTimeKey = "K_LAST_RATE_TIME";
    public static final String launchCountKey = "K_LAUNCH_COUNT";
    public static final String shopStatusKey = "K_SHOP_STATUS";
    /** Analytics event of opening the shop tab. */
    public static final String shopEventId = "shop_click";
    /** A splash/ad link containing this opens the shop. */
    public static final String shopUrlMarker = "shop";

    /** Folder of the debug dumps. */
    public static final String rootDir = Environment.getExternalStorageDirectory().getPath() + File.separator;

    /*
     * Brand and vehicle-type lists that pick a vehicle's icon (Utils.judgeCarType,
     * LapMapHelper.judgeCarTypeMotorcycle). Their contents are not in the sources; empty lists
     * make every vehicle the default type.
     */
    public static final String[] brandNames = {};
    public static final String[] primaryCarTypes = {};
    public static final String[] secondaryCarTypes = {};
    public static final String[] tertiaryCarTypes = {};
    public static final String[] specialCarTypes = {};
    public static final String[] motorcycleTypes = {};

    /** Key of an OBD adapter's valid PID list (per adapter store). */
    public static String getObdValidKey() {
        return "K_OBD_VALID_PIDS";
    }

    /** Prefix of the key of a car type's custom valid PID list. */
    public static String getObdCustomValidKey() {
        return "K_OBD_CUSTOM_VALID_PIDS_";
    }
}
