/*
 * A form that creates a shipping address for the signed-in shop customer. The region comes from
 * CityPickerActivity, started with request code 101. On return, onActivityResult reads the pick as
 * JSON from shared preferences into addressInfo, and that value survives recreation through the
 * saved-instance Bundle. Confirm builds a ShopAddressInfo and a MailingAddressInput from the text
 * fields plus addressInfo, then runs CustomerAddressCreateMutation with the shop token. If the
 * default switch is on, CustomerDefaultAddressUpdateMutation follows with the new address id. Only
 * when the whole chain succeeds is the address saved as JSON in the shop preference store and the
 * screen finished; any failure leaves the form open with no message.
 */
package com.lanrania.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.apollographql.apollo3.api.Optional;
import com.lanrania.base.utils.LogUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.widgets.TitleBar;
import com.lanrania.shop.R;
import com.lanrania.shop.model.AddressInfo;
import com.lanrania.shop.model.ShopAddressInfo;
import com.google.gson.Gson;
import com.shop.CustomerAddressCreateMutation;
import com.shop.CustomerDefaultAddressUpdateMutation;
import com.shop.type.MailingAddressInput;

import unnamed.ApolloCallbacks;
import unnamed.ApolloClientHolder;
import androidx.core.content.ContextCompat;
import unnamed.FontUtils;
import unnamed.PreferenceStore;
import unnamed.ShopPrefs;
import unnamed.StatusBarColorUtils;
import unnamed.StatusBarLightModeUtils;

