/*
 * Serializes the delivery address input as object members for a request and rejects any attempt to
 * parse one. Both fields are optional and are written only when their Optional is Present. An
 * input with both fields absent therefore produces no members at all.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.DeliveryAddressInput;

public final class DeliveryAddressInput_InputAdapter implements Adapter<DeliveryAddressInput> {
  public static final DeliveryAddressInput_InputAdapter INSTANCE = new DeliveryAddressInput_InputAdapter();

  private DeliveryAddressInput_InputAdapter() {
  }

  @Override
  public DeliveryAddressInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeliveryAddressInput value) {
    if (value.getDeliveryAddress() instanceof Optional.Present) {
      writer.name("deliveryAddress");
      // _obj opens and closes the nested object and delegates its members to
      // MailingAddressInput_InputAdapter. _nullable lets Present(null) go out as a JSON null
      // rather than an object.
      Adapters._present(Adapters._nullable(Adapters._obj(MailingAddressInput_InputAdapter.INSTANCE))).toJson(writer, customScalarAdapters, (Optional.Present) value.getDeliveryAddress());
    }
    if (value.getCustomerAddressId() instanceof Optional.Present) {
      writer.name("customerAddressId");
      // Same presence rule as above: Absent omits customerAddressId, and Present(null) writes a
      // literal null.
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCustomerAddressId());
    }
  }
}
