/*
 * Writes the token-creation mutation's variables, email then password, as two JSON string pairs
 * into the object the writer has open.
 */
package com.shop.adapter;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.CreateUAccessTokenMutation;

public final class CreateUAccessTokenMutation_VariablesAdapter {
  public static final CreateUAccessTokenMutation_VariablesAdapter INSTANCE = new CreateUAccessTokenMutation_VariablesAdapter();

  private CreateUAccessTokenMutation_VariablesAdapter() {
  }

  public final void serializeVariables(JsonWriter writer, CreateUAccessTokenMutation value,
      CustomScalarAdapters customScalarAdapters, boolean withDefaultValues) {
    writer.name("email");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getEmail());
    writer.name("password");
    // The password is written into the request body as a plain JSON string, exactly as getPassword
    // returns it.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPassword());
  }
}
