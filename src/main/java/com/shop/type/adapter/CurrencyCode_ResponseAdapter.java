/*
 * Handles currency code values in JSON through a single shared instance. Writing emits the raw
 * string held by the enum; reading takes the next string token and resolves it with the
 * companion's safeValueOf.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CurrencyCode;

public final class CurrencyCode_ResponseAdapter implements Adapter<CurrencyCode> {
  public static final CurrencyCode_ResponseAdapter INSTANCE = new CurrencyCode_ResponseAdapter();

  private CurrencyCode_ResponseAdapter() {
  }

  @Override
  public CurrencyCode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return CurrencyCode.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CurrencyCode value) {
    writer.value(value.getRawValue());
  }
}
