/*
 * Static helpers that read device facts through one application Context: window and screen sizes,
 * navigation bar presence, SIM and locale details for region and language checks, Google Play
 * Services availability, and a file-picker intent. init must run before the size, display, isChina
 * and Play Services methods, because they use appContext directly and throw NullPointerException
 * while it is null; getContext instead reports an error and returns null. isSimplifiedChinese
 * caches its answer in appLocale and simplifiedChinese and recomputes it only when the app locale
 * changes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.Locale;

public final class DeviceUtils {
    /**
     * Set only by init, to the application context, so no Activity is held here.
     */
    public static Context appContext;
    /**
     * Locale for which simplifiedChinese was last computed; null until the first
     * isSimplifiedChinese call.
     */
    public static volatile Locale appLocale;
    public static volatile boolean simplifiedChinese;

    private DeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Starts from the framework bool resource; getIdentifier returns 0 when the resource is
     * absent, so the default stays false.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        boolean hasNavigationBar = false;
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        // A system property may override the resource value: "1" means no bar, "0" means a bar.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            // SystemProperties is hidden API, so it is reached through reflection; get is static,
            // so the receiver passed to invoke does not matter.
            String navBarOverride = (String) systemPropertiesClass.getMethod("get", new Class[]{String.class}).invoke(systemPropertiesClass, new Object[]{"qemu.hw.mainkeys"});
            if ("1".equals(navBarOverride)) {
                return false;
            }
            if ("0".equals(navBarOverride)) {
                return true;
            }
            return hasNavigationBar;
        } catch (Exception e) {
            e.printStackTrace();
            return hasNavigationBar;
        }
    }

    /**
     * getSize gives the area the app can use, which can be smaller than the getRealSize result in
     * getScreenHeight, for example when a navigation bar takes space; -1 means no WindowManager
     * was available.
     */
    public static int getAppHeight() {
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    /**
     * Takes the first entry of the configuration's locale list; it returns null if init never ran,
     * so getContext fails first.
     */
    private static Locale getAppLocale() {
        return getContext().getResources().getConfiguration().getLocales().get(0);
    }

    public static int getAppWidth() {
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    /**
     * Reports through BindingErrors and returns null when init was not called, so callers that
     * chain on the result will then throw.
     */
    public static Context getContext() {
        if (appContext != null) {
            return appContext;
        }
        BindingErrors.reportError("should be initialized in application");
        return null;
    }

    /**
     * Reads the resources' DisplayMetrics, not the WindowManager, so it never returns -1.
     */
    public static int getDisplayHeight() {
        return appContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getDisplayWidth() {
        return appContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Any exception, including a NullPointerException from a missing TelephonyManager, becomes
     * null, which isOperatorEmpty treats as empty.
     */
    private static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephonyManager.getSimOperator();
        } catch (Exception e) {
            return null;
        }
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isCN(Context context) {
        String CountryZipCode = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
        // Upper-casing with Locale.US keeps the match independent of the device language, so "cn"
        // becomes "CN" and matches.
        if (TextUtils.isEmpty(CountryZipCode) || !CountryZipCode.toUpperCase(Locale.US).contains("CN")) {
            return false;
        }
        return true;
    }

    public static boolean isChina() {
        boolean defaultVaule;
        // Either the operator-code check or the SIM country check is enough to return true.
        if (isChinaSimCard(appContext) || isCN(appContext)) {
            defaultVaule = true;
        } else {
            defaultVaule = false;
        }
        Logger2.i("defaultVaule:" + defaultVaule);
        return defaultVaule;
    }

    public static boolean isChinaSimCard(Context context) {
        String imsi = getSimOperator(context);
        if (isOperatorEmpty(imsi)) {
            return false;
        }
        // For example an operator "46001" returns true and "31026" returns false.
        return imsi.startsWith("460");
    }

    public static boolean isChinese() {
        // Uses the deprecated single locale field, unlike getAppLocale, which reads the locale
        // list.
        if (getContext().getResources().getConfiguration().locale.getLanguage().endsWith("zh")) {
            return true;
        }
        return false;
    }

    public static boolean isHUAWEI() {
        String manufacturer = Build.MANUFACTURER;
        if ("huawei".equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    private static boolean isOperatorEmpty(String simOperator) {
        if (simOperator == null) {
            return true;
        }
        // The check is case-insensitive, so "NULL" or "null" also count as empty.
        if (simOperator.equals("") || simOperator.toLowerCase(Locale.US).contains("null")) {
            return true;
        }
        return false;
    }

    /**
     * The script decides first, then the country: "zh-Hant-HK" gives false from its script,
     * "zh-TW" gives false from its country, and "zh" or "zh-CN" give true.
     */
    private static boolean isSimplifiedChinese(Locale locale) {
        if (!"zh".equals(locale.getLanguage())) {
            return false;
        }
        String script = locale.getScript();
        if (!TextUtils.isEmpty(script)) {
            return "Hans".equalsIgnoreCase(script);
        }
        String country = locale.getCountry();
        if (TextUtils.isEmpty(country)) {
            return true;
        }
        country = country.toUpperCase(Locale.US);
        if ("TW".equals(country) || "HK".equals(country) || "MO".equals(country)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true only on SUCCESS; otherwise it asks Play Services to fix the problem, shows an
     * error dialog when the status is user-resolvable, and returns false.
     */
    public static boolean onCheckGooglePlayServices(Activity activity) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(appContext);
        Logger2.i("code:" + status);
        if (status == ConnectionResult.SUCCESS) {
            return true;
        }
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity);
        if (GoogleApiAvailability.getInstance().isUserResolvableError(status)) {
            GoogleApiAvailability.getInstance().getErrorDialog(activity, status, 200).show();
        }
        return false;
    }

    /**
     * The chosen file comes back to the activity's onActivityResult with FILE_SELECT_CODE as its
     * request code.
     */
    public static void selectFile(Activity activity, int FILE_SELECT_CODE) {
        Intent target = new Intent(Intent.ACTION_GET_CONTENT);
        target.setType("*/*");
        target.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(target, FILE_SELECT_CODE);
    }

    public static boolean isSimplifiedChinese() {
        Locale currentAppLocale = getAppLocale();
        // On the first call appLocale is null, so equals is false and the value is computed.
        if (currentAppLocale.equals(appLocale)) {
            return simplifiedChinese;
        }
        boolean isSimplifiedChinese = isSimplifiedChinese(currentAppLocale);
        simplifiedChinese = isSimplifiedChinese;
        appLocale = currentAppLocale;
        return isSimplifiedChinese;
    }
}
