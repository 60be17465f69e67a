package com.lanrania.home;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.BackendStore;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.AppRepository;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;

/**
 * The app's world for the home and profile jobs: the backend stand-in and a rider who signed in
 * through the app's account repository (account and password kept as the login screen keeps them).
 */
public final class AppWorld {
    public final BackendServer server;
    public final AppRepository users;
    public final String email;

    private AppWorld(BackendServer server, AppRepository users, String email) {
        this.server = server;
        this.users = users;
        this.email = email;
    }

    public static AppWorld signedIn(String name) throws Exception {
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRepository users = RepositoryProvider.provideUserRepository(app);
        String email = name.toLowerCase().replace(' ', '.') + System.nanoTime() + "@test.example";
        assertTrue(users.registerEmail(email, "lap-secret", name).blockingFirst().isOk());
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        users.saveUserInfo(login).blockingAwait();
        users.saveUserAccount(email);
        users.savePassword("lap-secret");
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
        routesFrom(app);
        return new AppWorld(server, users, email);
    }

    /** The server's record of this rider (null once deleted). */
    public BackendStore.Account account() {
        synchronized (server.store) {
            return server.store.accounts.get(email);
        }
    }

    /** ARouter keeps the context of its first init for the JVM's life: routes start from this test's. */
    public static void routesFrom(Application app) throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** The intent the app's router starts for path (as the program's own navigation does). */
    public static android.content.Intent routed(String path) {
        unnamed.Router.getInstance().build(path).navigation();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen the app starts next, waited for (a signed-in rider's splash goes on once it has counted the phone's devices). */
    public static android.content.Intent started() {
        android.content.Intent[] next = new android.content.Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** All the app asked its servers is answered: no request is in flight and no answer waits for the main thread. */
    public static boolean answered() {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) ((retrofit2.Retrofit) org.robolectric.util.ReflectionHelpers.getField(
                com.lanrania.base.utils.RetrofitClient.getInstance(), "retrofit")).callFactory()).dispatcher();
        return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The screen's loading popup is up: what it asked is not all answered yet. */
    public static boolean loading(android.app.Activity screen) {
        android.view.ViewGroup decor = (android.view.ViewGroup) screen.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof com.lanrania.res.base.LoadingPopupView && java.util.EnumSet.of(com.lxj.xpopup.enums.PopupStatus.Show,
                    com.lxj.xpopup.enums.PopupStatus.Showing).contains(((com.lanrania.res.base.LoadingPopupView) decor.getChildAt(i)).popupStatus)) {
                return true;
            }
        }
        return false;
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
