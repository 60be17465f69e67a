/*
 * Two Robolectric tests of push handling. The first signs a user in and waits for the push SDK to
 * report a registration id. It then starts MainActivity and checks that the account's pushRecord
 * carries that id. The second sends an opened-notification broadcast to LapJPushMessageReceiver
 * and follows the MainActivity intent the receiver starts. It then finds the
 * CommodityDetailActivity start that MainActivity queues.
 */
package com.lanrania.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanrania.home.AppWorld;
import com.lanrania.push.LapJPushMessageReceiver;
import com.lanrania.shop.activity.CommodityDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** Job 5: the push id reaches the server after sign-in; a tapped shop push opens the product. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void theSignedInDeviceRegistersItsPushId() throws Exception {
        // The returned world exposes the account that the stub server updates, so the test can
        // read pushRecord from it later.
        AppWorld world = AppWorld.signedIn("Pushed Rider");
        Application app = RuntimeEnvironment.getApplication();
        // the Application's start registers the device with the push service (in the background)
        AppWorld.await(() -> !JPushInterface.getRegistrationID(app).isEmpty());
        // Starting the main route is what sends the registration. Without this activity,
        // pushRecord would stay null and the next wait would never end.
        Robolectric.buildActivity(MainActivity.class, AppWorld.routed("/main/Main")).setup();
        // The record arrives asynchronously, so the test waits for it before parsing it as a JSON
        // object.
        AppWorld.await(() -> world.account().pushRecord != null);
        JsonObject record = JsonParser.parseString(world.account().pushRecord).getAsJsonObject();
        // The stored registrationId must equal the id the SDK currently reports, not just any
        // non-empty value.
        assertEquals(JPushInterface.getRegistrationID(app), record.get("registrationId").getAsString());
        assertEquals(0, record.get("isDelete").getAsInt());
    }

    @Test
    public void aTappedShopPushOpensItsProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld.routesFrom(app);
        // the push service hands the tapped notification to the app's receiver
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setClass(app, LapJPushMessageReceiver.class)
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, "New wheels")
                .putExtra(JPushMessageReceiver.EXTRA_CONTENT, "In the shop now")
                .putExtra(JPushMessageReceiver.EXTRA_EXTRAS, "{\"fUrl\":\"https://shop.example/products?id=4242\",\"msgType\":1}"));
        // The broadcast is delivered on the main looper. Idling it runs the receiver and records
        // the activity start it makes.
        shadowOf(Looper.getMainLooper()).idle();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // The receiver's intent is resolved through the package manager, which shows that the tap
        // lands on MainActivity and not straight on the product page.
        ResolveInfo opened = app.getPackageManager().resolveActivity(tap, 0);
        assertEquals(MainActivity.class.getName(), opened.activityInfo.name);
        // The tap intent is given an explicit class and built into MainActivity, so the activity
        // receives the extras the receiver attached.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                tap.setClassName(app, opened.activityInfo.name)).setup().get();
        // Advancing 600 ms of simulated main-thread time lets delayed work run before the queued
        // starts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Intent product = null;
        // Every queued start is drained and the last one aimed at CommodityDetailActivity is kept.
        // Intents without a component are skipped.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && CommodityDetailActivity.class.getName().equals(next.getComponent().getClassName())) {
                product = next;
            }
        }
        assertNotNull("the product page was not opened", product);
        assertEquals("gid://shopify/Product/4242", product.getStringExtra("id"));
    }
}
