/*
 * Maps the order cancel reason enum to and from JSON strings through one shared instance with no
 * state. fromJson reads the next string and resolves it with the companion's safeValueOf. toJson
 * emits the enum's raw value as a JSON string.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.OrderCancelReason;

public final class OrderCancelReason_ResponseAdapter implements Adapter<OrderCancelReason> {
  public static final OrderCancelReason_ResponseAdapter INSTANCE = new OrderCancelReason_ResponseAdapter();

  private OrderCancelReason_ResponseAdapter() {
  }

  @Override
  public OrderCancelReason fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return OrderCancelReason.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OrderCancelReason value) {
    writer.value(value.getRawValue());
  }
}
