/*
 * Writes the checkout-create mutation's single variable, input, as a JSON object whose fields the
 * checkout create input adapter supplies.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CheckoutCreateMutation;
import com.shop.type.adapter.CheckoutCreateInput_InputAdapter;

public final class CheckoutCreateMutation_VariablesAdapter {
  public static final CheckoutCreateMutation_VariablesAdapter INSTANCE = new CheckoutCreateMutation_VariablesAdapter();

  private CheckoutCreateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CheckoutCreateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("input");
    // _obj opens and closes the JSON object around the fields the input adapter writes.
    Adapters._obj(CheckoutCreateInput_InputAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getInput());
  }
}
