package com.lanrania.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanrania.home.ui.MainActivity;
import com.lanrania.shop.R;
import com.lanrania.shop.ShopWorld;
import com.lanrania.shop.adapter.ShopOrderListAdapter;
import com.lanrania.shop.fragment.ShopFragment;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.ShopBackend;
import com.lanrania.stub.shop.ShopGraphQLServer;
import com.lanrania.stub.shop.ShopStore;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RepositoryProvider;
import unnamed.ShopPrefs;

/**
 * Jobs 60 and 62 from the launcher's Shop tab: a user signs in on the login screen, which gives
 * the shop its customer account (made from the app account's e-mail and password); the cart is
 * checked out and paid on its web page, and the orders list shows the order; an address entered
 * from the cart is kept by the shop account and ships the cart. A shop account of another
 * password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersAndAddressTest {
    /**
     * JUnit builds a new instance for every test, so each test registers an account that no
     * earlier test used.
     */
    private final String email = "buyer" + System.nanoTime() + "@test.example";
    private final ShopStore store;

    public OrdersAndAddressTest() throws Exception {
        // The store the assertions read carts, customers and orders from.
        store = ShopGraphQLServer.start().store;
    }

    /**
     * After the login screen finishes, the shop account is signed in only later and without
     * blocking, so the wait on shopIsLogin comes before any tap that needs it.
     */
    private ShopFragment signedInOnTheShopTab() throws Exception {
        ShopFragment shop = ShopWorld.shopTab(email, "shop-secret");
        ShopWorld.signInFromTheShop(shop, email, "shop-secret");
        ShopWorld.await(ShopPrefs::shopIsLogin);
        return shop;
    }

    /** The first product of the tab, added to the cart on its page; then the cart is opened. */
    private void fillAndOpenTheCart(ShopFragment shop) {
        MainActivity main = (MainActivity) shop.requireActivity();
        // The tab's products come from the storefront; until they arrive there is no title to tap.
        ShopWorld.await(() -> shop.adapter.getItemCount() > 0);
        ShopWorld.tapRow(main, shop.adapter.getItem(0).getTitle());
        // The row tap only records the product page's intent; the test builds that activity from
        // it.
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShopWorld.await(() -> detail.buyPopup != null);
        detail.findViewById(R.id.detail_btn_add_car).performClick();
        ShopWorld.await(() -> detail.buyPopup.addCarButton != null);
        detail.buyPopup.addCarButton.performClick();
        // The cart id is empty until the app has made the store's cart, and the line arrives after
        // that, so the wait checks all three in order.
        ShopWorld.await(() -> !ShopPrefs.getShopCarId().isEmpty() && store.cart(ShopPrefs.getShopCarId()) != null
                && !store.cart(ShopPrefs.getShopCarId()).lines.isEmpty());
        shop.titleBinding.shopCarImg.performClick();
        // The cart popup's adapter exists only once the cart has been read back from the store.
        ShopWorld.await(() -> shop.orderPopup.adapter != null && shop.orderPopup.adapter.getItemCount() == 1);
    }

    /** The backend's shop regions, anew: Germany with Bavaria and its Munich, and the United States, a popular one. */
    private static void theServersRegionsGermanyAndTheUnitedStates() throws Exception {
        ShopBackend regions = BackendServer.start().store.shop;
        // Clearing first leaves exactly these regions, whatever earlier tests added.
        regions.countries.clear();
        // Top-level countries take -1 as their parent; the last flag marks a popular country, as
        // the United States is.
        ShopBackend.Country germany = regions.addCountry(-1, "Germany", "DE", false);
        regions.addCountry(-1, "United States", "US", true);
        // The inner call returns Bavaria, under Germany, and its id becomes Munich's parent.
        regions.addCountry(regions.addCountry(germany.id, "Bavaria", "", false).id, "Munich", "", false);
    }

    @Test
    public void aSignedInBuyerPaysTheCartAndTheOrdersListShowsTheOrder() throws Exception {
        ShopFragment shop = signedInOnTheShopTab();
        MainActivity main = (MainActivity) shop.requireActivity();
        // the cart, looked into while still empty, shows what is added later
        shop.titleBinding.shopCarImg.performClick();
        shop.orderPopup.dismiss();
        fillAndOpenTheCart(shop);
        // Signing in attaches the shop customer to the cart, so the cart's customer carries the
        // app account's e-mail.
        assertEquals("the cart is the buyer's", email, store.cart(ShopPrefs.getShopCarId()).customer.email);

        shop.orderPopup.confirmText.performClick();
        // The checkout is started for a result, and its intent is used both to build the web page
        // and to hand that result back.
        ShadowActivity.IntentForResult checkout = shadowOf(main).getNextStartedActivityForResult();
        ShopWebViewActivity page = Robolectric.buildActivity(ShopWebViewActivity.class, checkout.intent).setup().get();
        // Posts the checkout form and gives the 303 redirect to the app's web client, which closes
        // the page.
        ShopWorld.pay(page.agentWeb.getWebCreator().getWebView());
        assertTrue(page.isFinishing());
        // Passing the page's result code back to the main screen lets it act on the payment.
        shadowOf(main).receiveResult(checkout.intent, shadowOf(page).getResultCode(), null);
        // Paying turned the cart into the customer's first order in the store.
        ShopStore.Order order = store.customers.get(email).orders.get(0);

        shop.titleBinding.shopOrderImg.performClick();
        CommodityOrderListActivity orders = Robolectric.buildActivity(CommodityOrderListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ShopWorld.await(() -> orders.recyclerView.getAdapter() != null);
        ShopOrderListAdapter list = (ShopOrderListAdapter) orders.recyclerView.getAdapter();
        assertEquals(1, list.getItemCount());
        assertEquals(order.number, list.getItem(0).getNode().getOrderNumber());
        // After the payment the app forgets the cart id, so the next purchase starts a new cart.
        assertEquals("", ShopPrefs.getShopCarId());
    }

    @Test
    public void anAddressEnteredFromTheCartIsKeptByTheShopAccountAndShipsTheCart() throws Exception {
        theServersRegionsGermanyAndTheUnitedStates();
        ShopFragment shop = signedInOnTheShopTab();
        MainActivity main = (MainActivity) shop.requireActivity();
        fillAndOpenTheCart(shop);
        // The tab's badge shows the single line once the cart has been read.
        ShopWorld.await(() -> "1".contentEquals(shop.titleBinding.shopCarMarker.getText()));

        shop.orderPopup.addressCard.performClick();
        ShadowActivity.IntentForResult formRequest = shadowOf(main).getNextStartedActivityForResult();
        // The address form is started for a result from the cart popup's address card.
        ShopAddAddressAcvitity form = Robolectric.buildActivity(ShopAddAddressAcvitity.class, formRequest.intent).setup().get();
        assertEquals(form.getString(R.string.shop_first_name), form.firstNameEdit.getHint().toString());
        form.findViewById(R.id.order_select_add).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        // The region button on the form opens the picker with a plain start, not for a result.
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        // the server's countries, the popular ones on top
        ShopWorld.await(() -> picker.cityList.size() == 2 && picker.childList.size() == 1);
        ShopWorld.tapRow(picker, "Germany");
        // Tapping a country replaces the list with its one region, Bavaria.
        ShopWorld.await(() -> picker.cityList.size() == 1);
        ShopWorld.tapRow(picker, "Bavaria");
        // Bavaria's answer lists Munich; rows are UserEntity items whose nick holds the region's
        // name.
        ShopWorld.await(() -> !picker.cityList.isEmpty() && "Munich".equals(((com.lanrania.shop.model.UserEntity) picker.cityList.get(0)).getNick()));
        ShopWorld.tapRow(picker, "Munich");
        // Munich has no child regions, so picking it closes the picker.
        assertTrue(picker.isFinishing());
        // The result is canceled and has no data, so the form must get the chosen region by some
        // other way than the result's extras.
        shadowOf(form).receiveResult(pick, Activity.RESULT_CANCELED, null);
        form.firstNameEdit.setText("Ada");
        form.lastNameEdit.setText("Buyer");
        form.address1Edit.setText("1 Ring Road");
        form.zipText.setText("80331");
        // Marked as default, so the shop account's default address is expected to be this one.
        form.defaultSwitch.setChecked(true);
        form.confirmButton.performClick();
        ShopWorld.await(form::isFinishing);
        shadowOf(main).receiveResult(formRequest.intent, Activity.RESULT_CANCELED, null);

        ShopStore.Customer buyer = store.customers.get(email);
        assertEquals(1, buyer.addresses.size());
        assertEquals("Munich", buyer.defaultAddress.fields.get("city"));
        // Saving the address ships the cart to Germany; the store's cart is updated without
        // blocking, so the test waits for it.
        ShopWorld.await(() -> "DE".equals(store.cart(ShopPrefs.getShopCarId()).countryCode));
        assertEquals(buyer, store.cart(ShopPrefs.getShopCarId()).customer);
        // The card shows the street, city and country, joined by commas.
        assertEquals("1 Ring Road, Munich, Germany", shop.orderPopup.countryText.getText().toString());
    }

    @Test
    public void signingInTakesUpTheCartOfTheBuyersEarlierSession() throws Exception {
        ShopFragment shop = ShopWorld.shopTab(email, "shop-secret");
        // A direct login through the app's repository opens a session before the buyer signs in on
        // the screen, and gives its session id.
        String earlier = RepositoryProvider.provideUserRepository(shop.requireActivity().getApplication()).login(email, "shop-secret").blockingFirst().getResult().getSessionId();
        // The backend remembers a cart for that earlier session; signing in must take up that cart
        // id in place of a new cart.
        BackendServer.start().store.shop.carts.put(earlier, "gid://shopify/Cart/earlier");
        ShopWorld.signInFromTheShop(shop, email, "shop-secret");
        ShopWorld.await(() -> "gid://shopify/Cart/earlier".equals(ShopPrefs.getShopCarId()));
    }

    @Test
    public void aShopAccountOfAnotherPasswordIsRefusedWithTheAppsMessage() throws Exception {
        // A shop customer with the same e-mail address but another password already exists, so
        // making the app account's shop customer fails.
        ShopStore.Customer other = new ShopStore.Customer();
        other.id = "gid://shopify/Customer/elsewhere";
        other.email = email;
        other.password = "another-secret";
        store.customers.put(email, other);
        ShopFragment shop = ShopWorld.shopTab(email, "shop-secret");
        // The number of answers so far is the baseline; the two answers that signing in brings are
        // counted from it.
        long answered = ShopWorld.shopAnswers();
        ShopWorld.signInFromTheShop(shop, email, "shop-secret");
        // the shop's two answers (customer taken, password refused) come meanwhile
        ShopWorld.await(() -> ShopWorld.shopAnswers() >= answered + 2);

        // With no shop token, the orders icon opens the login dialog again instead of the orders
        // list.
        shop.titleBinding.shopOrderImg.performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        assertEquals(shop.getString(R.string.goToLogin), ((TextView) asked.findViewById(R.id.txt_msg)).getText().toString());
        // The refused sign-in stores no shop token.
        assertEquals("", ShopPrefs.getShopToken());
    }
    @Test
    public void aPullOnTheOrdersListBringsAnOrderPaidSince() throws Exception {
        CommodityOrderListActivity orders = ordersOfOnePaidOrder();
        // The order is put into the store only after the list has loaded, so just a refresh can
        // show it.
        paidOrder(); // meanwhile, on the web
        pullDown(orders);
        // Two orders, and a spinner that has stopped, mean the pull fetched the list again.
        ShopWorld.await(() -> orders.recyclerView.getAdapter().getItemCount() == 2 && !orders.refreshLayout.isRefreshing());
    }

    @Test
    public void aPullThatCouldNotReachTheShopKeepsTheListForTheNextPull() throws Exception {
        CommodityOrderListActivity orders = ordersOfOnePaidOrder();
        String root = System.getProperty("app.backend");
        // Port 1 on the loopback address takes no connection, so every call of the app to its
        // backend fails while the property is set.
        System.setProperty("app.backend", "http://127.0.0.1:1/"); // the shop's server cannot be reached
        try {
            pullDown(orders);
            ShopWorld.await(() -> !orders.refreshLayout.isRefreshing());
        } finally {
            // The backend address is put back even when the failing pull throws, so the rest of
            // the test reaches the backend.
            System.setProperty("app.backend", root);
        }
        paidOrder(); // meanwhile, on the web
        pullDown(orders);
        // After a pull that failed, the next one must still ask again and bring both orders.
        ShopWorld.await(() -> orders.recyclerView.getAdapter().getItemCount() == 2 && !orders.refreshLayout.isRefreshing());
    }

    /** A buyer with one paid order taps the Shop tab's orders icon; the list shows it. */
    private CommodityOrderListActivity ordersOfOnePaidOrder() throws Exception {
        ShopFragment shop = signedInOnTheShopTab();
        paidOrder();
        com.lanrania.tracks.TracksBackend.tap(shop.titleBinding.shopOrderImg);
        // The orders icon only records the list's intent; the test builds the activity from it.
        CommodityOrderListActivity orders = Robolectric.buildActivity(CommodityOrderListActivity.class,
                shadowOf(shop.requireActivity()).getNextStartedActivity()).setup().get();
        ShopWorld.await(() -> orders.recyclerView.getAdapter() != null);
        return orders;
    }

    /** A finger pulls the orders list down through the window; the spinner shows and asks the list anew. */
    private static void pullDown(CommodityOrderListActivity orders) {
        int[] at = new int[2];
        // Touches are aimed inside the list's area in window coordinates.
        orders.recyclerView.getLocationInWindow(at);
        // Eleven events 20 ms apart: i = 0 is a down at 20 px below the list's top, i = 1 to 9 are
        // moves, and i = 10 is an up at 420 px below its top, a 400 px pull over 200 ms.
        for (int i = 0; i <= 10; i++) {
            orders.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, i * 20,
                    i == 0 ? 0 : i == 10 ? 1 : 2, at[0] + 100, at[1] + 20 + i * 40, 0)); // down, moves, up
            // Idling 20 ms per event advances the clock, so the layout sees a drag with speed
            // rather than one instant.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        // the spinner shows; its start animation, which Robolectric never draws to its end, then calls the list
        assertTrue(orders.refreshLayout.isRefreshing());
        ((android.view.animation.Animation.AnimationListener) org.robolectric.util.ReflectionHelpers.getField(
                orders.refreshLayout, "mRefreshListener")).onAnimationEnd(null);
    }

    /** An order the buyer paid on the checkout page: a cart of the first product, checked out. */
    private void paidOrder() {
        ShopStore.Cart cart = new ShopStore.Cart();
        // A token from nanoTime keeps each paid order distinct from earlier ones in the same
        // store.
        cart.token = "paid" + System.nanoTime();
        cart.id = "gid://shopify/Cart/" + cart.token;
        // The cart belongs to the signed-in buyer's customer, so its order appears in that buyer's
        // list.
        cart.customer = store.customers.get(email);
        ShopStore.Line line = new ShopStore.Line();
        line.variant = store.collections.get(0).products.get(0).variants.get(0);
        line.quantity = 1;
        cart.lines.add(line);
        // The cart map is changed only while holding the store's monitor, so the put does not
        // interleave with other code holding that lock.
        synchronized (store) {
            store.carts.put(cart.id, cart);
        }
        // Completes the checkout by the cart's token, as paying on the web page would.
        store.completeCheckout(cart.token);
    }

    /** From the launcher's Shop tab, the cart's address card: a region picked on the address form stays when the phone is turned, and Save keeps it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aRegionPickedOnTheAddressFormStaysWhenThePhoneIsTurned() throws Exception {
        theServersRegionsGermanyAndTheUnitedStates();
        ShopFragment shop = signedInOnTheShopTab();
        MainActivity main = (MainActivity) shop.requireActivity();
        fillAndOpenTheCart(shop);
        shop.orderPopup.addressCard.performClick();
        // The controller is kept so that the form can go through a configuration change later.
        org.robolectric.android.controller.ActivityController<ShopAddAddressAcvitity> form = Robolectric.buildActivity(ShopAddAddressAcvitity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup();
        form.get().findViewById(R.id.order_select_add).performClick();
        Intent pick = shadowOf(form.get()).getNextStartedActivity();
        CityPickerActivity picker = Robolectric.buildActivity(CityPickerActivity.class, pick).setup().get();
        ShopWorld.await(() -> picker.cityList.size() == 2 && picker.childList.size() == 1);
        ShopWorld.tapRow(picker, "Germany");
        ShopWorld.await(() -> picker.cityList.size() == 1);
        ShopWorld.tapRow(picker, "Bavaria");
        ShopWorld.await(() -> !picker.cityList.isEmpty() && "Munich".equals(((com.lanrania.shop.model.UserEntity) picker.cityList.get(0)).getNick()));
        ShopWorld.tapRow(picker, "Munich");
        shadowOf(form.get()).receiveResult(pick, Activity.RESULT_CANCELED, null);
        // Swapping width and height and adding land turns the phone to landscape.
        org.robolectric.RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        // After the change, form.get() is read again for every field, because the form activity
        // may have been recreated.
        form.configurationChange(org.robolectric.RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        form.get().firstNameEdit.setText("Ada");
        form.get().lastNameEdit.setText("Buyer");
        form.get().address1Edit.setText("1 Ring Road");
        form.get().zipText.setText("80331");
        form.get().confirmButton.performClick();
        ShopWorld.await(form.get()::isFinishing);
        // The city saved after the turn is the one picked before it, so the pick survived the
        // rotation.
        assertEquals("Munich", store.customers.get(email).addresses.get(0).fields.get("city"));
    }
}
