/*
 * Moves customer error codes between JSON strings and enum constants using one stateless
 * singleton. fromJson reads a string and looks it up through the companion's safeValueOf. toJson
 * writes the constant's raw value back as a plain JSON string.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CustomerErrorCode;

public final class CustomerErrorCode_ResponseAdapter implements Adapter<CustomerErrorCode> {
  public static final CustomerErrorCode_ResponseAdapter INSTANCE = new CustomerErrorCode_ResponseAdapter();

  private CustomerErrorCode_ResponseAdapter() {
  }

  @Override
  public CustomerErrorCode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return CustomerErrorCode.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CustomerErrorCode value) {
    writer.value(value.getRawValue());
  }
}
