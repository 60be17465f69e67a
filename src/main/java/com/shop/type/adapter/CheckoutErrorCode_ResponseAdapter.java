/*
 * Converts checkout error codes between their JSON string form and the CheckoutErrorCode enum.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CheckoutErrorCode;

public final class CheckoutErrorCode_ResponseAdapter implements Adapter<CheckoutErrorCode> {
  public static final CheckoutErrorCode_ResponseAdapter INSTANCE = new CheckoutErrorCode_ResponseAdapter();

  private CheckoutErrorCode_ResponseAdapter() {
  }

  @Override
  public CheckoutErrorCode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    // Reads the next token as a string and resolves it through
    // CheckoutErrorCode.Companion.safeValueOf rather than Enum.valueOf.
    String rawValue = reader.nextString();
    return CheckoutErrorCode.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CheckoutErrorCode value) {
    // Writes getRawValue, so the output uses the same spelling that fromJson reads.
    jsonWriter.value(value.getRawValue());
  }
}
