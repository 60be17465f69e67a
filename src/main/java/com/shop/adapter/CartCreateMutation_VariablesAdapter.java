/*
 * Writes the variables of the cart-create mutation as JSON. The single input key is written only
 * when the value is Optional.Present, so an absent input leaves the object empty.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartCreateMutation;
import com.shop.type.adapter.CartInput_InputAdapter;

public final class CartCreateMutation_VariablesAdapter {
  public static final CartCreateMutation_VariablesAdapter INSTANCE = new CartCreateMutation_VariablesAdapter();

  private CartCreateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartCreateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    if (value.getInput() instanceof Optional.Present) {
      writer.name("input");
      // The wrapped adapter is nullable, so a Present holding null writes input as JSON null.
      Adapters._present(Adapters._nullable(Adapters._obj(CartInput_InputAdapter.INSTANCE))).toJson(writer, customScalarAdapters, (Optional.Present)value.getInput());
    }
  }
}
