/*
 * Converts order fulfillment status values for JSON through one shared adapter instance that holds
 * no state. fromJson takes the next string from the reader and resolves it with the enum
 * companion's safeValueOf. toJson writes back only the constant's raw string value.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.OrderFulfillmentStatus;

public final class OrderFulfillmentStatus_ResponseAdapter implements Adapter<OrderFulfillmentStatus> {
  public static final OrderFulfillmentStatus_ResponseAdapter INSTANCE = new OrderFulfillmentStatus_ResponseAdapter();

  private OrderFulfillmentStatus_ResponseAdapter() {
  }

  @Override
  public OrderFulfillmentStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return OrderFulfillmentStatus.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      OrderFulfillmentStatus value) {
    writer.value(value.getRawValue());
  }
}
