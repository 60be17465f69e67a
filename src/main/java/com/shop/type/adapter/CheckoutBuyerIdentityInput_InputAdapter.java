/*
 * Writes a checkout buyer identity, which holds only a required country code: it names the key and
 * hands the value to the CountryCode response adapter. Reading is refused.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CheckoutBuyerIdentityInput;

public final class CheckoutBuyerIdentityInput_InputAdapter implements Adapter<CheckoutBuyerIdentityInput> {
  public static final CheckoutBuyerIdentityInput_InputAdapter INSTANCE = new CheckoutBuyerIdentityInput_InputAdapter();

  private CheckoutBuyerIdentityInput_InputAdapter() {
  }

  @Override
  public CheckoutBuyerIdentityInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Throws on every call, whatever the reader contains.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CheckoutBuyerIdentityInput value) {
    // The value is not wrapped in Optional, so this key is written on every call.
    jsonWriter.name("countryCode");
    CountryCode_ResponseAdapter.INSTANCE.toJson(jsonWriter, customScalarAdapters, value.getCountryCode());
  }
}
