/*
 * Writes the customer-create mutation's variables, email then password, each as a JSON string pair
 * in the object the writer has open.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CustomerCreateMutation;

public final class CustomerCreateMutation_VariablesAdapter {
  public static final CustomerCreateMutation_VariablesAdapter INSTANCE = new CustomerCreateMutation_VariablesAdapter();

  private CustomerCreateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CustomerCreateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // Each name is written just before its value.
    writer.name("email");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    writer.name("password");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPassword());
  }
}
