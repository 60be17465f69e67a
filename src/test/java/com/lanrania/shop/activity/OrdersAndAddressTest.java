package com.lanrania.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lanrania.shop.R;
import com.lanrania.shop.ShopWorld;
import com.lanrania.stub.backend.ShopBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 62: my orders and a new shipping address. The orders list asks the shop only with a shop
 * customer token, which the app does not hold (ShopPrefs.getShopToken), so it stays hidden; the
 * address form's region field opens the country picker, which lists the app server's countries
 * with the popular ones on top.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndAddressTest {

    @Test
    public void ordersHiddenWithoutAShopTokenAndTheAddressFormPicksFromTheServersCountries() throws Exception {
        ShopWorld world = ShopWorld.signedIn();
        ShopBackend shop = world.backend.store.shop;
        shop.countries.clear();
        shop.addCountry(-1, "Germany", "DE", false);
        shop.addCountry(-1, "United States", "US", true);

        CommodityOrderListActivity orders = Robolectric.buildActivity(CommodityOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommodityOrderListActivity.class)).setup().get();
        assertEquals(View.GONE, orders.refreshLayout.getVisibility());
        assertEquals(View.GONE, orders.loadingImage.getVisibility());

        ShopAddAddressAcvitity form = Robolectric.buildActivity(ShopAddAddressAcvitity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopAddAddressAcvitity.class)).setup().get();
        form.findViewById(R.id.order_select_add).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(CityPickerActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("requestType", 0));

        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        ShopWorld.await(() -> picker.cityList.size() == 2);
        assertEquals(1, picker.childList.size());
        assertEquals("United States", ((com.lanrania.shop.model.UserEntity) picker.childList.get(0)).getNick());
    }
}
