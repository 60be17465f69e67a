package com.lanrania.shop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanrania.home.R;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.shop.ShopWorld;
import com.lanrania.shop.activity.CommodityDetailActivity;
import com.lanrania.shop.activity.ShopRegionPickerActivity;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.ShopBackend;
import com.lanrania.stub.shop.ShopGraphQLServer;
import com.lanrania.stub.shop.ShopStore;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppConfig;
import unnamed.PreferenceStore;

/**
 * The Shop tab: opened from the main screen's tab bar, it lists the store's products (from the
 * storefront stand-in), and a product opens its detail page; its country picks the shop's region
 * from the app server's countries.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    @Test
    public void shopTabListsTheStoreAndOpensAProduct() throws Exception {
        ShopGraphQLServer shop = ShopGraphQLServer.start();
        PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShopFragment fragment = null;
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            if (shown instanceof ShopFragment && !shown.isHidden()) {
                fragment = (ShopFragment) shown;
            }
        }
        assertTrue("the shop tab shows the shop", fragment != null);
        ShopFragment shown = fragment;
        ShopWorld.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shown.adapter.getItemCount() > 0; // the products came
        });

        Set<String> stored = new LinkedHashSet<>();
        for (ShopStore.ShopCollection collection : shop.store.collections) {
            for (ShopStore.Product product : collection.products) {
                stored.add(product.id);
            }
        }
        assertEquals(stored.size(), fragment.adapter.getItemCount());
        assertEquals(View.GONE, fragment.binding.forumEmpty.getVisibility());
        assertEquals("the grid pulls to refresh", fragment.binding.forumSwipeContainer, fragment.binding.recyclerviewHome.getParent());

        String first = fragment.adapter.getItem(0).getId();
        View list = fragment.binding.recyclerviewHome;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((ViewGroup) list).getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first, next.getStringExtra("id"));
        // a new install, which picked no country, shops in the store's own (the product page prices for it)
        ShopWorld.await(() -> "United States".contentEquals(shown.titleBinding.shopCountryTv.getText()));
        CommodityDetailActivity product = Robolectric.buildActivity(CommodityDetailActivity.class, next).setup().get();
        ShopWorld.await(() -> product.buyPopup != null); // the product's answer came: none left to land in the next test's start
    }

    @Test
    public void theTitleBarsCountryPicksTheShopsRegion() throws Exception {
        ShopBackend regions = BackendServer.start().store.shop;
        regions.countries.clear();
        regions.addCountry(-1, "Germany", "DE", false);
        regions.addCountry(-1, "United States", "US", true);
        ShopFragment shop = ShopWorld.shopTab("picker" + System.nanoTime() + "@test.example", "shop-secret");
        MainActivity main = (MainActivity) shop.requireActivity();
        ShopWorld.await(() -> shop.adapter.getItemCount() > 0); // the store's products came

        // animations on (ShopWorld turns them off), frames a millisecond apart: the picker's loading
        // ring turns while the countries come, and stops with them
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 1f);
        ShadowChoreographer.setPaused(true);
        Object running = ValueAnimator.class.getMethod("getCurrentAnimationsCount").invoke(null);
        shop.titleBinding.shopCountryTv.performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        ShopRegionPickerActivity picker = Robolectric.buildActivity(ShopRegionPickerActivity.class, request.intent).setup().get();
        // frames (and what waits for the window's first one) come as the clock moves
        ShopWorld.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return picker.items.size() == 2;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(running, ValueAnimator.class.getMethod("getCurrentAnimationsCount").invoke(null));
        ShopWorld.tapRow(picker, "Germany");
        assertTrue(picker.isFinishing());
        Object shown = shop.adapter.getItem(0);
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertEquals("Germany", shop.titleBinding.shopCountryTv.getText().toString());
        assertEquals("DE", PreferenceStore.getShopInstance().getString(AppConfig.KEY_COUNTRY_CODE));
        // the shop asks the store again, for the new region: its answer refills the grid (once a frame
        // lets the main looper past the title's new layout, as the clock moves)
        ShopWorld.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shop.adapter.getItemCount() > 0 && shop.adapter.getItem(0) != shown;
        });
    }
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w891dp-h411dp-land")
    public void sidewaysTheCartsPayNowStandsInTheWindow() throws Exception {
        ShopFragment shop = ShopWorld.shopTab("sideways" + System.nanoTime() + "@test.example", "shop-secret");
        com.lanrania.tracks.TracksBackend.tap(shop.titleBinding.shopCarImg);
        ShopWorld.await(() -> shop.orderPopup.confirmText != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View pay = shop.orderPopup.confirmText;
        int[] at = new int[2];
        pay.getLocationInWindow(at);
        assertTrue("Pay now ends at " + (at[1] + pay.getHeight()), pay.getHeight() > 0 && at[1] + pay.getHeight() <= pay.getRootView().getHeight());
        com.lanrania.tracks.TracksBackend.tap(pay);
        assertEquals(com.lanrania.shop.activity.ShopWebViewActivity.class.getName(),
                shadowOf(shop.requireActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
