package unnamed;

/**
 * The addresses of the app's servers. All of them come from one setting, the system property
 * app.backend (the root of the server on this machine, default http://127.0.0.1:8080/); each
 * server the code tells apart (BaseUrlInterceptor's K_BASE_URL keys) is a first path segment under
 * it, which BaseUrlInterceptor swaps into the request.
 */
public class ApiUrls {

    public static final String BACKEND = backend();

    /** The default server of the Retrofit services (endpoints without a K_BASE_URL key). */
    public static final String BASE_URL = BACKEND + "app/";
    public static final String baseUrl = BASE_URL;

    /** K_JAVA / K_PHP: the account and social server; the CN one serves simplified-Chinese devices. */
    public static final String JAVA_URL = BACKEND + "java/";
    public static final String JAVA_URL_CN = BACKEND + "cn/";
    public static final String JAVA_URL_INTL = BACKEND + "intl/";
    public static final String JAVA_MY_URL = BACKEND + "my/";
    /** K_JAVA_211: usage statistics. */
    public static final String JAVA_211_URL = BACKEND + "stat/";

    /** K_WEATHER, K_GEOCODING, K_IP: current weather, reverse geocoding, IP look-up. */
    public static final String WEATHER_URL = BACKEND + "weather/";
    public static final String GEOCODING_URL = BACKEND + "geocoding/";
    public static final String IP_URL = BACKEND + "ip/";

    /** GPS assistance data for the device. */
    public static final String AGPS_URL = BACKEND + "agps/mgaonline.ubx";

    /** Places for the shop's address forms (the same lists as area/getChildArea, area/getHotCountry). */
    public static final String REGION_URL = JAVA_URL + "area/getChildArea";
    public static final String HOT_COUNTRY_URL = JAVA_URL + "area/getHotCountry";
    public static final String HOT_REGION_URL = HOT_COUNTRY_URL;

    /** The shop's coupons and cart, kept on the app server. */
    public static final String COUPON_LIST = JAVA_URL + "shop/coupon/list";
    public static final String JUDGE_COUPON = JAVA_URL + "shop/coupon/judge";
    public static final String POST_COUPON = JAVA_URL + "shop/coupon/post";
    public static final String MODIFY_CART = JAVA_URL + "shop/cart/modify";
    public static final String SAVE_CART_ID = JAVA_URL + "shop/cart/save";

    private static String backend() {
        String root = System.getProperty("app.backend", "http://127.0.0.1:8080/");
        return root.endsWith("/") ? root : root + "/";
    }
}
