/*
 * Describes, as a tree of Apollo compiled fields, what the checkoutCustomerAssociateV2 mutation
 * asks for: the checkout with its prices, shipping rates and shipping address, plus the checkout
 * user errors. Each private list holds the sub-fields of one object field, and a parent attaches
 * it through selections(...), so the tree is built bottom-up from __price to __root. Java runs
 * static initializers in declaration order, so a child list must be declared above any list that
 * uses it, or the parent would capture null. Callers read the finished tree through get__root on
 * INSTANCE.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.AvailableShippingRates;
import com.shop.type.Checkout;
import com.shop.type.CheckoutCustomerAssociateV2Payload;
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
import com.shop.type.URL;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CheckoutCustomerAssociateV2MutationSelections {
    /**
     * The constructor does nothing, so creating this holder has no effect on the static lists,
     * which are filled when the class is initialized.
     */
    public static final CheckoutCustomerAssociateV2MutationSelections INSTANCE = new CheckoutCustomerAssociateV2MutationSelections();

    /**
     * Sub-fields of a shipping rate's price; both are wrapped in _notNull, so a price always
     * carries an amount and a currency code.
     */
    private static final List<CompiledSelection> __price = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

    /**
     * price nests __price because MoneyV2 is an object type and needs its own sub-selection;
     * handle, price and title are all non-null.
     */
    private static final List<CompiledSelection> __shippingRates = CollectionsKt.listOf(
            new CompiledField.Builder("handle", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build(),
            new CompiledField.Builder("price", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__price).build(),
            new CompiledField.Builder("title", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

    /**
     * shippingRates is _list(_notNull(ShippingRate)), i.e. [ShippingRate!]: the list itself may be
     * null, but no entry in it may be.
     */
    private static final List<CompiledSelection> __availableShippingRates = CollectionsKt.listOf(
            new CompiledField.Builder("ready", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("shippingRates",
                    CompiledGraphQL._list(CompiledGraphQL._notNull(ShippingRate.Companion.getType())))
                    .selections(__shippingRates).build());

    /**
     * Holds the same two fields as __price and __paymentDue, but each parent field has its own
     * list, so editing one money selection leaves the others unchanged.
     */
    private static final List<CompiledSelection> __lineItemsSubtotalPrice = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

    private static final List<CompiledSelection> __paymentDue = CollectionsKt.listOf(
            new CompiledField.Builder("amount", CompiledGraphQL._notNull(Decimal.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build());

    /**
     * Only id and formatted are required. formatted is _notNull(_list(_notNull(String))), i.e.
     * [String!]!, so an address without formatted lines comes back as an empty list, not null.
     */
    private static final List<CompiledSelection> __shippingAddress = CollectionsKt.listOf(
            new CompiledField.Builder("address1", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("address2", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("city", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("company", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("country", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("countryCodeV2", CountryCode.Companion.getType()).build(),
            new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("formatted",
                    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))))
                    .build(),
            new CompiledField.Builder("formattedArea", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("latitude", GraphQLFloat.Companion.getType()).build(),
            new CompiledField.Builder("longitude", GraphQLFloat.Companion.getType()).build(),
            new CompiledField.Builder("name", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("province", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("provinceCode", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("zip", GraphQLString.Companion.getType()).build());

    /**
     * availableShippingRates, shippingAddress, completedAt, email, note and orderStatusUrl are
     * nullable, so consumers must handle their absence; id, createdAt, currencyCode, webUrl,
     * ready, requiresShipping and both money objects are required.
     */
    private static final List<CompiledSelection> __checkout = CollectionsKt.listOf(
            new CompiledField.Builder("availableShippingRates", AvailableShippingRates.Companion.getType())
                    .selections(__availableShippingRates).build(),
            new CompiledField.Builder("completedAt", DateTime.Companion.getType()).build(),
            new CompiledField.Builder("createdAt", CompiledGraphQL._notNull(DateTime.Companion.getType())).build(),
            new CompiledField.Builder("currencyCode", CompiledGraphQL._notNull(CurrencyCode.Companion.getType())).build(),
            new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("note", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("lineItemsSubtotalPrice", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__lineItemsSubtotalPrice).build(),
            new CompiledField.Builder("orderStatusUrl", URL.Companion.getType()).build(),
            new CompiledField.Builder("paymentDue", CompiledGraphQL._notNull(MoneyV2.Companion.getType()))
                    .selections(__paymentDue).build(),
            new CompiledField.Builder("ready", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("requiresShipping", CompiledGraphQL._notNull(GraphQLBoolean.Companion.getType())).build(),
            new CompiledField.Builder("shippingAddress", MailingAddress.Companion.getType())
                    .selections(__shippingAddress).build(),
            new CompiledField.Builder("webUrl", CompiledGraphQL._notNull(URL.Companion.getType())).build());

    /**
     * Each user error has an optional code, an optional list of non-null strings under field, and
     * a required message.
     */
    private static final List<CompiledSelection> __checkoutUserErrors = CollectionsKt.listOf(
            new CompiledField.Builder("code", CheckoutErrorCode.Companion.getType()).build(),
            new CompiledField.Builder("field",
                    CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(),
            new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

    /**
     * checkout may be null, while checkoutUserErrors is [CheckoutUserError!]!, so a response
     * without errors carries an empty list rather than null.
     */
    private static final List<CompiledSelection> __checkoutCustomerAssociateV2 = CollectionsKt.listOf(
            new CompiledField.Builder("checkout", Checkout.Companion.getType())
                    .selections(__checkout).build(),
            new CompiledField.Builder("checkoutUserErrors",
                    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CheckoutUserError.Companion.getType()))))
                    .selections(__checkoutUserErrors).build());

    /**
     * Both arguments are CompiledVariable references, resolved against the operation's variables
     * by name, so the operation must supply variables named exactly checkoutId and
     * customerAccessToken.
     */
    private static final List<CompiledSelection> __root = CollectionsKt.listOf(
            new CompiledField.Builder("checkoutCustomerAssociateV2", CheckoutCustomerAssociateV2Payload.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("checkoutId", new CompiledVariable("checkoutId")).build(),
                            new CompiledArgument.Builder("customerAccessToken", new CompiledVariable("customerAccessToken")).build()))
                    .selections(__checkoutCustomerAssociateV2).build());

    private CheckoutCustomerAssociateV2MutationSelections() {}

    /**
     * Returns the same list object on every call; it is shared by all callers, so it should not be
     * modified.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
