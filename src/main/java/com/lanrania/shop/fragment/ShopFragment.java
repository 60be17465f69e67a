/*
 * Shows the store's collections for the country kept in the shop preferences: their pictures fill
 * a banner and their products, each listed once, fill a two-column grid. requestData sends the
 * queries; showData runs on the UI thread through View.post and only while the view exists, which
 * the code tests through binding being non-null. The title bar opens the country picker, the order
 * list and a cart popup. Those screens report back through four result launchers, which store the
 * country, pass a discount or address to the popup, or drop the popup after a payment. Each
 * launcher ends by refreshing the title or the cart count.
 */
package com.lanrania.shop.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Optional;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.shop.R;
import com.lanrania.shop.activity.CommodityDetailActivity;
import com.lanrania.shop.activity.CommodityOrderListActivity;
import com.lanrania.shop.activity.ShopAddAddressAcvitity;
import com.lanrania.shop.activity.ShopDiscountListActivity;
import com.lanrania.shop.activity.ShopRegionPickerActivity;
import com.lanrania.shop.activity.ShopWebViewActivity;
import com.lanrania.shop.adapter.ShopGoodsAdapter;
import com.lanrania.shop.databinding.FragmentShopBinding;
import com.lanrania.shop.databinding.LayoutShopTitlebarBinding;
import com.lanrania.shop.model.ShopAddressInfo;
import com.lanrania.shop.popup.ShopOrderPopup;
import com.lanrania.shop.widgets.pullableview.PullToRefreshLayout;
import com.lxj.xpopup.XPopup;
import com.shop.LocalizationQuery;
import com.shop.ShopCollectionsQuery;
import com.shop.type.CountryCode;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;
import unnamed.AppConfig;
import unnamed.PreferenceStore;
import unnamed.ShopPrefs;

/**
 * The Shop tab (/shop/fragment/Shop): the store's collections for the chosen country, their
 * pictures in the banner and their products in a grid (a product opens its detail page), pulled
 * to refresh. The title bar shows the country (tap to change it), the orders and the cart.
 */
public class ShopFragment extends Fragment implements PullToRefreshLayout.OnRefreshListener, ShopOrderPopup.OrderListener {
    /**
     * binding and titleBinding are null between onDestroyView and the next onCreateView, and every
     * async callback tests them before touching views.
     */
    public FragmentShopBinding binding;
    public LayoutShopTitlebarBinding titleBinding;
    public ShopGoodsAdapter adapter;
    /**
     * Built on the first cart tap and reused across dismissals until a payment returns RESULT_OK.
     */
    public ShopOrderPopup orderPopup;

