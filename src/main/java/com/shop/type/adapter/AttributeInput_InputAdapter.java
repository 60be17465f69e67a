/*
 * Writes an attribute input as its two required strings, key then value, into a JSON object that
 * the caller opens and closes. Reading one back is refused with IllegalStateException.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.AttributeInput;

public final class AttributeInput_InputAdapter implements Adapter<AttributeInput> {
  public static final AttributeInput_InputAdapter INSTANCE = new AttributeInput_InputAdapter();

  private AttributeInput_InputAdapter() {
  }

  @Override
  public AttributeInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, AttributeInput value) {
    // Neither field is wrapped in Optional, so both keys are written on every call, and the
    // non-nullable StringAdapter expects getKey and getValue to be non-null.
    jsonWriter.name("key");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getKey());
    jsonWriter.name("value");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getValue());
  }
}
