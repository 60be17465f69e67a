/*
 * Writes the update-lines mutation's variables as JSON. The key here is cartId rather than id,
 * followed by lines, an array whose elements the update-line input adapter writes as objects.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartLinesUpdateMutation;
import com.shop.type.adapter.CartLineUpdateInput_InputAdapter;

public final class CartLinesUpdateMutation_VariablesAdapter {
  public static final CartLinesUpdateMutation_VariablesAdapter INSTANCE = new CartLinesUpdateMutation_VariablesAdapter();

  private CartLinesUpdateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartLinesUpdateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // writer.name must come before each value, because the writer pairs the next value written
    // with the last name.
    writer.name("cartId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCartId());
    writer.name("lines");
    Adapters._list(Adapters._obj(CartLineUpdateInput_InputAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.getLines());
  }
}
