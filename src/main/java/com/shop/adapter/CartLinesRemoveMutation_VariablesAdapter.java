/*
 * Writes the remove-lines mutation's variables into the JSON object the writer has open: the id as
 * a string, then lineIds as an array of strings, in that order.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartLinesRemoveMutation;

public final class CartLinesRemoveMutation_VariablesAdapter {
  public static final CartLinesRemoveMutation_VariablesAdapter INSTANCE = new CartLinesRemoveMutation_VariablesAdapter();

  private CartLinesRemoveMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartLinesRemoveMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("lineIds");
    // Every line id goes out as a plain string element, so an empty list yields an empty array.
    Adapters._list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.getLineIds());
  }
}
