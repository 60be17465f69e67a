/*
 * Writes one cart line of a cart input. Optional fields are written only when Present, while
 * merchandiseId is always written.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CartLineInput;

public final class CartLineInput_InputAdapter implements Adapter<CartLineInput> {
  public static final CartLineInput_InputAdapter INSTANCE = new CartLineInput_InputAdapter();

  private CartLineInput_InputAdapter() {
  }

  @Override
  public CartLineInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Always throws IllegalStateException, because this type has no reading path.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartLineInput value) {
    if (value.getAttributes() instanceof Optional.Present) {
      jsonWriter.name("attributes");
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(AttributeInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getAttributes());
    }

    // For example, Present(3) writes "quantity": 3, Present(null) writes null, and Absent leaves
    // the key out.
    if (value.getQuantity() instanceof Optional.Present) {
      jsonWriter.name("quantity");
      Adapters._present(Adapters.NullableIntAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getQuantity());
    }

    // merchandiseId is required: it is written on every call, outside any Present check, through
    // the non-nullable StringAdapter, so its getter must return a non-null string.
    jsonWriter.name("merchandiseId");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getMerchandiseId());
    if (value.getSellingPlanId() instanceof Optional.Present) {
      jsonWriter.name("sellingPlanId");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getSellingPlanId());
    }

  }
}
