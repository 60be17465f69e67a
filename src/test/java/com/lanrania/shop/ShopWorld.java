package com.lanrania.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.UserApiService;
import com.lanrania.base.utils.RetrofitClient;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.shop.fragment.ShopFragment;
import com.lanrania.sign.ui.activity.LoginActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.shop.ShopGraphQLServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppConfig;
import unnamed.AppRepository;
import unnamed.LocalDataRepository;
import unnamed.PreferenceStore;
import unnamed.RemoteDataSource;
import unnamed.RepositoryProvider;

/**
 * The shop screens' world for tests (the app started through its Application): the storefront and
 * backend stand-ins, a buyer signed in through the app's own account repository, who picked the
 * United States as the shop's region, with no cart yet.
 */
public final class ShopWorld {
    public final ShopGraphQLServer shop;
    public final BackendServer backend;
    public final long userId;

    private ShopWorld(ShopGraphQLServer shop, BackendServer backend, long userId) {
        this.shop = shop;
        this.backend = backend;
        this.userId = userId;
    }

    public static ShopWorld signedIn() throws Exception {
        // animations off, as the device setting does: the loading bubble's repeating animator ends at once
        android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        ShopGraphQLServer shop = ShopGraphQLServer.start();
        BackendServer backend = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        RetrofitClient client = RetrofitClient.getInstance();
        AppRepository users = AppRepository.getInstance(RemoteDataSource.getInstance(client.create(UserApiService.class),
                client.create(CommentApiService.class)), LocalDataRepository.getInstance(app));
        String email = "buyer" + System.nanoTime() + "@test.example";
        assertTrue(users.registerEmail(email, "shop-secret", "Buyer").blockingFirst().isOk());
        ReLoginEntity login = users.login(email, "shop-secret").blockingFirst().getResult();
        users.saveUserInfo(login).blockingAwait();
        PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, "US");
        PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_NAME, "United States");
        PreferenceStore.getShopInstance().put("K_SHOP_CAR_ID", "");
        PreferenceStore.getShopInstance().put("K_SHOP_CAR_NUM", 0);
        keepARouterOn(app);
        return new ShopWorld(shop, backend, login.getUserInfo().getUserId());
    }

    /** ARouter keeps the context of its first init for the life of the JVM: this test's app. */
    private static void keepARouterOn(Application app) throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /**
     * The program from its launcher (splash, then the main screen) on the Shop tab, for a user the
     * backend stand-in holds (email, password) who has not signed in yet.
     */
    public static ShopFragment shopTab(String email, String password) throws Exception {
        android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
        ShopGraphQLServer.start();
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(RepositoryProvider.provideUserRepository(app).registerEmail(email, password, "Buyer").blockingFirst().isOk());
        // the app's stores outlive a test in this JVM: a new install's state
        PreferenceStore.getInstance().put("K_LOGIN_STATUS", 0);
        for (String key : new String[]{"K_SHOP_TOKEN", "K_SHOP_CAR_ID", "K_SHOP_SELECT_ADDRESS"}) {
            PreferenceStore.getShopInstance().put(key, "");
        }
        PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, "US");
        keepARouterOn(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ShopFragment && !shown.isHidden()) {
                return (ShopFragment) shown;
            }
        }
        throw new AssertionError("the shop tab shows no shop");
    }

    /** The orders icon of a signed-out user asks to log in; the user does, on the login screen. */
    public static void signInFromTheShop(ShopFragment shop, String email, String password) {
        shop.titleBinding.shopOrderImg.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.lanrania.shop.R.id.btn_pos).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((TextView) login.findViewById(com.lanrania.sign.R.id.account)).setText(email);
        ((TextView) login.findViewById(com.lanrania.sign.R.id.password)).setText(password);
        login.findViewById(com.lanrania.sign.R.id.login).performClick();
        await(login::isFinishing);
    }

    /** Taps the row that shows text in the activity's list. */
    public static void tapRow(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View row = find(root, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** The text view that reads the text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Pays on the checkout page the web view shows, as its browser would: the page's form is
     * posted, and the redirect it answers is offered to the app's web client.
     */
    public static void pay(WebView web) throws Exception {
        URL page = new URL(shadowOf(web).getLastLoadedUrl());
        String html = new String(page.openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher action = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\"").matcher(html);
        assertTrue("the checkout page has a pay form", action.find());
        HttpURLConnection post = (HttpURLConnection) new URL(page, action.group(1)).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.getOutputStream().close();
        assertEquals(303, post.getResponseCode());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, new URL(page, post.getHeaderField("Location")).toString());
    }

    /** How many of the app's requests the storefront has answered, once it has answered all it was asked. */
    public static long shopAnswers() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) org.robolectric.util.ReflectionHelpers.getField(
                new unnamed.ApolloClientHolder().apolloClient(RuntimeEnvironment.getApplication()), "okHttpClient")).dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        return ((java.util.concurrent.ThreadPoolExecutor) calls.executorService()).getCompletedTaskCount();
    }

    /** Runs the main looper until the condition holds (the app's IO threads answer meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000; // a guard against hanging: a busy machine answers late
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
