/*
 * Converts the country code enum to and from JSON through one shared, stateless instance. toJson
 * writes the enum's raw string, and fromJson reads a string and passes it to the enum's
 * safeValueOf to get the matching constant.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CountryCode;

public final class CountryCode_ResponseAdapter implements Adapter<CountryCode> {
  public static final CountryCode_ResponseAdapter INSTANCE = new CountryCode_ResponseAdapter();

  private CountryCode_ResponseAdapter() {
  }

  @Override
  public CountryCode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return CountryCode.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CountryCode value) {
    writer.value(value.getRawValue());
  }
}
