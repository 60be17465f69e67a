/*
 * Serializes a cart buyer identity as the body of a JSON object in which every field is optional.
 * Each getter returns an Optional, and only Optional.Present fields are written: an Absent field
 * leaves its key out entirely, while Present(null) writes an explicit null. Nested delivery
 * addresses reuse DeliveryAddressInput_InputAdapter, and the country code reuses the CountryCode
 * response adapter.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CartBuyerIdentityInput;

public final class CartBuyerIdentityInput_InputAdapter implements Adapter<CartBuyerIdentityInput> {
  public static final CartBuyerIdentityInput_InputAdapter INSTANCE = new CartBuyerIdentityInput_InputAdapter();

  private CartBuyerIdentityInput_InputAdapter() {
  }

  @Override
  public CartBuyerIdentityInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Reading this type is unsupported and fails immediately, whatever the reader holds.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartBuyerIdentityInput value) {
    // For example, Optional.Absent skips this block, while Optional.Present(null) writes "email":
    // null; the key must be named just before its value adapter runs, so the two lines stay
    // paired.
    if (value.getEmail() instanceof Optional.Present) {
      jsonWriter.name("email");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getEmail());
    }

    if (value.getPhone() instanceof Optional.Present) {
      jsonWriter.name("phone");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getPhone());
    }

    if (value.getCountryCode() instanceof Optional.Present) {
      jsonWriter.name("countryCode");
      Adapters._present(Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getCountryCode());
    }

    if (value.getCustomerAccessToken() instanceof Optional.Present) {
      jsonWriter.name("customerAccessToken");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getCustomerAccessToken());
    }

    if (value.getDeliveryAddressPreferences() instanceof Optional.Present) {
      jsonWriter.name("deliveryAddressPreferences");
      // Read the chain from the inside out: each address is written as an object, the objects form
      // a list, the list may be null, and _present unwraps the Optional.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(DeliveryAddressInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getDeliveryAddressPreferences());
    }

    if (value.getWalletPreferences() instanceof Optional.Present) {
      jsonWriter.name("walletPreferences");
      // Elements go through the non-nullable StringAdapter, so the list as a whole may be null but
      // its entries may not.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.StringAdapter))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getWalletPreferences());
    }

  }
}
