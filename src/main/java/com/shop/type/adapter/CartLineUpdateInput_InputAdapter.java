/*
 * Writes an update for one existing cart line. The line id is always sent, while quantity,
 * merchandise, attributes and selling plan are sent only when Present, so an update carries just
 * the fields the caller set.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CartLineUpdateInput;

public final class CartLineUpdateInput_InputAdapter implements Adapter<CartLineUpdateInput> {
  public static final CartLineUpdateInput_InputAdapter INSTANCE = new CartLineUpdateInput_InputAdapter();

  private CartLineUpdateInput_InputAdapter() {
  }

  @Override
  public CartLineUpdateInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Reading fails on every call, so the adapter is write-only.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartLineUpdateInput value) {
    // id is written first and unconditionally through the non-nullable StringAdapter, so every
    // update carries a line identifier.
    jsonWriter.name("id");
    Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.getId());
    // For example, an update that changes only the quantity sets Present(2) here and leaves the
    // other Optionals Absent, which produces just "id" and "quantity".
    if (value.getQuantity() instanceof Optional.Present) {
      jsonWriter.name("quantity");
      Adapters._present(Adapters.NullableIntAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getQuantity());
    }

    if (value.getMerchandiseId() instanceof Optional.Present) {
      jsonWriter.name("merchandiseId");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getMerchandiseId());
    }

    if (value.getAttributes() instanceof Optional.Present) {
      jsonWriter.name("attributes");
      // Attributes reuse the same adapter as cart lines, with each one written as an object inside
      // a nullable list.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(AttributeInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getAttributes());
    }

    if (value.getSellingPlanId() instanceof Optional.Present) {
      jsonWriter.name("sellingPlanId");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getSellingPlanId());
    }

  }
}
