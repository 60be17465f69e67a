/*
 * Writes the default-address update mutation's variables: addressId and customerAccessToken, each
 * as a JSON string, in that order.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CustomerDefaultAddressUpdateMutation;

public final class CustomerDefaultAddressUpdateMutation_VariablesAdapter {
  public static final CustomerDefaultAddressUpdateMutation_VariablesAdapter INSTANCE = new CustomerDefaultAddressUpdateMutation_VariablesAdapter();

  private CustomerDefaultAddressUpdateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CustomerDefaultAddressUpdateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    // The string adapter writes each value as a JSON string, which leaves any escaping of quotes
    // or control characters to the writer.
    writer.name("addressId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAddressId());
    writer.name("customerAccessToken");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCustomerAccessToken());
  }
}
