/*
 * Translates order financial status values between JSON and the enum using a single stateless
 * singleton. Reading pulls one string token and passes it to the companion's safeValueOf. Writing
 * outputs the constant's raw string, so the wire form stays the raw value.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.OrderFinancialStatus;

public final class OrderFinancialStatus_ResponseAdapter implements Adapter<OrderFinancialStatus> {
  public static final OrderFinancialStatus_ResponseAdapter INSTANCE = new OrderFinancialStatus_ResponseAdapter();

  private OrderFinancialStatus_ResponseAdapter() {
  }

  @Override
  public OrderFinancialStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String rawValue = reader.nextString();
    return OrderFinancialStatus.Companion.safeValueOf(rawValue);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      OrderFinancialStatus value) {
    writer.value(value.getRawValue());
  }
}
