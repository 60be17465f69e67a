/*
 * Writes the cart query's variables: the id in every case, and the countryCode only when the
 * caller set it.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartQuery;
import com.shop.type.adapter.CountryCode_ResponseAdapter;

public final class CartQuery_VariablesAdapter {
  public static final CartQuery_VariablesAdapter INSTANCE = new CartQuery_VariablesAdapter();

  private CartQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    // An Absent optional leaves the key out of the JSON entirely, so the server receives no value
    // rather than null.
    if (value.getCountryCode() instanceof Optional.Present) {
      writer.name("countryCode");
      // _present unwraps the Present value, and _nullable writes a Present holding null as JSON
      // null.
      Adapters._present(Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, (Optional.Present)value.getCountryCode());
    }
  }
}
