/*
 * Describes what the customerCreate mutation requests: the new customer's id, email, names and
 * phone, plus customer user errors. Private lists are declared child-first so each is initialized
 * before a parent passes it to selections, and get__root returns the assembled tree.
 */
package com.shop.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.shop.type.Customer;
import com.shop.type.CustomerCreatePayload;
import com.shop.type.CustomerErrorCode;
import com.shop.type.CustomerUserError;
import com.shop.type.GraphQLID;
import com.shop.type.GraphQLString;

import java.util.List;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;
import kotlin.TuplesKt;

public final class CustomerCreateMutationSelections {
    public static final CustomerCreateMutationSelections INSTANCE = new CustomerCreateMutationSelections();

    /**
     * Only id is non-null; email, firstName, lastName and phone may be null in the result, even
     * though email is sent as input.
     */
    private static final List<CompiledSelection> __customer = CollectionsKt.listOf(
            new CompiledField.Builder("id", CompiledGraphQL._notNull(GraphQLID.Companion.getType())).build(),
            new CompiledField.Builder("email", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("firstName", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("lastName", GraphQLString.Companion.getType()).build(),
            new CompiledField.Builder("phone", GraphQLString.Companion.getType()).build());

    /**
     * code and field may be null; message is always present.
     */
    private static final List<CompiledSelection> __customerUserErrors = CollectionsKt.listOf(
            new CompiledField.Builder("code", CustomerErrorCode.Companion.getType()).build(),
            new CompiledField.Builder("field",
                    CompiledGraphQL._list(CompiledGraphQL._notNull(GraphQLString.Companion.getType()))).build(),
            new CompiledField.Builder("message", CompiledGraphQL._notNull(GraphQLString.Companion.getType())).build());

    /**
     * customer is nullable and customerUserErrors is a non-null list, so consumers should check
     * the error list before relying on customer.
     */
    private static final List<CompiledSelection> __customerCreate = CollectionsKt.listOf(
            new CompiledField.Builder("customer", Customer.Companion.getType())
                    .selections(__customer).build(),
            new CompiledField.Builder("customerUserErrors",
                    CompiledGraphQL._notNull(CompiledGraphQL._list(CompiledGraphQL._notNull(CustomerUserError.Companion.getType()))))
                    .selections(__customerUserErrors).build());

    /**
     * input is built from a map whose keys are the input object's field names and whose values are
     * variables; only email and password are mapped, so this selection sends no other input
     * fields.
     */
    private static final List<CompiledSelection> __root = CollectionsKt.listOf(
            new CompiledField.Builder("customerCreate", CustomerCreatePayload.Companion.getType())
                    .arguments(CollectionsKt.listOf(
                            new CompiledArgument.Builder("input", MapsKt.mapOf(
                                    TuplesKt.to("email", new CompiledVariable("email")),
                                    TuplesKt.to("password", new CompiledVariable("password")))).build()))
                    .selections(__customerCreate).build());

    private CustomerCreateMutationSelections() {}

    /**
     * Hands out the one shared list; every caller gets the same object.
     */
    public final List<CompiledSelection> get__root() {
        return __root;
    }
}
