/*
 * Writes the address-create mutation's variables: address as a JSON object whose fields the
 * mailing address input adapter fills, then customerAccessToken as a string.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CustomerAddressCreateMutation;
import com.shop.type.adapter.MailingAddressInput_InputAdapter;

public final class CustomerAddressCreateMutation_VariablesAdapter {
  public static final CustomerAddressCreateMutation_VariablesAdapter INSTANCE = new CustomerAddressCreateMutation_VariablesAdapter();

  private CustomerAddressCreateMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CustomerAddressCreateMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("address");
    // _obj wraps the input adapter so that the address is written between an opening and a closing
    // brace, nested under the address key.
    Adapters._obj(MailingAddressInput_InputAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getAddress());
    writer.name("customerAccessToken");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getCustomerAccessToken());
  }
}
