/*
 * Converts cart error codes between their JSON strings and the CartErrorCode enum, in both
 * directions.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CartErrorCode;

public final class CartErrorCode_ResponseAdapter implements Adapter<CartErrorCode> {
  public static final CartErrorCode_ResponseAdapter INSTANCE = new CartErrorCode_ResponseAdapter();

  private CartErrorCode_ResponseAdapter() {
  }

  @Override
  public CartErrorCode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    // The value is resolved through safeValueOf rather than Enum.valueOf, so handling an
    // unrecognized string is left to that companion.
    return CartErrorCode.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartErrorCode value) {
    // Writes the raw JSON spelling, the same form that fromJson reads.
    jsonWriter.value(value.getRawValue());
  }
}
