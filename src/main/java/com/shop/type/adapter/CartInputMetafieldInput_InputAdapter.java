/*
 * Writes a cart metafield input as three required strings, key, value and type, in that order,
 * into an object the caller opens and closes; reading is rejected.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CartInputMetafieldInput;

public final class CartInputMetafieldInput_InputAdapter implements Adapter<CartInputMetafieldInput> {
  public static final CartInputMetafieldInput_InputAdapter INSTANCE = new CartInputMetafieldInput_InputAdapter();

  private CartInputMetafieldInput_InputAdapter() {
  }

  @Override
  public CartInputMetafieldInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Always throws, so this adapter must never be given to a response parser.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartInputMetafieldInput value) {
    // None of the three fields is Optional, so each key is written on every call and each getter
    // must supply a non-null string.
    jsonWriter.name("key");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getKey());
    jsonWriter.name("value");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getValue());
    jsonWriter.name("type");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getType());
  }
}
