/*
 * Writes the body of a checkout creation input in which all eight fields are optional. A field is
 * sent only when its getter returns Optional.Present, and Present(null) becomes an explicit JSON
 * null. Line items, the shipping address, custom attributes and buyer identity are handed to their
 * own input adapters, and the currency code goes through the CurrencyCode response adapter, so
 * this adapter sits at the root of a tree of nested writers.
 */
package com.shop.type.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.shop.type.CheckoutCreateInput;

public final class CheckoutCreateInput_InputAdapter implements Adapter<CheckoutCreateInput> {
  public static final CheckoutCreateInput_InputAdapter INSTANCE = new CheckoutCreateInput_InputAdapter();

  private CheckoutCreateInput_InputAdapter() {
  }

  @Override
  public CheckoutCreateInput fromJson(JsonReader reader, CustomScalarAdapters crapters) {
    // Always throws IllegalStateException, since checkout inputs are only written and never
    // parsed.
    throw new IllegalStateException("Input type used in output position");
  }

  @Override
  public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, CheckoutCreateInput value) {
    if (value.getEmail() instanceof Optional.Present) {
      jsonWriter.name("email");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getEmail());
    }

    if (value.getLineItems() instanceof Optional.Present) {
      jsonWriter.name("lineItems");
      // Line items form a nullable list of objects, each opened by _obj and filled by
      // CheckoutLineItemInput_InputAdapter.
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(CheckoutLineItemInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getLineItems());
    }

    if (value.getShippingAddress() instanceof Optional.Present) {
      jsonWriter.name("shippingAddress");
      // A single nested mailing address, written as an object, which may also be null when
      // Present.
      Adapters._present(Adapters._nullable(Adapters._obj(MailingAddressInput_InputAdapter.INSTANCE))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getShippingAddress());
    }

    if (value.getNote() instanceof Optional.Present) {
      jsonWriter.name("note");
      Adapters._present(Adapters.NullableStringAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getNote());
    }

    if (value.getCustomAttributes() instanceof Optional.Present) {
      jsonWriter.name("customAttributes");
      Adapters._present(Adapters._nullable(Adapters._list(Adapters._obj(AttributeInput_InputAdapter.INSTANCE)))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getCustomAttributes());
    }

    if (value.getAllowPartialAddresses() instanceof Optional.Present) {
      jsonWriter.name("allowPartialAddresses");
      // For example, Present(true) writes "allowPartialAddresses": true, Present(null) writes
      // null, and Absent writes nothing.
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getAllowPartialAddresses());
    }

    if (value.getPresentmentCurrencyCode() instanceof Optional.Present) {
      jsonWriter.name("presentmentCurrencyCode");
      // The currency enum is written through its response adapter inside _nullable, so
      // Present(null) writes a null instead of calling that adapter.
      Adapters._present(Adapters._nullable(CurrencyCode_ResponseAdapter.INSTANCE)).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getPresentmentCurrencyCode());
    }

    if (value.getBuyerIdentity() instanceof Optional.Present) {
      jsonWriter.name("buyerIdentity");
      // Uses the checkout buyer identity adapter, which always writes a countryCode key inside the
      // nested object.
      Adapters._present(Adapters._nullable(Adapters._obj(CheckoutBuyerIdentityInput_InputAdapter.INSTANCE))).toJson(jsonWriter, customScalarAdapters, (Optional.Present)value.getBuyerIdentity());
    }

  }
}
