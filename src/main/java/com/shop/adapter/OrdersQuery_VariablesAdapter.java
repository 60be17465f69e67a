/*
 * Writes the OrdersQuery variables as named JSON fields through one shared INSTANCE, and the only
 * variable is the customer access token.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.OrdersQuery;

public final class OrdersQuery_VariablesAdapter {
  public static final OrdersQuery_VariablesAdapter INSTANCE = new OrdersQuery_VariablesAdapter();

  private OrdersQuery_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, OrdersQuery value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // The token is written every time with no Optional check, through the non-null string adapter.
    writer.name("customerAccessToken");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCustomerAccessToken());
  }
}
