/*
 * Holds, as a static tree of Apollo compiled selections, the response shape of the checkoutCreate
 * mutation. That shape is the payload's checkout, with its shipping rates, totals and shipping
 * address, beside the list of checkout user errors. The static block fills child lists first and
 * attaches them to their parent fields through selections(...). It ends in a root list with one
 * field, whose input argument is bound to the operation variable input. Callers reach it through
 * the singleton's get__root.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.AvailableShippingRates;
import com.shop.type.Checkout;
import com.shop.type.CheckoutCreatePayload;
import com.shop.type.CheckoutErrorCode;
import com.shop.type.CheckoutUserError;
import com.shop.type.CountryCode;
import com.shop.type.CurrencyCode;
import com.shop.type.DateTime;
import com.shop.type.Decimal;
import com.shop.type.GraphQLBoolean;
import com.shop.type.GraphQLFloat;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLString;
import com.shop.type.MailingAddress;
import com.shop.type.MoneyV2;
import com.shop.type.ShippingRate;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CheckoutCreateMutationSelections {

  /**
   * Single shared instance; it has no per-instance state, since every selection list is static.
   */
  public static final CheckoutCreateMutationSelections INSTANCE = new CheckoutCreateMutationSelections();

  private static final List<CompiledSelection> price;

  private static final List<CompiledSelection> shippingRates;

  private static final List<CompiledSelection> availableShippingRates;

  private static final List<CompiledSelection> lineItemsSubtotalPrice;

  private static final List<CompiledSelection> paymentDue;

  private static final List<CompiledSelection> shippingAddress;

  private static final List<CompiledSelection> checkout;

  private static final List<CompiledSelection> checkoutUserErrors;

  private static final List<CompiledSelection> checkoutCreate;

  private static final List<CompiledSelection> root;

  static {
    // Money pair for each shipping rate's price; lineItemsSubtotalPrice and paymentDue below
    // repeat the same non-null amount and currencyCode fields.
    price = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // Each rate requires handle, price and title. price must be assigned before this line, because
    // selections(price) captures the list reference at this point.
    shippingRates = CollectionsKt.listOf(new CompiledField.Builder("handle", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(), new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(price).build(), new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // ready is non-null, but shippingRates itself is a nullable list of non-null rates, so a
    // response may carry ready with a null rate list.
    availableShippingRates = CollectionsKt.listOf(new CompiledField.Builder("ready", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("shippingRates", CompiledGraphQL._list(CompiledGraphQL._notNull(ShippingRate.Companion.getType()))).selections(shippingRates).build());
    lineItemsSubtotalPrice = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    paymentDue = CollectionsKt.listOf(new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());
    // All address fields are nullable except id and formatted, which is a non-null list of
    // non-null strings. latitude and longitude use the GraphQL Float type, and countryCodeV2 uses
    // the CountryCode type.
    shippingAddress = CollectionsKt.listOf(new CompiledField.Builder("address1", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("address2", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("company", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("countryCodeV2", CountryCode.Companion.getType()).build(), new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("formatted", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType())))).build(), new CompiledField.Builder("formattedArea", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).build(), new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("province", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("provinceCode", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("zip", GraphQLString.Companion.getType()).build());
    // availableShippingRates, completedAt, email, note, orderStatusUrl and shippingAddress are
    // nullable, so a new checkout may lack them. createdAt, currencyCode, id, both money totals,
    // ready, requiresShipping and webUrl are required.
    checkout = CollectionsKt.listOf(new CompiledField.Builder("availableShippingRates", AvailableShippingRates.Companion.getType()).selections(availableShippingRates).build(), new CompiledField.Builder("completedAt", DateTime.Companion.getType()).build(), new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(), new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build(), new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(), new CompiledField.Builder("note", GraphQLString.Companion.getType()).build(), new CompiledField.Builder("lineItemsSubtotalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(lineItemsSubtotalPrice).build(), new CompiledField.Builder("orderStatusUrl", com.shop.type.URL.Companion.getType()).build(), new CompiledField.Builder("paymentDue", CompiledGraphQL._notNull(MoneyV2.Companion.getType())).selections(paymentDue).build(), new CompiledField.Builder("ready", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("requiresShipping", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(), new CompiledField.Builder("shippingAddress", MailingAddress.Companion.getType()).selections(shippingAddress).build(), new CompiledField.Builder("webUrl", CompiledGraphQL._notNull(com.shop.type.URL.Companion.getType())).build());
    // Each user error has a required message, a nullable code and a nullable list of field path
    // strings.
    checkoutUserErrors = CollectionsKt.listOf(new CompiledField.Builder("code", CheckoutErrorCode.Companion.getType()).build(), new CompiledField.Builder("field", CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(), new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());
    // checkout is nullable while checkoutUserErrors is a non-null list, so callers can expect a
    // list, possibly empty, even when no checkout comes back.
    checkoutCreate = CollectionsKt.listOf(new CompiledField.Builder("checkout", Checkout.Companion.getType()).selections(checkout).build(), new CompiledField.Builder("checkoutUserErrors", CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CheckoutUserError.Companion.getType())))).selections(checkoutUserErrors).build());
    // The payload field is nullable, and its input argument is a CompiledVariable, so its value
    // comes from the mutation's input variable rather than being fixed in this selection.
    root = CollectionsKt.listOf(new CompiledField.Builder("checkoutCreate", CheckoutCreatePayload.Companion.getType()).arguments(CollectionsKt.listOf(new CompiledArgument.Builder("input", new CompiledVariable("input")).build())).selections(checkoutCreate).build());
  }

  /**
   * Private, so INSTANCE is the only instance.
   */
  private CheckoutCreateMutationSelections() {
  }

  /**
   * Returns the shared static root list itself on every call.
   */
  public final List<CompiledSelection> get__root() {
    return root;
  }
}
