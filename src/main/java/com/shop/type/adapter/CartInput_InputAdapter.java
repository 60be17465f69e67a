/*
 * Builds the JSON body for a cart input whose six fields are all optional and are each written
 * only when Present. Nested objects are delegated to the attribute, cart line, buyer identity and
 * metafield input adapters, so a change to any of those shapes also changes this request. Keys
 * appear in the fixed order of the checks below, not in the order the fields were set.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CartInput;

public final class CartInput_InputAdapter implements Adapter<CartInput> {
  public static final CartInput_InputAdapter INSTANCE = new CartInput_InputAdapter();

  private CartInput_InputAdapter() {
  }

  @Override
  public CartInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Fails on every call, so this adapter can only be used for writing.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CartInput value) {
    if (value.getAttributes() instanceof Optional.Present) {
      jsonWriter.name("attributes");
      // For example, Present(listOf(a, b)) writes "attributes" as a two-element array whose
      // objects are filled by AttributeInput_InputAdapter; Present(null) writes null, and Absent
      // writes nothing.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(AttributeInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getAttributes());
    }

    if (value.getLines() instanceof Optional.Present) {
      jsonWriter.name("lines");
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(CartLineInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getLines());
    }

    if (value.getDiscountCodes() instanceof Optional.Present) {
      jsonWriter.name("discountCodes");
      // The list of discount codes may be null as a whole, but each element goes through the
      // non-nullable StringAdapter.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters.StringAdapter))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getDiscountCodes());
    }

    if (value.getNote() instanceof Optional.Present) {
      jsonWriter.name("note");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getNote());
    }

    if (value.getBuyerIdentity() instanceof Optional.Present) {
      jsonWriter.name("buyerIdentity");
      // This is a single nested object rather than a list, so _obj wraps the buyer identity
      // adapter directly inside _nullable.
      Adapters._present(Adapters._nullable(Adapters._obj(CartBuyerIdentityInput_InputAdapter.INSTANCE))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getBuyerIdentity());
    }

    if (value.getMetafields() instanceof Optional.Present) {
      jsonWriter.name("metafields");
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(CartInputMetafieldInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getMetafields());
    }

  }
}
