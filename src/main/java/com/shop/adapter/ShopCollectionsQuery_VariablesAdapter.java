/*
 * Writes the ShopCollectionsQuery variables, and its only one is an optional country code, so a
 * query with that value absent writes no fields at all.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.ShopCollectionsQuery;
import com.shop.type.adapter.CountryCode_ResponseAdapter;

public final class ShopCollectionsQuery_VariablesAdapter {
  public static final ShopCollectionsQuery_VariablesAdapter INSTANCE = new ShopCollectionsQuery_VariablesAdapter();

  private ShopCollectionsQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, ShopCollectionsQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // Absent skips both the name and the value. Present(null) still emits the key with a JSON
    // null, because _nullable handles the null inside the Present wrapper.
    if (value.getCountryCode() instanceof Optional.Present) {
      writer.name("countryCode");
      Adapters._present(Adapters._nullable(CountryCode_ResponseAdapter.INSTANCE)).toJson(writer, customScalarAdapters, (Optional.Present)value.getCountryCode());
    }
  }
}
