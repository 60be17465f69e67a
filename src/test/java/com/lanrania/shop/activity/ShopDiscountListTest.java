/*
 * Tests the coupon list route. The first test seeds the backend with a used US coupon, a coupon
 * for Japan and two offers. It then earns a third coupon through CartManager.createCoupon and
 * opens the list in select mode. It checks that only the two US coupons show, the unused one
 * first, and that tapping it and then Apply finishes with its code. The second test opens the same
 * route and checks which media permissions the screen requests.
 */
package com.lanrania.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrania.shop.R;
import com.lanrania.shop.ShopWorld;
import com.lanrania.stub.backend.ShopBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.CartManager;
import unnamed.Router;

/**
 * Job 61: rating the app earns a coupon on the app server; the coupon list (the Me tab's route)
 * shows the user's coupons for the shop's country, used ones after the usable ones, and in select
 * mode hands back the picked code.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDiscountListTest {

    @Test
    public void ratingEarnsACouponThatTheListShowsAndHandsBack() throws Exception {
        ShopWorld world = ShopWorld.signedIn();
        ShopBackend shop = world.backend.store.shop;
        // Setting status to 1 marks this coupon used; the asserts below expect it after the usable
        // one.
        shop.addCoupon(world.userId, "Used", "OLD5", 5, "US").status = 1;
        // A coupon for another country; the expected count of 2 shows it is filtered out.
        shop.addCoupon(world.userId, "Elsewhere", "JP5", 5, "JP");
        // Two offers with different codes; the earned coupon is later read back as WELCOME10, the
        // second offer's code.
        shop.addOffer(1, "5% off", "LIKE5", 5, null);
        shop.addOffer(3, "10% off", "WELCOME10", 10, null);

        // what MainActivity.scoreTips calls once the user has rated the app
        CartManager.getInstance().createCoupon("" + world.userId, 3, 1);
        // Three coupons means the two added directly plus the earned one; createCoupon answers
        // asynchronously, so the test waits.
        ShopWorld.await(() -> shop.coupons.size() == 3);

        // selectModel true makes the list return the picked code as a result instead of only
        // showing coupons.
        Router.getInstance().build("/shop/DiscountList").withBoolean("selectModel", true).navigation();
        // navigation only records the started intent, so the activity is checked by class and then
        // built from that intent.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopDiscountListActivity.class.getName(), route.getComponent().getClassName());
        ShopDiscountListActivity list = Robolectric.buildActivity(ShopDiscountListActivity.class, route).setup().get();
        // Two rows: WELCOME10 and OLD5, with the Japan coupon left out.
        ShopWorld.await(() -> list.couponList != null && list.adapter.getItemCount() == 2);
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals("WELCOME10", ((com.lanrania.shop.model.CouponInfo) list.couponList.get(0)).getDiscountCode());
        assertEquals("OLD5", ((com.lanrania.shop.model.CouponInfo) list.couponList.get(1)).getDiscountCode());

        ViewGroup rows = list.recyclerView;
        // Layout makes the recycler create its row views, so getChildAt(0) is not null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View coupon = rows.getChildAt(0).findViewById(R.id.couponBody);
        // The title sits directly inside couponBody, so the click below lands on the coupon's own
        // view.
        assertEquals("the tapped body is the coupon's", coupon, rows.getChildAt(0).findViewById(R.id.couponTitleTv).getParent());
        // The earned coupon's lifespan shows today's date followed by " - ", with nothing after
        // the dash.
        assertEquals(new java.text.SimpleDateFormat("yyyy.MM.dd - ").format(new java.util.Date()),
                ((TextView) rows.getChildAt(0).findViewById(R.id.couponLifespan)).getText().toString());
        // The coupon is selected first, then Apply sends the selection back.
        coupon.performClick();
        ((TextView) list.findViewById(R.id.discountApplyBtn)).performClick();
        ShadowActivity shadow = shadowOf(list);
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The picked coupon is the first row, WELCOME10.
        assertEquals("WELCOME10", shadow.getResultIntent().getStringExtra("discountCode"));
    }

    /** On Android 13 and later (the tests run on 35) the screen asks for photos and videos, not for the storage write the system refuses there. */
    @Test
    public void onAndroid13TheCouponListAsksForPhotosAndVideos() throws Exception {
        // A signed-in user is enough here; no coupons are needed to reach the permission request.
        ShopWorld.signedIn();
        Router.getInstance().build("/shop/DiscountList").navigation();
        ShopDiscountListActivity list = Robolectric.buildActivity(ShopDiscountListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Reads the permissions of the most recent request the activity made.
        java.util.List<String> asked = java.util.Arrays.asList(shadowOf(list).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.toString(), asked.contains(android.Manifest.permission.READ_MEDIA_IMAGES)
                && asked.contains(android.Manifest.permission.READ_MEDIA_VIDEO)
                && !asked.contains(android.Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
