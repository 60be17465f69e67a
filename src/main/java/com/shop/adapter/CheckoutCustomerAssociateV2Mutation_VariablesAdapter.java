/*
 * Writes the variables of the mutation that ties a checkout to a customer. checkoutId and
 * customerAccessToken are written as JSON strings, in that order, into the object the writer has
 * open.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CheckoutCustomerAssociateV2Mutation;

public final class CheckoutCustomerAssociateV2Mutation_VariablesAdapter {
  public static final CheckoutCustomerAssociateV2Mutation_VariablesAdapter INSTANCE = new CheckoutCustomerAssociateV2Mutation_VariablesAdapter();

  private CheckoutCustomerAssociateV2Mutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CheckoutCustomerAssociateV2Mutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("checkoutId");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCheckoutId());
    writer.name("customerAccessToken");
    // Both values go through the plain string adapter, so each is copied into the JSON as given.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCustomerAccessToken());
  }
}
