/*
 * Serializes a checkout line item input into request JSON as object members, leaving the enclosing
 * braces to the caller. The optional custom attribute list is written first and only when present;
 * quantity and variant id follow on every call. Parsing this type from JSON is not supported.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CheckoutLineItemInput;

public final class CheckoutLineItemInput_InputAdapter implements Adapter<CheckoutLineItemInput> {
  public static final CheckoutLineItemInput_InputAdapter INSTANCE = new CheckoutLineItemInput_InputAdapter();

  private CheckoutLineItemInput_InputAdapter() {
  }

  @Override
  public CheckoutLineItemInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    // Reading is unsupported for this input type, so any call throws instead of returning a value.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CheckoutLineItemInput value) {
    // If customAttributes is Absent, neither the key nor a value is written. If it is
    // Present(null), the _nullable wrapper writes an explicit JSON null.
    if (value.getCustomAttributes() instanceof Optional.Present) {
      writer.name("customAttributes");
      // _list writes each attribute through _obj, which wraps every element in its own object
      // before delegating its members to AttributeInput_InputAdapter.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(AttributeInput_InputAdapter.INSTANCE)))).toJson(writer, customScalarAdapters, (Optional.Present) value.getCustomAttributes());
    }
    writer.name("quantity");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getQuantity());
    writer.name("variantId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getVariantId());
  }
}