public class ShopAddAddressAcvitity extends BaseActivity implements View.OnClickListener {
    public TitleBar titleBar;
    public TextView confirmButton;
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public EditText phoneEdit;
    public EditText address1Edit;
    public EditText address2Edit;
    public TextView zipText;
    public TextView addressText;
    public LinearLayout addressLayout;
    public SwitchCompat defaultSwitch;
    /**
     * The region picked in CityPickerActivity. It is null until a pick or a restore, and
     * addAddress refuses to run while it is null. It supplies the city (its address), the
     * province, the country and the country code.
     */
    public AddressInfo addressInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("onCreate:");
        setContentView(R.layout.activity_shop_confirm_order);
        StatusBarColorUtils.setStatusBarColor(ShopAddAddressAcvitity.this, ContextCompat.getColor(this, R.color.white));
        StatusBarLightModeUtils.StatusBarLightMode(this);
        initTitle();
        findView();
        // a turned screen is made anew: the region picked stays (onSaveInstanceState keeps it)
        if (savedInstanceState != null && savedInstanceState.getString("addressInfo") != null) {
            addressInfo = new Gson().fromJson(savedInstanceState.getString("addressInfo"), AddressInfo.class);
            // The region is shown as "address province country" joined by spaces; for example,
            // address A, province B and country C display as "A B C".
            addressText.setText(addressInfo.getAddress() + " " + addressInfo.getProvinceName() + " " + addressInfo.getCountryName());
        }
        requestDetailData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (addressInfo != null) {
            // Written as Gson JSON under the key "addressInfo", the same key onCreate reads back.
            outState.putString("addressInfo", new Gson().toJson(addressInfo));
        }
    }

    private void findView() {
        firstNameEdit = (EditText) findViewById(R.id.order_first_name);
        lastNameEdit = (EditText) findViewById(R.id.order_last_name);
        phoneEdit = (EditText) findViewById(R.id.order_phone);
        address1Edit = (EditText) findViewById(R.id.order_address1);
        address2Edit = (EditText) findViewById(R.id.order_address2);
        addressLayout = (LinearLayout) findViewById(R.id.order_select_add);
        confirmButton = (TextView) findViewById(R.id.order_btn_confirm);
        zipText = (TextView) findViewById(R.id.order_zip);
        addressText = (TextView) findViewById(R.id.order_address_add);
        defaultSwitch = (SwitchCompat) findViewById(R.id.order_switch_default);
        // Both clickable views are routed to onClick, which tells them apart by view id.
        addressLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void initTitle() {
        titleBar = (TitleBar) findViewById(R.id.main_title_bar);
        FontUtils.changeFonts(titleBar, ShopAddAddressAcvitity.this, ResourcesUtil.getString(R.string.montserrrat_semibold));
        titleBar.setTitle("confirm an order");
        titleBar.setTitleColor(getResources().getColor(R.color.black));
        titleBar.setBackgroundColor(getResources().getColor(R.color.mianBg));
        titleBar.setLeftImageResource(R.drawable.back_black);
        titleBar.setLeftVisible(true);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBack();
            }
        });

        titleBar.addAction(new TitleBar.ImageAction(R.drawable.more_black) {
            @Override
            public void performAction(View view) {


            }
        });


    }

    private void onBack() {
        finish();
    }


    /**
     * 按键响应，在这里捕获返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击了back键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // The activity is finished before the key goes to the base class, so back behaves like
            // the title's back arrow.
            onBack();
            LogUtils.i("按下了back键   onKeyDown()");
        }
        return super.onKeyDown(keyCode, event);
    }

    public void requestDetailData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode);
        // 101 is the request code onClick uses for the picker. The pick is read from shared
        // preferences under K_USER_INFO rather than from the result Intent, and resultCode is only
        // logged.
        if (requestCode == 101) {
            LogUtils.i("resultCode:" + resultCode);
            String ads = SharedPreferenceUtils.get(this, "K_USER_INFO", "");
            if (!TextUtils.isEmpty(ads)) {
                LogUtils.i("ads:" + ads);
                // Replaces any earlier pick; if the stored JSON parses to null, the guard below
                // leaves the text as it was.
                addressInfo = new Gson().fromJson(ads, AddressInfo.class);
                if (addressInfo != null) {
                    addressText.setText(addressInfo.getAddress() + " " + addressInfo.getProvinceName() + " " + addressInfo.getCountryName());
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.order_select_add) {
            Intent info = new Intent(ShopAddAddressAcvitity.this, CityPickerActivity.class);
            info.putExtra("requestType", 1);
            // Opens the region picker with request code 101, which onActivityResult matches.
            startActivityForResult(info, 101);
        } else if (id == R.id.order_btn_confirm) {
            addAddress();
        }
    }

    /**
     * An overload that takes a ShopAddressInfo, so it sets no Activity result. It stores the
     * address as JSON under K_SHOP_SELECT_ADDRESS in the shop preference store, where other
     * screens can read the choice, and then closes the form.
     */
    public void setResult(ShopAddressInfo info) {
        PreferenceStore.getShopInstance().put("K_SHOP_SELECT_ADDRESS", new Gson().toJson(info));
        finish();
    }


    private void addAddress() {
        final ShopAddressInfo info = new ShopAddressInfo();
        final String apartment = address1Edit.getText().toString();
        final String address2 = address2Edit.getText().toString();
        // Nothing is sent until a region has been picked; without one, a short toast appears and
        // the method returns.
        if (this.addressInfo == null) {
            Toast.makeText(ShopAddAddressAcvitity.this, "no", Toast.LENGTH_SHORT).show();
            return;
        }
        // The picked region's address is used as the city, while the first edit box supplies
        // address1.
        final String address = addressInfo.address;
        final String provinceName = addressInfo.provinceName;
        final String countryName = addressInfo.countryName;
        final String firstName = firstNameEdit.getText().toString();
        final String lastName = lastNameEdit.getText().toString();
        final String phone = phoneEdit.getText().toString();
        final String province = addressInfo.provinceName;
        final String zip = zipText.getText().toString();

        info.address1 = apartment;
        info.address2 = address2;
        info.city = address;
        // Company is left empty, which matches the absent company value in the mutation input
        // below.
        info.company = null;
        info.country = countryName;
        info.firstName = firstName;
        info.lastName = lastName;
        info.phone = phone;
        info.province = province;
        info.zip = zip;
        // The country code is kept only in the locally stored ShopAddressInfo; it is not part of
        // MailingAddressInput.
        info.countryCode = addressInfo.countryCode;

        final ApolloClientHolder holder = new ApolloClientHolder();
        LogUtils.i("getCarData:");
        // The arguments follow the same field order as the ShopAddressInfo assignments above.
        // Company is Optional.absent, so the field is left out of the request instead of being
        // sent as null.
        final MailingAddressInput addressInput = new MailingAddressInput(Optional.Companion.present(apartment), Optional.Companion.present(address2), Optional.Companion.present(address), Optional.Companion.absent(), Optional.Companion.present(countryName), Optional.Companion.present(firstName), Optional.Companion.present(lastName), Optional.Companion.present(phone), Optional.Companion.present(province), Optional.Companion.present(zip));
        final String token = ShopPrefs.getShopToken();
        // Only whether the token is present is logged, never its value.
        LogUtils.i("token:" + (TextUtils.isEmpty(token) ? "empty" : "present"));
        holder.apolloClient(ShopAddAddressAcvitity.this).mutation(new CustomerAddressCreateMutation(addressInput, token)).execute(ApolloCallbacks.ApolloCallbackFactory.call((response, throwable) -> {
            // Every level must be non-null: response, data, the create payload and the new
            // address. If any is missing, or an error arrives, the callback ends without feedback
            // and the form stays open.
            if (response != null && response.data != null && response.data.getCustomerAddressCreate() != null && response.data.getCustomerAddressCreate().getCustomerAddress() != null) {
                CustomerAddressCreateMutation.CustomerAddress customerAddress = response.data.getCustomerAddressCreate().getCustomerAddress();
                LogUtils.i("id:" + customerAddress.getId());
                // The switch is read when the create mutation answers, not when confirm was
                // tapped.
                if (defaultSwitch.isChecked()) {
                    // Uses the id the server gave the new address and the same token. The form
                    // closes only when this update returns a customer, so a failed update leaves
                    // an address that was created but not made default, with the screen still
                    // open.
                    holder.apolloClient(ShopAddAddressAcvitity.this).mutation(new CustomerDefaultAddressUpdateMutation(customerAddress.getId(), token)).execute(ApolloCallbacks.ApolloCallbackFactory.call((defaultResponse, defaultError) -> {
                        if (defaultResponse != null && defaultResponse.data != null && defaultResponse.data.getCustomerDefaultAddressUpdate() != null && defaultResponse.data.getCustomerDefaultAddressUpdate().getCustomer() != null) {
                            setResult(info);
                        }

                    }));
                } else {
                    // Without the default switch, creating the address is enough to store it and
                    // close.
                    setResult(info);
                }

            }

        }));
    }
}
