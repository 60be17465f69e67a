/*
 * Writes the variables of the buyer-identity cart mutation as JSON: buyerIdentity as an object
 * through its input adapter, then cartId as a string. Both keys are always written, and
 * withDefaultValues is not consulted.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartBuyerIdentityUpdateMutation;
import com.shop.type.adapter.CartBuyerIdentityInput_InputAdapter;

public final class CartBuyerIdentityUpdateMutation_VariablesAdapter {
  public static final CartBuyerIdentityUpdateMutation_VariablesAdapter INSTANCE = new CartBuyerIdentityUpdateMutation_VariablesAdapter();

  private CartBuyerIdentityUpdateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartBuyerIdentityUpdateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // Each value follows its name, and the call order fixes the key order in the output.
    writer.name("buyerIdentity");
    Adapters._obj(CartBuyerIdentityInput_InputAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getBuyerIdentity());
    writer.name("cartId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCartId());
  }
}
