/*
 * Turns the add-lines mutation's variables into JSON name/value pairs for the request. The id goes
 * out as a string, then the lines as an array whose elements each go through the cart line input
 * adapter as objects.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartLinesAddMutation;
import com.shop.type.adapter.CartLineInput_InputAdapter;

public final class CartLinesAddMutation_VariablesAdapter {
  public static final CartLinesAddMutation_VariablesAdapter INSTANCE = new CartLinesAddMutation_VariablesAdapter();

  private CartLinesAddMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartLinesAddMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("lines");
    // An empty lines list is written as an empty JSON array.
    Adapters._list(Adapters._obj(CartLineInput_InputAdapter.INSTANCE)).toJson(writer, customScalarAdapters, value.getLines());
  }
}
