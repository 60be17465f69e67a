package com.lanrania.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanrania.home.AppWorld;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

/** Job 6: when /main/Main opens, a session the server no longer knows is renewed by logging in again. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshTest {

    @Test
    public void aStaleSessionIsRenewedWithTheStoredAccount() throws Exception {
        AppWorld world = AppWorld.signedIn("Returning Rider");
        String stale = world.account().token;
        PreferenceStore.getInstance().put("K_TOKEN", "expired-" + stale);

        Robolectric.buildActivity(MainActivity.class, AppWorld.routed("/main/Main")).setup();

        // reLogin is refused (102), the stored account and password log in again: a new token
        AppWorld.await(() -> !world.account().token.equals(stale)
                && world.account().token.equals(PreferenceStore.getInstance().getString("K_TOKEN", "")));
        // and the units got their first-launch defaults
        assertTrue(PreferenceStore.getInstance().getBoolean("K_UNIT_DEFAULT", false));
    }

    @Test
    public void aSignedOutStartSendsNoLogin() throws Exception {
        AppWorld world = AppWorld.signedIn("Leaving Rider");
        world.users.loginOut();
        String token = world.account().token;
        boolean[] answered = {false};
        io.reactivex.disposables.Disposable news = unnamed.RxBus.getDefault().toObservable(unnamed.FeedMsgEvent.class).subscribe(event -> answered[0] = true);
        Robolectric.buildActivity(MainActivity.class, AppWorld.routed("/main/Main")).setup();
        // the start's requests are answered: its feed's news, asked after a login would have been sent
        AppWorld.await(() -> answered[0]);
        news.dispose();
        assertEquals(token, world.account().token);
    }
}
