/*
 * Writes the variables of the discount-codes mutation as JSON: cartId always, as a string, and
 * discountCodes only when the value is Optional.Present.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CartDiscountCodesUpdateMutation;

public final class CartDiscountCodesUpdateMutation_VariablesAdapter {
  public static final CartDiscountCodesUpdateMutation_VariablesAdapter INSTANCE = new CartDiscountCodesUpdateMutation_VariablesAdapter();

  private CartDiscountCodesUpdateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CartDiscountCodesUpdateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("cartId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCartId());
    // Absent omits the key; Present with a list writes an array of strings, and Present with null
    // writes JSON null, because only the list itself is nullable and its items are not.
    if (value.getDiscountCodes() instanceof Optional.Present) {
      writer.name("discountCodes");
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, (Optional.Present)value.getDiscountCodes());
    }
  }
}
