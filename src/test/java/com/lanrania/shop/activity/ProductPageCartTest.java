/*
 * Robolectric tests of the cart on a product's detail page, all built on addedOnItsPage. That
 * helper starts the GraphQL server and signs a buyer in on the Shop tab. It then opens the first
 * product's page and adds one item through the buy popup. It returns once the saved cart count is
 * 1 and the store holds that cart. Each test then takes a different path from that page: the badge
 * text, a line deleted in the buy-now order, or paying the saved cart through the checkout web
 * page. The store field is set by the helper, so every test must call the helper before reading
 * it.
 */
package com.lanrania.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;

import com.lanrania.home.ui.MainActivity;
import com.lanrania.shop.R;
import com.lanrania.shop.ShopWorld;
import com.lanrania.shop.fragment.ShopFragment;
import com.lanrania.stub.shop.ShopGraphQLServer;
import com.lanrania.stub.shop.ShopStore;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ShopPrefs;

/**
 * Job 60 on a product's page, opened from the launcher's Shop tab by a buyer signed in there: the
 * cart badge after an add, a line deleted in the buy-now popup, the badge after paying the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPageCartTest {
    /**
     * nanoTime makes the address differ between test instances, so each test signs in under its
     * own address.
     */
    private final String email = "buyer" + System.nanoTime() + "@test.example";
    /**
     * Null until addedOnItsPage runs; the tests read it to look up carts by id.
     */
    private ShopStore store;

    /** The tab's first product, opened on its page; one of it is added to the cart. */
    private CommodityDetailActivity addedOnItsPage(boolean animated) throws Exception {
        store = ShopGraphQLServer.start().store;
        ShopFragment shop = ShopWorld.shopTab(email, "shop-secret");
        ShopWorld.signInFromTheShop(shop, email, "shop-secret");
        // The activity and product list are read only after the login flag is set, so later steps
        // act as the signed-in buyer.
        ShopWorld.await(ShopPrefs::shopIsLogin);
        MainActivity main = (MainActivity) shop.requireActivity();
        // getItem(0) below needs at least one row; reading it before the products arrive would
        // fail.
        ShopWorld.await(() -> shop.adapter.getItemCount() > 0);
        ShopWorld.tapRow(main, shop.adapter.getItem(0).getTitle());
        // The row tap only records the started intent on the shadow, so the detail page is built
        // by hand from that intent.
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // buyPopup is filled in asynchronously, and the add button on the page is clicked only
        // once it exists.
        ShopWorld.await(() -> detail.buyPopup != null);
        detail.findViewById(R.id.detail_btn_add_car).performClick();
        ShopWorld.await(() -> detail.buyPopup.addCarButton != null);
        // The static duration scale is set reflectively with a null receiver: 1 lets the
        // add-to-cart animation play, and 0 makes animators end at once for tests that do not look
        // at it.
        ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, animated ? 1f : 0f);
        detail.buyPopup.addCarButton.performClick();
        // the store answers while the picture flies to the cart icon
        ShopWorld.await(() -> ShopPrefs.getShopCarNum() == 1 && store.cart(ShopPrefs.getShopCarId()) != null);
        // A further second on the main looper lets pending posts and any running animation finish
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return detail;
    }

    @Test
    public void theBadgeCountsTheAddedItemOnce() throws Exception {
        // This is the animated run, so the badge is read after the picture's flight has ended.
        CommodityDetailActivity detail = addedOnItsPage(true);

        // "1" rather than "2" shows that the count was not bumped a second time when the animation
        // ended.
        assertEquals("1", detail.carMarker.getText().toString());
    }

    @Test
    public void aLineDeletedInTheBuyNowPopupLeavesItsCartAndTheSavedCart() throws Exception {
        CommodityDetailActivity detail = addedOnItsPage(false);
        // The cart whose id the prefs hold; its one line must survive the delete made in the
        // separate buy-now order.
        ShopStore.Cart saved = store.cart(ShopPrefs.getShopCarId());
        detail.findViewById(R.id.detail_btn_buy).performClick();
        ShopWorld.await(() -> detail.buyPopup.buyButton.getVisibility() == View.VISIBLE);
        detail.buyPopup.buyButton.performClick();
        ShopWorld.await(() -> detail.confirmOrderPopup != null && detail.confirmOrderPopup.adapter != null
                && detail.confirmOrderPopup.adapter.getItemCount() == 1);
        // The buy-now order has its own cart id, so bought and saved are different carts in the
        // store.
        ShopStore.Cart bought = store.cart(detail.confirmOrderPopup.carId);
        View screen = detail.getWindow().getDecorView();
        // Measuring and laying out the whole window makes the popup's recycler create its rows;
        // without it getChildAt(0) is null.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);

        detail.confirmOrderPopup.goodsRecycler.getChildAt(0).findViewById(R.id.item_order_delete).performClick();
        // Deleting asks for confirmation first, and the confirm button is looked up in the same
        // window.
        ShopWorld.await(() -> screen.findViewById(R.id.tv_confirm) != null);
        screen.findViewById(R.id.tv_confirm).performClick();
        // Only the buy-now cart is emptied, while saved keeps the line added on the page.
        ShopWorld.await(() -> bought.lines.isEmpty());
        assertEquals(1, saved.lines.size());
        assertEquals(0, detail.confirmOrderPopup.adapter.getItemCount());
    }

    @Test
    public void payingTheCartFromThePageClearsItsBadge() throws Exception {
        CommodityDetailActivity detail = addedOnItsPage(false);
        // The cart button opens the order popup for the saved cart, which holds the one added
        // line.
        detail.findViewById(R.id.detail_car_btn).performClick();
        ShopWorld.await(() -> detail.orderPopup.adapter != null && detail.orderPopup.adapter.getItemCount() == 1);

        detail.orderPopup.confirmText.performClick();
        // The checkout page is started for a result, and its intent is kept to build the page and
        // to route the result back.
        ShadowActivity.IntentForResult checkout = shadowOf(detail).getNextStartedActivityForResult();
        ShopWebViewActivity page = Robolectric.buildActivity(ShopWebViewActivity.class, checkout.intent).setup().get();
        ShopWorld.pay(page.agentWeb.getWebCreator().getWebView());
        // The page's result code is handed back to the detail page by hand, because the two
        // activities are built separately.
        shadowOf(detail).receiveResult(checkout.intent, shadowOf(page).getResultCode(), null);
        // After a paid cart comes back, the badge is hidden rather than showing zero.
        ShopWorld.await(() -> detail.carMarker.getVisibility() == View.GONE);
    }
}