    /**
     * Result launchers must be registered before the fragment is started, so all four are created
     * in onCreate rather than when a button is tapped.
     */
    private ActivityResultLauncher<Intent> regionLauncher;
    private ActivityResultLauncher<Intent> couponLauncher;
    private ActivityResultLauncher<Intent> orderStatusLauncher;
    private ActivityResultLauncher<Intent> addressLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // A cancelled picker, or one that returns no "country" extra, changes nothing.
            if (result.getResultCode() != Activity.RESULT_OK || data == null || !data.hasExtra("country")) {
                return;
            }
            String countryName = data.getStringExtra("country");
            String countryCode = data.getStringExtra("countryCode");
            PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_NAME, countryName);
            // The name is always saved, but only a new, non-empty code reloads. If the picker
            // returns the stored code with another name, the title updates and no query is sent.
            if (!TextUtils.isEmpty(countryCode) && !countryCode.equals(countryCode())) {
                PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, countryCode);
                // An open cart gets the new country, so its prices and shipping follow the grid.
                if (orderPopup != null) {
                    orderPopup.setAddress(countryCode, countryName);
                }
                requestData();
            }
            showCountry();
        });
        couponLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // The code is applied only while the popup is on screen; a result that arrives after
            // it was dismissed is dropped.
            if (result.getResultCode() == Activity.RESULT_OK && data != null && data.hasExtra("discountCode")
                    && orderPopup != null && orderPopup.isShow()) {
                orderPopup.setDiscount(data.getStringExtra("discountCode"));
            }
        });
        orderStatusLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A paid cart is gone: the next tap on the cart builds the popup anew.
            if (result.getResultCode() == Activity.RESULT_OK && orderPopup != null) {
                // RESULT_OK from the payment page means the order went through, so the old popup
                // and its lines are released.
                orderPopup.onDestroy();
                orderPopup = null;
            }
            refreshCarNum();
        });
        // The address form hands its new address back under K_SHOP_SELECT_ADDRESS: the cart ships
        // to it (its country, shown with the address).
        addressLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The result code is not checked; the address is read from preferences each time. When
            // nothing is stored, Gson returns null and the popup keeps its address.
            ShopAddressInfo address = new Gson().fromJson(PreferenceStore.getShopInstance().getString("K_SHOP_SELECT_ADDRESS"), ShopAddressInfo.class);
            if (address != null && orderPopup != null) {
                orderPopup.setAddress(address.countryCode, address.address1 + ", " + address.city + ", " + address.country);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopBinding.inflate(inflater, container, false);
        // The title bar is inflated straight into the included container and attached there, so it
        // needs no addView.
        titleBinding = LayoutShopTitlebarBinding.inflate(inflater, binding.included, true);

        adapter = new ShopGoodsAdapter(new ArrayList<>());
        // The product's id is what the detail page receives as its "id" extra.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openProduct(adapter.getItem(position).getId()));
        binding.recyclerviewHome.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerviewHome.setAdapter(adapter);
        binding.forumSwipeContainer.setOnRefreshListener(this);

        titleBinding.shopCountryTv.setOnClickListener(v -> pickCountry());
        titleBinding.shopChangeCountryImg.setOnClickListener(v -> pickCountry());
        titleBinding.shopOrderImg.setOnClickListener(v -> openOrders());
        titleBinding.shopCarImg.setOnClickListener(v -> showCart());
        showCountry();
        requestData();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshCarNum();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling both bindings is how late query callbacks know the view is gone.
        binding = null;
        titleBinding = null;
    }

    /**
     * Asks the store for its collections, priced for the chosen country; a new install, which has
     * chosen none, takes the store's own country (its localization), as the product page needs one.
     */
    public void requestData() {
        // Read from preferences on every call, so a country just stored by the picker is used at
        // once.
        String countryCode = countryCode();
        if (TextUtils.isEmpty(countryCode)) {
            // With no country stored, two queries run side by side: this one stores the store's
            // localization, while the collections query below goes out at the same time with an
            // absent country, without waiting for this one.
            new ApolloClientHolder().apolloClient(requireContext()).query(new LocalizationQuery(Optional.absent()))
                    .execute(ApolloCallbacks.ApolloCallbackFactory.<ApolloResponse<LocalizationQuery.Data>>call((response, throwable) -> {
                        // The country is stored only while the view still exists; after
                        // onDestroyView the answer is dropped.
                        if (response != null && response.data != null && binding != null) {
                            LocalizationQuery.Country country = response.data.getLocalization().getCountry();
                            PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_CODE, country.getIsoCode().getRawValue());
                            PreferenceStore.getShopInstance().put(AppConfig.KEY_COUNTRY_NAME, country.getName());
                            // View.post moves the title update onto the UI thread, and
                            // titleBinding is checked again because the view may be destroyed
                            // before the post runs.
                            binding.getRoot().post(() -> {
                                if (titleBinding != null) {
                                    showCountry();
                                }
                            });
                        }
                    }));
        }
        // An empty code becomes Optional.absent(), so the field is left out of the query instead
        // of being sent as a blank value.
        Optional<CountryCode> country = TextUtils.isEmpty(countryCode)
                ? Optional.absent() : Optional.present(CountryCode.Companion.safeValueOf(countryCode));
        new ApolloClientHolder().apolloClient(requireContext())
                .query(new ShopCollectionsQuery(country))
                .execute(ApolloCallbacks.ApolloCallbackFactory.<ApolloResponse<ShopCollectionsQuery.Data>>call((response, throwable) -> {
                    // If the view is gone when the answer arrives, nothing is shown and the pull
                    // spinner is left as it is.
                    View root = binding == null ? null : binding.getRoot();
                    if (root != null) {
                        root.post(() -> showData(response));
                    }
                }));
    }

    private void showData(ApolloResponse<ShopCollectionsQuery.Data> response) {
        if (binding == null) {
            return;
        }
        // A null response or null data counts as FAIL; the lists below then stay empty, so the
        // empty view shows.
        binding.forumSwipeContainer.refreshFinish(response == null || response.data == null
                ? PullToRefreshLayout.FAIL : PullToRefreshLayout.SUCCEED);
        List<String> pictures = new ArrayList<>();
        // Keyed by product id in first-seen order. With collections A [p1, p2] and B [p2, p3], the
        // grid shows p1, p2, p3, and p2 keeps its first position but holds B's node.
        Map<String, ShopCollectionsQuery.Node1> products = new LinkedHashMap<>();
        if (response != null && response.data != null) {
            for (ShopCollectionsQuery.Edge edge : response.data.getCollections().getEdges()) {
                ShopCollectionsQuery.Node collection = edge.getNode();
                // Collections without an image add nothing to the banner but still add their
                // products.
                if (collection.getImage() != null) {
                    pictures.add(String.valueOf(collection.getImage().getUrl()));
                }
                for (ShopCollectionsQuery.Edge1 product : collection.getProducts().getEdges()) {
                    products.put(product.getNode().getId(), product.getNode());
                }
            }
        }
        // The grid is replaced on every load, never appended to.
        adapter.setList(new ArrayList<>(products.values()));
        binding.forumEmpty.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        // When no collection has a picture, the banner is only hidden; its previous adapter is
        // left in place.
        binding.bannerBody.setVisibility(pictures.isEmpty() ? View.GONE : View.VISIBLE);
        if (!pictures.isEmpty()) {
            binding.bannerPhotos.setAdapter(new BannerImageAdapter<String>(pictures) {
                @Override
                public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                    Glide.with(holder.imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
                }
            });
        }
    }

    public void openProduct(String productId) {
        Intent intent = new Intent(requireContext(), CommodityDetailActivity.class);
        intent.putExtra("id", productId);
        startActivity(intent);
    }

    private void pickCountry() {
        regionLauncher.launch(new Intent(requireContext(), ShopRegionPickerActivity.class));
    }

    private void openOrders() {
        // The order list needs a shop login; otherwise the login flow is shown.
        if (ShopPrefs.shopIsLogin()) {
            startActivity(new Intent(requireContext(), CommodityOrderListActivity.class));
        } else {
            ShopPrefs.showToLogin(requireContext());
        }
    }

    /** The cart: the stored cart's lines (loaded anew on each show), with the way to check out. */
    private void showCart() {
        // isDestroyOnDismiss(false) keeps the same popup, and what it holds, alive between taps.
        if (orderPopup == null) {
            orderPopup = new ShopOrderPopup(requireContext(), new ArrayList<>(), this);
            new XPopup.Builder(requireContext())
                    .isDestroyOnDismiss(false)
                    .asCustom(orderPopup);
        }
        // Reloads the stored cart lines on every show, so changes made on other screens appear.
        orderPopup.reflash();
        orderPopup.show();
    }

    private void showCountry() {
        String name = PreferenceStore.getShopInstance().getString(AppConfig.KEY_COUNTRY_NAME);
        // Falls back to the country code when no name is stored, for example "US" after only the
        // code was saved.
        titleBinding.shopCountryTv.setText(TextUtils.isEmpty(name) ? countryCode() : name);
    }

    private static String countryCode() {
        return PreferenceStore.getShopInstance().getString(AppConfig.KEY_COUNTRY_CODE);
    }

    /**
     * A pull to refresh sends the same queries as the first load.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        requestData();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The store sends every product of its collections at once: there is no further page.
        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
    }

    @Override
    public void addCoupon(String checkoutId) {
        Intent intent = new Intent(requireContext(), ShopDiscountListActivity.class);
        intent.putExtra("discountCode", checkoutId);
        intent.putExtra("selectModel", true);
        couponLauncher.launch(intent);
    }

    @Override
    public void addAddress() {
        // A buyer with a shop account enters a shipping address; otherwise the cart takes a country.
        if (ShopPrefs.shopIsLogin()) {
            // The form saves the new address under K_SHOP_SELECT_ADDRESS, which addressLauncher
            // reads on return.
            addressLauncher.launch(new Intent(requireContext(), ShopAddAddressAcvitity.class));
        } else {
            pickCountry();
        }
    }

    @Override
    public void onConfirm(int productsNum, String paymentUrl) {
        if (orderPopup != null) {
            // The popup is dismissed but kept; only a RESULT_OK from the payment page clears it.
            orderPopup.dismiss();
        }
        Intent intent = new Intent(requireContext(), ShopWebViewActivity.class);
        // The stored code is appended as the locale, so with code "US" the page opens paymentUrl +
        // "?locale=US".
        intent.putExtra("OrderStatusUrl", paymentUrl + "?locale=" + countryCode());
        orderStatusLauncher.launch(intent);
    }

    @Override
    public void refreshCarNum() {
        // Called from onResume and from the popup, possibly while no view exists, so it returns
        // early then.
        if (titleBinding == null) {
            return;
        }
        titleBinding.getRoot().post(() -> {
            // Checked again because the posted code runs later and the view may be destroyed by
            // then.
            if (titleBinding == null) {
                return;
            }
            int num = ShopPrefs.getShopCarNum();
            titleBinding.shopCarMarker.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            // A count of 0 hides the marker, 1 to 99 is shown as the number, and 100 or more shows
            // the ellipsis string.
            titleBinding.shopCarMarker.setText(num >= 100 ? ResourcesUtil.getString(R.string.ellipsis) : String.valueOf(num));
        });
    }
}
