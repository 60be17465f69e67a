package com.lanrania.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanrania.shop.R;
import com.lanrania.shop.ShopWorld;
import com.lanrania.stub.shop.ShopStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppConfig;
import unnamed.PreferenceStore;

/**
 * Jobs 59 and 60: a product's page (opened by its gid, as the shop tab, splash and push do) shows
 * the store's product; adding it to the cart puts it into the store's cart, buying it now opens the
 * cart's web checkout; the cart's count shows on the page's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityDetailTest {

    private static CommodityDetailActivity open(ShopStore.Product product) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class).putExtra("id", product.id);
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup().get();
        // The buy popup is only set once the product's answer has been applied, so callers can
        // read the title, prices and popup right after this returns.
        ShopWorld.await(() -> detail.buyPopup != null);
        return detail;
    }

    @Test
    public void productPageShowsTheStoresProduct() throws Exception {
        ShopWorld world = ShopWorld.signedIn();
        // The first product of the first collection is the one whose prices the assertions below
        // expect.
        ShopStore.Product timer = world.shop.store.collections.get(0).products.get(0);

        CommodityDetailActivity detail = open(timer);

        assertEquals(timer.title, detail.title.getText().toString());
        assertEquals("$199", detail.newPrice.getText().toString());
        assertEquals("$229", detail.oldPrice.getText().toString());
        // The empty image stays hidden when the product was found; the missing-product test checks
        // the opposite.
        assertEquals(View.GONE, detail.emptyImage.getVisibility());
        assertEquals(detail.getString(R.string.buy_now), ((TextView) detail.findViewById(R.id.detail_btn_buy)).getText().toString());
    }

    @Test
    public void addToCartOnAProductTheStoreNoLongerHasLeavesItsPageAsItIs() throws Exception {
        ShopWorld.signedIn();
        // An id the store has no product for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailActivity.class)
                .putExtra("id", "gid://shopify/Product/404");
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class, intent).setup().get();
        // This page has no popup to wait on, so the test waits until the storefront has answered
        // every request, then idles once more so the answers reach the page.
        ShopWorld.shopAnswers();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping add to cart on a page with no product must not close the page; it keeps showing
        // the empty image.
        detail.findViewById(R.id.detail_btn_add_car).performClick();
        assertEquals(View.VISIBLE, detail.emptyImage.getVisibility());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aProductPageOpenedBeforeAnyShopCountryIsKnownShowsTheProduct() throws Exception {
        ShopWorld world = ShopWorld.signedIn();
        // a new install that has not been on the shop tab yet (a tapped shop push opens the page)
        PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, "");
        ShopStore.Product timer = world.shop.store.collections.get(0).products.get(0);

        CommodityDetailActivity detail = open(timer);

        assertEquals(timer.title, detail.title.getText().toString());
    }

    @Test
    public void aCartLineSwipedAsideIsDeletedFromTheStoresCart() throws Exception {
        ShopWorld world = ShopWorld.signedIn();
        ShopStore store = world.shop.store;
        CommodityDetailActivity detail = open(store.collections.get(0).products.get(0));
        detail.findViewById(R.id.detail_btn_add_car).performClick();
        ShopWorld.await(() -> detail.buyPopup.addCarButton != null);
        // Adds one of the first product to the cart; the store's cart may not exist until the app
        // has created it, hence the null check in the wait.
        detail.buyPopup.addCarButton.performClick();
        ShopWorld.await(() -> store.cart(unnamed.ShopPrefs.getShopCarId()) != null
                && !store.cart(unnamed.ShopPrefs.getShopCarId()).lines.isEmpty());

        detail.findViewById(R.id.detail_car_btn).performClick();
        // The cart popup lists the store's lines, so one line is expected.
        ShopWorld.await(() -> detail.orderPopup.adapter != null && detail.orderPopup.adapter.getItemCount() == 1);
        View screen = detail.getWindow().getDecorView();
        // Robolectric does not lay out the window by itself; a 1080 by 1920 pass gives the row a
        // real width and height for the swipe coordinates.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View row = detail.orderPopup.goodsRecycler.getChildAt(0).findViewById(R.id.itemBody);
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // A drag from 10 px inside the right edge, through the middle, to 10 px from the left
        // edge, spread over 60 ms, stands for a finger swiping the row to the left.
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, row.getWidth() / 2f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, 10, y, 0));
        View delete = row.findViewById(R.id.item_order_delete);
        // A translation of 0, within half a pixel, means the delete button has slid fully into
        // view.
        assertEquals("the swipe uncovers the delete button", 0f, delete.getTranslationX(), 0.5f);

        delete.performClick();
        ShopWorld.await(() -> screen.findViewById(R.id.tv_confirm) != null);
        // The confirm dialog's two buttons are read together, so a single assertion checks both
        // labels.
        assertEquals("No Yes", ((TextView) screen.findViewById(R.id.tv_cancel)).getText() + " " + ((TextView) screen.findViewById(R.id.tv_confirm)).getText());
        screen.findViewById(R.id.tv_confirm).performClick();
        ShopWorld.await(() -> store.cart(unnamed.ShopPrefs.getShopCarId()).lines.isEmpty());
        // the popup applies the store's answer: the emptied cart hides the page's badge
        ShopWorld.await(() -> detail.carMarker.getVisibility() == View.GONE);
    }

    @Test
    public void addToCartFillsTheStoresCartAndBuyNowOpensItsCheckout() throws Exception {
        ShopWorld world = ShopWorld.signedIn();
        ShopStore store = world.shop.store;
        ShopStore.Product obd = store.collections.get(0).products.get(1);
        CommodityDetailActivity detail = open(obd);

        detail.findViewById(R.id.detail_btn_add_car).performClick();
        ShopWorld.await(() -> detail.buyPopup.addCarButton != null);
        // One tap on the plus raises the quantity to 2 before the line is added, as the assertion
        // on the store's line shows.
        detail.buyPopup.numAddView.performClick();
        detail.buyPopup.addCarButton.performClick();
        ShopWorld.await(() -> store.cart(unnamed.ShopPrefs.getShopCarId()) != null
                && !store.cart(unnamed.ShopPrefs.getShopCarId()).lines.isEmpty());
        ShopStore.Cart cart = store.cart(unnamed.ShopPrefs.getShopCarId());
        assertEquals(obd.variants.get(0), cart.lines.get(0).variant);
        assertEquals(2, cart.lines.get(0).quantity);
        // The app also reports its cart to the backend, which keeps it under the user's session
        // id; the wait lasts until that entry equals the store's cart id.
        ShopWorld.await(() -> cart.id.equals(world.backend.store.shop.carts.get(
                unnamed.PreferenceStore.getInstance().getString("K_PHP_SESSION"))));

        detail.findViewById(R.id.detail_btn_buy).performClick();
        ShopWorld.await(() -> detail.buyPopup.buyButton.getVisibility() == View.VISIBLE);
        detail.buyPopup.buyButton.performClick();
        // The confirm popup hides its loading image once the buy-now cart has been loaded from the
        // store.
        ShopWorld.await(() -> detail.confirmOrderPopup != null && detail.confirmOrderPopup.loadingImage != null
                && detail.confirmOrderPopup.loadingImage.getVisibility() == View.GONE);
        ShopStore.Cart bought = store.cart(detail.confirmOrderPopup.carId);
        // Compared by reference: buy now gets a store cart other than the one that add to cart
        // filled.
        assertTrue("buy now makes a cart of its own", bought != cart);
        // the buy popup keeps the quantity chosen before
        assertEquals(2, bought.lines.get(0).quantity);

        detail.confirmOrderPopup.setDiscount("WELCOME10");
        // the code is kept on the loading thread before the totals are drawn
        ShopWorld.await(() -> "WELCOME10".equals(detail.confirmOrderPopup.discountCode)
                && detail.confirmOrderPopup.couponText.length() > 0);
        // The two amounts add up to $118.00, so the discount and the total are checked against the
        // same amount before the code.
        assertEquals("-$11.80", detail.confirmOrderPopup.couponText.getText().toString());
        assertEquals("$106.20", detail.confirmOrderPopup.totalPriceText.getText().toString());

        detail.confirmOrderPopup.confirmText.performClick();
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(ShopWebViewActivity.class.getName(), checkout.getComponent().getClassName());
        // The country code "US" that ShopWorld saved is added as the checkout's locale.
        assertEquals(detail.confirmOrderPopup.checkoutUrl + "?locale=US", checkout.getStringExtra("OrderStatusUrl"));
        // The checkout address is the storefront's base URL, then shop/checkouts/, then the token
        // of the buy-now cart.
        assertTrue(checkout.getStringExtra("OrderStatusUrl").startsWith(world.shop.url() + "shop/checkouts/" + bought.token));
        // the product's page opened anew counts the cart's two on its badge
        assertEquals("2", open(obd).carMarker.getText().toString());
    }
}
