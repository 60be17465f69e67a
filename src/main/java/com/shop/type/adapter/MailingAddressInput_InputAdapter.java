/*
 * Writes a mailing address input as object members for a GraphQL request and refuses to parse one.
 * Every field is an optional nullable string handled the same way: when its Optional is Present,
 * the name and then the value are written; otherwise the key is left out entirely. Members are
 * always emitted in the same order, from address1 to zip, whatever values are set.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.MailingAddressInput;

public final class MailingAddressInput_InputAdapter implements Adapter<MailingAddressInput> {
  public static final MailingAddressInput_InputAdapter INSTANCE = new MailingAddressInput_InputAdapter();

  private MailingAddressInput_InputAdapter() {
  }

  @Override
  public MailingAddressInput fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    // No parsing path exists for this input type, so any call throws instead of returning an
    // address.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MailingAddressInput value) {
    // Absent and Present(null) differ: Absent leaves address1 out of the JSON, while Present(null)
    // writes "address1": null through NullableStringAdapter, sending the server an explicit null.
    if (value.getAddress1() instanceof Optional.Present) {
      writer.name("address1");
      // The raw cast is unchecked but guarded by the instanceof test just above; _present unwraps
      // the value and hands it to the string adapter.
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getAddress1());
    }
    if (value.getAddress2() instanceof Optional.Present) {
      writer.name("address2");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getAddress2());
    }
    if (value.getCity() instanceof Optional.Present) {
      writer.name("city");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCity());
    }
    if (value.getCompany() instanceof Optional.Present) {
      writer.name("company");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCompany());
    }
    if (value.getCountry() instanceof Optional.Present) {
      writer.name("country");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getCountry());
    }
    if (value.getFirstName() instanceof Optional.Present) {
      writer.name("firstName");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getFirstName());
    }
    if (value.getLastName() instanceof Optional.Present) {
      writer.name("lastName");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getLastName());
    }
    if (value.getPhone() instanceof Optional.Present) {
      writer.name("phone");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getPhone());
    }
    if (value.getProvince() instanceof Optional.Present) {
      writer.name("province");
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getProvince());
    }
    if (value.getZip() instanceof Optional.Present) {
      writer.name("zip");
      // zip is the last member written; the writer is left inside the caller's object, which the
      // caller must close.
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, (Optional.Present) value.getZip());
    }
  }
}
