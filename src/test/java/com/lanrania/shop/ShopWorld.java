package com.lanrania.shop;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.UserApiService;
import com.lanrania.base.utils.RetrofitClient;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.shop.ShopGraphQLServer;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.AppConfig;
import unnamed.AppRepository;
import unnamed.LocalDataRepository;
import unnamed.PreferenceStore;
import unnamed.RemoteDataSource;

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
        // ARouter keeps the context of its first init for the life of the JVM
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        return new ShopWorld(shop, backend, login.getUserInfo().getUserId());
    }

    /** Runs the main looper until the condition holds (the app's IO threads answer meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
