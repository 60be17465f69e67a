/*
 * Writes the localization query's one variable, countryCode, only when the caller set it. When the
 * value is Absent, nothing is written.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.LocalizationQuery;
import com.shop.type.adapter.CountryCode_ResponseAdapter;

public final class LocalizationQuery_VariablesAdapter {
  public static final LocalizationQuery_VariablesAdapter INSTANCE = new LocalizationQuery_VariablesAdapter();

  private LocalizationQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, LocalizationQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    if (value.getCountryCode() instanceof Optional.Present) {
      writer.name("countryCode");
      // No _nullable wrapper is used here, so the Present value goes straight to the country code
      // adapter, which writes it into the JSON.
      Adapters._present(CountryCode_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, (Optional.Present)value.getCountryCode());
    }
  }
}
