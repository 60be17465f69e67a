/*
 * Writes the ProductDetailQuery variables into the JSON writer. The product id is always written.
 * The country code is written only when the query holds it as Optional.Present.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.ProductDetailQuery;
import com.shop.type.adapter.CountryCode_ResponseAdapter;

public final class ProductDetailQuery_VariablesAdapter {
  public static final ProductDetailQuery_VariablesAdapter INSTANCE = new ProductDetailQuery_VariablesAdapter();

  private ProductDetailQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, ProductDetailQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    // An Absent country code leaves the key out of the JSON. A Present value goes through the
    // _nullable adapter, so Present(null) writes an explicit JSON null and any other value is
    // written by CountryCode_ResponseAdapter.
    if (value.getCountryCode() instanceof Optional.Present) {
      writer.name("countryCode");
      Adapters._present(Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, (Optional.Present)value.getCountryCode());
    }
  }
}
